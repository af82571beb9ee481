/*
 * Keeps a static builder that the app replaces at start, and logs the ids passed to s. Nothing
 * registers for push.
 */
package d.c;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push SDK's main class under its minified name (the SDK is not served): it
 * keeps the current builder and logs the init it is given; it registers for no push.
 */
public class f2 {
    public static final String a_4 = "push-stand-in";
    // The current builder; set before the app assigns its own.
    public static g G = new g(null, null);

    public enum n {
        Notification
    }

    public static class g {
        public Context a;
        // Notification opened and received handlers.
        public Object b;
        public Object c;
        // Unsubscribe when notifications are disabled.
        public boolean d_4;
        // In-focus display option.
        public n e;

        public g(Context context, Object unused) {
            this.a = context;
        }
    }

    /**
     * Only logs the two ids; the context and both handlers are ignored, and no registration
     * happens.
     */
    public static void s(Context context, String senderId, String appId, Object opened, Object received) {
        Log.i("f2", "init sender id " + senderId + ", app id " + appId);
    }
}
