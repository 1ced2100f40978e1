/*
 * A month picker popup for one year. init builds twelve SingleMonthBean entries, marked 0, 1 or 2
 * against the current month, shows them in rvMonth through SingleMonthAdapter, and starts with
 * today's date as the pick. Tapping a month remarks the entries and builds selectDate as a
 * yyyy-MM-dd string in the year shown. The arrow buttons change that year, sure reports selectDate
 * to the listener, and reset restores the current year, the marks and the date. init must run once
 * before show, hideCover or any click, because it inflates and binds the views, creates the popup
 * and fills the list.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valnovan.market.R;
import com.valnovan.market.ui.adapter.SingleMonthAdapter;
import com.valnovan.market.ui.bean.SingleMonthBean;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 单月
 */
public class DialogSingleMonth extends LinearLayout {
    private CustomPopupWindow windowDate;
    private Context context;
    /**
     * The adapter shows singleMonthBeans; both are created with the dialog, so their contents
     * persist across show calls.
     */
    private SingleMonthAdapter monthAdapter = new SingleMonthAdapter();
    private ArrayList<SingleMonthBean> singleMonthBeans = new ArrayList<>();
    @BindView(R.id.iv_previous_year)
    ImageView ivPreviousYear;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_year)
    ImageView ivNextYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Year shown in tvDate and used in selectDate; the arrow buttons move it by one without any
     * bound.
     */
    private int currentYear;//现在年
    /**
     * Today's month, taken in init; the arrows never change it, so months after it are marked 2 in
     * whichever year is shown.
     */
    private int currentMonth;//现在月
    /**
     * Today's day of month, reused as the day for each tapped month.
     */
    private int currentDay;//现在日期
    @BindView(R.id.view_cover)
    View viewCover;
    /**
     * Date reported by the sure button, in yyyy-MM-dd form.
     */
    private String selectDate;

    private DialogOperateListener listener;

    public DialogSingleMonth setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * viewCover is bound in init, so call this only after init.
     */
    public void hideCover() {
        viewCover.setVisibility(GONE);
    }

    public interface DialogOperateListener {
        void onDateSure(String startDate);

        void onDateCancel();

        void onDateReset();
    }

    public DialogSingleMonth(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Wires month taps; position is the zero-based month index.
     */
    public void initListener() {
        monthAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_single_month:
                        // Remarks all twelve entries: 2 for months after today's month, 1 for the
                        // tapped month and 0 for the rest. A tapped month after today's month
                        // keeps mark 2, so no entry is marked 1, yet selectDate is still built for
                        // it.
                        for (int i = 1; i <= 12; i++) {
                            SingleMonthBean singleMonthBean = singleMonthBeans.get(i - 1);
                            if (i > currentMonth) {
                                singleMonthBean.isSelect = 2;
                            } else if (i == position + 1) {
                                singleMonthBean.isSelect = 1;
                            } else {
                                singleMonthBean.isSelect = 0;
                            }
                            monthAdapter.setData(i - 1, singleMonthBean);
                        }
                        String month, day;
                        // Pads the month to two digits: position 0 gives 01 and position 10 gives
                        // 11.
                        if (position < 9) {
                            month = "0" + (position + 1);
                        } else {
                            month = "" + (position + 1);
                        }
                        Calendar monthCalendar = Calendar.getInstance();
                        // clear drops the current time fields, so only the year, the zero-based
                        // month and day 1 are set.
                        monthCalendar.clear();
                        monthCalendar.set(currentYear, position, 1);
                        // getActualMaximum gives the month's length in that year, so today being
                        // the 31st with February 2023 gives day 28.
                        int dayOfMonth = Math.min(currentDay, monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        // The day is today's day of month, capped at the month's last day. For year 2024, position 2 and day 5
                        // this gives "2024-03-05".
                        selectDate = currentYear + "-" + month + "-" + day;
                        break;
                }
            }
        });
    }

    /**
     * Appends twelve entries to singleMonthBeans on every call, so it must run only once per
     * instance; returns this for chaining.
     */
    public DialogSingleMonth init() {
        View inflate = inflate(context, R.layout.dialog_single_month, this);
        ButterKnife.bind(inflate);
        windowDate = new CustomPopupWindow(inflate);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvDate.setText(currentYear+"年");
        // Initial marks are 2 for months after the current one, 1 for the current month and 0 for
        // earlier months.
        for (int i = 1; i <= 12; i++) {
            if (i > currentMonth) {
                singleMonthBeans.add(new SingleMonthBean(i + "月", 2));
            } else {
                if (i == currentMonth) {
                    singleMonthBeans.add(new SingleMonthBean(i + "月", 1));
                } else {
                    singleMonthBeans.add(new SingleMonthBean(i + "月", 0));
                }
            }
        }
        // Tapping sure before any month reports today's date.
        selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setList(singleMonthBeans);
        initListener();
        return this;
    }
    public void show(View view) {
        windowDate.showAsDropDown(view);
    }


    @OnClick({R.id.iv_next_year, R.id.iv_previous_year, R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_next_year:
                // Changing the year leaves the marks and selectDate as they are; only the next
                // month tap uses the new year.
                currentYear++;
                tvDate.setText(currentYear+"年");
                break;
            case R.id.iv_previous_year:
                currentYear--;
                tvDate.setText(currentYear+"年");
                break;
            case R.id.tv_cancel:
                // listener has no null check, so setListener must come before any button tap.
                listener.onDateCancel();
                windowDate.dismiss();
                break;
            case R.id.tv_reset:
                // Restores the marks, the year and today's date, and reports onDateReset instead of a date.
                for (int i = 1; i <= 12; i++) {
                    SingleMonthBean singleMonthBean = singleMonthBeans.get(i - 1);
                    if (i > currentMonth) {
                        singleMonthBean.isSelect = 2;
                    } else if (i == currentMonth) {
                        singleMonthBean.isSelect = 1;
                    } else {
                        singleMonthBean.isSelect = 0;
                    }
                    monthAdapter.setData(i - 1, singleMonthBean);
                }
                // currentMonth is not recomputed; only the year returns to today's.
                currentYear = Calendar.getInstance().get(Calendar.YEAR);
                tvDate.setText(currentYear+"年");
                selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                listener.onDateReset();
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                // Reports selectDate as it stands, which may still be the value set by init or
                // reset.
                listener.onDateSure(selectDate);
                windowDate.dismiss();
                break;
        }
    }
}
