package com.valnovan.market.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picks one month of last year or this year, up to the current month. The bean handed back has
 * the year as getMonthStr() and the month number as getDay().
 */
public class SingleMonthList extends DateList {
    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        void selected(DateBean dateBean);
    }

    public SingleMonthList(Context context, AttributeSet attrs) {
        super(context, attrs, 4, "月");
        fill(DateBean.months());
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onClick(DateBean bean) {
        if (bean.getDay() == null || !bean.enabled) return;
        for (DateBean b : adapter.data) {
            b.state = b == bean ? 1 : 0;
        }
        adapter.notifyDataSetChanged();
        if (onDateSelected != null) onDateSelected.selected(bean);
    }
}
