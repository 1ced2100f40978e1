/*
 * Groups one task summary with a list of per-staff summaries, both typed as RLRES.SummaryBean.
 */
package com.valnovan.market.ui.bean;

import com.valnovan.market.constants.RLRES;

import java.util.List;

public class TallyBookCollectionBean {

    public List<RLRES.SummaryBean> staffUser;
    public RLRES.SummaryBean task;

}
