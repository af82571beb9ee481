/*
 * initialize does nothing here, while the SDK starts its own setup.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad SDK (not served): initialising it does nothing. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
