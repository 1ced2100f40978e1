/*
 * Declares the single callback a screen receives when a withdrawal record list arrives.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.WithdrawalRecordBean;

public interface WithdrawalRecordView extends BaseView {

    void getWithdrawList(WithdrawalRecordBean bean);
}
