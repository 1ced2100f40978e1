/*
 * Holds a category name and a task count as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskInitBean {

    public String categoryName;
    public String taskNum;
}
