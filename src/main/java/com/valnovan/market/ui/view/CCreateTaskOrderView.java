/*
 * Receives task initialisation data, the created task, and a category history delivered as a list
 * of plain strings.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.TaskCreateBean;
import com.valnovan.market.ui.bean.TaskInitBean;

import java.util.ArrayList;

public interface CCreateTaskOrderView extends BaseView {
    void taskInit(TaskInitBean result);

    void taskCreate(TaskCreateBean result);

    void categoryHistory(ArrayList<String> result);
}
