/*
 * Fills each address popup row with the address on the main line and the area on the secondary
 * line; the adapter keeps no state of its own.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SelectAddress;

import org.jetbrains.annotations.NotNull;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {
    public SelectAddressAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectAddress bean) {
        helper.setText(R.id.tv_address, bean.address)
                .setText(R.id.tv_detail_address, bean.area);
    }
}
