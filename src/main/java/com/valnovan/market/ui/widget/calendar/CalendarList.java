package com.valnovan.market.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picks a range of days in the last twelve months: the first tap sets the start, the next tap on
 * the same or a later day the end. A tap on an earlier day, or after an end is set, starts again.
 */
public class CalendarList extends DateList {
    private DateBean start;
    private DateBean end;
    private OnDateSelected onDateSelected;

    public interface OnDateSelected {
        /**
         * Dates as "yyyy-MM-dd"; endDate is "" until the second tap.
         */
        void selected(String startDate, String endDate);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs, 7, "");
        fill(DateBean.days(12));
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onClick(DateBean bean) {
        if (bean.getDay() == null || !bean.enabled) return;
        if (start == null || end != null || bean.getDate().compareTo(start.getDate()) < 0) {
            start = bean;
            end = null;
        } else {
            end = bean;
        }
        mark();
        if (onDateSelected != null) {
            onDateSelected.selected(start.getDate(), end == null ? "" : end.getDate());
        }
    }

    public void clearAll() {
        start = end = null;
        mark();
    }

    private void mark() {
        String from = start == null ? null : start.getDate();
        String to = end == null ? from : end.getDate();
        for (DateBean bean : adapter.data) {
            if (bean.getDay() == null || from == null) {
                bean.state = 0;
                continue;
            }
            String date = bean.getDate();
            bean.state = date.equals(from) || date.equals(to) ? 1
                    : date.compareTo(from) > 0 && date.compareTo(to) < 0 ? 2 : 0;
        }
        adapter.notifyDataSetChanged();
    }
}
