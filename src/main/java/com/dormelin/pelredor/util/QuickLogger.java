/*
 * Passes each message unchanged to android.util.Log, under the caller's tag, at the verbose,
 * debug, info or error level.
 */
package com.dormelin.pelredor.util;

import android.util.Log;

/**
 * Short calls to android.util.Log at each level.
 */
public class QuickLogger {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
