/*
 * One callback that receives a list of BankCardConfigBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.BankCardConfigBean;

import java.util.ArrayList;

public interface SelectBankView extends BaseView{

    void bankCardConfig(ArrayList<BankCardConfigBean> data);
}
