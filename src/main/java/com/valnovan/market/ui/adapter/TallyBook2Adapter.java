package com.valnovan.market.ui.adapter;

import com.valnovan.market.R;

/**
 * Task rows of one series; the whole row is a child click target (ll_task).
 */
public class TallyBook2Adapter extends TallyRecord4Adapter {
    public TallyBook2Adapter() {
        addChildClickViewIds(R.id.ll_task);
    }
}
