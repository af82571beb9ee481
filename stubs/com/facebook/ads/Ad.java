package com.facebook.ads;

/** Stand-in for the ad SDK (not served): an ad that listeners are told about. */
public interface Ad {
}
