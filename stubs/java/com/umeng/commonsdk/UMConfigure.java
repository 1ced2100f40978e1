// Plain stand-in for the Umeng common SDK: sends nothing, keeps what the app registers.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean logEnabled, processEvent, initialized;
    public static String appKey, channel, pushSecret;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /**
     * Context and deviceType are ignored here, unlike Umeng's init, which starts its SDK.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String secret) {
        preInit(context, key, channelName);
        pushSecret = secret;
        initialized = true;
    }
}
