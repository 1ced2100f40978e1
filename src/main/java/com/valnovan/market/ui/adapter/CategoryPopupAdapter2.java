/*
 * Lists category name strings and highlights the row or rows whose text equals the stored
 * category.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;

/**
 * Category names of a task; the one given to setCategory shows selected.
 */
public class CategoryPopupAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Matching is by text, so it can be set before the list is filled.
     */
    private String category;

    public CategoryPopupAdapter2() {
        super(R.layout.item_category_popup2);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        // Every row whose text equals the category is highlighted, so two identical names would
        // both appear selected.
        holder.getView(R.id.tv_title).setSelected(TextUtils.equals(item, category));
    }
}
