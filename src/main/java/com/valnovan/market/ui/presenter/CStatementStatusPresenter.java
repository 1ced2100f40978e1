/*
 * Drives a paged statement list and the payment actions on its rows. getData is the RLRVPresenter
 * paging hook. It reads the filters the view supplies, adds fixed filter values and the inherited
 * page and pageSize, then gives the whole response to the view as RLRES, so paging data comes
 * along with the rows. checkPayPwd sends success and failure to separate view methods.
 * orderManualPayment sends an order id together with a payment password, and orderDelete removes
 * one order.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.CStatementStatusView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class CStatementStatusPresenter extends RLRVPresenter<CStatementStatusView> {
    public CStatementStatusPresenter() {
    }

    @Override
    public void getData() {
        // getParams_2 is cast unchecked to a string map; any key the view leaves out comes back as
        // null and is sent to the service as null, not as an empty string.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String beginTime = params.get("startDate");
        String endTime = params.get("endDate");
        String farmerName = params.get("farmerName");
        String isPay = params.get("isPay");

        // The empty strings and the fixed "2" and "1" fill positional filter slots of this
        // 13-argument orderList; page and pageSize are the inherited paging fields turned into
        // strings, so page 3 with pageSize 20 sends "3" and "20".
        requestNormalListData(NetEngine.getService().orderList(beginTime, endTime, farmerName, isPay, "", "", "2", page + "", pageSize + "", "", "", "", "1"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The full response, not just its data, is handed over as RLRES so the view can
                // read paging information alongside the list.
                view.orderList((RLRES) res);
                return false;
            }
        });
    }

    /**
     * 确认支付
     */
    public void orderManualPayment(String orderId, String payPwd) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderId, payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        });
    }

    /**
     * 删除任务单
     */
    public void orderDelete(String orderId) {
        requestNormalData(NetEngine.getService().orderDelete(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }


    /**
     * 验证支付密码
     */
    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // A rejected password reaches the view through checkPayPwdFail, kept apart from
                // the success callback above.
                view.checkPayPwdFail((RES) res);
            }
        });
    }

}
