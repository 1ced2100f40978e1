/*
 * Shows category names as list items in the weight-item layout; an item whose delFlag is "-1"
 * shows an add icon instead of a name.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CategoryListBean;

public class AddCategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    public AddCategoryAdapter() {
        super(R.layout.item_weight);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryListBean item) {
        // The two setGone calls are complementary. delFlag "-1" hides the name and shows iv_add;
        // any other value, null included, shows the name and hides the icon.
        holder.setText(R.id.tv_weight, item.categoryName)
                .setGone(R.id.tv_weight, TextUtils.equals(item.delFlag, "-1"))
                .setGone(R.id.iv_add, !TextUtils.equals(item.delFlag, "-1"));

    }
}
