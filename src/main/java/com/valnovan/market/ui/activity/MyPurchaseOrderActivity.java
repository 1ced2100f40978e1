package com.valnovan.market.ui.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.bean.OrderBossBean;
import com.valnovan.market.ui.presenter.MyPurchaseOrderStatusPresenter;
import com.valnovan.market.ui.view.MyPurchaseOrderStatusView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 我的采购单
 */
public class MyPurchaseOrderActivity extends RVActivity<MyPurchaseOrderStatusPresenter> implements MyPurchaseOrderStatusView {
    /**
     * 采购单状态，空为全部
     */
    private String status;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_purchase_order;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        presenter.emptyView = new EmptyView(this).setText("暂无采购单");
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initAdapterListener() {
    }

    @Override
    public MyPurchaseOrderStatusPresenter createPresenter() {
        return new MyPurchaseOrderStatusPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new OrderAdapter();
    }

    @Override
    public Object getParams_2() {
        return status;
    }

    static class OrderAdapter extends BaseQuickAdapter<OrderBossBean, BaseViewHolder> implements LoadMoreModule {
        OrderAdapter() {
            super(R.layout.item_farmer_data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderBossBean item) {
            holder.setText(R.id.tv_content1, item.orderTitle + "　" + item.createTime)
                    .setText(R.id.tv_content2, "代收：" + item.agentName + "　授权金额：" + item.authedAmount + "元")
                    .setText(R.id.tv_content3, "收购数量：" + item.orderNum + "　已完成：" + item.finishedNum)
                    .setGone(R.id.tv_detail, true);
        }
    }
}
