/*
 * Ends the whole app by killing its own process at once, skipping any activity lifecycle
 * callbacks.
 */
package com.welberix.allsocialmedia.multisocial;

import android.os.Process;

/**
 * Ends the app once WebActivity has no page history left to go back through.
 */
public final class ExitHelper {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
