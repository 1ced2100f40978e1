// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

public class ClickUtils {
    private static long last;

    /** True when the click may go on: at least 500 ms since the last one that did. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - last < 500) return false;
        last = now;
        return true;
    }
}
