/*
 * Provides home-screen callbacks: an order index, a list of news notices, and a task index, each
 * delivered through its own method, so the three can arrive in any order.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderIndexBean;
import com.valnovan.market.ui.bean.SysNewsBean;
import com.valnovan.market.ui.bean.TaskIndexBean;

import java.util.ArrayList;

/*------------------------------------首页-----------------------------------*/

public interface CHomeView extends BaseView {
    void orderIndex2(OrderIndexBean result);

    void getNoticeBean(ArrayList<SysNewsBean> result);

    void taskIndex(TaskIndexBean result);
}
