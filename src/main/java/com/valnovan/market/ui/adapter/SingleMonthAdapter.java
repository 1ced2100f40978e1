/*
 * Shows one month label per row and maps isSelect onto the view's enabled and selected states: 0
 * is enabled and unselected, 1 is enabled and selected, and 2 is disabled. Taps on the label reach
 * the child-click listener.
 */
package com.valnovan.market.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SingleMonthBean;

import org.jetbrains.annotations.NotNull;

public class SingleMonthAdapter extends BaseQuickAdapter<SingleMonthBean, BaseViewHolder> {
    public SingleMonthAdapter() {
        super(R.layout.item_single_month);
        addChildClickViewIds(R.id.tv_single_month);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SingleMonthBean bean) {
        helper.setText(R.id.tv_single_month, bean.month);
        TextView monthTv = helper.getView(R.id.tv_single_month);
        // Both states are set in each listed case because rows are recycled, and a state left
        // unset would carry over from the previous month bound to this view.
        switch (bean.isSelect) {
            case 0:
                monthTv.setEnabled(true);
                monthTv.setSelected(false);
                break;
            case 1:
                monthTv.setEnabled(true);
                monthTv.setSelected(true);
                break;
            // Enabled and selected are both cleared here, and
            // values above 2 change neither state.
            case 2:
                monthTv.setEnabled(false);
                monthTv.setSelected(false);
                break;
        }
    }
}
