/*
 * Shows cash bookkeeping grouped by day. Each outer row gives the date and that day's totals
 * received and paid, and it holds a nested list of the day's entries. Deleting an entry goes
 * through a confirmation dialog and then the presenter supplied by setCashTallyPresenter. That
 * presenter must be set before a delete is confirmed.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.ui.presenter.CashTallyPresenter;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

public class CashTallyAdapter extends BaseQuickAdapter<CashListBean.ListBean, BaseViewHolder> {
    /**
     * Receives delete requests; it is used only inside the dialog's confirm handler.
     */
    private CashTallyPresenter cashTallyPresenter;
    public CashTallyAdapter() {
        super(R.layout.item_cash_tally);
    }

    public void setCashTallyPresenter(CashTallyPresenter cashTallyPresenter) {
        this.cashTallyPresenter = cashTallyPresenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean.ListBean item) {
        // billDay is parsed as yyyy-MM-dd and reformatted to a two-digit month with 月 and a
        // two-digit day with 日.
        holder.setText(R.id.tv_date, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDay, "yyyy-MM-dd"), "MM月dd日"))
                .setText(R.id.tv_return_money, "回款:"+ item.inAmountSum +"元")
                .setText(R.id.tv_prepay, "付款:" + item.outAmountSum +"元");
        RecyclerView rv_tally = holder.getView(R.id.rv_tally);
        // A new inner adapter is built on every bind, so it shows exactly this day's entries and
        // carries its own click listener.
        CashTallyInListAdapter adapter = new CashTallyInListAdapter();
        // The nested RecyclerView is recycled along with its outer row, so the divider is added
        // only when none exists. Otherwise each rebind would stack another decoration.
        if (rv_tally.getItemDecorationCount() == 0) {
            rv_tally.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 34), UiUtils.dp2Px(getContext(), 8), UiUtils.dp2Px(getContext(), 1), Color.parseColor("#FFE0F8EE")));
        }
        rv_tally.setAdapter(adapter);
        adapter.setList(item.billCashList);
        // The inner adapter registers tv_delete as its only child-click view.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View childView, int position) {
                // The entry is read from the inner adapter by position at click time, and the
                // dialog's handler then uses that entry's cashNo.
                CashListBean.ListBean.BillCashListBean billCashListBean = (CashListBean.ListBean.BillCashListBean) baseAdapter.getItem(position);
                if(childView.getId() == R.id.tv_delete){
                    DialogHelper dialogHelper = new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal).setText(R.id.tv_title, "提示").setText(R.id.tv_content, "删除该笔记账后将不可找回，确定删除吗？").setText(R.id.tv_sure, "删除").setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the deletion by cash number; the cancel button is given a null
                            // listener.
                            cashTallyPresenter.cashRemove(billCashListBean.cashNo);
                        }
                    });
                    dialogHelper.show();
                }
            }
        });
    }
}
