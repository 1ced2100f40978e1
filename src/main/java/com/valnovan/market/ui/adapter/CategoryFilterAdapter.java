package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;

/**
 * Category name chips of the order filter; a row shows selected while its isSelect is set.
 */
public class CategoryFilterAdapter extends BaseQuickAdapter<OrderCategoryNameBean, BaseViewHolder> {
    public CategoryFilterAdapter() {
        super(R.layout.item_category_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderCategoryNameBean item) {
        holder.setText(R.id.tv_title, item.categoryName);
        holder.getView(R.id.tv_title).setSelected(item.isSelect);
    }
}
