/*
 * Presenter for the deal screen, where each public method makes one NetEngine service call and
 * passes either the response's data or the whole response to a matching DealView callback. The
 * methods share no state apart from the inherited view and do not call one another, so they can be
 * invoked in any order.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.OrderCreateBean;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.view.DealView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class DealPresenter extends BasePresenter<DealView> {
    public DealPresenter() {
    }

    /**
     * Passes all twenty-one arguments by position to the orderCreate service call, so their order
     * here must match that call's parameter list. Every argument is a String, so a swapped pair
     * still compiles. The data is cast to OrderCreateBean for the view, and a trailing true is
     * passed, which getUser and tempDetail do not pass.
     */
    public void orderCreate(String bossName, String bossPhone, String bossId, String categoryName, String productPrice, String productWeight,
                            String priceRatio, String wellKnownPrice, String countPrice, String orderFrom, String priceType, String bossAddressId,
                            String provinceName, String cityName, String bossAddress, String longitude, String latitude, String csType, String csName,
                            String shortestTransportDistance, String remark) {
        requestNormalData(NetEngine.getService().orderCreate(bossName, bossPhone, bossId, categoryName, productPrice, productWeight, priceRatio, wellKnownPrice,
                countPrice, orderFrom, priceType, bossAddressId, provinceName, cityName, bossAddress,
                longitude, latitude, csType, csName, shortestTransportDistance, remark), result -> {
            view.orderCreate((OrderCreateBean) result.getData());
            return false;
        }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), result -> {
            view.getUser((LoginInfoBean) result.getData());
            return false;
        });
    }

    public void tempDetail(String id) {
        requestNormalData(NetEngine.getService().tempDetail(id), result -> {
            view.tempDetail((TempDetailBean) result.getData());
            return false;
        });
    }

    /**
     * Unlike the other lookups here, this supplies a second callback, so a failure response
     * reaches view.fail as a RES. A successful result goes to view.bossBossSearch, which is not
     * named after userSearch.
     */
    public void userSearch(String bossName, String countPrice, String shortestTransportDistance) {
        requestNormalData(NetEngine.getService().userSearch(bossName, countPrice, shortestTransportDistance), result -> {
            view.bossBossSearch((BossBossSearchBean) result.getData());
            return false;
        }, res -> view.fail((RES) res), true);
    }

    public void orderFarmerList(String categoryName) {
        requestNormalData(NetEngine.getService().orderFarmerList(categoryName), result -> {
            // The raw ArrayList cast carries no element type, so the view must already know what
            // the list holds.
            view.orderFarmerList((ArrayList) result.getData());
            return false;
        });
    }

    /**
     * Hands the whole RES response to the view rather than getData(), and sends failures to
     * payFail instead of a shared failure callback.
     */
    public void orderManualPayment(String orderId, String payPwd) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderId, payPwd), result -> {
            view.orderManualPayment((RES) result);
            return false;
        }, res -> view.payFail((RES) res));
    }

    /**
     * Follows the same shape as orderManualPayment, with failures going to checkPayPwdFail.
     */
    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), result -> {
            view.checkPayPwd((RES) result);
            return false;
        }, res -> view.checkPayPwdFail((RES) res));
    }
}
