/*
 * Binds category rows and builds a one-line summary from each item's coded pack, spec, pricing and
 * loss fields. A mode flag swaps the delete button for a check box. Only tv_delete is registered
 * for child clicks, so the check box reports through ordinary item clicks.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CategoryListBean;

/**
 * Category rows: name, pack and pricing settings and a delete button; in select mode a check box
 * (isSelect "1") takes the place of the delete button.
 */
public class CategoryManageAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    /**
     * This is read in convert. setSelectMode does not notify, so rows that are already bound keep
     * their old look until they are bound again.
     */
    private boolean selectMode;

    public CategoryManageAdapter() {
        super(R.layout.item_category_manage);
        addChildClickViewIds(R.id.tv_delete);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryListBean item) {
        // Each piece is added only when its code is known or its value is present. For example,
        // packType "0", packSpecs "20", specsUnit "2", packWay "箱", priceWay "0" and an empty
        // lossRate give "定装 20公斤/箱 现价". Any specsUnit other than "1" counts as 公斤.
        String info = (TextUtils.equals("1", item.packType) ? "非定装" : TextUtils.equals("0", item.packType) ? "定装" : "")
                + (TextUtils.isEmpty(item.packSpecs) ? "" : " " + item.packSpecs + (TextUtils.equals("1", item.specsUnit) ? "斤/" : "公斤/") + item.packWay)
                + (TextUtils.equals("1", item.priceWay) ? " 暂缓开价" : TextUtils.equals("0", item.priceWay) ? " 现价" : "")
                + (TextUtils.isEmpty(item.lossRate) ? "" : " 损耗" + item.lossRate + "%");
        // If every piece was empty, info is "" and the line is hidden instead of leaving a blank
        // gap.
        holder.setText(R.id.tv_name, item.categoryName)
                .setText(R.id.tv_info, info)
                .setGone(R.id.tv_info, TextUtils.isEmpty(info))
                .setGone(R.id.tv_delete, selectMode)
                .setGone(R.id.iv_select, !selectMode);
        ((ImageView) holder.getView(R.id.iv_select)).setImageResource(TextUtils.equals("1", item.isSelect)
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
}
