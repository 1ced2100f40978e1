/*
 * Holds the order index figures, deal count, total fee, weight, price and cost, as strings.
 */
package com.valnovan.market.ui.bean;

public class OrderIndexBean {

    /**
     * dealNum : 0
     * totalFee : 0
     * weight : 1
     * price : 1
     * cost : 0
     */

    public String dealNum;
    public String totalFee;
    public String weight;
    public String price;
    public String cost;
}
