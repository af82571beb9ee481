/*
 * Builds the entertainment tab: it inflates fragment_entertainment, fills a fixed list of 34
 * streaming, TV and media sites, and shows them in the layout's RecyclerView through a
 * ServiceGridAdapter. Everything happens in onCreateView, in this order: find the RecyclerView,
 * build the list, wrap it in an adapter with the host context, attach the adapter, then return the
 * view. Tapping a cell opens that site's URL in WebActivity through the adapter's click listener.
 * The three fields are written only here and are rebuilt each time the view is created.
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

public final class EntertainmentFragment extends Fragment {
    /**
     * Set in onCreateView; it stays null before the first call, and also if the layout has no view
     * with this id.
     */
    public RecyclerView recyclerView;
    public ArrayList<TravelSite> items;
    public ServiceGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_entertainment, container, false);
        // Found by id rather than cast-checked; if the id is missing, recycler is null and the
        // setup steps below are skipped.
        this.recyclerView =  view.findViewById(R.id.recyclerView);
        RecyclerView recycler = this.recyclerView;

        if (recycler != null) {
            // Changes in the list never change the RecyclerView's own size, so a fixed size lets
            // it skip a full relayout when items change.
            recycler.setHasFixedSize(true);
        }

        this.items = new ArrayList<>();
        ArrayList<TravelSite> list = new ArrayList<>();
        // Each entry pairs a drawable resource id with a display name and a URL.
        // ServiceGridAdapter needs the icon to be non-null, and the order here is the order shown
        // in the grid.
        Integer icon = R.drawable.airtel_xtrem;
        list.add(new TravelSite(icon, "Airtel Xstream", "https://www.airtelxstream.in/"));
        icon = R.drawable.amzon_prime;
        list.add(new TravelSite(icon, "Amazon Prime", "https://www.primevideo.com/"));
        icon = R.drawable.bfmtv;
        list.add(new TravelSite(icon, "BFM TV", "https://www.bfmtv.com/"));
        icon = R.drawable.bookmyshow;
        list.add(new TravelSite(icon, "BookMyShow", "https://bookmyshow.com/"));
        icon = R.drawable.cnn_truk;
        list.add(new TravelSite(icon, "CNN Türk", "https://www.cnnturk.com/"));
        icon = R.drawable.cooltv;
        list.add(new TravelSite(icon, "Cool TV", "http://www.cooltv.se/"));
        icon = R.drawable.dailymotion;
        list.add(new TravelSite(icon, "Dailymotion", "https://www.dailymotion.com/"));
        icon = R.drawable.dstv;
        list.add(new TravelSite(icon, "MyDStv", "https://www.dstvafrica.com/"));
        icon = R.drawable.erosnow;
        list.add(new TravelSite(icon, "Eros Now", "https://erosnow.com/"));
        icon = R.drawable.fandom;
        list.add(new TravelSite(icon, "Fandom", "https://www.fandom.com/"));
        icon = R.drawable.gaana;
        list.add(new TravelSite(icon, "Gaana", "https://gaana.com/"));
        icon = R.drawable.geo_tv;
        list.add(new TravelSite(icon, "Geo Tv", "https://www.geo.tv/"));
        icon = R.drawable.hola_usa;
        list.add(new TravelSite(icon, "Hola", "https://us.hola.com/"));
        icon = R.drawable.hotstar;
        list.add(new TravelSite(icon, "Hotstar", "https://www.hotstar.com/"));
        icon = R.drawable.hungama;
        list.add(new TravelSite(icon, "Hungama", "https://www.hungama.com/"));
        icon = R.drawable.imdb;
        list.add(new TravelSite(icon, "IMDb Tv", "https://m.imdb.com/tv/"));
        icon = R.drawable.ivi_tv;
        list.add(new TravelSite(icon, "Ivi Tv", "https://www.ivi.tv/"));
        icon = R.drawable.jio_tv;
        list.add(new TravelSite(icon, "Jio Tv", "https://jiotv.com/"));
        icon = R.drawable.kinoposki;
        list.add(new TravelSite(icon, "Kinopoisk", "https://www.kinopoisk.ru/"));
        icon = R.drawable.netflix;
        list.add(new TravelSite(icon, "Netflix", "https://www.netflix.com/"));
        icon = R.drawable.orf_tv;
        list.add(new TravelSite(icon, "Orf Tv", "https://tv.orf.at/"));
        icon = R.drawable.pixvi;
        list.add(new TravelSite(icon, "Pixiv", "https://www.pixiv.net/en/"));
        icon = R.drawable.saavan;
        list.add(new TravelSite(icon, "Jio Saavan", "https://www.jiosaavn.com/"));
        icon = R.drawable.sony_liv;
        list.add(new TravelSite(icon, "SonyLIV", "https://www.sonyliv.com/"));
        icon = R.drawable.starz_play;
        list.add(new TravelSite(icon, "Starz Play", "https://arabia.starzplay.com/"));
        icon = R.drawable.tata_sky;
        list.add(new TravelSite(icon, "Tata Sky", "https://www.tatasky.com/"));
        icon = R.drawable.tn_tv;
        list.add(new TravelSite(icon, "Tn Tv", "http://www.tntv.mk/"));
        icon = R.drawable.tv2;
        list.add(new TravelSite(icon, "Tv2", "https://tv2.dk/"));
        icon = R.drawable.ukiku;
        list.add(new TravelSite(icon, "Ukiku", "https://ukiku.ga"));
        icon = R.drawable.vbox7;
        list.add(new TravelSite(icon, "VBbox7", "https://www.vbox7.com/"));
        icon = R.drawable.vimeo;
        list.add(new TravelSite(icon, "Vimeo", "https://vimeo.com/"));
        icon = R.drawable.voot;
        list.add(new TravelSite(icon, "Voot", "https://www.voot.com/"));
        icon = R.drawable.vrt_nu;
        list.add(new TravelSite(icon, "VRT Nu", "https://www.vrt.be/vrtnu/"));
        icon = R.drawable.zee5;
        list.add(new TravelSite(icon, "Zee5", "https://www.zee5.com/"));

        this.items = list;
        // requireContext throws IllegalStateException when the fragment is not attached;
        // onCreateView runs while it is attached, so the host context is returned here.
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ArrayList siteList = this.items;
        // items was just given a new list, so this branch is always taken; the else exists only to
        // handle a null read.
        if (siteList != null) {
            // A new adapter is made each time the view is created, so nothing from an earlier
            // view's adapter is reused.
            this.adapter = new ServiceGridAdapter(context, siteList);
            RecyclerView target = this.recyclerView;
            // Without a RecyclerView, the adapter is still built but never attached, and the
            // inflated view is returned anyway.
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
        // Only the default teardown runs; recyclerView and adapter keep pointing at the old view
        // until the next onCreateView replaces them.
        super.onDestroyView();
    }
}
