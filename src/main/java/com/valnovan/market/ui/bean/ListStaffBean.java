package com.valnovan.market.ui.bean;

/**
 * Staff fee entry for a task. Every fee, including totalFee and extend1 to extend5, is a
 * two-decimal string. In the sample, totalFee 85.00 is not the sum of the individual fees, so
 * treat it as a value of its own.
 */
public class ListStaffBean {

    /**
     * taskStaffId : 154
     * staffId :
     * type : 0
     * workFee : 50.00
     * carriageFee : 0.00
     * remark : 测试备注
     * feeCheckStatus :
     * feeCheckReason : 测试审核原因
     * feePayStatus :
     * feePayType :
     * totalFee : 85.00
     * extend1 : 0.00
     * extend2 : 110.00
     * extend3 : 110.00
     * extend4 : 160.00
     * extend5 : 110.00
     * staffPhone :
     * staffNickName :
     * marketId : 2
     * staffAvatar :
     * manageFee : 14.00
     * agentFee : 12.00
     * otherFee : 13.00
     * handFee : 14.00
     * packFee : 13.00
     * extrasFee : 12.00
     */
    public String taskStaffId;
    public String staffId;
    public String type;
    public String workFee;
    public String carriageFee;
    public String remark;
    public String feeCheckStatus;
    public String feeCheckReason;
    public String feePayStatus;
    public String feePayType;
    public String totalFee;
    public String staffPhone;
    public String staffNickName;
    public String marketId;
    public String staffAvatar;
    public String manageFee;
    public String agentFee;
    public String otherFee;
    public String handFee;
    public String packFee;
    public String extrasFee;
    public String extend1;
    public String extend2;
    public String extend3;
    public String extend4;
    public String extend5;
}
