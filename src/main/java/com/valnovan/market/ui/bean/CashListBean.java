/*
 * Nests three levels: overall summary sums, then a list of days with their own in and out sums,
 * then the billCashList entries for each day.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class CashListBean {

    public SummaryBean summary;
    public List<ListBean> list;

    /**
     * Totals for the whole result, kept apart from the per-day sums in ListBean.
     */
    public static class SummaryBean {

        public String outAmountSum;
        public String inAmountSum;
    }

    public static class ListBean {

        public String inAmountSum;
        public String outAmountSum;
        public String billDay;
        public List<BillCashListBean> billCashList;

        /**
         * One cash entry, in which amounts and balances such as curBalance are strings. Its params
         * field is an empty ParamsBean with no fields.
         */
        public static class BillCashListBean {

            public String remark;
            public String updateBy;
            public String updateTime;
            public String createTime;
            public String delFlag;
            public String balance;
            public String curBalance;
            public String amount;
            public String type;
            public String createBy;
            public String id;
            public String billDate;
            public String cusId;
            public String cusName;
            public String searchValue;
            public String userId;
            public String cashNo;
            public ParamsBean params;

            public static class ParamsBean {
            }
        }
    }
}
