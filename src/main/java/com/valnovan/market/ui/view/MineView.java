/*
 * Callbacks that deliver a LoginInfoBean, a NotReadMsgBean and a FarmerMyInitBean, plus the RES
 * result of updateInfo.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FarmerMyInitBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.NotReadMsgBean;

public interface MineView extends BaseView {

    void getUser(LoginInfoBean bean);

    void getNotReadMsg(NotReadMsgBean bean);

    void updateInfo(RES res);

    void farmerMyInit(FarmerMyInitBean bean);
}
