/*
 * Backs a MineView with four independent server calls: user info, unread messages, a farmer's
 * initial data for a market, and a nickname update. Each reply is cast to the type its view method
 * expects and delivered through that method. Only updateInfo passes the trailing true flag.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FarmerMyInitBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.NotReadMsgBean;
import com.valnovan.market.ui.view.MineView;
import com.valnovan.market.utils.NetEngine;

public class MinePresenter extends BasePresenter<MineView> {

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    public void getNotReadMsg(){
        requestNormalData(NetEngine.getService().getNotReadMsg(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getNotReadMsg((NotReadMsgBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The market id and buy flag are forwarded as given, and the result is cast to
     * FarmerMyInitBean.
     */
    public void farmerMyInit(String mMarketId, String buyFlagEnum) {
        requestNormalData(NetEngine.getService().farmerMyInit(mMarketId, buyFlagEnum), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerMyInit((FarmerMyInitBean) res.getData());
                return false;
            }
        });
    }

    public void updateInfo(String nickName) {
        requestNormalData(NetEngine.getService().updateInfo(nickName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view receives the whole response as RES rather than a data bean.
                view.updateInfo((RES)res);
                return false;
            }
        } , true);
    }
}
