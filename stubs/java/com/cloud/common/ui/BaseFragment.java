// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

/** Fragment base: as BaseActivity, on the view inflated from provideLayoutId(). */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;
    public SwipeRefreshLayout refresh_layout;
    protected View rootView;

    public abstract int provideLayoutId();

    protected abstract void initThings(View view, Bundle savedInstanceState);

    public abstract P createPresenter();

    public abstract void initListeners();

    protected abstract ViewGroup getBody(View view);

    protected abstract SwipeRefreshLayout getRefreshLayout(View view);

    protected void initButterKnife(View view) {
    }

    protected void destroyButterKnife() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(provideLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initButterKnife(view);
        presenter = createPresenter();
        if (presenter != null) presenter.attachView((BaseView) this);
        refresh_layout = BaseActivity.wireRefresh(getRefreshLayout(view), this::onRefresh);
        RxBus.get().register(this);
        beforeThings(view);
        initThings(view, savedInstanceState);
        initListeners();
        afterThings(view);
    }

    void beforeThings(View view) {
    }

    void afterThings(View view) {
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        destroyButterKnife();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume(true, !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) onFragmentPause();
        else onFragmentResume(false, true);
    }

    /** isBindResume: called from onResume (else from being shown); isSelected: visible now. */
    protected void onFragmentResume(boolean isBindResume, boolean isSelected) {
    }

    protected void onFragmentPause() {
    }

    public void onRefresh() {
    }

    public void onError(int tag, String msg, Drawable img, View.OnClickListener listener) {
        BaseActivity.showError(rootView == null ? null : getBody(rootView), tag, msg, img, listener);
    }
}
