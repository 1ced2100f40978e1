/*
 * Holds one task row in a series listing: identifiers, title, type, category, count and flags, all
 * as strings.
 */
package com.valnovan.market.ui.bean;

public class SeriesTaskListBean {

    public String seriesNo;
    public String taskNo;
    public String isMarket;
    public String taskTitle;
    public String type;
    public String createTime;
    public String categoryName;
    public String taskNum;
    public String isDayTask;
}
