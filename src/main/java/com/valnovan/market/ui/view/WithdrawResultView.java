/*
 * One callback, withdrawDetail, that receives a WithdrawDetailBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.WithdrawDetailBean;

public interface WithdrawResultView extends BaseView {

    void withdrawDetail(WithdrawDetailBean detailBean);
}
