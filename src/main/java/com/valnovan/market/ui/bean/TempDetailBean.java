/*
 * Holds the detail of one order together with two weight lists. grossWeightList and tareWeightList
 * use the same AddWeightBean type, so only the field tells a gross reading from a tare one.
 * OrderBean keeps prices, weights, amounts and fees as strings and nests the category settings in
 * UserCategoryBean.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class TempDetailBean {
    public List<AddWeightBean> grossWeightList;
    public List<AddWeightBean> tareWeightList;
    public OrderBean order;

    public static class OrderBean {
        public String payAmount;
        public String orderNo;
        public String deviceNo;
        public String taskNo;
        public String isPay;
        public String taskTitle;
        public String price;
        public String weight;
        public String marketId;
        public String marketName;
        public String amount;
        public String marketAddress;
        public String categoryName;
        public String bossName;
        public String staffId;
        public String farmerPhone;
        public String farmerName;
        public String farmerAmount;
        public String serviceFee;
        public String serviceFeePrice;
        public String taskCategory;
        public String payType;
        public UserCategoryBean userCategory;

        /**
         * Category settings carried with the order: pack type, pack way, size, unit, loss rate and
         * price mode, all as strings.
         */
        public static class UserCategoryBean {
            public String categoryNo;
            public String categoryName;
            public String packType;
            public String packWay;
            public String packSpecs;
            public String specsUnit;
            public String lossRate;
            public String priceWay;

        }
    }
}
