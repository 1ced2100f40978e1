/*
 * Lists boss names as selectable filter chips, with each bean's isSelect flag driving the label's
 * selected state.
 */
package com.valnovan.market.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderBossNameBean;

public class BossFilterAdapter extends BaseQuickAdapter<OrderBossNameBean, BaseViewHolder> {
    public BossFilterAdapter() {
        super(R.layout.item_category_3);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBossNameBean item) {
        holder.setText(R.id.tv_category, item.bossName);
        TextView tv_category = holder.getView(R.id.tv_category);
        // Set on every bind, both true and false, so a recycled label does not keep a previous
        // item's selection.
        tv_category.setSelected(item.isSelect);
    }
}
