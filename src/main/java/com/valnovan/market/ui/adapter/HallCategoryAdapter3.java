/*
 * Lists categories in the item_contact layout, writing one category name into the name view of
 * each row.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CategoryListBean;

public class HallCategoryAdapter3 extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public HallCategoryAdapter3() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryListBean item) {
        holder.setText(R.id.tv_name, item.categoryName);
    }
}
