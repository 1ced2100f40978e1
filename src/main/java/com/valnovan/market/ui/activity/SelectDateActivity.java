/*
 * Lets the user pick a start and an end date at year, month or day precision, set by the integer
 * "type" extra, and returns the choice to the caller as string extras. Tapping either date label
 * records in flag which end is being edited and opens a wheel picker. The picker's callback turns
 * the picked date into zero-padded fields and writes it to the matching label. The confirm tap
 * reads both labels back, parses them with the pattern for the current type to check their order,
 * then sets RESULT_OK with the stored fields and finishes.
 */
package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectDateActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Which label the open picker fills: "0" for the start, "1" for the end. It is set just before
     * showDate and read later in the picker callback.
     */
    private String flag;
    /**
     * Zero-padded pieces of the last picked start and end dates, filled by the picker callback and
     * copied into the result intent. Each stays null until that side has been picked.
     */
    private String startYearNow;
    private String startMonthNow;
    private String startDayNow;
    private String endYearNow;
    private String endMonthNow;
    private String endDayNow;
    /**
     * Precision read from the launch extras: 0 is year, 1 is year-month, 2 is year-month-day. It
     * stays 0 when no extras are passed.
     */
    private int type;
    /**
     * Taken once at creation and used as both the picker's initial value and its upper bound, so
     * no date later than the moment the screen opened can be chosen.
     */
    private Calendar endCalendar;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        endCalendar = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @OnClick({R.id.tv_end_date, R.id.tv_start_date, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_date:
                flag = "1";
                showDate(type);
                tvStartDate.setSelected(false);
                tvEndDate.setSelected(true);
                break;
            case R.id.tv_start_date:
                flag = "0";
                showDate(type);
                tvStartDate.setSelected(true);
                tvEndDate.setSelected(false);
                break;
            case R.id.tv_sure:
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                // The label text is the only proof that a side was picked; an empty label shows a
                // toast and keeps the screen open.
                if (TextUtils.isEmpty(startDate)) {
                    RxToast.normal("请选择开始日期");
                    return;
                } else if (TextUtils.isEmpty(endDate)) {
                    RxToast.normal("请选择结束日期");
                    return;
                }
                // Difference of the two parsed instants, using the same pattern the labels were
                // written with. With type 1, a start label ending in 05 and an end label ending in
                // 03 in the same year give a negative value and the toast below. For a type
                // outside 0–2 no case matches, l stays 0 and the check passes.
                long l = 0;
                switch (type) {
                    case 0:
                        l = date2TimeStamp(endDate, "yyyy") - date2TimeStamp(startDate, "yyyy");
                        break;
                    case 1:
                        l = date2TimeStamp(endDate, "yyyy-MM") - date2TimeStamp(startDate, "yyyy-MM");
                        break;
                    case 2:
                        l = date2TimeStamp(endDate, "yyyy-MM-dd") - date2TimeStamp(startDate, "yyyy-MM-dd");
                        break;
                }
                if (l < 0) {
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }
                Intent mIntent = new Intent();
                // Extras build up with precision: type 0 sends only the years, type 1 adds the
                // months, and type 2 adds the days, matching what the labels showed.
                if (type >= 0) {
                    mIntent.putExtra("startYear", startYearNow);
                    mIntent.putExtra("endYear", endYearNow);
                }
                if (type >= 1) {
                    mIntent.putExtra("startMonth", startMonthNow);
                    mIntent.putExtra("endMonth", endMonthNow);
                }
                if (type >= 2) {
                    mIntent.putExtra("startDay", startDayNow);
                    mIntent.putExtra("endDay", endDayNow);
                }
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }

    /**
     * Parses date_str with the given pattern and returns epoch milliseconds. On any parse failure
     * it prints the stack trace and returns 0, so a failed side counts as the epoch in the
     * comparison above.
     */
    public long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * Builds and shows a new picker on each tap; the listener writes to whichever label flag names
     * when the selection is confirmed.
     */
    private void showDate(int type) {
        TimePickerBuilder builders = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar selectCal = Calendar.getInstance();
                selectCal.setTime(date);
                int year = selectCal.get(Calendar.YEAR);
                // Calendar months start at 0, hence the +1. Values below 10 get a leading zero, so
                // month 7 becomes "07" and day 12 stays "12", which keeps the labels parseable by
                // the yyyy-MM and yyyy-MM-dd patterns.
                int month = selectCal.get(Calendar.MONTH) + 1;
                int day = selectCal.get(Calendar.DATE);
                switch (flag) {
                    case "0":
                        startYearNow = year + "";
                        if (month < 10) {
                            startMonthNow = "0" + month;
                        } else {
                            startMonthNow = month + "";
                        }
                        if (day < 10) {
                            startDayNow = "0" + day;
                        } else {
                            startDayNow = day + "";
                        }
                        // The label shows only the fields the current type covers, in the same
                        // shape that date2TimeStamp later parses.
                        switch (type) {
                            case 0:
                                tvStartDate.setText(startYearNow);
                                break;
                            case 1:
                                tvStartDate.setText(startYearNow + "-" + startMonthNow);
                                break;
                            case 2:
                                tvStartDate.setText(startYearNow + "-" + startMonthNow + "-" + startDayNow);
                                break;
                        }
                        break;
                    case "1":
                        endYearNow = year + "";
                        if (month < 10) {
                            endMonthNow = "0" + month;
                        } else {
                            endMonthNow = month + "";
                        }
                        if (day < 10) {
                            endDayNow = "0" + day;
                        } else {
                            endDayNow = day + "";
                        }
                        switch (type) {
                            case 0:
                                tvEndDate.setText(endYearNow);
                                break;
                            case 1:
                                tvEndDate.setText(endYearNow + "-" + endMonthNow);
                                break;
                            case 2:
                                tvEndDate.setText(endYearNow + "-" + endMonthNow + "-" + endDayNow);
                                break;
                        }
                        break;
                }
            }
        });
        // The six flags switch on the year, month and day wheels according to type; the hour,
        // minute and second wheels stay off.
        builders.setType(new boolean[]{type >= 0, type >= 1, type >= 2, false, false, false});
        // The picker cannot be closed by tapping outside, its wheels do not wrap, and it is
        // attached to this window's content view instead of being shown as a dialog.
        builders.setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(endCalendar)
                .setRangDate(null, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#22D59D"))
                .setSubmitColor(Color.parseColor("#22D59D"))
                .setDividerColor(Color.parseColor("#DDDDDD"))
                .setContentTextSize(14)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_date;
    }

    /**
     * No presenter; this screen works only with local state.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
