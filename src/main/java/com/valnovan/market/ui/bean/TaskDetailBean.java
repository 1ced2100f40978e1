/*
 * Holds a task's details: the task itself, a second TaskBean in the staff field, and a list of
 * per-staff rows. Most values are strings, but rate and several ListStaffBean amounts are doubles,
 * so those read 0.0 rather than null until set.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class TaskDetailBean {

    public TaskBean task;
    /**
     * Same type as task; each of its fields may be null independently of task's.
     */
    public TaskBean staff;
    public List<ListStaffBean> listStaff;

    public static class TaskBean {

        public String price;
        public String cost;
        public String dealNum;
        public String finishNum;
        public String totalFee;
        public String categoryName;
        public String taskTitle;
        public String owner;
        public String feeCheckStatus;
        public String createTime;
        /**
         * A primitive double, unlike the neighbouring string fields, so it is 0.0 when never
         * assigned.
         */
        public double rate;
        public String seriesNo;
        public String taskNo;
        public String isDisplay;
        public String status;
        public String isCreate;
        public String isFee;
        public String paid;
        public String unpaid;
        public String taskNum;
        public String staffId;
        public String userType;
        public String isDayTask;
        public String isRelate;
        public String isSecond;
        public String isOnOff;
        public String staffNickName;
        public String staffPhone;
        public String staffAvatar;
        public String partnerIds;
        public String agentIds;
    }

    public static class ListStaffBean {

        public String staffNickName;
        public double cost;
        public String superiorNickName;
        public String taskStaffId;
        public double finishNum;
        public String type;
        public String isSelf;
        public String status;
        public double price;
        public double rate;
        public String marketId;
        public String tone;
        /**
         * unpaid is a double but paid below is a String, so any arithmetic between them needs an
         * explicit parse first.
         */
        public double unpaid;
        public String paid;
    }
}
