/*
 * Second-level category list that keeps the chosen row index in position. Every row container is
 * shown selected, and only the text and the check icon mark the chosen row; setPosition does not
 * refresh rows itself.
 */
package com.valnovan.market.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SelectCategoryBean;

public class HallCategoryAdapter2 extends BaseQuickAdapter<SelectCategoryBean.SecondListBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no text or icon starts marked.
     */
    private int position = -1;

    public HallCategoryAdapter2() {
        super(R.layout.item_hall_category);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCategoryBean.SecondListBean item) {
        holder.setText(R.id.tv_category, item.categoryName);
        LinearLayout line_layout = holder.getView(R.id.ll_item);
        TextView tv_category = holder.getView(R.id.tv_category);
        ImageView iv_category_select = holder.getView(R.id.iv_category_select);
        // The container is set selected unconditionally, so every row gets its selected background
        // and only text and icon tell rows apart.
        line_layout.setSelected(true);
        tv_category.setSelected(position == holder.getLayoutPosition());
        // The check icon is GONE on every other row, which also clears it from recycled holders.
        iv_category_select.setVisibility(position == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);
    }
}
