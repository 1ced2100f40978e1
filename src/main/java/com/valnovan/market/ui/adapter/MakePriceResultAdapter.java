package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderOfferBean;

/**
 * Outcome of online pricing: successes then failures. The first row of each group carries type "1"
 * (成功) or "2" (失败) and shows that heading.
 */
public class MakePriceResultAdapter extends BaseQuickAdapter<OrderOfferBean.SuccessOrderBean, BaseViewHolder> {
    public MakePriceResultAdapter() {
        super(R.layout.item_make_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderOfferBean.SuccessOrderBean item) {
        String head = TextUtils.equals("1", item.type) ? "成功：" : TextUtils.equals("2", item.type) ? "失败：" : "";
        holder.setText(R.id.tv_name, head + item.farmerName)
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_amount, item.amount + "元")
                .setGone(R.id.edt_phone, true);
    }
}
