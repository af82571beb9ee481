/*
 * Checks that SonyBadgeQueryHandler passes insert, query, update and delete through the
 * ContentResolver it is given, in the order they were started. A recording provider stands in for
 * the badge provider and notes each operation it receives, with the count it was handed. The test
 * reuses one ContentValues object, starts all four operations, then drains the main looper before
 * comparing the recorded list.
 */
package app.badge.query;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SonyBadgeQueryHandlerTest {
    /** A badge provider that records each operation it is asked for. */
    public static class BadgeProvider extends ContentProvider {
        /**
         * Static, so it can be read after the resolver has called into the provider instance that
         * Robolectric created; it holds entries in call order.
         */
        static final List<String> operations = new ArrayList<>();

        private Uri record(String operation, Uri uri) {
            operations.add(operation);
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            record("query", uri);
            // An empty cursor with the single badge_count column; the test only checks that the
            // query arrived.
            return new MatrixCursor(new String[] {"badge_count"});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Records the inserted count, so the test can tell which values reached the provider,
            // and returns the URI unchanged.
            return record("insert " + values.getAsInteger("badge_count"), uri);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            record("delete", uri);
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            record("update " + values.getAsInteger("badge_count"), uri);
            return 1;
        }
    }

    @Test
    public void runsEachOperationThroughItsResolver() {
        Robolectric.setupContentProvider(BadgeProvider.class, "badge.test");
        Uri uri = Uri.parse("content://badge.test/badge");
        ContentValues values = new ContentValues();
        values.put("badge_count", 3);
        SonyBadgeQueryHandler handler = new SonyBadgeQueryHandler(new SonyHomeBadger(),
                RuntimeEnvironment.getApplication().getContentResolver());

        handler.startInsert(0, null, uri, values);
        handler.startQuery(0, null, uri, null, null, null, null);
        // The same values object is changed after the insert is started; the expected "insert 3"
        // shows that the insert must not pick up this change.
        values.put("badge_count", 4);
        handler.startUpdate(0, null, uri, values, null, null);
        handler.startDelete(0, null, uri, null, null);

        // Runs all pending main-looper work, so each started operation has reached the provider
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("insert 3", "query", "update 4", "delete"), BadgeProvider.operations);
    }
}
