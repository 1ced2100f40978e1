/*
 * One callback delivers the category list for this screen as ReportCategoryBean items.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.ReportCategoryBean;

import java.util.ArrayList;

/*------------------------------------报数-----------------------------------*/

public interface CDataView extends BaseView {
    void reportCategoryList(ArrayList<ReportCategoryBean> result);
}
