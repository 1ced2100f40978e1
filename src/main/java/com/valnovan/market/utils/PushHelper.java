package com.valnovan.market.utils;

import android.content.Context;

import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.SPManager;

/**
 * Umeng push set-up: preInit may run before the user has accepted the privacy policy, init only
 * after. init registers the device, whose token the log-ins send, and shows each arriving message
 * as the main screens' banner ("show_msg").
 */
public class PushHelper {

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }

    public static void init(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtil.putString(SPManager.DEVICE_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage message) {
                super.dealWithNotificationMessage(context, message);
                RxBus.get().post(MSG.SHOW_MSG, message);
            }
        });
    }
}
