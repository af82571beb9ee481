package com.welberix.allsocialmedia.multisocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import d.c.f2;

/**
 * Starts the app as its launcher does: the manifest's launcher activity, under the manifest's
 * Application, and reads the first cells of the Social grid it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherActivityShowsTheSocialGrid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application named in the manifest, so this confirms dd4you is
        // that class.
        assertTrue(context instanceof dd4you);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is resolved by name from the launch intent, so the test follows
        // whatever the manifest marks as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume; the idle call then lets posted layout work
        // finish, so grid children exist.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The grid sits inside the view pager's current page, so it is searched under mViewPager.
        RecyclerView grid = activity.findViewById(R.id.mViewPager).findViewById(R.id.recyclerView);
        assertEquals(41, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.textView);
        assertEquals("LinkedIn", first.getText().toString());
        System.out.println("Started " + launcher.getSimpleName() + " under " + context.getClass().getSimpleName()
                + "; Social grid shows " + grid.getAdapter().getItemCount() + " sites, first: " + first.getText());
    }

    @Test
    public void appStartSetsUpPushFromTheManifestMetaData() {
        // f2.G is the builder that app start assigned; its fields show which options were chosen.
        assertSame(f2.n.Notification, f2.G.e);
        assertTrue(f2.G.d_4);
        assertNull(f2.G.a);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("f2");
        // Exactly one init line shows that app start called f2.s once, with the ids from the
        // manifest meta-data.
        assertEquals(1, logs.size());
        assertEquals("init sender id 000000000000, app id 00000000-0000-0000-0000-000000000000", logs.get(0).msg);

        // Without a base context the meta-data can't be read: the failure is printed, not thrown.
        new dd4you().onCreate();
        // The log count stays at 1 and the builder context stays null, so the failed second start
        // changed nothing.
        assertEquals(1, ShadowLog.getLogsForTag("f2").size());
        assertNull(f2.G.a);
    }
}
