/*
 * Extends RLRVView with one callback that receives a single TaskStaffAddressBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.ui.bean.TaskStaffAddressBean;

public interface HistoryStatementView extends RLRVView {
    void taskStaffAddress(TaskStaffAddressBean taskStaffAddressBean);
}
