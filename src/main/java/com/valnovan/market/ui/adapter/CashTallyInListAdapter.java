/*
 * Renders one day's cash entries: index, customer, time of day, payment or receipt flag, a signed
 * and colored amount, and, for receipts, the remaining debt.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.utils.DateUtil;

public class CashTallyInListAdapter extends BaseQuickAdapter<CashListBean.ListBean.BillCashListBean, BaseViewHolder> {
    public CashTallyInListAdapter() {
        super(R.layout.item_cash_tally_in_list);
        // The delete label is a child-click target that the day list in CashTallyAdapter handles.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean.ListBean.BillCashListBean item) {
        // billDate is parsed with seconds and shown as hours and minutes, and type "0" marks a
        // payment while any other value marks a receipt. curBalance must parse as a number. A
        // value of zero or below shows as a remaining debt of 0, and that line is hidden for
        // payments.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.cusName)
                .setText(R.id.tv_time, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDate, "yyyy-MM-dd HH:mm:ss"), "HH:mm"))
                .setText(R.id.tv_flag, TextUtils.equals("0", item.type) ? "付款" : "回款")
                .setText(R.id.tv_money_remain, Double.parseDouble(item.curBalance) <= 0 ? "剩余欠款:0" : ("剩余欠款:" + item.curBalance))
                .setGone(R.id.tv_money_remain, TextUtils.equals("0", item.type));
        TextView tv_money = holder.getView(R.id.tv_money);
        // Payments show a minus sign in dark text and receipts a plus sign in orange. Other codes
        // leave the previous text, and type must not be null for the switch.
        switch (item.type) {
            case "0":
                tv_money.setText("-" + item.amount);
                tv_money.setTextColor(Color.parseColor("#FF333333"));
                break;
            case "1":
                tv_money.setText("+" + item.amount);
                tv_money.setTextColor(Color.parseColor("#FFFE7400"));
                break;
        }
    }
}
