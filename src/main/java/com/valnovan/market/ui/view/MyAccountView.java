/*
 * One callback, walletInit, that receives a WalletInitBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.WalletInitBean;

public interface MyAccountView extends BaseView {

    void walletInit(WalletInitBean bean);
}
