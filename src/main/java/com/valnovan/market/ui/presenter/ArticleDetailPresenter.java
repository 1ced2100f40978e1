/*
 * Fetches one message article by id and passes its MsgArticleDetailBean to the view's articles
 * method.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.MsgArticleDetailBean;
import com.valnovan.market.ui.view.ArticleDetailView;
import com.valnovan.market.utils.NetEngine;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {
    public void msgArticleDetail(String id) {
        requestNormalData(NetEngine.getService().msgArticleDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast without a check, so a payload of another type throws
                // ClassCastException inside this callback.
                view.articles((MsgArticleDetailBean) res.getData());
                return false;
            }
        });
    }
}
