/*
 * Sends a tap either to one page of MainActivity's pager or, for position 5, to WebActivity with
 * the privacy-policy address. The position and activity are fixed when the listener is built. The
 * activity is kept as an Object and cast to MainActivity on every tap, so only a MainActivity may
 * be passed in.
 */
package com.welberix.allsocialmedia.multisocial;

import android.content.Intent;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int position;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        // Positions 0 to 4 are passed to setCurrentItem unchanged. They match the indices
        // MainActivity gives its five category buttons.
        switch(this.position) {
            case 0:
                MainActivity.getViewPager((MainActivity)this.activity).setCurrentItem(0);
                break;
            case 1:
                MainActivity.getViewPager((MainActivity)this.activity).setCurrentItem(1);
                break;
            case 2:
                MainActivity.getViewPager((MainActivity)this.activity).setCurrentItem(2);
                break;
            case 3:
                MainActivity.getViewPager((MainActivity)this.activity).setCurrentItem(3);
                break;
            case 4:
                MainActivity.getViewPager((MainActivity)this.activity).setCurrentItem(4);
                break;
            case 5:
                // The web page opens as a separate activity, with the address carried under the
                // "link" extra.
                Intent intent = new Intent((MainActivity)this.activity, WebActivity.class);
                intent.putExtra("link", "https://app.example/privacy-policy.html");
                ((MainActivity)this.activity).startActivity(intent);
                break;
            default:
                throw null;
        }

    }

    public ClickListener(int position, Object activity) {
        this.position = position;
        this.activity = activity;
    }
}
