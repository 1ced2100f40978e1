/*
 * Base for list screens built on the library's pull-to-refresh RecyclerView activity. It supplies
 * the RecyclerView, refresh layout and body container by fixed ids, handles ButterKnife binding,
 * colours the status bar and reports an app start to the Umeng push agent on create. Error
 * callbacks choose a placeholder drawable for the base onError, and permission requests run
 * through RxPermissions.
 */
package com.valnovan.market.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.common.ui.BaseRVActivity;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.market.R;
import com.valnovan.market.utils.MyStatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.message.PushAgent;

public abstract class RVActivity<P extends RLRVPresenter> extends BaseRVActivity<P> implements RLRVView {
    /**
     * Set by initButterKnife; destroyButterKnife unbinds it only if binding took place.
     */
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, once per created list activity.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected RecyclerView getIrecyclerView() {
        // Each subclass layout needs a RecyclerView with id iRecyclerView, or the base gets null.
        return findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    protected FrameLayout getBody() {
        // The return type is FrameLayout, so lay_body in these layouts must be a FrameLayout or
        // the implicit cast fails at runtime.
        return findViewById(R.id.lay_body);
    }

    @Override
    protected void initButterKnife() {
        unBinder = ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        // First tints the status bar with colorPrimary, the last argument being its alpha, then
        // applies MyStatusBarUtil on top, so the second call wins wherever both change the same
        // setting.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 1);
        MyStatusBarUtil.myStatusBar(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) unBinder.unbind();
    }


    @Override
    public void onErrorFail(int tag, View.OnClickListener listener) {
        // Both onErrorFail overloads use the empty-content drawable, while onError uses the
        // loading animation and drops msg.
        super.onError(tag, null,
                getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onErrorFail(int tag, String msg, View.OnClickListener listener) {
        super.onError(tag, msg,
                getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onError(int tag, String msg, View.OnClickListener listener) {
        super.onError(tag, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... pers) {
        new RxPermissions((AppCompatActivity) context)
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        // A denial opens the app's settings screen instead of notifying callBack.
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
                        // This overload leaves the response to a denial up to the caller.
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
}
