/*
 * Shows the partners picked for a task, one name per row.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BossAgentBean;

/**
 * Partners chosen for a new task, shown by alias or nickname.
 */
public class PersonSelectAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> {
    public PersonSelectAdapter() {
        super(R.layout.item_partner_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossAgentBean item) {
        // Shows the alias when it is non-empty and otherwise falls back to the nickname.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.aliasName) ? item.nickName : item.aliasName);
    }
}
