/*
 * Binds one income entry inside a day's sales ledger: its row number starting from 1, place,
 * customer, category, amount, and either weight or piece count. Taps on delete and on the task row
 * are registered as child clicks for the listener that SellTallyAdapter sets.
 */
package com.valnovan.market.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.IncomeListBean;

import org.jetbrains.annotations.NotNull;

public class SellTallyInListAdapter extends BaseQuickAdapter<IncomeListBean.ListBean.BillIncomeListBean, BaseViewHolder> {
    public SellTallyInListAdapter() {
        super(R.layout.item_sell_tally_in_list);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IncomeListBean.ListBean.BillIncomeListBean bean) {
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_place, bean.address)
                .setText(R.id.tv_name, bean.cusName)
                .setText(R.id.tv_category, bean.categoryName)
                .setText(R.id.tv_money, bean.amount + "元");
        TextView weightTv = helper.getView(R.id.tv_weight);
        // The condition reduces to weight equal to zero and num not zero: weight "0" with num "5"
        // shows "5件", weight "12.5" shows "12.5kg", and weight "0" with num "0" shows "0kg". Both
        // fields must parse as numbers, or parseDouble throws.
        if (Double.parseDouble(bean.weight) == 0 && (Double.parseDouble(bean.weight) != 0 || Double.parseDouble(bean.num) != 0)) {
            weightTv.setText(bean.num + "件");
        } else {
            weightTv.setText(bean.weight + "kg");
        }
    }
}
