/*
 * Extends RLRVView with one callback that takes an RLRES value.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RLRES;

public interface TallyBook2View extends RLRVView {

    void getHeadData(RLRES data);

}
