/*
 * Shows transaction types from dictionary entries, one selectable title per row.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SysDictBean;

/**
 * 交易类型（单选）：isSelect 为 1 的一项显示为选中
 */
public class PayStyleAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    public PayStyleAdapter() {
        super(R.layout.item_pay_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDictBean item) {
        holder.setText(R.id.tv_title, item.dictLabel);
        // Selection comes from each item's isSelect flag; the adapter does not enforce a single
        // choice, so the caller must set 1 on one item and clear the rest.
        holder.getView(R.id.tv_title).setSelected(item.isSelect == 1);
    }
}
