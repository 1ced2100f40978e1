/*
 * Binds each reported category to a single text row showing only its name.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.ReportCategoryBean;

/**
 * 报数页的品类下拉列表。
 */
public class CategoryPopAdapter extends BaseQuickAdapter<ReportCategoryBean, BaseViewHolder> {
    public CategoryPopAdapter() {
        super(R.layout.item_category_pop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportCategoryBean item) {
        holder.setText(R.id.tv_title, item.categoryName);
    }
}
