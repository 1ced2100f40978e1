/*
 * One callback, getUser, that receives a LoginInfoBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface MyWalletView extends BaseView {

    void getUser(LoginInfoBean bean);
}
