/*
 * Callbacks that deliver a list of SysDictBean entries and a single FlowListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface MoneyDetailView extends BaseView {
    void sysDict(ArrayList<SysDictBean> data);

    /**
     * Takes one FlowListBean object, not a list like sysDict.
     */
    void getFlowList(FlowListBean bean);
}
