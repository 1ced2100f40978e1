/*
 * Callbacks that receive a list of ReceiptBossBean entries through getData and an OrderDetailBean
 * through orderDetail.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderDetailBean;
import com.valnovan.market.ui.bean.ReceiptBossBean;

import java.util.ArrayList;

public interface ToBeConfirmView extends BaseView {
    void getData(ArrayList<ReceiptBossBean> data);

    void orderDetail(OrderDetailBean bean);
}
