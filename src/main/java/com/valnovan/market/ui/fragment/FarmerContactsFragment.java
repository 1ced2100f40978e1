/*
 * Shows a paged list of trade contacts, each row with a name, deal count, weight and latest trade
 * time, and a total count above it. The search box and the category dialog both write into one
 * shared params map and then call onRefresh; getParams_2 hands out that same map. Category names
 * come back through bossCategoryList after loadCategory asks the presenter for them. Tapping a row
 * opens a dialog with that contact's phone, counts, average price and latest trade time.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.ReportBossListBean;
import com.valnovan.market.ui.bean.SysDictBean;
import com.valnovan.market.ui.presenter.FarmerContactsPresenter;
import com.valnovan.market.ui.view.FarmerContactsView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 种植户：与我交易过的货主，可按名称搜索、按品类筛选，点击查看详情
 */
public class FarmerContactsFragment extends RVFragment<RLRVPresenter> implements FarmerContactsView {
    /**
     * Holds the search and filter state under keyWords and categoryName. Entries stay across
     * refreshes, so a search and a category filter combine until one of them is changed.
     */
    protected final Map<String, String> params = new HashMap<>();
    /**
     * Starts empty, so until the category list arrives the dialog offers only the all-categories
     * entry.
     */
    private ArrayList<String> categories = new ArrayList<>();
    protected TitleBar titleBar;
    private TextView tvTotal;

    public FarmerContactsFragment() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_contacts;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar = view.findViewById(R.id.title_bar);
        tvTotal = view.findViewById(R.id.tv_total);
        titleBar.getImgLeft().setVisibility(View.GONE);
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");
        loadCategory();
    }

    @Override
    public void initListeners() {
        ((SearchView) rootView.findViewById(R.id.sv_search)).setOnSearchListener(key -> {
            params.put("keyWords", key);
            onRefresh();
        });
        titleBar.getTvRight().setOnClickListener(v -> {
            // Index 0 is the all-categories entry and category i sits at i + 1; with categories
            // [A, B] the array is [all, A, B], and picking 2 filters by B.
            String[] items = new String[categories.size() + 1];
            items[0] = "全部品类";
            for (int i = 0; i < categories.size(); i++) items[i + 1] = categories.get(i);
            new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
                // Choosing the first entry stores null under categoryName, which clears the
                // filter, and puts the default label back on the title bar.
                params.put("categoryName", which == 0 ? null : items[which]);
                titleBar.setRightText(which == 0 ? "品类" : items[which]);
                onRefresh();
            }).show();
        });
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            ReportBossListBean item = (ReportBossListBean) a.getItem(position);
            // The phone follows the same choice as the name: bossPhone when bossName is set,
            // otherwise farmerPhone.
            new DialogHelper().init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal_single_btn)
                    .setText(R.id.tv_title, ContactsAdapter.name(item))
                    .setText(R.id.tv_content, "电话：" + (item.bossName != null ? item.bossPhone : item.farmerPhone) + "\n交易笔数：" + item.dealNum + "\n交易重量：" + item.weight
                            + "\n均价：" + item.price + "\n最近交易：" + item.tradeTime)
                    .setOnClickListener(R.id.tv_sure_single, null)
                    .show();
        });
    }

    @Override
    public RLRVPresenter createPresenter() {
        return new FarmerContactsPresenter();
    }

    protected void loadCategory() {
        ((FarmerContactsPresenter) presenter).bossCategoryList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ContactsAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void reportBossList(RLRES rlres) {
        // With no data the total is blanked rather than shown as zero.
        tvTotal.setText(rlres.data == null ? "" : "共" + rlres.data.count + "位");
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> data) {
    }

    @Override
    public void bossCategoryList(ArrayList<String> data) {
        // Replaces the previous list by reference; the dialog reads whatever list is held at the
        // moment it opens.
        categories = data;
    }

    /**
     * Implements LoadMoreModule so the adapter gets the library's load-more support for paging.
     */
    static class ContactsAdapter extends BaseQuickAdapter<ReportBossListBean, BaseViewHolder> implements LoadMoreModule {
        ContactsAdapter() {
            super(R.layout.item_farmer_data);
        }

        static String name(ReportBossListBean item) {
            // Prefers the boss name and falls back to the farmer name, so one adapter serves both
            // kinds of contact.
            return item.bossName != null ? item.bossName : item.farmerName;
        }

        @Override
        protected void convert(BaseViewHolder holder, ReportBossListBean item) {
            // Hides tv_detail, which the same row layout shows as an edit label in the
            // planting-record list.
            holder.setText(R.id.tv_content1, name(item))
                    .setText(R.id.tv_content2, "交易" + item.dealNum + "笔　" + item.weight)
                    .setText(R.id.tv_content3, "最近交易：" + item.tradeTime)
                    .setGone(R.id.tv_detail, true);
        }
    }
}
