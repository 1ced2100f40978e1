/*
 * Pairs old and new log entries as one row in a multi-type list.
 */
package com.valnovan.market.ui.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnovan.market.constants.RLRES;

public class TallyRecordBean implements MultiItemEntity {

    public RLRES.SummaryBean oldLog;
    public RLRES.SummaryBean newLog;

    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(newLog.flowType))
            return 0;
        return Integer.parseInt(newLog.flowType);
    }
}
