/*
 * Holds one article's view count, id, creation time, title and content, all as plain strings.
 */
package com.valnovan.market.ui.bean;

public class MsgArticleDetailBean {

    /**
     * totalView : 1340
     * articleId : 22
     * createTime : 2020-04-30 13:15:00
     * articleTitle :
     * articleContent :
     */

    public String totalView;
    public String articleId;
    public String createTime;
    public String articleTitle;
    public String articleContent;
}
