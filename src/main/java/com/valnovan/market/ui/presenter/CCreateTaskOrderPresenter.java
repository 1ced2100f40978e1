/*
 * Supports building a task order: it loads a task's initial data and the recent category history,
 * and creates the task, sending each typed reply to CCreateTaskOrderView. The three requests share
 * no state in this class, so taskCreate takes every field, such as categoryId and warehouseId,
 * from its caller.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.TaskCreateBean;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.view.CCreateTaskOrderView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CCreateTaskOrderPresenter extends BasePresenter<CCreateTaskOrderView> {
    public void taskInit(String taskId) {
        requestNormalData(NetEngine.getService().taskInit(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskInit((TaskInitBean)res.getData());
                return false;
            }
        }, true);
    }

    public void categoryHistory() {
        requestNormalData(NetEngine.getService().categoryHistory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Raw cast: the history items are not type-checked until the view reads them.
                view.categoryHistory((ArrayList)res.getData());
                return false;
            }
        });
    }

    public void taskCreate(String categoryId, String categoryName, String price, String weight, String classification, String warehouseId, String remark, String emptyBox) {
        // Eight strings go to taskCreate in fixed order; swapping, for example, price and weight
        // would not be caught by the compiler since all are String.
        requestNormalData(NetEngine.getService().taskCreate(categoryId, categoryName, price, weight, classification, warehouseId, remark, emptyBox), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskCreate((TaskCreateBean)res.getData());
                return false;
            }
        }, true);
    }
}
