// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;

/**
 * Screen base: inflates provideContentViewId(), binds views, creates and attaches the presenter,
 * wires the refresh layout to onRefresh(), registers with RxBus, then initThings() and initListeners().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    public P presenter;
    public SwipeRefreshLayout refresh_layout;
    protected String TAG = getClass().getSimpleName();

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract P createPresenter();

    public abstract void initListeners();

    protected abstract ViewGroup getBody();

    protected abstract SwipeRefreshLayout getRefreshLayout();

    protected void setStatusBar() {
    }

    protected void initButterKnife() {
    }

    protected void destroyButterKnife() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        setStatusBar();
        initButterKnife();
        presenter = createPresenter();
        if (presenter != null) presenter.attachView((BaseView) this);
        refresh_layout = wireRefresh(getRefreshLayout(), this::onRefresh);
        RxBus.get().register(this);
        beforeThings();
        initThings(savedInstanceState);
        initListeners();
        afterThings();
    }

    void beforeThings() {
    }

    void afterThings() {
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        destroyButterKnife();
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void onRefresh() {
    }

    public void show(String msg) {
        RxToast.normal(msg);
    }

    public void onError(int tag, String msg, Drawable img, View.OnClickListener listener) {
        showError(getBody(), tag, msg, img, listener);
    }

    static SwipeRefreshLayout wireRefresh(SwipeRefreshLayout r, Runnable onRefresh) {
        if (r != null) r.setOnRefreshListener(() -> {
            r.setRefreshing(false);
            onRefresh.run();
        });
        return r;
    }

    /** Covers body with an image and a message; a tap removes it and calls listener. */
    static void showError(ViewGroup body, int tag, String msg, Drawable img, View.OnClickListener listener) {
        if (body == null) return;
        hideError(body);
        LinearLayout v = new LinearLayout(body.getContext());
        v.setOrientation(LinearLayout.VERTICAL);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.WHITE);
        v.setTag("cloud_error");
        ImageView iv = new ImageView(body.getContext());
        iv.setImageDrawable(img);
        v.addView(iv);
        TextView tv = new TextView(body.getContext());
        tv.setText(msg);
        v.addView(tv);
        v.setOnClickListener(x -> {
            body.removeView(v);
            if (listener != null) listener.onClick(x);
        });
        body.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static void hideError(ViewGroup body) {
        View old = body == null ? null : body.findViewWithTag("cloud_error");
        if (old != null) body.removeView(old);
    }
}
