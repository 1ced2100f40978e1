/*
 * Lists past trades on top of RVActivity, filtered by the params map that getParams_2 hands to the
 * base class on refresh. The search box writes keyWords, and the title bar's right button opens a
 * category picker built from the categories loaded by getCategory. Both then call onRefresh. A
 * row's child click expands or collapses its detail views according to the trade's status.
 */
package com.valnovan.market.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.FarmTradeAdapter;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.presenter.HistoryDealPresenter;
import com.valnovan.market.ui.view.HistoryDealView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 历史交易：按货主/代收搜索，按品类筛选
 */
public class HistoryDealActivity extends RVActivity<HistoryDealPresenter> implements HistoryDealView {
    /**
     * Shared, mutable filter map with the keys keyWords and categoryName. It is returned by
     * reference, so changes apply to the next load.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Empty until getCategory returns, and until then the picker offers only "全部品类".
     */
    private ArrayList<String> categories = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_deal;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this).setText("暂无交易数据");
        presenter.getCategory();
    }

    @Override
    public void initListeners() {
        ((SearchView) findViewById(R.id.sv_search)).setOnSearchListener(key -> {
            params.put("keyWords", key);
            onRefresh();
        });
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getTvRight().setOnClickListener(v -> {
            // Index 0 is "all" and categories shift up by one. For example, categories [A, B] give
            // items ["全部品类", A, B], and picking index 2 filters by B.
            String[] items = new String[categories.size() + 1];
            items[0] = "全部品类";
            for (int i = 0; i < categories.size(); i++) items[i + 1] = categories.get(i);
            new AlertDialog.Builder(this).setItems(items, (d, which) -> {
                // "All" stores null under categoryName rather than removing the key.
                params.put("categoryName", which == 0 ? null : items[which]);
                // The title bar text shows the active category, or "品类" when all are shown.
                titleBar.setRightText(which == 0 ? "品类" : items[which]);
                onRefresh();
            }).show();
        });
    }

    @Override
    protected void initAdapterListener() {
        // Expand/collapse as FarmerDealFragment does; the state lives in the row icon's selected flag.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the row body toggle it.
            if (view.getId() != R.id.ll_item) return;
            FarmerTradeTodayBean bean = (FarmerTradeTodayBean) adapter.getItem(position);
            View icon = adapter.getViewByPosition(position, R.id.iv_time_select);
            // When the icon is not selected the row is collapsed, so open is VISIBLE and shut is
            // GONE: expanding shows the detail and hides the base info, and collapsing reverses
            // this.
            int open = icon.isSelected() ? View.GONE : View.VISIBLE, shut = icon.isSelected() ? View.VISIBLE : View.GONE;
            // Statuses 1 and 2 swap base info for their detail block (ll_deal_3 or rl_deal).
            // Status 2 with isModify "2" also swaps rl_invalid and rl_invalid1. Other statuses
            // only flip the icon.
            if ("1".equals(bean.status) || "2".equals(bean.status)) adapter.getViewByPosition(position, R.id.rl_base_info).setVisibility(shut);
            if ("1".equals(bean.status)) adapter.getViewByPosition(position, R.id.ll_deal_3).setVisibility(open);
            if ("2".equals(bean.status)) adapter.getViewByPosition(position, R.id.rl_deal).setVisibility(open);
            if ("2".equals(bean.status) && TextUtils.equals("2", bean.isModify)) {
                adapter.getViewByPosition(position, R.id.rl_invalid).setVisibility(open);
                adapter.getViewByPosition(position, R.id.rl_invalid1).setVisibility(shut);
            }
            // Flipped last, because open and shut above were derived from the state before the
            // tap.
            icon.setSelected(!icon.isSelected());
        });
    }

    @Override
    public HistoryDealPresenter createPresenter() {
        return new HistoryDealPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FarmTradeAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getCategory(ArrayList<String> data) {
        // Replaces the list that the picker reads each time it opens.
        categories = data;
    }
}
