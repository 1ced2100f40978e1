/*
 * One callback that receives a list of ArchivesListBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.ArchivesListBean;

import java.util.ArrayList;

public interface PlantingInfoView extends BaseView {

    void myArchivesList(ArrayList<ArchivesListBean> data);
}
