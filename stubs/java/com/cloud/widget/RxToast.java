// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

public class RxToast {
    private static long lastBack;

    public static void normal(String msg) {
        if (!TextUtils.isEmpty(msg)) Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        normal(msg);
    }

    /** True on a second call within 2 s; the first call asks to press again. */
    public static boolean doubleClickExit() {
        long now = System.currentTimeMillis();
        if (now - lastBack < 2000) return true;
        lastBack = now;
        normal("再按一次退出程序");
        return false;
    }
}
