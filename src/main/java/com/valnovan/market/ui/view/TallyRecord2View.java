/*
 * One callback, flowIndexLogList, that receives a FlowIndexDayBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.FlowIndexDayBean;

public interface TallyRecord2View extends BaseView {

    void flowIndexLogList(FlowIndexDayBean data);
}
