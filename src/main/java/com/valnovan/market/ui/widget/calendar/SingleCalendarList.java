package com.valnovan.market.ui.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Picks one day in the last twelve months.
 */
public class SingleCalendarList extends DateList {
    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        /**
         * The day as "yyyy-MM-dd".
         */
        void selected(String date);
    }

    public SingleCalendarList(Context context, AttributeSet attrs) {
        super(context, attrs, 7, "");
        fill(DateBean.days(12));
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Days before minDate ("yyyy-MM-dd") can't be picked; empty lifts the limit.
     */
    public void setMinDate(String minDate) {
        for (DateBean bean : adapter.data) {
            bean.enabled = bean.getDay() == null || TextUtils.isEmpty(minDate) || bean.getDate().compareTo(minDate) >= 0;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the day given as "yyyy-MM-dd" as a tap would, and scrolls to it.
     */
    public void selectDate(String date) {
        for (int i = 0; i < adapter.data.size(); i++) {
            DateBean bean = adapter.data.get(i);
            if (bean.getDay() != null && bean.getDate().equals(date)) {
                onClick(bean);
                recyclerView.scrollToPosition(i);
            }
        }
    }

    @Override
    public void onClick(DateBean bean) {
        if (bean.getDay() == null || !bean.enabled) return;
        for (DateBean b : adapter.data) {
            b.state = b == bean ? 1 : 0;
        }
        adapter.notifyDataSetChanged();
        if (onDateSelected != null) onDateSelected.selected(bean.getDate());
    }
}
