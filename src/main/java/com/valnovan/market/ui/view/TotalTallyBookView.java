/*
 * One callback, customerList, that receives a list of CustomListBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TotalTallyBookView extends BaseView {
    void customerList(ArrayList<CustomListBean> data);
}
