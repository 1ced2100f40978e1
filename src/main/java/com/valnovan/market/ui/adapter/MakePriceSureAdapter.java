package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

/**
 * Orders about to be priced: farmer, weight and the entered price. The phone field (edt_phone)
 * shows only for online payment (payType "3").
 */
public class MakePriceSureAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private String price;
    private String payType;

    public MakePriceSureAdapter() {
        super(R.layout.item_make_price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        holder.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_amount, "单价：" + price)
                .setGone(R.id.edt_phone, !TextUtils.equals("3", payType));
    }
}
