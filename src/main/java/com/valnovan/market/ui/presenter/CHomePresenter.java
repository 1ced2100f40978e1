/*
 * Loads the three data sets of a home screen, each with its own service call from NetEngine, and
 * passes each decoded payload to the CHomeView method of the same name. The three requests do not
 * depend on each other, so the view can start them in any order and gets each result on its own.
 * Each payload is cast to TaskIndexBean, to OrderIndexBean or to a raw ArrayList, so the service
 * response has to carry that type.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderIndexBean;
import com.valnovan.market.ui.bean.TaskIndexBean;
import com.valnovan.market.ui.view.CHomeView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CHomePresenter extends BasePresenter<CHomeView> {

    public CHomePresenter() {

    }

    public void taskIndex() {
        requestNormalData(NetEngine.getService().taskIndex(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // CHomePresenter.this.view is the same inherited field as the plain view used in
                // getNoticeBean; the qualifier only names the outer instance from inside the
                // anonymous listener.
                CHomePresenter.this.view.taskIndex((TaskIndexBean) res.getData());
                return false;
            }
        });
    }

    public void orderIndex2() {
        requestNormalData(NetEngine.getService().orderIndex2(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CHomePresenter.this.view.orderIndex2((OrderIndexBean) res.getData());
                return false;
            }
        });
    }

    public void getNoticeBean() {
        requestNormalData(NetEngine.getService().getNoticeBean(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The notice list comes back as a raw ArrayList with unchecked elements, and the
                // view decides how to read each item.
                view.getNoticeBean((ArrayList) res.getData());
                return false;
            }
        });
    }
}
