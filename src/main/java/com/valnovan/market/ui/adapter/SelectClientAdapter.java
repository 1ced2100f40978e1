/*
 * Lists customers by name so one can be picked, with LoadMoreModule for paging.
 */
package com.valnovan.market.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CustomListBean;

import org.jetbrains.annotations.NotNull;

public class SelectClientAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> implements LoadMoreModule {
    public SelectClientAdapter() {
        super(R.layout.item_select_client);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CustomListBean bean) {
        helper.setText(R.id.tv_client, bean.cusName);
        TextView clientTv = helper.getView(R.id.tv_client);
        // The name view is selected only for type 1 and is deselected for every other type, so a
        // recycled row never keeps an earlier selection.
        clientTv.setSelected(bean.type == 1);
    }
}
