/*
 * Lists the orders that belong to the record whose number arrives as the "relateNo" extra, with an
 * empty-state text when there are none. getParams_2 exposes that number. The list reloads through
 * onRefresh when the presenter reports taskPreConfirm and when an "entrust_order_refresh" event
 * arrives on RxBus.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.TaskList4Adapter;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.presenter.CBelongTrustOrderPresenter;
import com.valnovan.market.ui.view.CBelongTrustOrderView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 代收单列表
 */
public class CBelongTrustOrderActivity extends RVActivity<CBelongTrustOrderPresenter> implements CBelongTrustOrderView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private TaskListBean taskListBean;
    private String relateNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_belong_trust_order;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras relateNo stays null, and getParams_2 returns that null.
            relateNo = bundle.getString("relateNo");
        }
        presenter.emptyView = new EmptyView(this).setText("暂无所属代收单");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CBelongTrustOrderPresenter createPresenter() {
        return new CBelongTrustOrderPresenter();
    }

    @Override
    protected void initAdapterListener() {
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new TaskList4Adapter();
    }

    @Override
    public Object getParams_2() {
        return relateNo;
    }

    @Override
    public void taskPreConfirm(RES res) {
        // The response is not read; any confirm result triggers a full reload.
        onRefresh();
    }

    @Subscribe(tags = {@Tag("entrust_order_refresh")})
    public void entrustRefresh(String string) {
        onRefresh();
    }
}
