// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.content.Context;
import android.content.res.Resources;

public class UiUtils {
    public static int dp2Px(Context c, float dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight(Context c) {
        return dimen(c, "status_bar_height");
    }

    public static int getNavigationBarHeightIfRoom(Context c) {
        return dimen(c, "navigation_bar_height");
    }

    public static int getScreenWidthPixels(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    private static int dimen(Context c, String name) {
        Resources r = c.getResources();
        int id = r.getIdentifier(name, "dimen", "android");
        return id > 0 ? r.getDimensionPixelSize(id) : 0;
    }
}
