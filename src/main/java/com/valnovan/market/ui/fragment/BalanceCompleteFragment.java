/*
 * Shows two CStatementStatusFragment pages in a tabbed pager built by
 * BalanceUnderwayFragment.pager. The array order sets the tab order: underwayOrder, built with
 * "1", is 未付款, and paidOrder, built with "0", is 已付款. Both pages exist from the fragment's
 * construction, so childRefresh can reload them.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.presenter.BalanceCompletePresenter;
import com.valnovan.market.ui.view.BalanceCompleteView;

/**
 * Completed deals: statements still unpaid (page 0) and paid (page 1).
 */
public class BalanceCompleteFragment extends BaseFragment<BalanceCompletePresenter> implements BalanceCompleteView {
    public ViewPager vpComplete;
    public CStatementStatusFragment underwayOrder = new CStatementStatusFragment("1", false);
    private CStatementStatusFragment paidOrder = new CStatementStatusFragment("0", false);

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tab_pager;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Titles pair with the pages by array position, and the ViewPager is kept public for
        // outside use.
        vpComplete = BalanceUnderwayFragment.pager(this, view, new Fragment[]{underwayOrder, paidOrder}, "未付款", "已付款");
    }

    /**
     * Reloads the unpaid and the paid statements with the filters set on each page.
     */
    public void childRefresh() {
        underwayOrder.onRefresh();
        paidOrder.onRefresh();
    }

    @Override
    public BalanceCompletePresenter createPresenter() {
        return new BalanceCompletePresenter();
    }

    @Override
    public void initListeners() {

    }
}
