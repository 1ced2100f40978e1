/*
 * Holds eight string fields for a category's packing, pricing and loss rate, all kept as text.
 */
package com.valnovan.market.ui.bean;

public class CategoryDetailBean {

    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String categoryName;
    public String specsUnit;
    public String priceWay;
    public String packType;
    public String lossRate;

}
