// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.mvp.RLRVPresenter;

/** Fragment form of BaseRVActivity. */
public abstract class BaseRVFragment<P extends RLRVPresenter> extends BaseFragment<P> {
    public BaseQuickAdapter adapter;

    protected abstract RecyclerView getIrecyclerView(View view);

    @Override
    protected abstract FrameLayout getBody(View view);

    public abstract BaseQuickAdapter getAdapter();

    protected abstract void initAdapterListener();

    @Override
    void beforeThings(View view) {
        adapter = BaseRVActivity.setUp(getIrecyclerView(view), getAdapter(), this::onLoadMore);
    }

    @Override
    void afterThings(View view) {
        initAdapterListener();
        presenter.getData();
    }

    @Override
    public void onRefresh() {
        if (presenter == null) return;
        presenter.page = 1;
        presenter.getData();
    }

    public void onLoadMore() {
        presenter.page++;
        presenter.getData();
    }

    public void bindData(Object data, boolean isLoadMore) {
        BaseActivity.hideError(rootView == null ? null : getBody(rootView));
        BaseRVActivity.bind(adapter, presenter, data, isLoadMore);
    }
}
