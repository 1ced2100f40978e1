/*
 * Shows address-book entries with a name, a full address and a default marker, and supports paged
 * loading through the load-more module.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BossAddressListBean;

public class AddressBookAdapter extends BaseQuickAdapter<BossAddressListBean, BaseViewHolder> implements LoadMoreModule {
    public AddressBookAdapter() {
        super(R.layout.item_address_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossAddressListBean item) {
        // The full address joins province, city, area and street with no separator. The default
        // tag is shown only when isDefault equals "0".
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_address, item.province + item.city + item.area + item.address)
                .setGone(R.id.tv_default, !TextUtils.equals("0", item.isDefault));
    }
}
