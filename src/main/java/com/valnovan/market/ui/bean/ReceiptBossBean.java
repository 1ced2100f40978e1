package com.valnovan.market.ui.bean;

/**
 * All values are strings. In the sample, amount 30 equals price 2 times weight 15.
 */
public class ReceiptBossBean {

    /**
     * orderNo : W20220208000000553003
     * createTime : 2022-02-08 16:02:00
     * price : 2
     * amount : 30
     * marketName : 市场1-徐泾市场
     * receiptNo : 082200208046682131603
     * weight : 15
     * taskNo : 10100000042002113002
     * category : 萝卜
     * title : 【产地直供】萝卜
     */

    public String orderNo;
    public String createTime;
    public String price;
    public String amount;
    public String marketName;
    public String receiptNo;
    public String weight;
    public String taskNo;
    public String category;
    public String title;
}
