/*
 * Groups the withdrawals for one queried month: the month's outgoing total and a list of ListBean
 * rows, each a short withdrawal summary.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class WithdrawalRecordBean {
    public String queryMonth;
    public String outAmount;
    public List<ListBean> list;

    public static class ListBean {
        public String withdrawNo;
        public String applyAmount;
        public String createTime;
        public String channel;
        public String status;
        public String reason;
    }
}
