/*
 * Fragment base for pull-to-refresh lists on the library's RecyclerView fragment. It looks up the
 * RecyclerView, refresh layout and body container inside the fragment's root view, binds
 * ButterKnife to that view and unbinds it on destroy. Error callbacks pick a placeholder drawable
 * for the base onError, and the checkPer overloads ask for permissions through RxPermissions,
 * differing in how a denial is handled.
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
import com.cloud.common.ui.BaseRVFragment;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.valnovan.market.R;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * @PackageName: com.valnovan.market.base.RVFragment
 */
public abstract class RVFragment<P extends RLRVPresenter> extends BaseRVFragment<P> implements RLRVView {
    private Unbinder unBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView getIrecyclerView(View view) {
        // Searches only the fragment's root view, so iRecyclerView must be in its own layout;
        // otherwise null is returned.
        return view.findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View view) {
        return view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    protected FrameLayout getBody(View view) {
        // lay_body must be a FrameLayout here, or the implicit cast from findViewById fails at
        // runtime.
        return view.findViewById(R.id.lay_body);
    }

    @Override
    protected void initButterKnife(View view) {
        // Binds the fragment's fields against its root view rather than the activity.
        unBinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            // Skipped when the view was never bound, so a destroy without binding is harmless.
            unBinder.unbind();
        }
    }

    @Override
    public void onErrorFail(int tag, View.OnClickListener listener) {
        // The message-less overload shows the empty-content drawable, while the one with msg shows
        // the loading animation.
        super.onError(tag, null,
                getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), listener);
    }

    @Override
    public void onErrorFail(int tag, String msg, View.OnClickListener listener) {
        super.onError(tag, msg,
                getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void onError(int tag, String msg, View.OnClickListener listener) {
        // msg is replaced by null, so only the loading animation drawable reaches the base.
        super.onError(tag, null, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), listener);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... pers) {
        // context is cast to AppCompatActivity both here and for the settings jump, so callers
        // must pass the hosting activity.
        new RxPermissions((AppCompatActivity) context)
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
        new RxPermissions((AppCompatActivity) context)
                .request(pers)
                .subscribe(granted -> {
                    if (granted) {
                        callBack.onGranted();
                    } else {
                        // Denial is reported to the callback and no settings screen opens.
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
