/*
 * Lists plain category name strings and highlights the row at one stored layout position.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;

/**
 * Category names from history; the row at the chosen position shows selected.
 */
public class CategoryPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    private int position = -1;

    public CategoryPopupAdapter() {
        super(R.layout.item_textview);
    }

    /**
     * Nothing is redrawn here. Rows show the new selection only once they are bound again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        // Selection is compared by layout position, not by text, so duplicate names highlight
        // independently.
        holder.getView(R.id.tv_title).setSelected(holder.getLayoutPosition() == position);
    }
}
