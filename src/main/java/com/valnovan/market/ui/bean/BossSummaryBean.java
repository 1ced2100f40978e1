/*
 * Holds a begin time and an end time plus a nested summary of two string totals.
 */
package com.valnovan.market.ui.bean;

public class BossSummaryBean {

    public String beginTime;
    public String endTime;
    public SummaryBean summary;

    public static class SummaryBean {

        public String finishedNum;
        public String spentAmount;
    }
}
