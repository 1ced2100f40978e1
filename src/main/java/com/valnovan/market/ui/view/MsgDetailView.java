/*
 * Declares one callback, getMsgDetail, which receives a MsgDetailBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.MsgDetailBean;

public interface MsgDetailView extends BaseView {

    void getMsgDetail(MsgDetailBean bean);
}
