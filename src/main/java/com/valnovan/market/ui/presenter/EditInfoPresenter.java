/*
 * Sends a single profile update that carries only an avatar value and passes the whole RES
 * response to EditInfoView.updateInfo, with a trailing true as in the other update calls.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.EditInfoView;
import com.valnovan.market.utils.NetEngine;

public class EditInfoPresenter extends BasePresenter<EditInfoView> {
    public EditInfoPresenter() {
    }

    public void updateInfo(String avatar) {
        requestNormalData(NetEngine.getService().updateInfo(avatar), result -> {
            view.updateInfo((RES) result);
            return false;
        }, true);
    }
}
