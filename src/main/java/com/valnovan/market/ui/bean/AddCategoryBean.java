/*
 * Holds a category string and a delFlag string, both set by its constructor.
 */
package com.valnovan.market.ui.bean;

public class AddCategoryBean {

    public String category;
    public String delFlag;

    public AddCategoryBean(String category, String delFlag) {
        this.category = category;
        this.delFlag = delFlag;
    }
}
