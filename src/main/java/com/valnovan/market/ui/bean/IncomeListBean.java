/*
 * Maps a grouped income report. The top level has a summary of totals and a list of day groups,
 * each day holds its own totals, and each day's billIncomeList holds the individual bills. Every
 * numeric value is kept as decimal text, such as "5329130.50", so sums are neither recomputed nor
 * rounded here.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class IncomeListBean {

    /**
     * summary : {"weightSum":"797526.00","amountSum":"5329130.50","balanceSum":"796135.00","totalFeeSum":"85150.50"}
     */
    public SummaryBean summary;
    /**
     * One entry per billing day. A null or empty list means no days, which callers must handle
     * before iterating.
     */
    public List<ListBean> list;

    /**
     * Whole-report totals, one string per summed measure.
     */
    public static class SummaryBean {
        /**
         * weightSum : 797526.00
         * amountSum : 5329130.50
         * balanceSum : 796135.00
         * totalFeeSum : 85150.50
         */
        public String weightSum;
        public String amountSum;
        public String balanceSum;
        public String totalFeeSum;
    }

    /**
     * Day-level subtotal: billDay names the day, and amount, num and weight total that day's
     * bills.
     */
    public static class ListBean {
        /**
         * billDay : 2021-02-04
         * amount : 3919837.00
         * num : 476
         * weight : 549718.00
         */
        public String billDay;
        public String amount;
        public String num;
        public String weight;
        /**
         * The bills behind this day's subtotal, each a BillIncomeListBean.
         */
        public List<BillIncomeListBean> billIncomeList;

        /**
         * One stored income bill with its fees, weight, category, customer and audit fields
         * (createBy, createTime, updateBy, updateTime), all as strings.
         */
        public static class BillIncomeListBean {
            /**
             * enterFee : 10620.00
             * amount : 52970.00
             * stallFee : 78.00
             * totalFee : 10620.00
             * weight : 38530.00
             * balance : 0.00
             * num : 16
             * billDate : 2021-02-04
             * queryMonth : 2021-02
             * incomeNo : BS20210205025005238
             * remark :
             * extend1 : 0
             * extend5 : 1
             * carriageFee : 9722.00
             * searchValue :
             * extend2 : 1
             * extend3 : 0
             * createBy : 系统
             * extend4 : 3
             * params : {}
             * createTime : 2021-02-05 14:50:05
             * updateTime : 2021-02-05 14:50:05
             * type : 100
             * updateBy : 系统
             * categoryName : 草莓
             * cusId :
             * id :
             * cusName :
             * address :
             * userId : 2
             */
            public String enterFee;
            public String amount;
            public String stallFee;
            public String totalFee;
            public String weight;
            public String balance;
            public String num;
            public String billDate;
            public String queryMonth;
            public String incomeNo;
            public String remark;
            public String extend1;
            public String extend5;
            public String carriageFee;
            public String searchValue;
            public String extend2;
            public String extend3;
            public String createBy;
            public String extend4;
            /**
             * ParamsBean declares no fields, so this object carries no values of its own.
             */
            public ParamsBean params;
            public String createTime;
            public String updateTime;
            public String type;
            public String updateBy;
            public String categoryName;
            public String cusId;
            public String id;
            /**
             * delFlag is declared here but does not appear in the sample above, so it may stay
             * null.
             */
            public String delFlag;
            public String cusName;
            public String address;
            public String userId;

            public static class ParamsBean {
            }
        }
    }
}
