// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;

import java.util.List;

/**
 * List screen base: getAdapter() goes on getIrecyclerView(), the first page loads on create,
 * refresh reloads page 1 and the adapter's LoadMoreModule (if any) asks for the next page.
 */
public abstract class BaseRVActivity<P extends RLRVPresenter> extends BaseActivity<P> {
    public BaseQuickAdapter adapter;

    protected abstract RecyclerView getIrecyclerView();

    @Override
    protected abstract FrameLayout getBody();

    public abstract BaseQuickAdapter getAdapter();

    protected abstract void initAdapterListener();

    @Override
    void beforeThings() {
        adapter = setUp(getIrecyclerView(), getAdapter(), this::onLoadMore);
    }

    @Override
    void afterThings() {
        initAdapterListener();
        presenter.getData();
    }

    @Override
    public void onRefresh() {
        presenter.page = 1;
        presenter.getData();
    }

    /** Asks for the next page (the adapter's LoadMoreModule calls this). */
    public void onLoadMore() {
        presenter.page++;
        presenter.getData();
    }

    public void bindData(Object data, boolean isLoadMore) {
        hideError(getBody());
        bind(adapter, presenter, data, isLoadMore);
    }

    static BaseQuickAdapter setUp(RecyclerView rv, BaseQuickAdapter a, OnLoadMoreListener more) {
        if (rv.getLayoutManager() == null) rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(a);
        if (a instanceof LoadMoreModule) a.getLoadMoreModule().setOnLoadMoreListener(more);
        return a;
    }

    static void bind(BaseQuickAdapter a, RLRVPresenter p, Object data, boolean more) {
        List rows = (List) data;
        if (!more && p.emptyView != null && p.emptyView.getParent() == null) a.setEmptyView(p.emptyView);
        if (more) a.addData(rows);
        else a.setList(rows);
        if (a instanceof LoadMoreModule) {
            BaseLoadMoreModule m = a.getLoadMoreModule();
            if (rows.size() < p.pageSize) m.loadMoreEnd();
            else m.loadMoreComplete();
        }
    }
}
