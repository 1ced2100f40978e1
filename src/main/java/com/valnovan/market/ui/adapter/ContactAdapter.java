/*
 * Binds each farmer to a single row with the name and phone separated by two spaces.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.FarmerListBean;

/**
 * Farmers found by name: name and phone on one row.
 */
public class ContactAdapter extends BaseQuickAdapter<FarmerListBean, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerListBean item) {
        holder.setText(R.id.tv_name, item.farmerName + "  " + item.farmerPhone);
    }
}
