/*
 * Binds one account flow entry into item_money_detail, showing its reason, time and amount,
 * colouring the amount by its sign and turning the numeric type code into a readable label.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.FlowListBean;

public class FlowListAdapter extends BaseQuickAdapter<FlowListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public FlowListAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FlowListBean.ListBean item) {
        viewHolder.setText(R.id.tv_title, item.reason)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, item.amount);
        TextView tvMoney = viewHolder.getView(R.id.tv_money);
        TextView tvType = viewHolder.getView(R.id.tv_type);
        // The sign is found by looking for "-" in the amount string, so "-50.00" is drawn dark
        // grey and "120.00" orange; amount must not be null.
        if (item.amount.contains("-")) {
            tvMoney.setTextColor(Color.parseColor("#333333"));
        }else {
            tvMoney.setTextColor(Color.parseColor("#FE7400"));
        }
        // Codes 0 to 2 label money coming in (recharge, sales income, collection fee received) and
        // 10 to 12 money going out (withdrawal, purchase spending, collection fee paid).
        switch (item.type) {
            case "0":
                tvType.setText("充值");
                break;
            case "1":
                tvType.setText("卖货收入");
                break;
            case "2":
                tvType.setText("收取代收费");
                break;
            case "10":
                tvType.setText("提现");
                break;
            case "11":
                tvType.setText("买货支出");
                break;
            case "12":
                tvType.setText("支出代收费");
                break;
        }
    }
}
