/*
 * Callbacks that receive a LoginInfoBean, and RES results from sendSms and setPayPwd.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface SetPayPasswordView extends BaseView {

    void getUser(LoginInfoBean bean);

    void sendSms(RES res);

    void setPayPwd(RES res);
}
