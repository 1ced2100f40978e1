/*
 * Holds a category's id and display name as plain strings.
 */
package com.valnovan.market.ui.bean;

public class ReportCategoryBean {

    public String categoryId;
    public String categoryName;
}
