/*
 * Four callbacks that match TallyBook3View's signatures: two take RES results, one takes a
 * FlowCategoryCollectBean, and one takes a list of its nested CategoryListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;

import java.util.ArrayList;

public interface TallyBook5View extends BaseView{
    void feeFlowPrivateDel(RES res);
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);
    void flowOrderAdd(RES res);
    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> data);
}
