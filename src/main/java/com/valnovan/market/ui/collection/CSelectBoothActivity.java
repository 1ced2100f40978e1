/*
 * Shows the booth selection layout with no setup, listeners or presenter: each hook it overrides
 * is empty or returns null.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.presenter.CSelectBoothPresenter;
import com.valnovan.market.ui.view.CSelectBoothView;

/**
 * 选择摊位
 */
public class CSelectBoothActivity extends BaseActivity<CSelectBoothPresenter> implements CSelectBoothView {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_select_booth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_select_booth);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public CSelectBoothPresenter createPresenter() {
        return null;
    }
}
