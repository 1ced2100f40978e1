/*
 * Shows a tappable list of categories for the staff id given at launch and returns the tapped one
 * to the caller. initThings reads the extra, wires the list and sends the first request.
 * categoryList receives the answer and replaces the adapter's rows, and onRefresh sends the same
 * request again.
 */
package com.valnovan.market.ui.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.CategoryManageAdapter;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.presenter.CategoryManage3Presenter;
import com.valnovan.market.ui.view.CategoryManage3View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * Picks the category of a deal among those of the purchase task's staff member ("staffId"); the
 * tapped one goes back as "data".
 */
public class CategoryManage3Activity extends BaseActivity<CategoryManage3Presenter> implements CategoryManage3View {
    private CategoryManageAdapter adapter = new CategoryManageAdapter();
    /**
     * Null when the intent has no extras; the presenter is then called with null.
     */
    private String staffId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage3;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) staffId = extras.getString("staffId");
        RecyclerView rv = findViewById(R.id.iRecyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setSelectMode(true);
        adapter.setEmptyView(new EmptyView(this).setText("暂无品类"));
        // Loading here fills the list as soon as the screen opens, without waiting for a refresh.
        presenter.categoryList(staffId);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            // Returns RESULT_OK with the bean under "data", then finishes, so a single tap closes
            // the picker.
            setResult(Activity.RESULT_OK, new Intent().putExtras(new BUN().putP("data", adapter.getItem(position)).ok()));
            finish();
        });
    }

    @Override
    public void onRefresh() {
        presenter.categoryList(staffId);
    }

    @Override
    public CategoryManage3Presenter createPresenter() {
        return new CategoryManage3Presenter();
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> result) {
        // setList replaces the shown rows rather than appending, so each refresh shows only the
        // latest answer.
        adapter.setList(result);
    }
}
