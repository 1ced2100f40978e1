/*
 * One callback reports the bank-card configuration result as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface BindBankView extends BaseView {

    void bankCardConfig(RES result);
}
