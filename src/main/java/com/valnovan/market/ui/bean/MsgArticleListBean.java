package com.valnovan.market.ui.bean;

/**
 * Article list row. The sample articleTitle begins with its articleType.
 */
public class MsgArticleListBean {

    /**
     * totalView : 40
     * articleId : 2
     * createTime : 2020-04-15 17:20:58
     * articleTitle : 咨询 | 打造市场样板，一份严谨的管理制度
     * articleType : 咨询
     */

    public String totalView;
    public String articleId;
    public String createTime;
    public String articleTitle;
    public String articleType;
}
