/*
 * A list-based view that adds outcome callbacks for adding and deleting a category.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;

/*------------------------------------品类管理(客户端)-----------------------------------*/

public interface CategoryManage2View extends RLRVView {
    void categoryAdd(RES result);

    void categoryDelete(RES result);
}
