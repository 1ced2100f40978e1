/*
 * A list-based view that also receives an order offer and a pay-password check, with the check's
 * success and failure reported through separate methods.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;

/*------------------------------------批量报价-----------------------------------*/

public interface BatchPriceView extends RLRVView {
    void orderOffer(OrderOfferBean result);

    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);
}
