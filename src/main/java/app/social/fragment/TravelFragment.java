/*
 * Builds the screen's list of travel websites each time its view is created and shows it through a
 * RecyclerView. onCreateView inflates the layout, looks up the RecyclerView, fills a fixed list of
 * thirty TravelSite entries, wraps them in a ServiceGridAdapter tied to the fragment's context,
 * and attaches that adapter. The three public fields are replaced on every view creation.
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

public final class TravelFragment extends Fragment {

    /**
     * Null when the inflated layout has no view with this id, which is why every use below is
     * guarded.
     */
    public RecyclerView recyclerView;
    /**
     * Refilled from an empty list on each onCreateView, so recreating the view does not append
     * duplicate entries.
     */
    public ArrayList<TravelSite> sites;
    public ServiceGridAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragment_travel, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

        if (recyclerView != null) {
            // Tells RecyclerView that changes to the adapter's contents never change its own size,
            // so item updates skip a full relayout of the parent.
            recyclerView.setHasFixedSize(true);
        }


        sites = new ArrayList<>();

        // Each entry is a drawable resource id, a display name and a web address; list order is
        // the on-screen order, alphabetical by name.
        sites.add(new TravelSite(R.drawable.agoda, "Agoda", "https://www.agoda.com/en-in/"));
        sites.add(new TravelSite(R.drawable.air_asia, "AirAsia", "https://www.airasia.com/"));
        sites.add(new TravelSite(R.drawable.air_india, "Air India", "http://www.airindia.in/"));
        sites.add(new TravelSite(R.drawable.airbnb, "Airbnb", "https://www.airbnb.co.in/"));
        sites.add(new TravelSite(R.drawable.bookway, "Book Away", "https://www.bookaway.com/"));
        sites.add(new TravelSite(R.drawable.cheap_flight, "Cheap Flights", "https://www.in.cheapflights.com/"));
        sites.add(new TravelSite(R.drawable.cleartrip, "Cleartrip", "https://www.cleartrip.com/"));
        sites.add(new TravelSite(R.drawable.easy_my_trp, "EaseMyTrip", "https://www.easemytrip.com/"));
        sites.add(new TravelSite(R.drawable.emirats, "Emirates", "https://www.emirates.com/"));
        sites.add(new TravelSite(R.drawable.ethad_airways, "Etihad Airways", "https://www.etihad.com/"));
        sites.add(new TravelSite(R.drawable.fabhotels, "FabHotel", "https://www.fabhotels.com/"));
        sites.add(new TravelSite(R.drawable.goair, "Go Air", "https://www.goair.in/"));
        sites.add(new TravelSite(R.drawable.gocatch, "GoCatch", "https://www.gocatch.com/"));
        sites.add(new TravelSite(R.drawable.goibibo, "Goibibo", "https://www.goibibo.com/"));
        sites.add(new TravelSite(R.drawable.hotels, "Hotels", "https://hotels.com"));
        sites.add(new TravelSite(R.drawable.indigo, "Indigo", "https://www.goindigo.in/"));
        sites.add(new TravelSite(R.drawable.irctc, "IRCTC", "https://www.irctc.co.in/nget/"));
        sites.add(new TravelSite(R.drawable.ixigo, "ixigo", "https://www.ixigo.com/"));
        sites.add(new TravelSite(R.drawable.make_my_trip, "MakeMyTrip", "https://www.makemytrip.com/"));
        sites.add(new TravelSite(R.drawable.meru_cabs, "Meru Cabs", "https://www.meru.in/"));
        sites.add(new TravelSite(R.drawable.oyo_rooms, "OYO", "https://www.oyorooms.com/"));
        sites.add(new TravelSite(R.drawable.qatar, "Qatar Airways", "https://www.qatarairways.com/en/homepage.html"));
        sites.add(new TravelSite(R.drawable.red_bus, "redBus", "https://www.redbus.in/"));
        sites.add(new TravelSite(R.drawable.singapur_airlines, "Singapore Airlines", "https://www.singaporeair.com/"));
        sites.add(new TravelSite(R.drawable.skyscanner, "Skyscanner Ltd", "https://www.skyscanner.co.in/"));
        sites.add(new TravelSite(R.drawable.spicejet, "Spicejet", "https://www.spicejet.com/"));
        sites.add(new TravelSite(R.drawable.traveloka, "Traveloka", "https://www.traveloka.com/"));
        sites.add(new TravelSite(R.drawable.trivago, "Trivago", "https://www.trivago.in/"));
        sites.add(new TravelSite(R.drawable.uber, "Uber", "https://www.uber.com/"));
        sites.add(new TravelSite(R.drawable.yatra, "Yatra", "https://www.yatra.com/"));

        // requireContext throws IllegalStateException when the fragment is not attached, but it is
        // attached while onCreateView runs.
        Context context = requireContext();
        adapter = new ServiceGridAdapter(context, sites);
        // The adapter is still built when the RecyclerView is missing; it is then kept in the
        // field but never shown.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }



        return view;
    }

    // Lifecycle callback that only sets the base class's call flag
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
