/*
 * Builds a date range picker in a popup that drops down below an anchor. init inflates the
 * calendar into this layout, replays the preset range as clicks, wires the three buttons and wraps
 * everything in a type 1 CustomPopupWindow; show only displays it. Picks in the calendar reach
 * startDate and endDate through its callback. Sure reports them to the listener only when both are
 * set, reset clears them, and each button that reports to the listener also closes the popup. A
 * listener must be set before any button is pressed.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovan.market.R;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;

/**
 * A date range picked in a calendar that drops down below a view. init() must run before show().
 */
public class DialogCalendar extends LinearLayout {
    public TextView tvReset;
    private CalendarList cvStart;
    private CustomPopupWindow windowDate;
    private DialogOperateListener listener;
    /**
     * The range picked so far, "yyyy-MM-dd" each; "" when not picked.
     */
    private String startDate = "";
    private String endDate = "";

    public interface DialogOperateListener {
        void onDateReset();

        void onDateCancel();

        void onDateSure(String startDate, String endDate);
    }

    public DialogCalendar(Context context) {
        super(context);
    }

    public DialogCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Preselects the range given as "yyyy-MM-dd"; empty dates preselect nothing.
     */
    public DialogCalendar init(String startDate, String endDate) {
        View view = inflate(getContext(), R.layout.dialog_calendar, this);
        cvStart = view.findViewById(R.id.cv_start);
        tvReset = view.findViewById(R.id.tv_reset);
        cvStart.setOnDateSelected((start, end) -> {
            this.startDate = start;
            this.endDate = end;
        });
        // Preselection works by replaying clicks on matching cells, so the calendar's callback
        // sets the fields; start is clicked before end.
        pick(startDate);
        pick(endDate);
        tvReset.setOnClickListener(v -> {
            cvStart.clearAll();
            this.startDate = this.endDate = "";
            // The calendar and both fields are cleared before the listener hears of it.
            listener.onDateReset();
            windowDate.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            listener.onDateCancel();
            windowDate.dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(this.startDate)) {
                Toast.makeText(getContext(), "请选择开始日期", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(this.endDate)) {
                Toast.makeText(getContext(), "请选择结束日期", Toast.LENGTH_SHORT).show();
            } else {
                listener.onDateSure(this.startDate, this.endDate);
                windowDate.dismiss();
            }
        });
        windowDate = new CustomPopupWindow(view);
        windowDate.initPopupWindow(1);
        // A focusable popup takes key events such as back.
        windowDate.getmPopupWindow().setFocusable(true);
        return this;
    }

    private void pick(String date) {
        if (TextUtils.isEmpty(date)) return;
        // Cells with a null day are skipped; every remaining cell whose date equals the string is
        // clicked.
        for (DateBean bean : cvStart.adapter.data) {
            if (bean.getDay() != null && bean.getDate().equals(date)) cvStart.onClick(bean);
        }
    }

    public void show(View view) {
        windowDate.showAsDropDown(view);
    }
}
