/*
 * One callback delivers the list of bosses to choose from as BossListBean items.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.BossListBean;

import java.util.ArrayList;

/*------------------------------------人员选择-----------------------------------*/

public interface CSelectPersonView extends BaseView {
    void bossList(ArrayList<BossListBean> result);
}
