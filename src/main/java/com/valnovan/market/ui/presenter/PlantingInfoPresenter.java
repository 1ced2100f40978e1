/*
 * Requests the archives list through NetEngine's service and passes the payload to
 * PlantingInfoView as a raw ArrayList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.PlantingInfoView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class PlantingInfoPresenter extends BasePresenter<PlantingInfoView> {

    public void myArchivesList(){
        requestNormalData(NetEngine.getService().myArchivesList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Raw cast: element types are not checked here, so a wrong element type only fails
                // where the view reads the items.
                view.myArchivesList((ArrayList)res.getData());
                return false;
            }
        });
    }
}
