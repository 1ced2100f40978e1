/*
 * Paged list presenter whose getData requests the staff fee index, sending the inherited page and
 * pageSize as decimal strings.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.TallyBookView;
import com.valnovan.market.utils.NetEngine;

public class TallyBookPresenter extends RLRVPresenter<TallyBookView> {

    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().staffFeeIndex("" + page, "" + pageSize));
    }

}
