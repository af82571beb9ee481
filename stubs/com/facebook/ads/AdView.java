/*
 * Stands in for the SDK banner: loadAd and destroy only set flags. The SDK instead requests and
 * renders an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK (not served): a banner view of the given height that fetches no ad; it
 * only records that it was loaded and destroyed.
 */
public class AdView extends View implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the dp height times the screen density: 50 dp at density 2 gives 100
        // pixels.
        float density = getResources().getDisplayMetrics().density;
        // The width follows the measure spec's default size, with 0 as the minimum.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(adSize.heightDp * density));
    }

    public void loadAd() {
        loaded = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
