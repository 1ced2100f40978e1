/*
 * Groups two lists: points for a line chart and totals per category.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class BossClassifyChartBean {

    public List<LineChartBean> lineChart;
    public List<ClassifyBean> classify;

    /**
     * One line-chart point, made of a crossAxle string, an int finishedNum and a double
     * spentAmount.
     */
    public static class LineChartBean {

        public String crossAxle;
        public int finishedNum;
        public double spentAmount;
    }

    public static class ClassifyBean {

        public int orderCount;
        public String tone;
        public double spentAmount;
        public double averagePrice;
        public String category;
        public int finishedNum;
    }
}
