/*
 * Shows ReceiptBossBean trades in item_time_data_3 with the same labelled lines as the category
 * row, but headed by the bean's title and ending with its receipt number. Clicks on ll_see_more
 * and iv_time_select reach the child-click listener, and LoadMoreModule enables paging.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.ReceiptBossBean;

public class TimeDataAdapter extends BaseQuickAdapter<ReceiptBossBean, BaseViewHolder> implements LoadMoreModule {
    public TimeDataAdapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiptBossBean timeDataBean) {
        // The title is set without a label, while every other line gets its label prefix; a null
        // field after a prefix prints as "null".
        baseViewHolder.setText(R.id.tv_title, timeDataBean.title)
                .setText(R.id.tv_time, "交易时间：" + timeDataBean.createTime)
                .setText(R.id.tv_goods_weight, "商品净重：" + timeDataBean.weight)
                .setText(R.id.tv_unit_price,"商品单价："+timeDataBean.price)
                .setText(R.id.tv_total_price,"商品总价："+timeDataBean.amount)
                .setText(R.id.tv_place,"交易地点："+timeDataBean.marketName)
        .setText(R.id.tv_order_num,"结算单号："+timeDataBean.receiptNo);
    }
}
