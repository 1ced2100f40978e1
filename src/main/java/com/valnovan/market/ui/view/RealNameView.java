/*
 * One callback, authRealName, that receives a RES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface RealNameView extends BaseView {

    void authRealName(RES res);
}
