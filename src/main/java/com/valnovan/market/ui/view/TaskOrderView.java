/*
 * Extends RLRVView with a callback for a TaskInitBean and five callbacks that each take a RES
 * result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskInitBean;

public interface TaskOrderView extends RLRVView {
    /**
     * The only callback here that takes a bean instead of a RES result.
     */
    void taskInit(TaskInitBean taskInitBean);

    void staffRelieve(RES res);
    void taskRemove(RES res);
    void taskPreComplete(RES res);
    // 预完成-确认
    void taskPreConfirm(RES res);
    void taskComplete(RES res);
}
