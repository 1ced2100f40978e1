/*
 * Shows tally entries with task title, staff name, time, weight and cost, and supports load-more
 * paging. Subclasses choose per entry whether the delete button shows by overriding canDelete.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;

/**
 * One tally entry per row: task, buyer, time, weight and cost.
 */
public class TallyRecord4Adapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {
    public TallyRecord4Adapter() {
        super(R.layout.item_tally_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RLRES.SummaryBean item) {
        // The staff nickname follows the title after two spaces only when it is non-empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.staffNickName) ? item.taskTitle : item.taskTitle + "  " + item.staffNickName)
                .setText(R.id.tv_date, item.createTimeString)
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_money, item.cost + "元")
                .setGone(R.id.tv_delete, !canDelete(item));
    }

    /**
     * The default hides delete on every row; an override returning true shows it.
     */
    protected boolean canDelete(RLRES.SummaryBean item) {
        return false;
    }
}
