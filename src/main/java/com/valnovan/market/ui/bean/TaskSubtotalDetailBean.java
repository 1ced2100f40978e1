/*
 * Pairs one SummaryBean of task totals with a list of StaffsBean rows. Each row names a staff user
 * and their superior, with counts, price and type. All values are strings.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class TaskSubtotalDetailBean {
    public SummaryBean summary;
    public List<StaffsBean> staffs;

    public static class SummaryBean {
        public String taskTitle;
        public String dealNum;
        public String finishNum;
        public String price;
        public String cost;
        public String totalFee;
    }

    public static class StaffsBean {
        public String staffUserId;
        public String staffNickName;
        public String superiorId;
        public String superiorNickName;
        public String dealNum;
        public String price;
        public String finishNum;
        public String type;
    }
}
