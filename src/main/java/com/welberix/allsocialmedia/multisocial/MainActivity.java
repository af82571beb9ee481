/*
 * Shows a five-page pager with a row of five image buttons, a banner ad and a privacy-policy link.
 * onCreate connects the pager to FixedTabsAdapter and adds a page-change listener that resets all
 * five button icons, so only the current page's button shows its selected icon. It also gives each
 * button a ClickListener that holds that button's page index. A tap goes through ClickListener and
 * getViewPager to setCurrentItem, and the pager's page-change callback then fires, so the icons
 * follow both swipes and taps. The banner ad is created and loaded in onCreate and destroyed in
 * onDestroy.
 */
package com.welberix.allsocialmedia.multisocial;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.social.adapter.FixedTabsAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate and released in onDestroy. The null check there matters if the activity is
     * destroyed before onCreate assigned the ad.
     */
    public AdView bannerAd;

    /**
     * Created on first use by findCachedView. It maps a view id to the View that lookup found.
     */
    public HashMap viewCache;
    public ViewPager viewPager;
    public ImageButton socialButton, shopButton, entertainmentButton, foodButton, travelButton;
    public FixedTabsAdapter pagerAdapter;
    /**
     * The page shown first. onCreate also sets its button's selected icon directly, because
     * selecting the page a fresh pager already shows does not count as a page change.
     */
    public static final int DEFAULT_PAGE = 0;


    @Override
    public void onBackPressed() {
        // Back never closes the activity at once. Yes finishes it, No only dismisses the dialog,
        // and Rate Now opens this app's store listing.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Exit?");
        alertBuilder.setMessage("Do you want to exit?");
        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });
        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // stays in the app
            }
        });
        alertBuilder.setNeutralButton("Rate Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent goToMarket = null;
                        // get the App's Url on Google Play
                        goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        // FLAG_ACTIVITY_NO_HISTORY keeps the store screen off the history stack
                        // once the user leaves it.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            // if >>goToMarket<< failed to open the url, open the store page in a browser
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // view pager
        viewPager = findViewById(R.id.mViewPager);
        socialButton = findViewById(R.id.socialBtn);
        shopButton = findViewById(R.id.shopBtn);
        entertainmentButton = findViewById(R.id.entertainmentBtn);
        foodButton = findViewById(R.id.foodBtn);
        travelButton = findViewById(R.id.travelBtn);


        //About viewPager
        pagerAdapter = new FixedTabsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps all four pages other than the current one alive.
        viewPager.setOffscreenPageLimit(5); // to retain fragments in memory and keep them active.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch sets all five icons, the selected one for this index and the plain
                // one for the rest, which clears the previous selection. For example, moving to
                // position 3 sets food to selected and resets social. Positions outside 0 to 4
                // leave the icons as they are.
                if (position == 0) {   // fragment 0
                    socialButton.setImageResource(R.drawable.ic_social_selected);
                    shopButton.setImageResource(R.drawable.ic_shopping);
                    entertainmentButton.setImageResource(R.drawable.ic_entertainment);
                    foodButton.setImageResource(R.drawable.ic_food);
                    travelButton.setImageResource(R.drawable.ic_travel);
                }
                if (position == 1) {     // fragment 1
                    socialButton.setImageResource(R.drawable.ic_social);
                    shopButton.setImageResource(R.drawable.ic_shopping_selected);
                    entertainmentButton.setImageResource(R.drawable.ic_entertainment);
                    foodButton.setImageResource(R.drawable.ic_food);
                    travelButton.setImageResource(R.drawable.ic_travel);
                }
                if (position == 2) {     // fragment 2
                    socialButton.setImageResource(R.drawable.ic_social);
                    shopButton.setImageResource(R.drawable.ic_shopping);
                    entertainmentButton.setImageResource(R.drawable.ic_entertainment_selected);
                    foodButton.setImageResource(R.drawable.ic_food);
                    travelButton.setImageResource(R.drawable.ic_travel);
                }
                if (position == 3) {     // fragment 3
                    socialButton.setImageResource(R.drawable.ic_social);
                    shopButton.setImageResource(R.drawable.ic_shopping);
                    entertainmentButton.setImageResource(R.drawable.ic_entertainment);
                    foodButton.setImageResource(R.drawable.ic_food_seleted);
                    travelButton.setImageResource(R.drawable.ic_travel);
                }
                if (position == 4) {     // fragment 4
                    socialButton.setImageResource(R.drawable.ic_social);
                    shopButton.setImageResource(R.drawable.ic_shopping);
                    entertainmentButton.setImageResource(R.drawable.ic_entertainment);
                    foodButton.setImageResource(R.drawable.ic_food);
                    travelButton.setImageResource(R.drawable.ic_travel_selected);
                }
            }
        });

        // The placement id comes from a string resource, and the banner is 50dp tall.
        bannerAd = new AdView(MainActivity.this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
// Add the ad view to your activity layout
        ((LinearLayout)findCachedView(R.id.banner_container)).removeView(bannerAd);
        ((LinearLayout)findCachedView(R.id.banner_container)).addView(bannerAd);

// Request an ad
        bannerAd.loadAd();

        viewPager.setCurrentItem(DEFAULT_PAGE);

        // btn's selected and click
        socialButton.setImageResource(R.drawable.ic_social_selected);
        // Indices 0 to 4 follow the pager order: social, shopping, entertainment, food, travel.
        // ClickListener uses index 5 for the privacy link.
        socialButton.setOnClickListener(new ClickListener(0, this));
        shopButton.setOnClickListener(new ClickListener(1, this));
        entertainmentButton.setOnClickListener(new ClickListener(2, this));
        foodButton.setOnClickListener(new ClickListener(3, this));
        travelButton.setOnClickListener(new ClickListener(4, this));

        // privacy policy
        findCachedView(R.id.privacy_policy).setOnClickListener(new ClickListener(5, this));

    }

    /**
     * Static accessor that ClickListener uses to reach the pager of the activity it holds.
     */
    public static final ViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    @Override
    public void onDestroy() {
        // Frees the ad view's resources before the activity is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    // looks a view up once and caches it by id
    public View findCachedView(int id) {
        // The map is built on first call, so it is ready before the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key. On a miss, or when null was stored, findViewById
        // runs again. For example, the two banner_container lookups in onCreate search the layout
        // once and then hit the cache.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
