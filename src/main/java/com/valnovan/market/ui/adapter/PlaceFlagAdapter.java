/*
 * Shows each label string of a place as one chip titled with that text, with no selection or click
 * handling.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;

/**
 * Labels of a trading place, one chip each.
 */
public class PlaceFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlaceFlagAdapter() {
        super(R.layout.item_place_flag);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
