/*
 * Holds a task's number, title, owner, staff id and category as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskCreateBean {

    public String owner;
    public String taskNo;
    public String taskTitle;
    public String staffId;
    public String categoryId;
    public String categoryName;
}
