package com.valnovan.market.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Orders about to be priced: farmer, weight and the entered price. The phone field (edt_phone)
 * shows only for online payment (payType "3"); what is typed in it is kept per order, as a row
 * scrolled out of view has no field to read.
 */
public class MakePriceSureAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private String price;
    private String payType;
    private final Map<OrderListBean, String> phones = new HashMap<>();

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

    /**
     * The phone typed for this order, or "" if none was.
     */
    public String getPhone(OrderListBean item) {
        String phone = phones.get(item);
        return phone == null ? "" : phone;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        ((EditText) holder.getView(R.id.edt_phone)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phones.put(getItem(holder.getLayoutPosition()), s.toString());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        holder.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_amount, "单价：" + price)
                .setText(R.id.edt_phone, getPhone(item))
                .setGone(R.id.edt_phone, !TextUtils.equals("3", payType));
    }
}
