/*
 * The listener is called synchronously inside loadAd, whereas the SDK loads over the network and
 * reports later.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served): an interstitial that fetches no ad; loadAd() tells its
 * listener at once that it loaded, show() records that it was shown, destroy() ends it.
 */
public class InterstitialAd implements Ad {
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean shown;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // After destroy, loadAd notifies no one.
        if (listener != null && !destroyed) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        // Only records the call and shows nothing on screen; after destroy it records false.
        shown = !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
