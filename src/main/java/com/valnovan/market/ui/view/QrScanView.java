/*
 * Callbacks that receive a BossBossSearchBean, and a RES result through fail.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;

public interface QrScanView extends BaseView {
    void bossBossSearch(BossBossSearchBean data);

    void fail(RES res);
}
