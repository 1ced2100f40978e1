/*
 * Binds EditPlantInfoView to the base presenter and adds no requests of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.EditPlantInfoView;

public class EditPlantInfoPresenter extends BasePresenter<EditPlantInfoView> {
    public EditPlantInfoPresenter() {
    }
}
