/*
 * Plain data holder for a task summary, with string fields, a double rate and no behaviour.
 */
package com.valnovan.market.ui.bean;

public class TaskPreListBean {
    public String taskNo;
    public String taskTitle;
    public String categoryName;
    public String requiredTime;
    public String taskNum;
    public String owner;
    public String status;
    public String isCreate;
    public String userType;
    public String phone;
    public double rate;
}
