/*
 * Shows completed task series as a paged list and deletes a task by number. getData picks one of
 * two service lists from the view's "type" parameter, and both return through
 * view.taskCompleteList. taskDel reports its whole response as RES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.CompleteTaskView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class CompleteTaskPresenter extends RLRVPresenter<CompleteTaskView> {
    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String type = map.get("type");
        // A switch on a null String throws NullPointerException, so the view must always supply
        // "type". Any value other than "1" or "2" matches no case and sends no request.
        switch (type) {
            case "1":
                // Type "1" loads task series and type "2" loads staff series; both send the same
                // dates, page and pageSize.
                requestNormalListData(NetEngine.getService().taskSeriesCompleteList(beginTime, endTime, page + "", pageSize + ""), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskCompleteList((RLRES) res);
                        return false;
                    }
                });
                break;
            case "2":
                requestNormalListData(NetEngine.getService().staffSeriesCompleteList(beginTime, endTime, page + "", pageSize + ""), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskCompleteList((RLRES) res);
                        return false;
                    }
                });
                break;
        }
    }

    public void taskDel(String taskNo) {
        requestNormalData(NetEngine.getService().taskDel(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskDel((RES) res);
                return false;
            }
        }, true);
    }
}
