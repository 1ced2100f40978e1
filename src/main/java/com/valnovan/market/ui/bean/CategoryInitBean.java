/*
 * Holds the same eight category fields as CategoryDetailBean, plus weight and isDel strings.
 */
package com.valnovan.market.ui.bean;

public class CategoryInitBean {

    public String weight;
    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String categoryName;
    public String specsUnit;
    public String priceWay;
    public String packType;
    public String lossRate;
    public String isDel;

}
