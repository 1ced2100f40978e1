/*
 * Has two callbacks, one for a collection list bean and one for a summary bean; the interface lets
 * them arrive independently of each other.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.ReportCollectionBean;
import com.valnovan.market.ui.bean.ReportSummaryBean;

/*------------------------------------报数详情-----------------------------------*/

public interface CDataDetailView extends BaseView {
    void reportCollectionList(ReportCollectionBean result);

    void reportSummary(ReportSummaryBean result);
}
