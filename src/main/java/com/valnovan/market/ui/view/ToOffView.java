/*
 * Extends RLRVView with callbacks for OrderBossNameBean and OrderCategoryNameBean lists, an
 * OrderOfferBean, and RES results from orderDelete, checkPayPwd and checkPayPwdFail.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;
import com.valnovan.market.ui.bean.OrderOfferBean;

import java.util.ArrayList;

public interface ToOffView extends RLRVView {

    /**
     * This and orderCategoryNames share FilterView's signatures.
     */
    void orderBossNames(ArrayList<OrderBossNameBean> data);

    void orderCategoryNames(ArrayList<OrderCategoryNameBean> data);

    void orderDelete(RES res);

    void orderOffer(OrderOfferBean bean);

    void checkPayPwd(RES res);

    /**
     * A second RES callback beside checkPayPwd, so the implementer handles each one in its own
     * method.
     */
    void checkPayPwdFail(RES res);
}
