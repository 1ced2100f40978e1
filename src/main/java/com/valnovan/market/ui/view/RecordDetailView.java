/*
 * One callback, getRecordDetail, that receives a RecordDetailBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.RecordDetailBean;

public interface RecordDetailView extends BaseView{
    void getRecordDetail(RecordDetailBean data);
}
