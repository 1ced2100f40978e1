/*
 * One callback reports the outcome of an identity switch as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface ChangeIdentityView extends BaseView{
    void switchIdentity(RES result);
}
