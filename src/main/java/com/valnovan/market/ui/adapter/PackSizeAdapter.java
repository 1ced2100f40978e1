/*
 * Shows pack ways from dictionary entries and marks selected the one whose label equals the pack
 * way the caller sets.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SysDictBean;

/**
 * Pack ways from the dictionary; the entry whose label equals setPackWay's value shows selected.
 */
public class PackSizeAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    private String packWay;

    public PackSizeAdapter() {
        super(R.layout.item_pack_size);
    }

    public void setPackWay(String packWay) {
        // Only stores the value; the list does not redraw until the adapter is notified or its
        // data is set again.
        this.packWay = packWay;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDictBean item) {
        holder.setText(R.id.tv_title, item.dictLabel);
        // Selection is by label text, so entries sharing a label would all show selected.
        holder.getView(R.id.tv_title).setSelected(TextUtils.equals(item.dictLabel, packWay));
    }
}
