/*
 * Extends RLRVView with callbacks that receive an RLRES result, a list of SysDictBean entries and
 * a list of plain string category names.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface FarmerContactsView extends RLRVView {
    void reportBossList(RLRES rlres);

    void sysDict(ArrayList<SysDictBean> data);

    /**
     * Unlike sysDict, this delivers bare strings rather than beans.
     */
    void bossCategoryList(ArrayList<String> data);
}
