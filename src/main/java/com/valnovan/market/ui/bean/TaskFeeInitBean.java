/*
 * Holds one staff member's fee breakdown for a task, along with payment and check status, a remark
 * and five extension slots, all as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskFeeInitBean {

    public String totalFee;
    public String manageFee;
    public String workFee;
    public String otherFee;
    public String packFee;
    public String handFee;
    public String agentFee;
    public String carriageFee;
    public String staffId;
    public String type;
    public String feePayStatus;
    public String remark;
    public String feePayType;
    public String feeCheckStatus;
    public String feeCheckReason;
    /**
     * extend1 to extend5 line up with extend1Sum to extend5Sum in TaskFeeListBean.FeeSumBean.
     */
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String extend5;
}
