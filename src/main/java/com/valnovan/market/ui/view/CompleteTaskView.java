/*
 * A list-based view that receives completed tasks as an RLRES and the outcome of deleting a task.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;

/*------------------------------------已完成委托单-----------------------------------*/

public interface CompleteTaskView extends RLRVView {
    void taskCompleteList(RLRES result);

    void taskDel(RES result);
}
