// Plain stand-in for NetEase one-key login: no operator is asked; the masked phone comes from system property
// "quicklogin.phone" (default "138****0000") and the tokens are generated.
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
        listener.onGetMobileNumberSuccess(UUID.randomUUID().toString(), System.getProperty("quicklogin.phone", "138****0000"));
    }

    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenSuccess(UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }
}
