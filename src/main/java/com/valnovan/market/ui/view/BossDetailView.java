/*
 * A list-based view whose one extra callback receives boss detail as an RLRES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RLRES;

/*------------------------------------代办人详情-----------------------------------*/

public interface BossDetailView extends RLRVView {
    void reportBossDetail(RLRES result);
}
