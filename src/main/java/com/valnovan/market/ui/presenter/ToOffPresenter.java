/*
 * Paged order list presenter fixed to one order type and status, plus order actions: offer,
 * delete, pay password check and two lookup lists. getData builds the list request from view
 * parameters. Each other method sends one request and passes the cast result to a ToOffView
 * callback.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.view.ToOffView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class ToOffPresenter extends RLRVPresenter<ToOffView> {

    @Override
    public void getData() {
        // Only keyWords, bossPhone and categoryName come from the view's map. orderType "2",
        // orderStatus "0", and the empty address, remark, price and two unnamed arguments are
        // constants, so every page of this list uses the same type and status.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String orderType = "2";
        String bossAddress = "";
        String categoryAddress = "";
        String remark = "";
        String categoryPrice = "";
        String keyWords = params.get("keyWords");
        String bossPhone = params.get("bossPhone");
        String categoryName = params.get("categoryName");
        String orderStatus = "0";
        requestNormalListData(NetEngine.getService().orderList(bossAddress,categoryAddress,remark,"","",categoryPrice, orderType, page + "", pageSize + "", keyWords, bossPhone, categoryName, orderStatus), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }


    /**
     * 已接单抢单
     * @param orderNo 订单编号
     * @param bossPhone 业务员联系电话
     * @param bossAddress 业务员联系地址
     * @param categoryAddress 品类所在地址
     */
    public void orderOffer(String orderNo, String bossPhone, String bossAddress, String categoryAddress) {
        requestNormalData(NetEngine.getService().orderOffer(orderNo, bossPhone, bossAddress, categoryAddress), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The offer result is unwrapped with getData() and cast to OrderOfferBean, rather
                // than passed on as RES.
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 订单删除
     * @param orderNo 订单编号
     */
    public void orderDelete(String orderNo) {
        requestNormalData(NetEngine.getService().orderDelete(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 校验支付密码
     * @param payPassword 支付密码
     */
    public void checkPayPwd(String payPassword) {
        // The only method here with an OnFailListener: success goes to view.checkPayPwd and
        // failure to view.checkPayPwdFail, both with the response cast to RES.
        requestNormalData(NetEngine.getService().checkPayPwd(payPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.checkPayPwdFail((RES) res);
            }
        });
    }

    /**
     * 品名分类
     */
    public void orderCategoryNames() {
        // Lookup lists use the two-argument overload without the trailing true flag and pass
        // getData() as a raw ArrayList.
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * 订单人
     */
    public void orderBossNames() {
        // Another lookup list, forwarded as a raw ArrayList to view.orderBossNames.
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }
}
