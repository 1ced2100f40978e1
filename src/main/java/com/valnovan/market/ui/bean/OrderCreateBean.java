/*
 * Holds the order number returned after creating an order.
 */
package com.valnovan.market.ui.bean;

public class OrderCreateBean {

    /**
     * orderNo : C20211227005
     */

    public String orderNo;
}
