/*
 * Holds one completed-task row with identifiers, title, type, and price, count and cost figures
 * kept as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskCompleteListBean {

    public String seriesNo;
    public String taskNo;
    public String isMarket;
    public String price;
    public String finishNum;
    public String cost;
    public String dealNum;
    public String type;
    public String taskTitle;
}
