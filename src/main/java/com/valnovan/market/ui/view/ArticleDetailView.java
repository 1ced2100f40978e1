/*
 * A single callback hands the implementing screen one article's detail bean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.MsgArticleDetailBean;

/*------------------------------------文章详情-----------------------------------*/
public interface ArticleDetailView extends BaseView{
    void articles(MsgArticleDetailBean result);
}
