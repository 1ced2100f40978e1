/*
 * Groups three lists of receipt, order and friend entries, each element a nested class of string
 * fields. Any list left unset stays null.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class HomeInfoBean {

    public List<ReceiptVosBean> receiptVos;
    public List<OrderVosBean> orderVos;
    public List<FriendVosBean> friendVos;


    /**
     * One receipt entry, with amount, price and weight kept as strings.
     */
    public static class ReceiptVosBean {

        public String marketName;
        public String category;
        public String createTime;
        public String orderNo;
        public String amount;
        public String price;
        public String receiptNo;
        public String taskNo;
        public String weight;
        public String title;
    }

    /**
     * Several values come twice, raw and as a variant ending in String, such as averagePrice and
     * averagePriceString. Both are plain text, and nothing here derives one from the other.
     */
    public static class OrderVosBean {

        public String tradeType;
        public String averagePrice;
        public String completionRate;
        public String orderNum;
        public String orderNo;
        public String agentName;
        public String spentAmount;
        public String finishedNum;
        public String createTime;
        public String status;
        public String authedAmount;
        public String averagePriceString;
        public String spentAmountString;
        public String orderNumString;
        public String authedAmountString;
        public String orderTitle;
        public String finishedNumString;
        public String agentAddress;
        public String agentPhone;
    }

    /**
     * Carries the same ten string fields as FriendBossDetailBean.FriendBean, but as a separate
     * type.
     */
    public static class FriendVosBean {

        public String isAuth;
        public String nickName;
        public String agentId;
        public String totalTradeNum;
        public String tradeNum;
        public String spentAmount;
        public String avatar;
        public String phone;
        public String realName;
        public String friendId;
    }
}
