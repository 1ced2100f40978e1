/*
 * Pairs an RLRES.SummaryBean summary with a list of rows, one per category.
 */
package com.valnovan.market.ui.bean;

import com.valnovan.market.constants.RLRES;

import java.util.List;

public class FlowCategoryCollectBean {

    public RLRES.SummaryBean summary;
    public List<CategoryListBean> categoryList;

    /**
     * Inside this file, this nested class shadows the top-level CategoryListBean, so categoryList
     * holds these rows. Its only constructor takes four arguments, so categoryName and orderNo
     * stay null unless assigned.
     */
    public static class CategoryListBean {
        public CategoryListBean(String cost, String price, String finishNum, String farmerName) {
            this.cost = cost;
            this.price = price;
            this.finishNum = finishNum;
            this.farmerName = farmerName;
        }

        public String finishNum;
        public String cost;
        public String categoryName;
        public String orderNo;
        public String price;
        public String farmerName;
    }
}
