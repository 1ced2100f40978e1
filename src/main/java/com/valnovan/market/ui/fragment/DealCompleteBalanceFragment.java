/*
 * Inflates the balance layout for one tab. The int constructor stores the tab number in the
 * arguments, and onCreate reads it back, so a page rebuilt through the no-arg constructor gets the
 * same tab. onCreateView inflates the same layout that provideLayoutId names.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.ui.presenter.DealCompleteBalancePresenter;
import com.valnovan.market.ui.view.DealCompleteBalanceView;

/**
 * Balance list for one tab, given in the constructor and kept in the arguments.
 */
public class DealCompleteBalanceFragment extends RVFragment<DealCompleteBalancePresenter> implements DealCompleteBalanceView {
    /**
     * Stays 0 on the no-arg path until onCreate reads it from the arguments.
     */
    private int tab;

    /**
     * The framework recreates the page through this constructor; onCreate takes the tab back from
     * the arguments.
     */
    public DealCompleteBalanceFragment() {
    }

    public DealCompleteBalanceFragment(int tab) {
        this.tab = tab;
        // Stored under key "tab", the key onCreate reads.
        setArguments(new BUN().putInt("tab", tab).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = getArguments().getInt("tab");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_deal_complete_balance, container, false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {

    }

    @Override
    public DealCompleteBalancePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal_complete_balance;
    }

    @Override
    public Object getParams_2() {
        return null;
    }
}
