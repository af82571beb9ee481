package com.facebook.ads;

/** Stand-in for the ad SDK (not served): the error handed to InterstitialAdListener.onError. */
public class AdError {
}
