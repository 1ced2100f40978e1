/*
 * Picks a two-level category. categoryTree fills the first-level list and selects the first-level
 * entry that holds the incoming secondId, or index 0. selectFirst highlights that entry and loads
 * its second-level list with the preset highlighted. Tapping a second-level item returns its id
 * and name with RESULT_OK and closes. secondId is read once from the extras and used only for
 * highlighting.
 */
package com.valnovan.market.ui.farmer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.HallCategoryAdapter;
import com.valnovan.market.ui.adapter.HallCategoryAdapter2;
import com.valnovan.market.ui.bean.SelectCategoryBean;
import com.valnovan.market.ui.presenter.SelectCategoryPresenter;
import com.valnovan.market.ui.view.SelectCategoryView;

import java.util.ArrayList;

/**
 * 选择种植品类：左边一级，右边二级；选中二级后返回 "secondId" 和 "categoryName"
 */
public class SelectCategoryActivity extends BaseActivity<SelectCategoryPresenter> implements SelectCategoryView {
    private final HallCategoryAdapter firstAdapter = new HallCategoryAdapter();
    private final HallCategoryAdapter2 secondAdapter = new HallCategoryAdapter2();
    /**
     * Stays null when no extras are passed.
     */
    private String secondId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_category;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            secondId = bundle.getString("secondId");
        }
        ((RecyclerView) findViewById(R.id.rv_first)).setAdapter(firstAdapter);
        ((RecyclerView) findViewById(R.id.rv_second)).setAdapter(secondAdapter);
        presenter.categoryTree();
    }

    @Override
    public void initListeners() {
        firstAdapter.setOnItemClickListener((adapter, view, position) -> selectFirst(position));
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectCategoryBean.SecondListBean item = secondAdapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtras(new BUN().putString("secondId", item.id)
                    .putString("categoryName", item.categoryName).ok()));
            finish();
        });
    }

    private void selectFirst(int position) {
        // The highlight is set before notifyDataSetChanged so that the redraw shows it.
        firstAdapter.setPosition(position);
        firstAdapter.notifyDataSetChanged();
        SelectCategoryBean first = firstAdapter.getItem(position);
        // Stays -1 when the preset is not under this first-level entry, so no second-level row is
        // highlighted.
        int selected = -1;
        if (first.list != null) {
            for (int i = 0; i < first.list.size(); i++) {
                // The last matching index wins.
                if (TextUtils.equals(secondId, first.list.get(i).id)) selected = i;
            }
        }
        secondAdapter.setPosition(selected);
        secondAdapter.setList(first.list);
    }

    @Override
    public SelectCategoryPresenter createPresenter() {
        return new SelectCategoryPresenter();
    }

    @Override
    public void categoryTree(ArrayList<SelectCategoryBean> data) {
        firstAdapter.setList(data);
        // With no data nothing is selected, and the second-level list keeps whatever it held
        // before.
        if (data.isEmpty()) return;
        // 打开时定位到已选二级品类所在的一级，没有则第一个
        int first = 0;
        // Scans every first-level entry, and the last one containing secondId wins. For example,
        // secondId under data.get(2) selects index 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).list == null) continue;
            for (SelectCategoryBean.SecondListBean second : data.get(i).list) {
                if (TextUtils.equals(secondId, second.id)) first = i;
            }
        }
        selectFirst(first);
    }
}
