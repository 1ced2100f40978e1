/*
 * Receives an uploaded image URL, a third-level category list, and separate outcomes for editing
 * and for adding an archive record.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CategoryListBean;

import java.util.ArrayList;

public interface AddEditRecordView extends BaseView{

    /**
     * The image URL arrives as a plain string, not wrapped in a RES.
     */
    void uploadSuccess(String imgUrl);

    void thirdCategoryList(ArrayList<CategoryListBean> result);

    void myArchivesEdit(RES result);

    void myArchivesAdd(RES result);
}
