/*
 * Shows the page named by the launching intent's "link" extra in a WebView, with a progress bar
 * and two repeating ad loads. The banner and interstitial runnables each rebuild their ad and
 * repost themselves on their own Handler. onCreate starts both loops at once, onPause cancels them
 * and frees the interstitial, and onResume queues them again after a full interval. Every view
 * lookup here goes through findCachedView, which fills its id cache on first use.
 */
package com.welberix.allsocialmedia.multisocial;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.social.AdListener;

import java.io.File;
import java.util.HashMap;

public final class WebActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public final Handler bannerHandler = new Handler();
    /**
     * Banner refresh period in milliseconds (30 s). It is both the runnable's own repost delay and
     * the delay onResume uses.
     */
    public int bannerIntervalMs = 30000;
    public AdView adView;
    public final Handler interstitialHandler = new Handler();
    /**
     * Interstitial reload period in milliseconds (60 s), used the same way as the banner interval.
     */
    public int interstitialIntervalMs = 60000;
    public InterstitialAd interstitialAd;
    // Recreates the banner, loads it and schedules the next refresh.
    public final Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            // The previous banner is freed and leaves the container before the new one takes its
            // place.
            if (adView != null) {
                adView.destroy();
            }
            ((LinearLayout) findCachedView(R.id.banner_container)).removeView(adView);
            // The banner uses the placement id from string resources at the 50 dp banner height.
            adView = new AdView(WebActivity.this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findCachedView(R.id.banner_container)).addView(adView);
            adView.loadAd();
            // Reposting itself keeps the reloads going until onPause removes the callback. The
            // reload that onResume queued at start is dropped, so only one timer runs.
            bannerHandler.removeCallbacks(this);
            bannerHandler.postDelayed(this, bannerIntervalMs);
        }
    };
    // Recreates the interstitial, loads it and schedules the next one.
    public final Runnable interstitialRunnable = new Runnable() {
        @Override
        public void run() {
            // The previous interstitial is freed before a new one replaces it.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(WebActivity.this, getString(R.string.interstitial_placement_id));
            interstitialAd.setAdListener(new AdListener(WebActivity.this));
            interstitialAd.loadAd();
            // Pending copies are dropped before reposting, so a second post, such as the one from
            // onResume, never leaves two interstitial loops running.
            interstitialHandler.removeCallbacks(this);
            interstitialHandler.postDelayed(this, interstitialIntervalMs);
        }
    };
    /**
     * Maps boxed view ids to the views found for them. It is created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        // Back walks the page history first. Only when the WebView has no history does control go
        // to ExitHelper.exit(), and super.onBackPressed is never called.
        if (((WebView) findCachedView(R.id.myWebView)).canGoBack()) {
            ((WebView) findCachedView(R.id.myWebView)).goBack();
        } else {
            ExitHelper.exit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        // The extra is null when the intent lacks it. That case is rejected by isWebUrl below.
        String stringExtra = getIntent().getStringExtra("link");
        // A zero delay runs the first load on a later pass of the main looper, after onCreate
        // returns, so ads appear at start rather than after one interval.
        bannerHandler.postDelayed(bannerRunnable, 0);
        interstitialHandler.postDelayed(interstitialRunnable, 0);
        WebView webView = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings2 = webView2.getSettings();
        // Cached copies are used even when stale.
        settings2.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView) findCachedView(R.id.myWebView)).getSettings().setAppCacheEnabled(true);
        WebView webView3 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings3 = webView3.getSettings();
        settings3.setUseWideViewPort(true);
        WebView webView4 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings4 = webView4.getSettings();
        settings4.setSavePassword(true);
        WebView webView5 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings5 = webView5.getSettings();
        settings5.setSaveFormData(true);
        WebView webView6 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings6 = webView6.getSettings();
        settings6.setLoadWithOverviewMode(true);
        ((WebView) findCachedView(R.id.myWebView)).getSettings().setGeolocationEnabled(true);
        WebView webView7 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings7 = webView7.getSettings();
        settings7.setAllowFileAccess(true);
        WebView webView8 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings8 = webView8.getSettings();
        settings8.setDomStorageEnabled(true);
        WebView webView9 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings9 = webView9.getSettings();
        settings9.setPluginState(WebSettings.PluginState.ON);
        WebView webView10 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings10 = webView10.getSettings();
        settings10.setBlockNetworkImage(false);
        WebView webView11 = (WebView) findCachedView(R.id.myWebView);
        WebSettings settings11 = webView11.getSettings();
        settings11.setBlockNetworkLoads(false);
        // The directory is created if it does not exist yet.
        File dir = getApplicationContext().getDir("database", MODE_PRIVATE);
        String path = dir.getPath();
        ((WebView) findCachedView(R.id.myWebView)).getSettings().setGeolocationDatabasePath(path);
        WebView webView12 = (WebView) findCachedView(R.id.myWebView);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // being handed to another app.
        webView12.setWebViewClient(new WebViewClient());
        // For a null, blank or non-web link, nothing is loaded and the page stays empty.
        if (isWebUrl(stringExtra)) {
            ((WebView) findCachedView(R.id.myWebView)).loadUrl(String.valueOf(stringExtra));
        }
        WebView webView13 = (WebView) findCachedView(R.id.myWebView);
        webView13.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ProgressBar progressBar = (ProgressBar) findCachedView(R.id.progressBar);
                progressBar.setProgress(newProgress);
                ProgressBar progressBar2;
                int visibility;
                // Hide the bar once the page has fully loaded.
                if (newProgress == 100) {
                    progressBar2 = (ProgressBar) findCachedView(R.id.progressBar);
                    visibility = View.GONE;
                } else {
                    progressBar2 = (ProgressBar) findCachedView(R.id.progressBar);
                    visibility = View.VISIBLE;
                }
                // For example, progress 40 keeps the bar visible at 40, and progress 100 hides it.
                progressBar2.setVisibility(visibility);
            }
        });
    }

    @Override 
    public void onDestroy() {
        // Both ads are freed here. Their timers were already cancelled in onPause, which runs
        // before onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override 
    public void onPause() {
        super.onPause();
        // Cancelling both loops stops ad loads while the activity is not in the foreground. Only
        // the interstitial is freed here, and the banner view stays in place.
        bannerHandler.removeCallbacks(bannerRunnable);
        interstitialHandler.removeCallbacks(interstitialRunnable);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause, the next loads come a full interval later: 30 s for the banner and 60 s
        // for the interstitial.
        bannerHandler.postDelayed(bannerRunnable, bannerIntervalMs);
        interstitialHandler.postDelayed(interstitialRunnable, interstitialIntervalMs);
    }

    // Accepts only http and https links for the web view.
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    // Looks a view up once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing view is cached as null, so the get returns null and the lookup is retried on
        // the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
