/*
 * Pages through the pre-task list and initializes a chosen task, passing its TaskInitBean to the
 * view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.view.CBelongTrustOrder2View;
import com.valnovan.market.utils.NetEngine;

public class CBelongTrustOrder2Presenter extends RLRVPresenter<CBelongTrustOrder2View> {
    @Override
    public void getData() {
        // The keyword filter is always empty and the last argument is "1", where
        // CBelongTrustOrderPresenter passes the view's keyword and an empty string.
        requestNormalListData(NetEngine.getService().taskPreList("", page + "", pageSize + "", "1"));
    }

    public void taskInit(String taskId) {
        requestNormalData(NetEngine.getService().taskInit(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskInit((TaskInitBean)res.getData());
                return false;
            }
        }, true);
    }
}
