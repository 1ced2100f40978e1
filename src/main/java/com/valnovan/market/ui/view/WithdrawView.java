/*
 * Declares the callbacks a withdrawal screen receives for wallet setup, withdrawal application and
 * payment password checks.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.ApplyWithdrawBean;
import com.valnovan.market.ui.bean.WalletInitBean;

public interface WithdrawView extends BaseView {
    void walletInit(WalletInitBean result);

    void withdrawApply(ApplyWithdrawBean bean);

    void checkPayPwd(RES result);
}
