/*
 * When the path lookup succeeds, shares a WeChat mini program using the returned path, working
 * through the application instance rather than the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.valnovan.market.App;
import com.valnovan.market.ui.bean.PathBean;
import com.valnovan.market.utils.NetEngine;
import com.valnovan.market.wxapi.WeChatUtil;

public class ShareMiniPresenter extends BasePresenter<BaseView> {

    public void getPath(String user_id,String goods_id){
        requestNormalData(NetEngine.getService().getPath(user_id,goods_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                PathBean bean = (PathBean)res.getData();
                // A new WeChatUtil is created and initialised on every success before the static
                // share call; bean must not be null or reading path throws NullPointerException.
                WeChatUtil util = new WeChatUtil();
                util.init(App.getInstance());
                WeChatUtil.shareMiniApp(App.getInstance(),bean.path);
                return false;
            }
        },true);
    }
}
