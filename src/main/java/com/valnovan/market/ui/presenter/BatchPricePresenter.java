/*
 * Lists orders for batch pricing, submits an offer on one order, and checks a payment password,
 * reporting results to BatchPriceView. getData is the paging hook of RLRVPresenter and reads its
 * filters from a Map held by the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.view.BatchPriceView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class BatchPricePresenter extends RLRVPresenter<BatchPriceView> {
    @Override
    public void getData() {
        Map params = (Map) view.getParams_2();
        // The view's keyWords entry is sent as the boss name filter, not as a general keyword.
        String bossName = (String) params.get("keyWords");
        String bossPhone = (String) params.get("bossPhone");
        String categoryName = (String) params.get("categoryName");
        // Page size is fixed at 1000 here instead of the inherited pageSize, so each request asks
        // for 1000 rows per page; the literal "2" and "0" arguments are passed exactly as written.
        requestNormalListData(NetEngine.getService()
                .orderList("", "", "", "","", "",
                        "2", page + "", 1000 + "", bossName, bossPhone, categoryName, 0 + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    public void orderOffer(String id, String price, String weightNum, String weightReport) {
        requestNormalData(NetEngine.getService().orderOffer(id, price, weightNum, weightReport), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderOffer((OrderOfferBean)res.getData());
                return false;
            }
        }, true);
    }


    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES)res);
                return false;
            }
        }, new OnFailListener() {
            // Failure is forwarded too, cast to RES, so the view gets separate callbacks for a
            // passed and a failed password check.
            @Override
            public void onFail(Res res) {
                view.checkPayPwdFail((RES)res);
            }
        });
    }
}
