/*
 * Wraps a single TaskBean under the field task, so the data arrives nested one level deep.
 * TaskBean keeps every value as a String, including the fees, counts and paid and unpaid amounts,
 * so any sum or comparison needs parsing first. An absent value stays null.
 */
package com.valnovan.market.ui.bean;

public class TaskStaffDetailBean {
    public TaskBean task;

    /**
     * Flat holder for one task's details and the assigned staff member's avatar, nickname and
     * phone.
     */
    public static class TaskBean {
        public String taskNo;
        public String taskTitle;
        public String categoryName;
        public String type;
        public String isSelf;
        public String isCreate;
        public String isFee;
        public String owner;
        public String extend1;
        public String extend2;
        public String extend3;
        public String extend4;
        public String extend5;
        public String staffId;
        public String phone;
        public String relateNo;
        public String price;
        public String status;
        public String cost;
        public String totalFee;
        public String workFee;
        public String serviceFee;
        public String packFee;
        public String handFee;
        public String carriageFee;
        public String agentFee;
        public String otherFee;
        public String dealNum;
        public String finishNum;
        public String paid;
        public String unpaid;
        public String remark;
        public String isDisplay;
        public String staffAvatar;
        public String staffNickName;
        public String staffPhone;
    }
}
