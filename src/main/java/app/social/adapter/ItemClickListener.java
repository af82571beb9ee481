/*
 * Click handler for one grid cell: it opens WebActivity and passes the cell's site URL as the
 * "link" extra, using the adapter's context to build and start the intent.
 */
package app.social.adapter;

import android.content.Intent;
import android.view.View;

import com.welberix.allsocialmedia.multisocial.WebActivity;

import app.travel.model.TravelSite;

public final class ItemClickListener implements View.OnClickListener {
    public final TravelSite item;
    public final ServiceGridAdapter adapter;

    @Override
    public final void onClick(View view) {
        // A fresh intent is built on every click, so extras never carry over from an earlier tap.
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        intent.putExtra("link", this.item.url);
        this.adapter.context.startActivity(intent);
    }

    public ItemClickListener(ServiceGridAdapter adapter, TravelSite item) {
        this.adapter = adapter;
        this.item = item;
    }
}
