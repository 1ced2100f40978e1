package com.valnovan.market.ui.bean;

import java.math.BigDecimal;

public class PreCompleteInitBean {

    /**
     * serviceFee :
     * amount : 15000.0000
     * manageFee : 0.0000
     * weight : 3750.0000
     * isCreate : 100
     * costPrice :
     * managePrice :
     * totalFee : 0.0000
     * price : 4.0000
     * <p>
     * managePrice: 托管价 补充托管价时显示
     */

    public String serviceFee;
    public String amount;
    public String manageFee;
    public String weight;
    public String isCreate;
    public String costPrice;
    public String managePrice;
    public String totalFee;
    /**
     * BigDecimal, unlike the string fields. In the sample, amount 15000.0000 equals weight
     * 3750.0000 times price 4.0000.
     */
    public BigDecimal price;
}
