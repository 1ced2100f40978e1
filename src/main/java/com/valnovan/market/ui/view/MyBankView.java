/*
 * Callbacks that receive a MyBankCardListBean and the RES result of bankCardRemove.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.MyBankCardListBean;

public interface MyBankView extends BaseView{

    void bankCardList(MyBankCardListBean data);

    void bankCardRemove(RES res);
}
