/*
 * Holds one staff member's totals together with a list of rows, each naming a market with dates,
 * amount, counts and fees, all kept as strings.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class SeriesStaffDetailBean {

    /**
     * staff and addressList both start null until assigned.
     */
    public StaffBean staff;
    public List<AddressListBean> addressList;

    public static class StaffBean {

        public String price;
        public String cost;
        public String categoryName;
        public String isExact;
        public String dealNum;
        public String finishNum;
        public String totalFee;
    }

    public static class AddressListBean {

        public String createTime;
        public String amount;
        public String categoryName;
        public String totalFee;
        public String dateString;
        public String marketName;
        public String dealNum;
        public String finishNum;
    }
}
