package com.welberix.allsocialmedia.multisocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does: the manifest's launcher activity, under the manifest's
 * Application, and reads the first cells of the Social grid it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherActivityShowsTheSocialGrid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof dd4you);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.mViewPager).findViewById(R.id.recyclerView);
        assertEquals(41, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.textView);
        assertEquals("LinkedIn", first.getText().toString());
        System.out.println("Started " + launcher.getSimpleName() + " under " + context.getClass().getSimpleName()
                + "; Social grid shows " + grid.getAdapter().getItemCount() + " sites, first: " + first.getText());
    }
}
