/*
 * Binds an article list item to its title, creation time and view count. LoadMoreModule lets the
 * list append further pages as the user scrolls.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.MsgArticleListBean;

import org.jetbrains.annotations.NotNull;

public class ScienceInfoAdapter extends BaseQuickAdapter<MsgArticleListBean, BaseViewHolder> implements LoadMoreModule {
    public ScienceInfoAdapter() {
        super(R.layout.item_science_info);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MsgArticleListBean bean) {
        // Values are shown as supplied, with no formatting applied here.
        helper.setText(R.id.tv_title, bean.articleTitle)
                .setText(R.id.tv_date, bean.createTime)
                .setText(R.id.tv_see_count, bean.totalView);
    }
}
