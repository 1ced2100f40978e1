/*
 * Fills the same item_textview row as Sort2Adapter with each order status name, but applies no
 * colouring based on position.
 */
package com.valnovan.market.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderStatusBean;

import org.jetbrains.annotations.NotNull;

public class SortAdapter extends BaseQuickAdapter<OrderStatusBean, BaseViewHolder> {
    public SortAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderStatusBean bean) {
        TextView title = helper.getView(R.id.tv_title);
        title.setText(bean.name);
    }
}
