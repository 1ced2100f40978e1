package com.valnovan.market.ui.bean;

/**
 * Order summary, all strings. In the sample, completionRate 1.42% matches spentAmount 269 over
 * authedAmount 19000 (269 / 19000 ≈ 0.0142), while finishedNum is 2 of orderNum 6.
 */
public class OrderBossBean {

    /**
     * spentAmount : 269
     * averagePrice : 4
     * authedAmountString : 19000
     * completionRate : 1.42%
     * finishedNum : 2
     * orderNumString : 6
     * orderTitle : 1521野南瓜
     * agentPhone :
     * agentAddress :
     * createTime : 2021-12-27 15:21:00
     * orderNo : C20211227003
     * orderNum : 6
     * authedAmount : 19000
     * agentName :
     * status : 1
     * tradeType : 0
     */

    public String spentAmount;
    public String averagePrice;
    public String authedAmountString;
    public String completionRate;
    public String finishedNum;
    public String orderNumString;
    public String orderTitle;
    public String agentPhone;
    public String agentAddress;
    public String createTime;
    public String orderNo;
    public String orderNum;
    public String authedAmount;
    public String agentName;
    public String status;
    public String tradeType;
}
