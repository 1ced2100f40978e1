// Plain stand-in for NetEase one-key login: no operator is asked; the phone is the system property "quicklogin.phone"
// (default "13800000000"), shown masked, and the access code handed on for the backend stands for that number.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;
    private final String businessId;

    private QuickLogin(String businessId) {
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || !instance.businessId.equals(businessId)) instance = new QuickLogin(businessId);
        return instance;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        listener.onGetMobileNumberSuccess(UUID.randomUUID().toString(), phone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenSuccess(UUID.randomUUID().toString(), phone());
    }

    private static String phone() {
        return System.getProperty("quicklogin.phone", "13800000000");
    }
}
