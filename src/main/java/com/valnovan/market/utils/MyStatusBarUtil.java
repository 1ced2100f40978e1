/*
 * Sets the status bar to white with dark icons. The flag lets the window paint the bar colour, and
 * the visibility call replaces any system UI flags the decor view already had.
 */
package com.valnovan.market.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The screens' status bar: white with dark icons.
 */
public class MyStatusBarUtil {

    public static void myStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
