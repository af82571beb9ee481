/*
 * Pager adapter with five fixed pages, built fresh on request: social, shopping, entertainment,
 * food and travel fragments, in that order.
 */
package app.social.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.social.fragment.EntertainmentFragment;
import app.social.fragment.FoodFragment;
import app.social.fragment.ShoppingFragment;
import app.social.fragment.SocialFragment;
import app.social.fragment.TravelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FixedTabsAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem; changing one without the other shifts or
        // hides pages.
        return 5;
    }

    // One new page per position, in the bottom bar's order.
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SocialFragment();
            case 1:
                return new ShoppingFragment();
            case 2:
                return new EntertainmentFragment();
            case 3:
                return new FoodFragment();
            // Position 4, and any position outside 0 to 3, lands here and gets a TravelFragment.
            default:
                return new TravelFragment();
        }
    }

    public FixedTabsAdapter(FragmentManager fm) {
        super(fm);

        // This check runs only after super(fm) has already been handed the manager; a null manager
        // ends here in a NullPointerException.
        if (fm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
