/*
 * Shows messages with title, date and HTML-rendered content, and supports load-more paging.
 */
package com.valnovan.market.ui.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.MsgBean;

/**
 * 消息列表，未读（isView 不为 "1"）的显示红点
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements LoadMoreModule {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgBean bean) {
        // Content goes through Html.fromHtml so its tags render as styled text, and a null body
        // shows as empty. The red dot v_dot is hidden only when isView equals "1"; any other
        // value, null included, keeps it shown.
        holder.setText(R.id.tv_title, bean.msgTitle)
                .setText(R.id.tv_date, bean.createTime)
                .setText(R.id.tv_content, bean.msgContent == null ? "" : Html.fromHtml(bean.msgContent))
                .setGone(R.id.v_dot, TextUtils.equals("1", bean.isView));
    }
}
