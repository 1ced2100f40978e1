/*
 * Holds an int yearMonth set at construction, plus an int flag that stays 0 until setFlag changes
 * it.
 */
package com.valnovan.market.ui.bean;

public class YearMonthBean {
    public int yearMonth;

    public int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public YearMonthBean(int yearMonth) {
        this.yearMonth = yearMonth;
    }
}
