/*
 * Adds no methods, so implementers get only the BaseView contract.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

public interface FarmerMineView extends BaseView {
}
