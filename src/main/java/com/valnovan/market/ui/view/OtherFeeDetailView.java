/*
 * Extends RLRVView with three callbacks that take RES results and one that takes a LoginInfoBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;

public interface OtherFeeDetailView extends RLRVView{


    void feePay(RES res);

    void checkPayPwd(RES res);
    void feeCheck(RES res);
    void getUser(LoginInfoBean bean);
}
