/*
 * Holds an overall summary and a list of per-day rows, each with its own sums and a
 * taskStaffFlowlist.
 */
package com.valnovan.market.ui.bean;

import com.valnovan.market.constants.RLRES;

import java.util.List;

public class FlowIndexDayBean {

    public SummaryBean summary;
    public List<ListBean> list;

    public static class ListBean {

        public String costSum;
        public String createTimeString;
        public String finishNumSum;
        public String price;
        /**
         * This list uses RLRES.SummaryBean, not the nested SummaryBean that the summary field
         * uses.
         */
        public List<RLRES.SummaryBean> taskStaffFlowlist;
    }

    public static class SummaryBean {

        public String costSum;
        public String finishNumSum;
        public String price;
    }
}
