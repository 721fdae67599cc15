package com.dormelin.pelredor.util.cache;

import android.os.Build;

/**
 * Platform checks for the image cache's callers.
 */
public class Utils {

    private Utils() {
    }

    /**
     * True from API level 11 on, where the platform reports HONEYCOMB or later.
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
