/*
 * Paged task list presenter that also runs single-task actions. getData reads "status" and "type"
 * from the view's parameter map to choose one of three list endpoints. Each other method sends one
 * request and passes the cast result to a TaskOrderView callback. Several actions share callbacks,
 * namely taskComplete and taskRemove.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.view.TaskOrderView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class TaskOrderPresenter extends RLRVPresenter<TaskOrderView> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String taskType = map.get("status");
        String orderType = map.get("type");

        // A switch on a null String throws NullPointerException, so "type" must be present; values
        // other than "0" and "1" make no request. Example: type "1" with status "0" calls
        // taskList, type "1" with status "1" calls staffSeriesList, and type "0" ignores status.
        switch (orderType) {
            case "0":
                requestNormalListData(NetEngine.getService().seriesTaskList(page + "", pageSize + ""));
                break;
            case "1":
                // status is read only in this branch, so it must be non-null here; any status
                // other than "0" or "1" falls through without loading.
                switch (taskType) {
                    case "0":
                        // Passes both filter values on, whereas the other two endpoints receive
                        // only paging.
                        requestNormalListData(NetEngine.getService().taskList(taskType, orderType, page + "", pageSize + ""));
                        break;
                    case "1":
                        requestNormalListData(NetEngine.getService().staffSeriesList(page + "", pageSize + ""));
                        break;
                }
                break;
        }

    }

    /**
     * The token is sent along with the task number; the full response is cast to RES for
     * view.taskPreConfirm.
     */
    public void taskPreConfirm(String taskNo, String token) {
        requestNormalData(NetEngine.getService().taskPreConfirm(taskNo, token), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        }, true);
    }
    public void taskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().taskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    public void staffRelieve(String orderNo) {
        requestNormalData(NetEngine.getService().staffRelieve(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffRelieve((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Completes a series task through its own endpoint but reports through view.taskComplete, the
     * same callback as taskComplete.
     */
    public void seriesTaskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().seriesTaskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 任务详情-员工信息
     *
     * @param taskNo 任务编号
     */
    public void taskInit(String taskNo) {
        requestNormalData(NetEngine.getService().taskInit(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskInit((TaskInitBean) res.getData());
                return false;
            }
        }, true);
    }

    public void taskRemove(String taskNo) {
        requestNormalData(NetEngine.getService().taskRemove(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }


    /**
     * 任务删除
     *
     * @param taskNo 任务编号
     */
    public void taskDel(String taskNo) {
        // Deletion reports through view.taskRemove, so the view receives remove and delete results
        // the same way.
        requestNormalData(NetEngine.getService().taskDel(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 任务完成提交
     *
     * @param detailNo 流水唯一标识
     * @param wxMiniUrl 小程序卡片网络图片
     */
    public void staffComplete(String detailNo,String wxMiniUrl) {
        // The result goes to view.taskPreComplete, a callback whose name differs from this
        // method's.
        requestNormalData(NetEngine.getService().staffComplete(detailNo,wxMiniUrl), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }
}
