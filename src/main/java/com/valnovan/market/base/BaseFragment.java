/*
 * Fragment counterpart of the activity base. It resolves the body and refresh views inside the
 * fragment's own root view, binds ButterKnife to that view and unbinds it on destroy, and maps
 * error callbacks to a placeholder drawable for the base onError. Permission checks go through
 * RxPermissions: one overload opens the settings screen on denial, the other reports denial to its
 * callback.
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
import com.valnovan.market.R;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * @PackageName: com.valnovan.market.base.BaseFragment
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> implements BaseView {
    private Unbinder unBinder;

    @Override
    protected ViewGroup getBody(View view) {
        // Searches only inside the given root view, so lay_body must be in the fragment's layout;
        // a missing id yields null.
        return view.findViewById(R.id.lay_body);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return view.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initButterKnife(View view) {
        // Binds against the fragment and its root view, since the fields live in the fragment but
        // the views belong to that root.
        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            // The null check covers a fragment whose view was never bound.
            unBinder.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void onErrorFail(int tag, View.OnClickListener listener) {
        super.onError(tag, null,getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void onErrorFail(int tag, String msg, View.OnClickListener listener) {
        // All three error paths here use the loading animation drawable; only this overload passes
        // msg through, the others pass null.
        super.onError(tag, msg, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void onError(int tag, String msg, View.OnClickListener listener) {
        super.onError(tag, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... pers) {
        // RxPermissions is built from getActivity(), but the settings jump casts context, so
        // context must still be an AppCompatActivity when a permission is denied.
        new RxPermissions(getActivity())
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
                    }
                });
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack callBack, String... pers) {
        // This overload builds RxPermissions from the passed context instead, which must be an
        // AppCompatActivity.
        new RxPermissions((AppCompatActivity) context)
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        // Denial goes to the callback; no settings screen is opened.
                        callBack.onDenyed();
                    }
                });
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    protected void onFragmentResume(boolean isBindResume, boolean isSelected) {
        super.onFragmentResume(isBindResume, isSelected);
    }


}
