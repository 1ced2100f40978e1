package com.valnovan.market.ui.farmer;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.FarmTradeAdapter;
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
    private final Map<String, String> params = new HashMap<>();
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
            String[] items = new String[categories.size() + 1];
            items[0] = "全部品类";
            for (int i = 0; i < categories.size(); i++) items[i + 1] = categories.get(i);
            new AlertDialog.Builder(this).setItems(items, (d, which) -> {
                params.put("categoryName", which == 0 ? null : items[which]);
                titleBar.setRightText(which == 0 ? "品类" : items[which]);
                onRefresh();
            }).show();
        });
    }

    @Override
    protected void initAdapterListener() {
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
        categories = data;
    }
}
