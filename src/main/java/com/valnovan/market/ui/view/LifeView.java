/*
 * Callbacks that receive a HomeInfoBean through orderIndex and a LoginInfoBean through getUser.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.HomeInfoBean;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface LifeView extends BaseView {
    void orderIndex(HomeInfoBean bean);

    void getUser(LoginInfoBean bean);
}
