package com.valnovan.market.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng push set-up that may run before the user has accepted the privacy policy.
 */
public class PushHelper {

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }
}
