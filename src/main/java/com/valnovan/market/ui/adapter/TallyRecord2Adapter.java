/*
 * Shows each change-log entry: who added or changed it, when, and its weight and cost, with
 * old→new arrows for edits.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.TallyRecordBean;

/**
 * Change log of one record: the new values, preceded by the old ones when the entry was edited.
 */
public class TallyRecord2Adapter extends BaseQuickAdapter<TallyRecordBean, BaseViewHolder> {
    public TallyRecord2Adapter() {
        super(R.layout.item_tally_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TallyRecordBean item) {
        // newLog must be non-null since every text reads from it; a null oldLog marks a newly
        // added entry.
        RLRES.SummaryBean n = item.newLog, o = item.oldLog;
        // An edit from 10kg to 12kg reads "10kg→12kg", while a new entry reads just "12kg". Delete
        // is always hidden in the log.
        helper.setText(R.id.tv_name, (o == null ? "新增 " : "修改 ") + n.createNickName)
                .setText(R.id.tv_date, n.updateTime)
                .setText(R.id.tv_weight, (o == null ? "" : o.finishNum + "kg→") + n.finishNum + "kg")
                .setText(R.id.tv_money, (o == null ? "" : o.cost + "元→") + n.cost + "元")
                .setGone(R.id.tv_delete, true);
    }
}
