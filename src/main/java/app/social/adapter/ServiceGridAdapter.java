/*
 * RecyclerView adapter that shows TravelSite entries as a grid of icon-and-title cells.
 * onCreateViewHolder inflates the cell layout into an ItemHolder that caches its image and text
 * views. onBindViewHolder fills one holder from items at the given position and attaches an
 * ItemClickListener that opens the site. The context inflates cells and, through
 * ItemClickListener, also starts WebActivity. Items is read on every bind and count call, so the
 * grid shows whatever list the adapter currently holds.
 */
package app.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welberix.allsocialmedia.multisocial.R;

import java.util.ArrayList;

import app.travel.model.TravelSite;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TravelSite> items;

    /**
     * Finds the two child views once per holder, so binding never searches the layout again; the
     * casts assume grid_layout_list_item has an ImageView and a TextView under these ids.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemHolder(View itemView) {
            super(itemView);

            View child = itemView.findViewById(R.id.imageView);
            Intrinsics.checkExpressionValueIsNotNull(child, "itemView.findViewById(R.id.imageView)");
            this.icon = (ImageView) child;
            child = itemView.findViewById(R.id.textView);
            Intrinsics.checkExpressionValueIsNotNull(child, "itemView.findViewById(R.id.textView)");
            this.title = (TextView) child;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on onCreateViewHolder returning only ItemHolder instances; there is a
        // single view type.
        ServiceGridAdapter.ItemHolder itemHolder = (ServiceGridAdapter.ItemHolder) holder;

        Intrinsics.checkParameterIsNotNull(itemHolder, "holder");

        TravelSite item = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "arrayList[position]");
        ImageView iconView = itemHolder.icon;
        Integer iconRes = item.icon;
        // An entry whose icon is null ends in a NullPointerException before any view is changed.
        if (iconRes != null) {
            iconView.setImageResource(iconRes);
            itemHolder.title.setText(item.name);
            // Selecting the TextView lets a title scroll when the layout gives it marquee
            // ellipsizing.
            itemHolder.title.setSelected(true);
            // A new listener is attached on every bind, so a recycled holder always opens the site
            // that is bound to it now.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the cell gets layout params that fit it.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.grid_layout_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemHolder");
        return new ServiceGridAdapter.ItemHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ServiceGridAdapter(Context context, ArrayList<TravelSite> arrayList) {
        super();

        // A null list throws here, so getItemCount and onBindViewHolder can rely on
        // items being set.
        Intrinsics.checkParameterIsNotNull(arrayList, "arrayList");

        this.context = context;
        this.items = arrayList;
    }
}
