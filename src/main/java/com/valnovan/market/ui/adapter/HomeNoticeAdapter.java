/*
 * Supplies notice rows to an adapter view such as the home page's flipping banner. setIndexMsg
 * swaps in a new list and notifies, and getView inflates a row only when no recycled view is
 * offered.
 */
package com.valnovan.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SysNewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页滚动公告（AdapterViewFlipper）
 */
public class HomeNoticeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list starts empty, so getCount is 0 before any data arrives. setIndexMsg keeps the
     * caller's list reference rather than a copy.
     */
    private List<SysNewsBean> msgs = new ArrayList<>();

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setIndexMsg(List<SysNewsBean> msgs) {
        this.msgs = msgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public SysNewsBean getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
        }
        SysNewsBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.newsTitle == null ? bean.newsContent : bean.newsTitle);
        return convertView;
    }
}
