/*
 * Single-choice list of top-level categories: position holds the chosen row index, and convert
 * marks the row container and its text as selected when the bound row's layout position equals it.
 * setPosition does not refresh rows itself, so the change only appears on the next bind.
 */
package com.valnovan.market.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SelectCategoryBean;

public class HallCategoryAdapter extends BaseQuickAdapter<SelectCategoryBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts selected.
     */
    private int position = -1;

    public HallCategoryAdapter() {
        super(R.layout.item_hall_category);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCategoryBean item) {
        holder.setText(R.id.tv_category, item.categoryName);
        LinearLayout line_layout = holder.getView(R.id.ll_item);
        TextView tv_category = holder.getView(R.id.tv_category);
        ImageView iv_category_select = holder.getView(R.id.iv_category_select);
        // Both the container and the text are set on every bind, so recycled rows lose a stale
        // highlight.
        line_layout.setSelected(position == holder.getLayoutPosition());
        tv_category.setSelected(position == holder.getLayoutPosition());
    }
}
