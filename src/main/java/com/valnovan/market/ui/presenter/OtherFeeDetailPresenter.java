/*
 * Lists fee records for an OtherFeeDetailView and handles fee checks and payment with a pay
 * password. getData reads its filters from the view's string map and picks one of three list
 * endpoints, depending on which of seriesNo, mTaskNo and orderType are empty. The other methods
 * each send one request and pass the reply to a matching view method.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.OtherFeeDetailView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class OtherFeeDetailPresenter extends RLRVPresenter<OtherFeeDetailView> {

    @Override
    public void getData() {
        Map<String,String> map = view.getParams_2();
        String staffType = map.get("staffType");
        String staffId = map.get("staffId");
        String mTaskNo = map.get("mTaskNo");
        String seriesNo = map.get("seriesNo");
        String marketId = map.get("marketId");
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String orderType = map.get("orderType");
        String staffUserId = map.get("staffUserId");
        // With seriesNo and mTaskNo both empty, the series task list is used. With seriesNo empty
        // and an mTaskNo set, the staff list is used. With a seriesNo, the series task list is
        // used unless orderType is set, and then the series staff list. TextUtils.isEmpty treats a
        // missing key's null like an empty string.
        if (TextUtils.isEmpty(seriesNo)) {
            if (TextUtils.isEmpty(mTaskNo)){
                // seriesNo is empty on this branch, so the series task list gets a null or empty
                // series filter.
                requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo,beginTime,endTime,"" + page, "" + pageSize,staffType,staffUserId));
            }else {
                requestNormalListData(NetEngine.getService().feeStaffList(staffType,staffId,mTaskNo,marketId,beginTime,endTime,"" + page, "" + pageSize));
            }
        }else {
            if (TextUtils.isEmpty(orderType)){
                requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo,beginTime,endTime,"" + page, "" + pageSize,staffType,staffUserId));
            }else {
                // The series staff list takes no staffType or staffUserId, so those filters are
                // dropped here.
                requestNormalListData(NetEngine.getService().feeSeriesStaffList(seriesNo,beginTime,endTime,"" + page, "" + pageSize));
            }
        }
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    public void feePay(String mTaskNo, String seriesNo, String payPassword) {
        requestNormalData(NetEngine.getService().feePay(mTaskNo,seriesNo,payPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feePay((RES) res);
                return false;
            }
        });
    }

    public void feeCheck(String staffType, String staffId, String mTaskNo) {
        requestNormalData(NetEngine.getService().feeCheck(staffType,staffId,mTaskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeCheck((RES) res);
                return false;
            }
        });
    }

    /**
     * Checks the password on its own. feePay sends the password again in its own request, and this
     * presenter keeps no state between the two calls.
     */
    public void checkPayPwd(String pwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(pwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        } );
    }
}
