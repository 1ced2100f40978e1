/*
 * Shows weights in kilograms as list items. delFlag chooses between a weight label and an add
 * icon, and it also marks the selected row.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.AddWeightBean;

import java.math.BigDecimal;

public class AddWeightAdapter extends BaseQuickAdapter<AddWeightBean, BaseViewHolder> {
    public AddWeightAdapter() {
        super(R.layout.item_weight);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddWeightBean item) {
        // The weight is rounded half-up to two decimals before "kg" is appended, so 2.345 shows as
        // 2.35kg and 3 shows as 3.00kg. delFlag "-1" swaps the label for the add icon, the same as
        // in the category list.
        holder.setText(R.id.tv_weight, BigDecimal.valueOf(item.weight).setScale(2,BigDecimal.ROUND_HALF_UP) + "kg")
                .setGone(R.id.tv_weight, TextUtils.equals(item.delFlag, "-1"))
                .setGone(R.id.iv_add, !TextUtils.equals(item.delFlag, "-1"));
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        TextView tv_weight = holder.getView(R.id.tv_weight);
        // delFlag "2" marks the row as selected. Both the container and the label take the state,
        // so both can restyle together.
        rl_item.setSelected(TextUtils.equals(item.delFlag, "2"));
        tv_weight.setSelected(TextUtils.equals(item.delFlag, "2"));
    }
}
