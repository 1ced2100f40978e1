/*
 * One callback delivers the full task list as TaskListBean items.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.TaskListBean;

import java.util.ArrayList;

/*------------------------------------全部委托单-----------------------------------*/

public interface CTaskOrder2View extends BaseView {
    void orderTaskList(ArrayList<TaskListBean> result);
}
