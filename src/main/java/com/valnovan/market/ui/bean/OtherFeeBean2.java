/*
 * Pairs a fee name with the amounts before and at payment.
 */
package com.valnovan.market.ui.bean;

public class OtherFeeBean2 {

    public String name;
    public String moneyBefore; // 付款前的费用
    public String moneyAfter; // 实付款时的费用

    /**
     * Stores all three values as given, without parsing or checks.
     */
    public OtherFeeBean2(String name, String moneyBefore, String moneyAfter) {
        this.name = name;
        this.moneyBefore = moneyBefore;
        this.moneyAfter = moneyAfter;
    }
}
