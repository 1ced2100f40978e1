/*
 * Holds report totals for a logged-in user id plus a per-staff breakdown list, with every amount
 * kept as a string.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class ReportCollectionBean {

    public String totalFee;
    public String cost;
    public String loginUserId;
    public String finishNum;
    public String price;
    /**
     * One entry per staff member; the list stays null until assigned, so check it before
     * iterating.
     */
    public List<StaffsBean> staffs;

    public static class StaffsBean {

        public String collectionId;
        public String aliasName;
        public String marketId;
        public String categoryName;
        public String cost;
        public String finishNum;
        public String price;
        public String phone;
        public String totalFee;
        public String isExact;
    }
}
