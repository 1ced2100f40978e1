/*
 * Loads a task's fee details by task number and passes them to an OtherFeeStatusView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.view.OtherFeeStatusView;
import com.valnovan.market.utils.NetEngine;

public class OtherFeeStatusPresenter extends BasePresenter<OtherFeeStatusView> {


    /**
     * Named taskFeeDetail, but it calls the taskFeeInit endpoint. Its data is cast to
     * TaskFeeInitBean, and the trailing true flag is set.
     */
    public void taskFeeDetail(String mTaskNo) {
        requestNormalData(NetEngine.getService().taskFeeInit(mTaskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeDetail((TaskFeeInitBean) res.getData());
                return false;
            }
        } , true);
    }
}
