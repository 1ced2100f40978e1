package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

/**
 * Temporarily saved deals: farmer (tap to call), goods and weight (tap to go on with the deal) and
 * a delete button.
 */
public class DealUnderwayAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public DealUnderwayAdapter() {
        super(R.layout.item_deal_underway);
        addChildClickViewIds(R.id.ll_title, R.id.ll_item, R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        holder.setText(R.id.tv_name, "种植户：" + item.farmerName + "  " + item.farmerPhone)
                .setText(R.id.tv_info, item.categoryName + "  毛重：" + item.grossWeight + "  皮重：" + item.tareWeight + "  净重：" + item.weight)
                .setText(R.id.tv_time, "交易时间：" + item.createTime);
    }
}
