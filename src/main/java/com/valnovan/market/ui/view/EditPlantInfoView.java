/*
 * Declares no callbacks beyond those inherited from BaseView.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

public interface EditPlantInfoView extends BaseView {

}
