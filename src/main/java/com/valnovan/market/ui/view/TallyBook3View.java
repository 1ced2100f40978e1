/*
 * Callbacks that receive RES results from feeFlowAdd, feeFlowPrivateDel and flowOrderAdd, together
 * with a TallyBookCollectionBean and a FlowCategoryCollectBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.bean.TallyBookCollectionBean;

import java.util.ArrayList;

public interface TallyBook3View extends BaseView{
    void feeFlowAdd(RES res);
    void feeFlowPrivateDel(RES res);
    void staffFeeTaskDetail(TallyBookCollectionBean tallyBookCollectionBean);
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);
    void flowOrderAdd(RES res);

    /**
     * The elements are FlowCategoryCollectBean's nested CategoryListBean type, the same element
     * type TallyBook5View receives.
     */
    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> data);
}
