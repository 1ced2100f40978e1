/*
 * Holds completion totals: a cost sum, a finished fee sum and a nested breakdown of fee sums by
 * kind, all as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskCompleteInitBean {

    public String costSum;
    public FeeSumBean feeSum;
    public String finshFeeSum;

    public static class FeeSumBean {

        public String workFeeSum;
        public String otherFeeSum;
        public String packFeeSum;
        public String totalFeeSum;
        public String agentFeeSum;
        public String carriageFeeSum;
        public String extrasFeeSum;
    }
}
