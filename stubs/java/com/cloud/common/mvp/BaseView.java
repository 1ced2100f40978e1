// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.mvp;

import android.content.Context;
import android.view.View;

import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

public interface BaseView {
    Context getContext();

    void goToLoginActivity();

    void onErrorFail(int tag, View.OnClickListener listener);

    void onErrorFail(int tag, String msg, View.OnClickListener listener);

    void onError(int tag, String msg, View.OnClickListener listener);

    void checkPer(Context context, OnGrantCallBack callBack, String... pers);

    void checkPer(Context context, OnPermissionCallBack callBack, String... pers);

    void onRefresh();
}
