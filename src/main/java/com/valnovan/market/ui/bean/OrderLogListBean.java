/*
 * Maps an order's change history as a list of batches. Each batch has a creation time, a batch
 * number and a list of column changes, and each change records the column name with its old and
 * new value. An empty oldValue in the sample marks a column first set when the order was created.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

/**
 * Holds the batches in the order they arrive; the sample runs newest first, and no sorting happens
 * here.
 */
public class OrderLogListBean {

    /**
     * logs : [{"orderLog":[{"newValue":"京东001","columnName":"执行人","oldValue":"京东1"}],"createTime":"2022-01-14 17:10:14","batchNo":"2000020220114167784551472078848"},{"orderLog":[{"newValue":"京东1","columnName":"执行人","oldValue":""}],"createTime":"2022-01-14 16:57:33","batchNo":"2000020220114167783988541199872"},{"orderLog":[{"newValue":"C20220114002","columnName":"订单号","oldValue":""},{"newValue":"产品_京东已确认","columnName":"产品","oldValue":""},{"newValue":"1","columnName":"订单数量","oldValue":""},{"newValue":"2","columnName":"税率","oldValue":""},{"newValue":"12000","columnName":"委托单价","oldValue":""},{"newValue":"15000","columnName":"委托总价","oldValue":""},{"newValue":"2022-01-14","columnName":"标的日期","oldValue":""},{"newValue":"西南平原","columnName":"标的地点","oldValue":""},{"newValue":"这是一个备注信息","columnName":"备注信息","oldValue":""},{"newValue":"","columnName":"附件","oldValue":""},{"newValue":"订单号","columnName":"开单方式","oldValue":""},{"newValue":"","columnName":"执行人","oldValue":""},{"newValue":"。开单","columnName":"时间","oldValue":""}],"createTime":"2022-01-14 16:40:16","batchNo":"2000020220114167783503503613952"}]
     */

    public List<LogsBean> logs;

    /**
     * One batch of changes saved together, identified by batchNo, which is kept as a string
     * because it is a long digit run.
     */
    public static class LogsBean {
        /**
         * orderLog : [{"newValue":"京东001","columnName":"执行人","oldValue":"京东1"}]
         * createTime : 2022-01-14 17:10:14
         * batchNo : 2000020220114167784551472078848
         */

        public String createTime;
        public String batchNo;
        public List<OrderLogBean> orderLog;

        /**
         * One column change, with oldValue before and newValue after, both as text even for
         * numeric columns.
         */
        public static class OrderLogBean {
            /**
             * newValue : 京东001
             * columnName : 执行人
             * oldValue : 京东1
             */

            public String columnName;
            public String newValue;
            public String oldValue;
        }
    }
}
