/*
 * Receives the outcome of sending an SMS, the current user, and separate outcomes for changing and
 * for setting the pay password.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface ChangePayPasswordView extends BaseView{
    void sendSms(RES result);

    void getUser(LoginInfoBean result);

    void changePayPwd(RES result);

    void setPayPwd(RES result);
}
