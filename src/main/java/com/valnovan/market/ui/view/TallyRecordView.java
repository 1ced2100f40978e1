/*
 * One callback, feeFlowList, that receives a list of TallyRecordBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.TallyRecordBean;

import java.util.ArrayList;

public interface TallyRecordView extends BaseView{
    void feeFlowList(ArrayList<TallyRecordBean> data);
}
