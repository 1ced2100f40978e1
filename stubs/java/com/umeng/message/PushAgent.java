// Plain stand-in for Umeng push: there is no push service. register hands back the device token
// "stand-in-device-token"; deliver(message) hands a message to the handler the app set, as the
// service would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

public class PushAgent {
    private static PushAgent instance;
    private Context context;
    private UmengMessageHandler handler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Hands a pushed message in (a test or a run calls this); nothing happens until the app set a handler. */
    public static void deliver(UMessage message) {
        if (instance != null && instance.handler != null) instance.handler.dealWithNotificationMessage(instance.context, message);
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        callback.onSuccess("stand-in-device-token");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.handler = handler;
    }
}
