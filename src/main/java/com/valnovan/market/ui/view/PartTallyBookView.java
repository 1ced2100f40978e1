/*
 * Callbacks that receive an IncomeDetailBean, and RES results from incomeDelete and
 * incomeStaffAdd.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.IncomeDetailBean;

public interface PartTallyBookView extends BaseView{
    void incomeDelete(RES res);

    void incomeDetail(IncomeDetailBean incomeDetailBean);
    void incomeStaffAdd(RES res);

}
