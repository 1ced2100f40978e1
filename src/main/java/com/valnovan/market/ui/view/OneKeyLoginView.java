/*
 * Callbacks that receive a LoginInfoBean through oneKeyLogin and a RES result through fail.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface OneKeyLoginView extends BaseView{

    void oneKeyLogin(LoginInfoBean data);

    void fail(RES res);
}
