/*
 * Callbacks that receive a LoginInfoBean through phoneLogin and RES results through fail and
 * sendSms.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface PhoneLoginView extends BaseView{

    void phoneLogin(LoginInfoBean data);

    void fail(RES res);

    void sendSms(RES res);
}
