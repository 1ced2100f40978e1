/*
 * Holds a news item's title, content and URL as strings.
 */
package com.valnovan.market.ui.bean;

public class SysNewsBean {

    public String newsContent;
    public String newsTitle;
    public String newsUrl;
}
