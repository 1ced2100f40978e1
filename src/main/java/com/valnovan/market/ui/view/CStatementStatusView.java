/*
 * A list-based view that receives the order list as an RLRES, plus the outcomes of order delete,
 * manual payment and a pay-password check.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;

/*------------------------------------结算状态-----------------------------------*/

public interface CStatementStatusView extends RLRVView {
    void orderList(RLRES result);

    void orderDelete(RES result);

    void orderManualPayment(RES result);

    /**
     * The pay-password check reports through a success method and a separate failure method.
     */
    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);
}
