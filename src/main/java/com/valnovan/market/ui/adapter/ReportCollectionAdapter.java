/*
 * Shows one staff row of a report as three columns: the alias name, then two values whose order
 * depends on the type passed to setType.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.ReportCollectionBean;

import org.jetbrains.annotations.NotNull;

public class ReportCollectionAdapter extends BaseQuickAdapter<ReportCollectionBean.StaffsBean, BaseViewHolder> {
    /**
     * Read on every bind; rows already bound keep their old column order until they are bound
     * again.
     */
    private String type;

    public ReportCollectionAdapter() {
        super(R.layout.item_farmer_data);
        addChildClickViewIds(R.id.tv_detail);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReportCollectionBean.StaffsBean bean) {
        helper.setText(R.id.tv_content1, bean.aliasName)
                .setText(R.id.tv_content2, TextUtils.equals("1", this.type) ? bean.cost : bean.finishNum)
                .setText(R.id.tv_content3, TextUtils.equals("1", this.type) ? bean.finishNum : bean.price);
    }
}
