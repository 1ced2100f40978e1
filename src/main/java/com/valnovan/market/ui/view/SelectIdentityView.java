/*
 * One callback, authType, that receives a RES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface SelectIdentityView extends BaseView {
    void authType(RES res);
}
