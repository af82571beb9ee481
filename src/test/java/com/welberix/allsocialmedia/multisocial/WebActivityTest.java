/*
 * Drives WebActivity through Robolectric. It covers how the link extra is loaded and configured,
 * progress reporting, back navigation through history until the process is killed, and the banner
 * and interstitial timers across pause, resume and destroy. Helpers start the activity with or
 * without a link and drain the main looper. They also advance the looper clock by whole seconds,
 * so posted delayed refreshes run on demand. The ad stubs record load, show and destroy flags,
 * which are then asserted.
 */
package com.welberix.allsocialmedia.multisocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import app.social.AdListener;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static ActivityController<WebActivity> start(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // A null link leaves the extra out entirely, so the activity sees a missing link.
        if (link != null) {
            intent.putExtra("link", link);
        }
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int seconds) {
        // Advances the main looper clock, running every task posted with a delay that falls within
        // the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static WebView webView(WebActivity activity) {
        return activity.findViewById(R.id.myWebView);
    }

    @Test
    public void loadsTheLinkWithItsSettingsAndFollowsProgress() {
        WebActivity activity = start("https://example.com/").get();
        WebView web = webView(activity);
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getAllowFileAccess());

        ProgressBar progress = activity.findViewById(R.id.progressBar);
        // Calls the chrome client directly, since the shadow WebView never reports progress on its
        // own.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // At 100 the bar hides; below that it stays visible and shows the value.
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aMissingOrNonWebLinkLeavesTheViewBlankWhileAdsRun() {
        // Neither a missing link nor a javascript: link is loaded, yet the banner still loads.
        for (String link : new String[] {null, "javascript:alert(1)"}) {
            WebActivity activity = start(link).get();
            assertNull(link, shadowOf(webView(activity)).getLastLoadedUrl());
            assertTrue(link, activity.adView.loaded);
        }
        // A leading space and an upper-case scheme are still accepted, and the link is loaded
        // exactly as given.
        assertEquals(" https://www.instagram.com/", shadowOf(webView(start(" https://www.instagram.com/").get())).getLastLoadedUrl());
        assertEquals("HTTP://example.com/", shadowOf(webView(start("HTTP://example.com/").get())).getLastLoadedUrl());
    }

    @Test
    public void backGoesThroughHistoryThenEndsTheProcess() {
        WebActivity activity = start("https://example.com/").get();
        // The pages the user has visited: the link, then one followed from it.
        shadowOf(webView(activity)).pushEntryToHistory("https://example.com/");
        shadowOf(webView(activity)).pushEntryToHistory("https://example.com/next");
        // History has two entries, so back steps back once and the process survives.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // After one goBack only one entry is left, so back no longer navigates; the goBack count
        // stays at 1 and the process is killed.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void adsLoadAtStartAndRefreshOnTheirTimersUntilPaused() {
        ActivityController<WebActivity> controller = start("https://example.com/");
        WebActivity activity = controller.get();
        LinearLayout container = activity.findViewById(R.id.banner_container);
        AdView banner = activity.adView;
        InterstitialAd interstitial = activity.interstitialAd;
        assertTrue(banner.loaded);
        assertSame(banner, container.getChildAt(0));
        assertEquals(activity.getString(R.string.interstitial_placement_id), interstitial.placementId);
        // The stub loadAd reports onAdLoaded at once, so the interstitial is already shown after
        // setup.
        assertTrue(interstitial.shown);

        // A one-element array, because the anonymous listener cannot assign to a captured local.
        int[] bannersAdded = {0};
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                bannersAdded[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // After 30 seconds, one new banner has been added and the old one destroyed, leaving one
        // child; the interstitial is not yet replaced.
        wait(30);
        assertEquals(1, bannersAdded[0]);
        assertNotSame(banner, activity.adView);
        assertTrue(banner.destroyed);
        assertTrue(activity.adView.loaded);
        assertEquals(1, container.getChildCount());
        assertSame(activity.adView, container.getChildAt(0));
        assertSame(interstitial, activity.interstitialAd);
        // Another 30 seconds, 60 in total, replaces the interstitial, so it refreshes on a longer
        // period than the banner.
        wait(30);
        assertNotSame(interstitial, activity.interstitialAd);
        assertTrue(interstitial.destroyed);
        assertTrue(activity.interstitialAd.shown);

        banner = activity.adView;
        interstitial = activity.interstitialAd;
        // Pausing destroys the interstitial and stops both timers: 120 seconds pass with nothing
        // replaced.
        controller.pause();
        assertTrue(interstitial.destroyed);
        wait(120);
        assertSame(banner, activity.adView);
        assertSame(interstitial, activity.interstitialAd);

        controller.resume();
        // Resume restarts the timers from zero: the banner changes exactly at 30 seconds and the
        // interstitial at 60.
        wait(29);
        assertSame(banner, activity.adView);
        wait(1);
        assertNotSame(banner, activity.adView);
        wait(29);
        assertSame(interstitial, activity.interstitialAd);
        wait(1);
        assertNotSame(interstitial, activity.interstitialAd);

        banner = activity.adView;
        interstitial = activity.interstitialAd;
        // Destroy ends whichever banner and interstitial are current at that moment.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertTrue(interstitial.destroyed);
    }

    @Test
    public void adListenerWithNoInterstitialThrows() {
        WebActivity activity = start(null).get();
        // The NullPointerException shows that onAdLoaded reads the activity's interstitial without
        // a null check.
        activity.interstitialAd = null;
        try {
            new AdListener(activity).onAdLoaded(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
