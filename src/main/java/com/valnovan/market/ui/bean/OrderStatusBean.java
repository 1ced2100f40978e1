/*
 * Pairs a display name with a status code string.
 */
package com.valnovan.market.ui.bean;

public class OrderStatusBean {

    public String name;
    public String status;

    public OrderStatusBean(String name, String status) {
        this.name = name;
        this.status = status;
    }
}
