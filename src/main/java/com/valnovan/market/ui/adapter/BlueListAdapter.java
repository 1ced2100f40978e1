/*
 * Lists Bluetooth devices one per row, showing each device's name and address separated by four
 * spaces; a null name appears as the text null.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BluetoothBean;

public class BlueListAdapter extends BaseQuickAdapter<BluetoothBean, BaseViewHolder> {
    public BlueListAdapter() {
        super(R.layout.item_bluetooth);
    }

    @Override
    protected void convert(BaseViewHolder holder, BluetoothBean item) {
        //拼接蓝牙名字和蓝牙MAC地址
        holder.setText(R.id.tv_bluetooth, item.name  + "    " + item.address);
    }
}
