/*
 * Holds task and trust counts as ints plus two lists. taskList uses the nested TaskListBean, while
 * trustList uses the separate top-level com.valnovan.market.ui.bean.TaskListBean, so the two lists
 * hold different types that share a simple name.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class TaskIndexBean {

    public int taskCount;
    public int trustCount;
    public List<TaskListBean> taskList;
    public List<com.valnovan.market.ui.bean.TaskListBean> trustList;

    public static class TaskListBean {
        /**
         * The only constructor takes isShowAdd, so every instance carries that flag, and the
         * remaining fields stay at their defaults.
         */
        public TaskListBean(int isShowAdd) {
            this.isShowAdd = isShowAdd;
        }

        public String categoryName;
        public String finishNum;
        public String requiredTime;
        public String seriesNo;
        public String price;
        public String status;
        public String userType;
        public String createTime;
        public String staffId;
        public String taskNum;
        public String taskNo;
        public String taskTitle;

        public double rate;
        public String owner;
        public String isCreate;

        public int isShowAdd;
    }
}
