/*
 * Shows a grid of 41 social and web services, each a TravelSite pairing a drawable resource, a
 * display name and a web address. onCreateView inflates the social layout, builds a new list of
 * these entries, and wraps it with the host context in a ServiceGridAdapter. That adapter is
 * attached to the layout's RecyclerView only when the view with that id exists. The public fields
 * hold the latest view, list and adapter and stay null until the first onCreateView. onDestroyView
 * only defers to Fragment.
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

public final class SocialFragment extends Fragment {
/**
 * Null when the layout lacks the id, in which case the fixed-size setting and the adapter are both
 * skipped.
 */
public RecyclerView recyclerView;
/**
 * Rebuilt on every view creation, so the entries are never duplicated across recreations.
 */
public ArrayList<TravelSite> sites;
/**
 * Created whenever onCreateView gets past the context check, whether or not a RecyclerView exists
 * to show it.
 */
public ServiceGridAdapter adapter;

@Override
public View onCreateView(final LayoutInflater inflater,
final ViewGroup container,
final Bundle savedInstanceState) {
// With a null inflater, the check throws, so no view is produced.
Intrinsics.checkParameterIsNotNull(inflater, "inflater");
// Not attached here, since the fragment manager adds the returned view to container. Passing
// container only supplies the right layout parameters for the root.
final View view = inflater.inflate(R.layout.fragment_social, container, false);

recyclerView = view.findViewById(R.id.recyclerView);
if (recyclerView != null) {
// Item changes will not resize the RecyclerView, so it can skip re-measuring itself when the
// adapter's contents change.
recyclerView.setHasFixedSize(true);
}
// Entries keep their add order. The first call becomes index 0 and the last index 40, giving 41
// items handed to the adapter.
sites = new ArrayList<TravelSite>();
sites.add(new TravelSite(R.drawable.linkdin,"LinkedIn","https://in.linkedin.com/"));
sites.add(new TravelSite(R.drawable.messanger,"Messenger","https://www.messenger.com/"));
sites.add(new TravelSite(R.drawable.quora,"Quora","https://www.quora.com/"));
sites.add(new TravelSite(R.drawable.twitter,"Twitter","https://twitter.com/"));
sites.add(new TravelSite(R.drawable.facebook,"Facebook","https://www.facebook.com/"));
sites.add(new TravelSite(R.drawable.instagram,"Instagram"," https://www.instagram.com/"));
sites.add(new TravelSite(R.drawable.whatsapp,"WhatsApp","https://web.whatsapp.com/"));
sites.add(new TravelSite(R.drawable.bing,"Bing","https://www.bing.com/"));
sites.add(new TravelSite(R.drawable.blogger,"Blogger","https://www.blogger.com/about/?bpli=1"));
sites.add(new TravelSite(R.drawable.evernote,"Evernote","https://evernote.com/"));
sites.add(new TravelSite(R.drawable.flicker,"Flickr","https://www.flickr.com/"));
sites.add(new TravelSite(R.drawable.foursquare,"Foursquare","https://foursquare.com/"));
sites.add(new TravelSite(R.drawable.gmail,"Gmail","https://www.gmail.com/"));
sites.add(new TravelSite(R.drawable.googleclassroom,"Google Classroom","https://classroom.google.com"));
sites.add(new TravelSite(R.drawable.hi5,"Hi5","https://hi5.com/"));
sites.add(new TravelSite(R.drawable.line,"Line","https://line.me/en/"));
sites.add(new TravelSite(R.drawable.meetme,"MeetMe","https://www.meetme.com/"));
sites.add(new TravelSite(R.drawable.penzu,"Penzu","https://penzu.com/"));
sites.add(new TravelSite(R.drawable.spotify,"Spotify","https://www.spotify.com/"));
sites.add(new TravelSite(R.drawable.tumbler,"Tumbler","https://www.tumblr.com/"));
sites.add(new TravelSite(R.drawable.twoo,"Twoo","https://www.twoo.com/"));
sites.add(new TravelSite(R.drawable.yahoo,"Yahoo!","https://www.yahoo.com"));
sites.add(new TravelSite(R.drawable.yendexmail,"Yandex Mail","https://mail.yandex.com/"));
sites.add(new TravelSite(R.drawable.buffer,"Buffer","https://buffer.com/"));
sites.add(new TravelSite(R.drawable.live_journal,"LiveJournal","https://www.livejournal.com/"));
sites.add(new TravelSite(R.drawable.meetup,"Meet Up","https://www.meetup.com/"));
sites.add(new TravelSite(R.drawable.mixi,"Mixi","https://mixi.jp/"));
sites.add(new TravelSite(R.drawable.my_heritage,"MyHeritage","https://www.myheritage.com/"));
sites.add(new TravelSite(R.drawable.pintrest,"Pinterest","https://www.pinterest.com/"));
sites.add(new TravelSite(R.drawable.reddit,"Reddit","https://www.reddit.com/"));
sites.add(new TravelSite(R.drawable.rever_nation,"Reverb Nation","https://www.reverbnation.com/"));
sites.add(new TravelSite(R.drawable.roposo,"Roposo","https://www.roposo.com/"));
sites.add(new TravelSite(R.drawable.skype,"Skype","https://www.skype.com/en/"));
sites.add(new TravelSite(R.drawable.skyrock,"Skyrock","https://www.skyrock.mobi/"));
sites.add(new TravelSite(R.drawable.slack,"Slack","https://slack.com/intl/en-in/"));
sites.add(new TravelSite(R.drawable.tagged,"Tagged","https://m.tagged.com/login"));
sites.add(new TravelSite(R.drawable.vine,"Vine","https://vine.co/"));
sites.add(new TravelSite(R.drawable.vk,"VK","https://m.vk.com/"));
sites.add(new TravelSite(R.drawable.wattpad,"Wattpad","https://www.wattpad.com/"));
sites.add(new TravelSite(R.drawable.wix,"Wix","https://www.wix.com/"));
sites.add(new TravelSite(R.drawable.zoosk,"Zoosk","https://www.zoosk.com/login"));
// Throws IllegalStateException if the fragment is not attached, so the adapter never receives a
// missing context.
Context context = requireContext();
Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
// A null list raises a NullPointerException here instead of reaching the adapter constructor.
ArrayList<TravelSite> tmp = sites;
if (tmp == null) { Intrinsics.throwNpe(); throw null; }
adapter = new ServiceGridAdapter(context, tmp);

// Without a found RecyclerView the adapter is kept in the field but never attached.
RecyclerView rec = recyclerView;
if (rec != null) {
rec.setAdapter(adapter);
}

return view;
}

@Override
public void onDestroyView() {
// The fields are left holding the last view, list and adapter until the next onCreateView replaces
// them.
super.onDestroyView();
}
}
