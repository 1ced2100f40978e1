package com.valnovan.market.ui.widget.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * One item of a calendar list. In the day lists monthStr is "yyyy-MM" and day the unpadded day
 * ("5"); in the month list monthStr is the year ("2024") and day the unpadded month ("3"). Headings
 * and the blanks before a month's first weekday have no day.
 */
public class DateBean {
    static final int HEAD = 0;
    static final int CELL = 1;

    final int itemType;
    private final String monthStr;
    private final String day;
    /**
     * 0 plain, 1 picked (a single pick or either end of a range), 2 inside a picked range.
     */
    int state;
    boolean enabled = true;

    DateBean(int itemType, String monthStr, String day) {
        this.itemType = itemType;
        this.monthStr = monthStr;
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    /**
     * "yyyy-MM-dd" for a day, e.g. "2024-03-05".
     */
    public String getDate() {
        return monthStr + (day.length() == 1 ? "-0" : "-") + day;
    }

    /**
     * The last {@code months} months up to this one, each a heading, blanks from Sunday and its days.
     */
    static ArrayList<DateBean> days(int months) {
        ArrayList<DateBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1 - months);
        for (int m = 0; m < months; m++) {
            String month = String.format(Locale.US, "%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
            list.add(new DateBean(HEAD, month, null));
            for (int i = Calendar.SUNDAY; i < c.get(Calendar.DAY_OF_WEEK); i++) {
                list.add(new DateBean(CELL, month, null));
            }
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                list.add(new DateBean(CELL, month, String.valueOf(d)));
            }
            c.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * Last year and this year, twelve months each; months after the current one can't be picked.
     */
    static ArrayList<DateBean> months() {
        ArrayList<DateBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        for (int y = year - 1; y <= year; y++) {
            list.add(new DateBean(HEAD, String.valueOf(y), null));
            for (int m = 1; m <= 12; m++) {
                DateBean bean = new DateBean(CELL, String.valueOf(y), String.valueOf(m));
                bean.enabled = y < year || m <= month;
                list.add(bean);
            }
        }
        return list;
    }
}
