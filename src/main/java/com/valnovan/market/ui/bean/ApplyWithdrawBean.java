/*
 * Holds one withdrawNo string and has only Java's default constructor.
 */
package com.valnovan.market.ui.bean;

public class ApplyWithdrawBean {

    public String withdrawNo;
}
