/*
 * Groups one order's details into three parts: orderVo holds the order's summary, usableAmount
 * holds an amount at the top level, and orderFinshVo holds completion fees and the car plate.
 * Every value is a string, so callers parse numbers and percentages such as "1.42%" themselves.
 */
package com.valnovan.market.ui.bean;

public class OrderDetailBean {

    /**
     * usableAmount :
     * orderFinshVo : {"extrasFee":"","carPlate":"","carriageFee":"","otherFee":"","agentFee":"","packFee":""}
     */
    public OrderVoBean orderVo;
    /**
     * A usableAmount field also exists inside OrderVoBean, and the two are filled separately.
     */
    public String usableAmount;
    public OrderFinshVoBean orderFinshVo;

    /**
     * Amounts, counts, completion rate, agent contact, status and trade type for one order, all
     * kept as text.
     */
    public static class OrderVoBean {
        /**
         * spentAmount : 269
         * averagePrice : 4
         * authedAmountString : 19000
         * completionRate : 1.42%
         * finishedNum : 0
         * orderNumString : 6
         * orderTitle : 1521野南瓜
         * agentPhone :
         * agentAddress :
         * createTime : 2021-12-27 15:21:00
         * orderNo : C20211227003
         * orderNum : 6
         * authedAmount : 19000
         * agentName :
         * status : 1
         * tradeType : 0
         */
        public String spentAmount;
        public String averagePrice;
        public String authedAmountString;
        public String completionRate;
        public String finishedNum;
        public String orderNumString;
        /**
         * finishedNumString is declared but does not appear in the sample, so it may stay null.
         */
        public String finishedNumString;
        public String orderTitle;
        public String agentPhone;
        public String agentAddress;
        public String createTime;
        public String orderNo;
        public String orderNum;
        public String authedAmount;
        public String agentName;
        public String status;
        public String tradeType;
        public String usableAmount;
    }

    /**
     * Completion costs (extras, carriage, other, agent, pack and work fees) plus the car plate,
     * each empty or null until set.
     */
    public static class OrderFinshVoBean {
        /**
         * extrasFee :
         * carPlate :
         * carriageFee :
         * otherFee :
         * agentFee :
         * packFee :
         * workFee :
         */
        public String extrasFee;
        public String carPlate;
        public String carriageFee;
        public String otherFee;
        public String agentFee;
        public String packFee;
        public String workFee;
    }
}
