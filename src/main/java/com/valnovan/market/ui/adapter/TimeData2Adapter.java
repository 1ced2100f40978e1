/*
 * Shows one ReceiptBossBean trade per row in item_time_data_2, with labelled category, time, net
 * weight, unit price, total price and market. Clicks on ll_see_more and iv_time_select are
 * reported as child clicks, and LoadMoreModule enables paging.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.ReceiptBossBean;

public class TimeData2Adapter extends BaseQuickAdapter<ReceiptBossBean, BaseViewHolder> implements LoadMoreModule {
    public TimeData2Adapter() {
        super(R.layout.item_time_data_2);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiptBossBean timeDataBean) {
        // Each value is appended to a fixed label by string concatenation, so a null field appears
        // as the text "null".
        baseViewHolder.setText(R.id.tv_goods_name, "商品名称：" + timeDataBean.category)
                .setText(R.id.tv_time, "交易时间：" + timeDataBean.createTime)
                .setText(R.id.tv_goods_weight, "商品净重：" + timeDataBean.weight)
                .setText(R.id.tv_unit_price,"商品单价："+timeDataBean.price)
                .setText(R.id.tv_total_price,"商品总价："+timeDataBean.amount)
                .setText(R.id.tv_place,"交易地点："+timeDataBean.marketName);
    }
}
