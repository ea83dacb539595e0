/*
 * Stand-in for the Meizu push SDK's internal logger (not served): writes to android.util.Log.
 * Own code written from this project's callers.
 */
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {

    private DebugLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
