/*
 * A category id and name, plus a local isSelect flag starting false.
 */
package com.valnovan.market.ui.bean;

public class OrderCategoryNameBean {

    /**
     * categoryId : 38
     * categoryName : 杨桃
     */
    public String categoryId;
    public String categoryName;
    public boolean isSelect = false;
}
