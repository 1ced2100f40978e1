/*
 * Holds the full record of one withdrawal, all as strings: amounts, fee, bank account, channel,
 * times, status, reason and note.
 */
package com.valnovan.market.ui.bean;

public class WithdrawDetailBean {
    public String withdrawNo;
    public String applyAmount;
    public String createTime;
    public String bankName;
    public String amount;
    public String serviceFee;
    public String channel;
    public String finishTime;
    public String status;
    public String reason;
    public String agentNote;
    public String accountName;
    public String accountNum;
    public String planTime;
}
