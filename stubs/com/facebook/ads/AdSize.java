/*
 * Holds only a height in dp; BANNER_HEIGHT_50 is 50.
 */
package com.facebook.ads;

/** Stand-in for the ad SDK (not served): a banner's size. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int heightDp;

    public AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
