/*
 * Lists wallet flow kinds from dictionary entries and marks selected the one whose label matches
 * the category the caller sets.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SysDictBean;

/**
 * Wallet flow kinds; the one whose label equals the chosen category shows selected.
 */
public class MoneyFilterAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    /**
     * Matched by label text, not by dictionary value; while null it selects no row whose label is
     * non-null.
     */
    private String category;

    public MoneyFilterAdapter() {
        super(R.layout.item_category_3);
    }

    public void setCategory(String category) {
        this.category = category;
        // Rebinds every row so the old selection clears and the new one shows at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDictBean item) {
        holder.setText(R.id.tv_category, item.dictLabel);
        holder.getView(R.id.tv_category).setSelected(TextUtils.equals(category, item.dictLabel));
    }
}
