/*
 * Holds chart points, each with cost, finish count, price and a date label, plus one overall task
 * summary, all as strings.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class ReportSummaryBean {

    /**
     * Starts null; each point carries its own dateString label.
     */
    public List<LineChartListBean> lineChartList;
    public TaskSummaryBean taskSummary;

    public static class LineChartListBean {

        public String cost;
        public String finishNum;
        public String price;
        public String dateString;
    }

    public static class TaskSummaryBean {

        public String finishNum;
        public String cost;
        public String price;
        public String weight;
    }
}
