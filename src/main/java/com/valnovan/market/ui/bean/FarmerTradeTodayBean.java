/*
 * Holds twenty-nine public string fields for one trade record, covering weights, price, fees,
 * payment state and timestamps.
 */
package com.valnovan.market.ui.bean;

public class FarmerTradeTodayBean {

    /**
     * Weights appear twice, as tareWeight and grossWeight and as tareWeightStr and grossWeightStr.
     * Nothing here keeps the two forms in step.
     */
    public String tareWeightStr;
    public String grossWeight;
    public String bossName;
    public String status;
    public String grossDeviceNo;
    public String marketAddress;
    public String isModify;
    public String marketName;
    public String payType;
    public String loss;
    public String orderNo;
    public String createTimeDate;
    public String isDefer;
    public String tareWeight;
    public String payTime;
    public String price;
    public String isPay;
    public String serviceFee;
    public String agentName;
    public String grossWeightStr;
    public String grossNo;
    public String categoryName;
    public String cancelTime;
    public String paid;
    public String amount;
    public String weight;
    public String barCode;
    public String createTime;
    public String payAmount;

}
