/*
 * Pairs a month label with an int selection flag, both set through the constructor.
 */
package com.valnovan.market.ui.bean;

public class SingleMonthBean {

    public String month;
    public int isSelect;

    public SingleMonthBean(String month, int isSelect) {
        this.month = month;
        this.isSelect = isSelect;
    }
}
