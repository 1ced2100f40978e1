/*
 * Two callbacks, sendSms and accountCancel, that each receive a RES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface LogoutSecondView extends BaseView {
    void sendSms(RES res);

    void accountCancel(RES res);
}
