/*
 * Lists OrderBossQueryBean entries in item_time_data_popup, showing only each orderTitle; no child
 * views are registered for clicks.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderBossQueryBean;

public class TimeDataPopupAdapter extends BaseQuickAdapter<OrderBossQueryBean,BaseViewHolder> {
    public TimeDataPopupAdapter() {
        super(R.layout.item_time_data_popup);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBossQueryBean orderBossQueryBean) {
        baseViewHolder.setText(R.id.tv_title,orderBossQueryBean.orderTitle);
    }
}
