/*
 * Shows a scrollable grid of shopping sites: each time the fragment's view is created,
 * onCreateView inflates the shopping layout, builds a new list of 35 TravelSite entries, and
 * passes that list with the host context to a ServiceGridAdapter. Each entry pairs a drawable
 * resource, a display name and a web address. The adapter is then attached to the layout's
 * RecyclerView if one is found. The three public fields hold the view, list and adapter from the
 * most recent onCreateView call and are null before the first call. onDestroyView adds nothing to
 * the base Fragment behaviour.
 */
package app.social.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.social.adapter.ServiceGridAdapter;
import app.travel.model.TravelSite;
import com.welberix.allsocialmedia.multisocial.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingFragment extends Fragment {
    /**
     * Looked up by id in the freshly inflated layout. It stays null if the layout has no view with
     * that id, and then every call that needs it is skipped rather than throwing.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced with a new list on every onCreateView, so recreating the view gives a fresh set of
     * entries instead of appending a second copy to an old list.
     */
    public ArrayList<TravelSite> sites;
    /**
     * Built even when recyclerView is null, so it is set whenever onCreateView returns normally.
     */
    public ServiceGridAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // A null inflater never reaches inflation: the check throws, so no view is ever returned
        // in that case.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the root of the layout get layout parameters suited
        // to that parent.
        final View view = inflater.inflate(R.layout.fragment_shopping, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so item updates need not trigger a re-layout of the RecyclerView itself.
            recyclerView.setHasFixedSize(true);
        }

        // The order of the add calls below is the order of the list the adapter receives. The
        // first call lands at index 0 and the last at index 34, giving 35 entries.
        sites = new ArrayList<>();
        sites.add(new TravelSite(R.drawable.bibasket, "Big basket", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.bigbasket.com/"));
        sites.add(new TravelSite(R.drawable.amazon, "Amazon", "https://amzn.to/SHORT_LINK_ID/"));
        sites.add(new TravelSite(R.drawable.flipkart, "Flipkart", "https://inr.deals/SHORT_LINK_ID/"));
        sites.add(new TravelSite(R.drawable.aliexpress, "Aliexpress", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.aliexpress.com/"));
        sites.add(new TravelSite(R.drawable.paytm_mall, "Paytm mall", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://paytmmall.com"));
        sites.add(new TravelSite(R.drawable.myntra, "Myntra", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.myntra.com/"));
        sites.add(new TravelSite(R.drawable.lime_road, "limeroad", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.limeroad.com/"));
        sites.add(new TravelSite(R.drawable.dhgate, "Dhgate", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.dhgate.com"));
        sites.add(new TravelSite(R.drawable.banggood, "Banggood", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.banggood.in"));
        sites.add(new TravelSite(R.drawable.club_factory, "Club factory", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.clubfactory.com"));
        sites.add(new TravelSite(R.drawable.snapdeal, "Snapdeal", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.snapdeal.com/"));
        sites.add(new TravelSite(R.drawable.geek, "Geek bying", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.geekbuying.com/"));
        sites.add(new TravelSite(R.drawable.jabong, "Jabong", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.jabong.com"));
        sites.add(new TravelSite(R.drawable.gearbest, "Gearbest", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.gearbest.com/"));
        sites.add(new TravelSite(R.drawable.shopclues, "Shopclues", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.shopclues.com/"));
        sites.add(new TravelSite(R.drawable._2gud, "2gud", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.2gud.com"));
        sites.add(new TravelSite(R.drawable.olx, "Olx", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cpl&url=https://www.cashmycar.olx.in/"));
        sites.add(new TravelSite(R.drawable.paytm, "Paytm", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://paytm.com/"));
        sites.add(new TravelSite(R.drawable.adidas, "Adidas", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://shop.adidas.co.in/"));
        sites.add(new TravelSite(R.drawable.lenskart, "Lenskart", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.lenskart.com/"));
        sites.add(new TravelSite(R.drawable.tatacliq, "tata cliq", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.tatacliq.com/"));
        sites.add(new TravelSite(R.drawable.groffers, "Groffers", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://grofers.com"));
        sites.add(new TravelSite(R.drawable.koovs, "Koovs", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.koovs.com/"));
        sites.add(new TravelSite(R.drawable.ajio, "Ajio", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.ajio.com/"));
        sites.add(new TravelSite(R.drawable.voonik, "Voonik", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.voonik.com/"));
        sites.add(new TravelSite(R.drawable.lifestyle, "Life style", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.lifestylestores.com"));
        sites.add(new TravelSite(R.drawable.firstcry, "firstcry", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.firstcry.com/"));
        sites.add(new TravelSite(R.drawable.asics, "Asics", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.asics.com/in/en-in"));
        sites.add(new TravelSite(R.drawable.bluestone, "bluestone", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=http://www.bluestone.com/"));
        sites.add(new TravelSite(R.drawable.brand_factory, "brandfactory", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.brandfactoryonline.com"));
        sites.add(new TravelSite(R.drawable.chumbak, "chumbak", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.chumbak.com/"));
        sites.add(new TravelSite(R.drawable.dell, "dell", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.dell.com/"));
        sites.add(new TravelSite(R.drawable.kalkifashion, "kalkifashion", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://www.kalkifashion.com"));
        sites.add(new TravelSite(R.drawable.reebok, "reebok", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://shop4reebok.com/"));
        sites.add(new TravelSite(R.drawable.karnival, "Karnival", "https://inr.deals/track?id=AFFILIATE_ID&src=merchant-backend&campaign=cps&url=https://karnival.com/"));
        // requireContext throws IllegalStateException when the fragment is not attached to a host,
        // so the adapter is never built without a context. The check on the next line also throws
        // if the value is null.
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The field is copied into a local and null-checked before use. A null here raises a
        // NullPointerException rather than giving the adapter a null list.
        ArrayList<TravelSite> tmp = sites;
        if (tmp == null) { Intrinsics.throwNpe(); throw null; }
        adapter = new ServiceGridAdapter(context, tmp);


        // The adapter is attached only when the RecyclerView was found. Otherwise it is left
        // unattached, and the view is still returned as inflated.
        RecyclerView rec = recyclerView;
        if (rec != null) {
            rec.setAdapter(adapter);
        }

        // The fragment manager places this view into container, because inflation above did not
        // attach it.
        return view;
    }

    @Override
    public void onDestroyView() {
        // Only the base implementation runs, so the three fields keep their references to the last
        // view, list and adapter until the next onCreateView overwrites them.
        super.onDestroyView();
    }
}
