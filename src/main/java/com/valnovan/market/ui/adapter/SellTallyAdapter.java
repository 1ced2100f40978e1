/*
 * Renders one day's sales-ledger summary (date, weight, amount and piece count) with a nested list
 * of that day's income entries. Each bind gives the inner RecyclerView a fresh
 * SellTallyInListAdapter and handles its child clicks. Tapping an entry opens
 * PartTallyBookActivity with its incomeNo; tapping delete either asks for confirmation and passes
 * incomeNo to the presenter, or shows a toast when the entry's type is not "0".
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.IncomeListBean;
import com.valnovan.market.ui.collection.PartTallyBookActivity;
import com.valnovan.market.ui.presenter.SellTallyPresenter;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

public class SellTallyAdapter extends BaseQuickAdapter<IncomeListBean.ListBean, BaseViewHolder> {
    /**
     * Only used when a delete is confirmed, and null until setCashTallyPresenter runs, so it must
     * be set before that dialog can be confirmed.
     */
    private SellTallyPresenter sellTallyPresenter;

    public SellTallyAdapter() {
        super(R.layout.item_sell_tally);
    }

    public void setCashTallyPresenter(SellTallyPresenter sellTallyPresenter) {
        this.sellTallyPresenter = sellTallyPresenter;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IncomeListBean.ListBean item) {
        // billDay is parsed with the yyyy-MM-dd pattern into a timestamp, then formatted again
        // with the MM月dd日 pattern, so the header shows month and day without the year.
        helper.setText(R.id.tv_date, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDay,
                "yyyy-MM-dd"), "MM月dd日"))
                .setText(R.id.tv_weight, item.weight + "kg")
                .setText(R.id.tv_money, item.amount + "元")
                .setText(R.id.tv_count, item.num + "件");
        RecyclerView recyclerView = helper.getView(R.id.rv_tally);
        SellTallyInListAdapter adapter = new SellTallyInListAdapter();
        // The inner RecyclerView is recycled along with its row, so the divider is added only when
        // none is attached yet; adding one on every bind would stack dividers.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(),
                    0,
                    UiUtils.dp2Px(getContext(), 34),
                    UiUtils.dp2Px(getContext(), 8),
                    UiUtils.dp2Px(getContext(), 1),
                    Color.parseColor("#FFE0F8EE")));
        // Setting a new adapter replaces whatever list the recycled view showed before, and its
        // listener captures this row's entries.
        recyclerView.setAdapter(adapter);
        adapter.setList(item.billIncomeList);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // position indexes the inner list, so the item comes from this row's billIncomeList.
            IncomeListBean.ListBean.BillIncomeListBean bean = (IncomeListBean.ListBean.BillIncomeListBean) baseQuickAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_task:
                    BUN bun = new BUN().putString("incomeNo", bean.incomeNo);
                    UiSwitch.bundle(getContext(), PartTallyBookActivity.class, bun.ok());
                    break;
                case R.id.tv_delete:
                    // Only entries of type "0" can be deleted. Cancel gets a null listener, and
                    // the adapter itself never removes the entry from the list; it only calls
                    // incomeDelete.
                    if (TextUtils.equals("0", bean.type)) {
                        DialogHelper dialogHelper = new DialogHelper();
                        dialogHelper.init(getContext(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除该笔记账后将不可找回，确定删除吗？")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sellTallyPresenter.incomeDelete(bean.incomeNo);
                                    }
                                }).show();
                    } else {
                        RxToast.showToast("该销售账单不可删除");
                    }
                    break;
            }
        });
    }
}
