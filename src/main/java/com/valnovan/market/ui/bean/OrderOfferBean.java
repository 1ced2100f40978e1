package com.valnovan.market.ui.bean;

import java.util.List;

/**
 * payType is an int and reads 0 when unset. failOrder and successOrder both use SuccessOrderBean.
 */
public class OrderOfferBean {

    /**
     * payType : 0
     * failMsg : 委托单交易不能超过:287500.0000
     * failOrder : []
     */

    public int payType;
    public String failMsg;
    public List<SuccessOrderBean> failOrder;
    public List<SuccessOrderBean> successOrder;

    public static class SuccessOrderBean {
        /**
         * weight : 150.00
         * farmerName :
         * serviceFee : 5.00
         * amount : 450.00
         * farmerPhone :
         * price : 3.00
         * type : 0
         */

        public String weight;
        public String farmerName;
        public String serviceFee; //货款委托时： 福卡模式不显示服务费
        public String amount;
        public String farmerPhone;
        public String price;
        public String type; //商品类型 0：普通，1福卡，2保供模式, 3薪福模式（区别于福卡模式）
    }
}
