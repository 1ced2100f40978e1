/*
 * Shared base for the app's MVP activities, filling in the hooks the library base class calls.
 * Body and refresh views are found by fixed layout ids, ButterKnife views are bound and later
 * unbound, and the status bar style is applied. Error callbacks pick a placeholder drawable and
 * pass it to the base onError. The two checkPer overloads request runtime permissions through
 * RxPermissions and differ only in how a denial is handled.
 */
package com.valnovan.market.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.valnovan.market.R;
import com.valnovan.market.utils.MyStatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.message.PushAgent;

/**
 * @PackageName: com.valnovan.market.base.BaseActivity
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> implements BaseView {
    /**
     * Set by initButterKnife and released in destroyButterKnife; the null check there covers an
     * activity that was never bound.
     */
    private Unbinder unBinder;

    @Override
    protected ViewGroup getBody() {
        // findViewById gives null when the subclass layout has no lay_body view.
        return findViewById(R.id.lay_body);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, then the Umeng push agent records the app start for each
        // created activity.
        super.onCreate(savedInstanceState);
        //应用统计
        PushAgent.getInstance(this).onAppStart();
    }

    /**
     * Left empty, so a base-class call to it does nothing here.
     */
    @Override
    public void goToLoginActivity() {

    }

    @Override
    protected void setStatusBar() {
        MyStatusBarUtil.myStatusBar(this);
    }

    @Override
    protected void initButterKnife() {
        unBinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    @Override
    public void onErrorFail(int tag, View.OnClickListener listener) {
        // Without a message the base gets the loading animation drawable and no text.
        super.onError(tag, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void onErrorFail(int tag, String msg, View.OnClickListener listener) {
        // With a message, the empty-content drawable is shown along with msg.
        super.onError(tag, msg, getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onError(int tag, String msg, View.OnClickListener listener) {
        // msg is not passed on: null goes to the base instead, with the loading animation
        // drawable.
        super.onError(tag, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... pers) {
        // context is cast to AppCompatActivity, so it must be one. RxPermissions emits a single
        // boolean that is true only when every permission in pers is granted.
        new RxPermissions((AppCompatActivity) context)
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        // On any denial the user is sent to the settings screen and callBack hears
                        // nothing, so onGranted fires only on a full grant.
                        JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
                    }
                });
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack callBack, String... pers) {
        new RxPermissions((AppCompatActivity) context)
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        // This overload reports denial to the caller instead of opening settings.
                        callBack.onDenyed();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //判断如果页面销毁时仍在转加载圈，那取消掉这个圈。
        if (new DialogHelper().dialog != null && new DialogHelper().dialog.isShowing()) {
            new DialogHelper().dialog.dismiss();
        }
    }
}
