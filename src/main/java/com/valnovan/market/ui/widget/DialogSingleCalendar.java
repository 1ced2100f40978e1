/*
 * A single-date picker popup. init inflates the calendar layout into this view, binds its views,
 * wraps the view in a CustomPopupWindow and preselects a day on the SingleCalendarList. It
 * preselects by matching each DateBean's month and day against a yyyy-MM-dd string, using either
 * the given start date or today. The calendar's selection callback records the tapped date in
 * selectDate. The sure button copies that date to selectDateS and reports it to the
 * DialogOperateListener, and show reselects the confirmed date before dropping the popup below an
 * anchor. init must run before show or any click, because it creates the popup, binds cvStart and
 * takes the date list.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.ui.widget.calendar.SingleCalendarList;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择日历
 */
public class DialogSingleCalendar extends LinearLayout {
    /**
     * Popup holding this view; init creates it, show opens it and each button dismisses it.
     */
    private CustomPopupWindow windowDate;
    @BindView(R.id.cv_start)
    SingleCalendarList cvStart;
    private Context context;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Latest date reported by the calendar's selection callback; the sure button refuses to close
     * while it is empty.
     */
    private String selectDate;
    /**
     * Same list object as cvStart.adapter.data at init time; every preselection loop walks it.
     */
    private ArrayList<DateBean> dateBeans;
    /**
     * Start date as given to init, after any dotted-to-dashed conversion; show and reset fall back
     * to it.
     */
    private String intStartDate;
    private int currentDay;//现在日期

    /**
     * Date being matched during preselection; show and reset overwrite it on each run.
     */
    private String startDate;//默认开始日期
    private DialogOperateListener listener;
    private String maxDate;
    private String minDate;
    /**
     * Last date confirmed with the sure button; show reselects it while non-empty, and reset
     * empties it.
     */
    public String selectDateS;

    /**
     * Only stores the field. init hands its own minDate argument to the calendar, and inside init
     * that argument shadows this field.
     */
    public void setMinMaxDate(String minDate){
        this.minDate=minDate;
    }
    /**
     * Returns this so it can chain with init. The listener is used without a null check, so it
     * must be set before any button is tapped.
     */
    public DialogSingleCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public interface DialogOperateListener {
        void onDateSure(String startDate);

        void onDateCancel();
    }

    public DialogSingleCalendar(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Registers the callback that keeps selectDate in step with the calendar's selection.
     */
    public void initListeners() {
        cvStart.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String date) {
                selectDate = date;
            }
        });
    }

    /**
     * Returns this for chaining; must run once before show or onViewClicked.
     */
    public DialogSingleCalendar init(String startDate, String minDate, String endDate) {
        if (!TextUtils.isEmpty(startDate)) {
            // A date such as 2024.03.05 is parsed with pattern yyyy.MM.dd and printed with
            // yyyy-MM-dd as 2024-03-05, the form the day keys below use. Dates without a dot are
            // used as given.
            if (startDate.contains(".")) {
                startDate = DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(startDate, "yyyy.MM.dd"), "yyyy-MM-dd");
            }
        }
        if (!TextUtils.isEmpty(minDate)) {
            if (minDate.contains(".")) {
                minDate = DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(minDate, "yyyy.MM.dd"), "yyyy-MM-dd");
            }
        }
        // Inflating with this as root attaches the layout to this view and returns it, so
        // ButterKnife binds the dialog's own annotated fields.
        View inflate = inflate(context, R.layout.popup_calendar_filter_3, this);
        ButterKnife.bind(inflate);
        windowDate = new CustomPopupWindow(inflate);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        if (TextUtils.equals("至今", endDate) || TextUtils.isEmpty(endDate)) {
            DateUtil.timeStamp2Date(System.currentTimeMillis()/1000,"yyyy.MM.dd");
        }
        this.intStartDate = startDate;
        this.startDate = startDate;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        this.currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.dateBeans = cvStart.adapter.data;
        // The calendar gets init's converted minDate argument.
        cvStart.setMinDate(minDate);
        // With no start date, today's date is matched instead.
        if (TextUtils.isEmpty(startDate)) {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                String date = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                // A bean's key is its month string, a dash and its day, with a leading zero for a
                // one-character day: month string 2024-03 and day 5 give 2024-03-05. Every
                // matching bean is passed to cvStart.onClick.
                if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + date)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                } else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + date)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        } else {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + startDate)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                } else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + startDate)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        }
        // Runs after the preselection; selectDate is assigned only inside the callback registered
        // here.
        initListeners();
        return this;
    }
    /**
     * Reselects the last confirmed date, or else init's start date, or today if neither, then opens
     * the popup below view.
     */
    public void show(View view) {
        // Uses selectDateS when a date was confirmed; otherwise the loop picks the fallback.
        if (TextUtils.isEmpty(selectDateS)) {
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                // Sets startDate to init's start date, or to today in seconds-based "yyyy-MM-dd" form.
                startDate = TextUtils.isEmpty(intStartDate) ? DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd") : intStartDate;
                if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + startDate)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                } else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + startDate)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        } else {
            // Matches the confirmed date with the same zero-padded key rule as init.
            for (int i = 0; i < dateBeans.size(); i++) {
                DateBean dateBean = dateBeans.get(i);
                if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + selectDateS)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                } else {
                    if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + selectDateS)) {
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        }
        // The popup opens only after the calendar selection is set.
        windowDate.showAsDropDown(view);
    }

    @OnClick({R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel leaves selectDate and selectDateS unchanged.
                listener.onDateCancel();
                windowDate.dismiss();
                break;
            case R.id.tv_reset:
                // Clearing the confirmed date makes the next show() fall back to init's start date or today.
                selectDateS = "";
                // The calendar returns to today when init had no start date, and otherwise to that
                // start date.
                if (TextUtils.isEmpty(intStartDate)) {
                    for (int i = 0; i < dateBeans.size(); i++) {
                        DateBean dateBean = dateBeans.get(i);
                        startDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                        if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + startDate)) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        } else {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + startDate)) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < dateBeans.size(); i++) {
                        DateBean dateBean = dateBeans.get(i);
                        if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + intStartDate)) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        } else {
                            if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + intStartDate)) {
                                cvStart.onClick(cvStart.adapter.data.get(i));
                            }
                        }
                    }
                }
                // Reports init's start date as passed, which is empty or null, not today's date,
                // when none was given.
                listener.onDateSure(intStartDate);
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                // Without a picked date, a toast is shown and the popup stays open.
                if (TextUtils.isEmpty(selectDate)) {
                    RxToast.normal("请选择日期");
                    return;
                }
                // Kept so the next show reselects this date.
                selectDateS = selectDate;
                listener.onDateSure(selectDateS);
                windowDate.dismiss();
                break;
        }
    }

}
