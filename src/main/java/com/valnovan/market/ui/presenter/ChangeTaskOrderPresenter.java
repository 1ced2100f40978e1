/*
 * Renames a task: taskEditTitle forwards taskId and the new title through requestNormalData with
 * the extra true argument. It then passes the whole response, cast to RES, to view.taskEditTitle,
 * and the title is not checked here.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.ChangeTaskOrderView;
import com.valnovan.market.utils.NetEngine;

public class ChangeTaskOrderPresenter extends BasePresenter<ChangeTaskOrderView> {
    public void taskEditTitle(String taskId, String title) {
        requestNormalData(NetEngine.getService().taskEditTitle(taskId, title), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskEditTitle((RES) res);
                return false;
            }
        }, true);
    }
}
