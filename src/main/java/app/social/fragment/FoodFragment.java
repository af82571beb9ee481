/*
 * Follows the same pattern as the entertainment tab, but for food delivery and restaurant sites:
 * onCreateView inflates fragment_food, builds a fixed list of 20 sites, and binds it to the
 * layout's RecyclerView through a new ServiceGridAdapter. The list, the adapter and the view
 * reference are made again on every onCreateView call, and tapping a cell opens that site in
 * WebActivity.
 */
package app.social.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welberix.allsocialmedia.multisocial.R;

import java.util.ArrayList;

import app.social.adapter.ServiceGridAdapter;
import app.travel.model.TravelSite;

import kotlin.jvm.internal.Intrinsics;

public final class FoodFragment extends Fragment {
    /**
     * Null until onCreateView runs, and it stays null if fragment_food has no recyclerView id.
     */
    public RecyclerView recyclerView;
    public ArrayList<TravelSite> items;
    public ServiceGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_food, container, false);
        // A missing id leaves this null; the null checks below then skip the size hint and the
        // adapter attach.
        this.recyclerView =  view.findViewById(R.id.recyclerView);
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            // The grid's own size never depends on how many items it holds, so RecyclerView can
            // skip remeasuring itself when the data changes.
            recycler.setHasFixedSize(true);
        }

        this.items = new ArrayList<>();
        ArrayList<TravelSite> list = new ArrayList<>();
        // Every entry must have a non-null icon, since ServiceGridAdapter throws on a null one;
        // list order becomes grid order, left to right and then down.
        Integer icon = R.drawable.behrouz;
        list.add(new TravelSite(icon, "Behrouz Biryani", "https://www.behrouzbiryani.com/"));
        icon = R.drawable.box8;
        list.add(new TravelSite(icon, "Box8", "https://box8.in/"));
        icon = R.drawable.country_delight;
        list.add(new TravelSite(icon, "Country Delight", "https://countrydelight.in/"));
        icon = R.drawable.curefit;
        list.add(new TravelSite(icon, "Cure", "https://www.cure.fit/"));
        icon = R.drawable.deliceroo;
        list.add(new TravelSite(icon, "Deliveroo", "https://deliveroo.co.uk/"));
        icon = R.drawable.dominos;
        list.add(new TravelSite(icon, "Dominos", "https://m.dominos.co.in/"));
        icon = R.drawable.fasos;
        list.add(new TravelSite(icon, "Fasos", "https://www.faasos.com/"));
        icon = R.drawable.foodpanda;
        list.add(new TravelSite(icon, "foodpanda", "https://www.foodpanda.com/"));
        icon = R.drawable.fresh_menu;
        list.add(new TravelSite(icon, "FreshMenu", "https://www.freshmenu.com/"));
        icon = R.drawable.goodbowl;
        list.add(new TravelSite(icon, "The Good Bowl", "https://www.thegoodbowl.co/"));
        icon = R.drawable.grubhub;
        list.add(new TravelSite(icon, "Grubhub", "https://www.grubhub.com/"));
        icon = R.drawable.kfc;
        list.add(new TravelSite(icon, "Kfc", "https://www.kfc.com/"));
        icon = R.drawable.mcdonalds;
        list.add(new TravelSite(icon, "Mcdonalds", "https://www.mcdonalds.com/us/en-us.html"));
        icon = R.drawable.ovenstory;
        list.add(new TravelSite(icon, "Oven Story", "https://www.ovenstory.in/"));
        icon = R.drawable.pizza_hut;
        list.add(new TravelSite(icon, "Pizza Hut", "https://www.pizzahut.com"));
        icon = R.drawable.railyatrifood;
        list.add(new TravelSite(icon, "Rail Yatri Food", "https://railyatrifood.com"));
        icon = R.drawable.ralirestro;
        list.add(new TravelSite(icon, "Railrestro", "https://www.railrestro.com/"));
        icon = R.drawable.swiggy;
        list.add(new TravelSite(icon, "Swiggy", "https://www.swiggy.com/"));
        icon = R.drawable.zaap_fresh;
        list.add(new TravelSite(icon, "Zappfresh", "https://www.zappfresh.com/"));
        icon = R.drawable.zommato;
        list.add(new TravelSite(icon, "Zomato", "https://www.zomato.com/"));

        this.items = list;
        // The fragment is attached while onCreateView runs, so requireContext returns the host
        // instead of throwing IllegalStateException.
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ArrayList siteList = this.items;
        // Always true because items was assigned just above; the else branch only guards a null
        // read.
        if (siteList != null) {
            this.adapter = new ServiceGridAdapter(context, siteList);
            RecyclerView target = this.recyclerView;
            // If the RecyclerView is absent, the adapter is still stored in the field, and the
            // view is returned without a grid.
            if (target != null) {
                target.setAdapter(this.adapter);
            }

            return view;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Default teardown only: recyclerView and adapter still refer to the destroyed view until
        // onCreateView sets them again.
        super.onDestroyView();
    }
}
