/*
 * Holds one tally-book entry as flat text fields: several fee amounts, counts, status, type, and
 * both raw and preformatted timestamps.
 */
package com.valnovan.market.ui.bean;

public class TallyBookBean {

    public String agentFee;
    public String carriageFee;
    public String cost;
    public String createTime;
    /**
     * Sits beside createTime; both are strings, and nothing in this class parses or formats them.
     */
    public String createTimeString;
    public String dealNum;
    public String deferNum;
    /**
     * extend1 through extend5 match the same-named fields in TaskFeeInitBean and TaskFeeListBean.
     */
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String extend5;
    public String finishNum;
    public String finishTimeString;
    public String handFee;
    public String manageFee;
    public String otherFee;
    public String packFee;
    public String price;
    public String seriesNo;
    public String serviceFee;
    public String status;
    public String taskTitle;
    public String totalFee;
    public String type;
    public String updateTime;
    public String workFee;

}
