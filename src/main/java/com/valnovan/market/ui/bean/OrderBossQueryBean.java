/*
 * Pairs an order number with its title for an order query.
 */
package com.valnovan.market.ui.bean;

public class OrderBossQueryBean {

    /**
     * orderTitle : 1257土豆
     * orderNo : C20211113001
     */
    public String orderNo;
    public String orderTitle;

    /**
     * Stores both values as given, without checks, so either may be null.
     */
    public OrderBossQueryBean(String orderNo, String orderTitle) {
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
    }
}
