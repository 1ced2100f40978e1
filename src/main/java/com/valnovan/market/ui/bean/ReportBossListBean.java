/*
 * Pairs boss and farmer names and phones with a deal count, weight, price and trade time, all kept
 * as strings.
 */
package com.valnovan.market.ui.bean;

public class ReportBossListBean {

    public String bossName;
    public String bossId;
    public String bossPhone;
    public String farmerName;
    public String farmerPhone;
    public String dealNum;
    public String weight;
    public String price;
    public String tradeTime;
}
