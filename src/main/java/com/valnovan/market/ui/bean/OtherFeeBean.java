/*
 * Pairs a fee name with its amount as text.
 */
package com.valnovan.market.ui.bean;

public class OtherFeeBean {

    public String name;
    public String money;

    public OtherFeeBean(String name, String money) {
        this.name = name;
        this.money = money;
    }
}
