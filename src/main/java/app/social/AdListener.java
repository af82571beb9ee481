/*
 * Interstitial listener for the Facebook Audience Network, bound to one WebActivity: when an ad
 * finishes loading it shows the activity's interstitialAd at once. Clicks, errors, display,
 * dismissal and impressions are all ignored.
 */
package app.social;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welberix.allsocialmedia.multisocial.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdListener implements InterstitialAdListener {
    public final WebActivity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad stored on the activity, not the Ad passed in; if that field is null, this
        // ends in a NullPointerException.
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public AdListener(WebActivity activity) {
        this.activity = activity;
    }
}
