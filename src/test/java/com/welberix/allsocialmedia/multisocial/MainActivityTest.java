/*
 * Drives MainActivity through Robolectric: the five-page pager and its bottom bar, each page's
 * site grid, taps that open WebActivity, the exit dialog on back, and the banner's lifecycle. Each
 * test starts from a freshly set-up activity with the main looper drained. Helpers read drawable
 * resource ids through shadows, build a page's fragment without swiping, and pop the next started
 * intent. The rating tests register fake viewer activities, so intent resolution decides between
 * the store app and the web page.
 */
package com.welberix.allsocialmedia.multisocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.social.adapter.ServiceGridAdapter;
import app.travel.model.TravelSite;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity to resumed; the controller is kept so later tests can pause,
        // stop and destroy it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int iconOf(ImageButton button) {
        // Uses the resource id the shadow recorded when the drawable was created, since drawables
        // cannot be compared directly.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private RecyclerView gridOfPage(int page) {
        // instantiateItem builds, or returns, the fragment for that page without changing the
        // current item; requireView fails if the fragment's view was not created.
        Fragment fragment = (Fragment) activity.pagerAdapter.instantiateItem(activity.viewPager, page);
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private Intent nextStartedWebActivity() {
        // Pops the next recorded start, so consecutive calls see successive intents; the assertion
        // fails if the intent does not target WebActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void mainScreenShowsFivePagesSocialFirstAndABanner() {
        assertEquals(5, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_social_selected, iconOf(activity.socialButton));
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        AdView ad = (AdView) banner.getChildAt(0);
        // loaded is only set by the stub AdView's loadAd, so this shows the activity asked for the
        // banner.
        assertTrue(ad.loaded);
        assertEquals(activity.getString(R.string.banner_placement_id), ad.placementId);
    }

    @Test
    public void bottomBarShowsEachPageWithOnlyItsIconSelected() {
        ImageButton[] buttons = {activity.socialButton, activity.shopButton, activity.entertainmentButton,
                activity.foodButton, activity.travelButton};
        int[] plain = {R.drawable.ic_social, R.drawable.ic_shopping, R.drawable.ic_entertainment,
                R.drawable.ic_food, R.drawable.ic_travel};
        int[] selected = {R.drawable.ic_social_selected, R.drawable.ic_shopping_selected,
                R.drawable.ic_entertainment_selected, R.drawable.ic_food_seleted, R.drawable.ic_travel_selected};
        // Pages 1 to 4 come first, so every click moves away from the current page; ending on 0
        // also covers returning to the first page.
        for (int page : new int[] {1, 2, 3, 4, 0}) {
            buttons[page].performClick();
            idle();
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int i = 0; i < 5; i++) {
                // Exactly one button shows its selected icon: the one matching the current page.
                // The resource name ic_food_seleted is spelled as declared.
                assertEquals("page " + page + ", button " + i, i == page ? selected[i] : plain[i], iconOf(buttons[i]));
            }
        }
    }

    @Test
    public void eachGridBindsItsSitesInOrder() {
        int[] counts = {41, 35, 34, 20, 30};
        // A null second entry skips the last-item check for that page; here only the shop page has
        // none.
        String[][] ends = {{"LinkedIn", "Zoosk"}, {"Big basket", null}, {"Airtel Xstream", "Zee5"},
                {"Behrouz Biryani", "Zomato"}, {"Agoda", "Yatra"}};
        for (int page = 0; page < 5; page++) {
            RecyclerView grid = gridOfPage(page);
            ServiceGridAdapter adapter = (ServiceGridAdapter) grid.getAdapter();
            assertEquals(counts[page], adapter.getItemCount());
            assertEquals(ends[page][0], adapter.items.get(0).name);
            if (ends[page][1] != null) {
                assertEquals(ends[page][1], adapter.items.get(counts[page] - 1).name);
            }
            // One holder is rebound for every position, so each bind must overwrite both the text
            // and the icon left by the previous site.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
            for (int position = 0; position < counts[page]; position++) {
                adapter.onBindViewHolder(holder, position);
                TravelSite site = adapter.items.get(position);
                assertEquals(site.name, ((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString());
                assertEquals(site.icon.intValue(), shadowOf(((ImageView)
                        holder.itemView.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void tappingACellOpensItsCurrentSite() {
        RecyclerView grid = gridOfPage(0);
        // Clicks the first laid-out cell, position 0 of the Social grid.
        grid.getChildAt(0).performClick();
        assertEquals("https://in.linkedin.com/", nextStartedWebActivity().getStringExtra("link"));

        ServiceGridAdapter adapter = (ServiceGridAdapter) grid.getAdapter();
        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(recycled, 0);
        // The holder is bound to 0, then to 3; the expected Twitter link shows that a click uses
        // the latest binding, not the first.
        adapter.onBindViewHolder(recycled, 3);
        recycled.itemView.performClick();
        assertEquals("https://twitter.com/", nextStartedWebActivity().getStringExtra("link"));
    }

    @Test
    public void privacyPolicyOpensThePrivacyPage() {
        activity.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://app.example/privacy-policy.html", nextStartedWebActivity().getStringExtra("link"));
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        idle();
        // Takes the most recent dialog, so each back press is checked against the dialog it just
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksExitYesFinishesNoStays() {
        AlertDialog dialog = pressBack();
        assertEquals("Exit?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button only dismisses the dialog; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        // A second back press opens a new dialog; its positive button finishes the activity.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    private void installViewerFor(String scheme) {
        // Registers a fake activity answering VIEW intents for the scheme, so the package manager
        // can resolve links that use it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName viewer = new ComponentName("example." + scheme, "example." + scheme + ".Viewer");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    private Uri rateNow() {
        // The neutral button is the rate option; the URI of the intent it starts is returned for
        // checking.
        pressBack().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void rateNowOpensTheStoreAppElseTheStorePage() {
        // With activity checking on, starting an intent that nothing resolves throws, so which
        // link is used depends on the installed viewers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewerFor("https");
        // With only an https viewer, rating opens the store's web page for this package.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()), rateNow());
        installViewerFor("market");
        // Once a market viewer also exists, the market URI is used instead.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), rateNow());
    }

    @Test
    public void leavingTheScreenDestroysTheBanner() {
        AdView ad = activity.bannerAd;
        controller.pause().stop().destroy();
        // destroyed is only set by the stub's destroy(), so the activity must destroy its banner
        // during teardown.
        assertTrue(ad.destroyed);
    }
}
