/*
 * Lists days with summed weight and cost and a per-day price, each row holding a nested list of
 * that day's entries. Subclasses change the nested adapter and what a tapped entry opens through
 * the two protected hooks.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.collection.TallyRecordActivity;

/**
 * Days of a month with their totals; each day nests its entries. Tapping an entry opens its record.
 */
public class TallyRecord3Adapter extends BaseQuickAdapter<FlowIndexDayBean.ListBean, BaseViewHolder> {
    public TallyRecord3Adapter() {
        super(R.layout.item_tally_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowIndexDayBean.ListBean item) {
        helper.setText(R.id.tv_date, item.createTimeString)
                .setText(R.id.tv_weight, item.finishNumSum + "kg")
                .setText(R.id.tv_money, item.costSum + "元")
                .setText(R.id.tv_price, item.price + "元/斤");
        RecyclerView rvTally = helper.getView(R.id.rv_tally);
        // A new nested adapter is made on every bind, so data and listeners never carry over from
        // the recycled row's previous day.
        TallyRecord4Adapter adapter = newEntryAdapter();
        rvTally.setAdapter(adapter);
        adapter.setList(item.taskStaffFlowlist);
        // Each tapped entry is cast to SummaryBean and handed to openEntry.
        adapter.setOnItemClickListener((a, view, position) -> openEntry((RLRES.SummaryBean) a.getItem(position)));
    }

    /**
     * Override to change the entry rows; the default shows no delete button.
     */
    protected TallyRecord4Adapter newEntryAdapter() {
        return new TallyRecord4Adapter();
    }

    protected void openEntry(RLRES.SummaryBean bean) {
        // Sends the entry under "data"; type "0" or "1" maps to "0" and any other value, null
        // included, to "1", so "2" gives "1".
        UiSwitch.bundle(getContext(), TallyRecordActivity.class, new BUN().putP("data", bean)
                .putString("type", TextUtils.equals("0", bean.type) || TextUtils.equals("1", bean.type) ? "0" : "1").ok());
    }
}
