/*
 * Loads a template's detail as a TempDetailBean and submits edits to it, passing each result to
 * EditDealView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.view.EditDealView;
import com.valnovan.market.utils.NetEngine;

public class EditDealPresenter extends BasePresenter<EditDealView> {
    public EditDealPresenter() {
    }

    public void tempDetail(String id) {
        requestNormalData(NetEngine.getService().tempDetail(id), result -> {
            view.tempDetail((TempDetailBean) result.getData());
            return false;
        });
    }

    /**
     * orderTempId ties the edit to the record that tempDetail loaded. The view gets the whole RES
     * response, so it reads the outcome itself.
     */
    public void orderEdit(String categoryName, String price, String priceRatio, String priceType, String orderTempId, String weight, String bossId) {
        requestNormalData(NetEngine.getService().orderEdit(categoryName, price, priceRatio, priceType, orderTempId, weight, bossId), result -> {
            view.orderEdit((RES) result);
            return false;
        }, true);
    }
}
