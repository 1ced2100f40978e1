/*
 * Loads subtotal details either for a category over a time span or for one staff member on a date,
 * and deletes a staff task entry. Both detail requests report to the same taskSubtotalDetail view
 * callback as a TaskSubtotalDetailBean.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.market.ui.view.HistoryDetailView;
import com.valnovan.market.utils.NetEngine;

public class HistoryDetailPresenter extends BasePresenter<HistoryDetailView> {
    public HistoryDetailPresenter() {
    }

    public void taskSubtotalDetail(String categoryName, String startTime, String endTime) {
        requestNormalData(NetEngine.getService().taskSubtotalDetail(categoryName, startTime, endTime), result -> {
            view.taskSubtotalDetail((TaskSubtotalDetailBean) result.getData());
            return false;
        });
    }

    /**
     * The argument order is date, staffPhone, categoryName, unlike taskSubtotalDetail. The result
     * reaches the same view method, so the view cannot tell from the callback which request
     * produced it.
     */
    public void staffSubtotalDetail(String date, String staffPhone, String categoryName) {
        requestNormalData(NetEngine.getService().staffSubtotalDetail(date, staffPhone, categoryName), result -> {
            view.taskSubtotalDetail((TaskSubtotalDetailBean) result.getData());
            return false;
        });
    }

    /**
     * Identifies the entry only by these six values, with no id. The whole RES goes to
     * taskStaffDel, and a trailing true is passed to requestNormalData.
     */
    public void taskStaffDel(String categoryName, String productPrice, String productWeight, String creatorName, String creatorPhone, String createTime) {
        requestNormalData(NetEngine.getService().taskStaffDel(categoryName, productPrice, productWeight, creatorName, creatorPhone, createTime), result -> {
            view.taskStaffDel((RES) result);
            return false;
        }, true);
    }
}
