package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.presenter.BalanceChildPresenter;
import com.valnovan.market.ui.view.BalanceChildView;

/**
 * Tab four of the main screen: deal slips waiting for a price (page 0), unpaid (page 1) and paid
 * (page 2); the page given to the constructor shows first.
 */
public class DealSlipFragment extends BaseFragment<BalanceChildPresenter> implements BalanceChildView {
    private int index;
    private com.cloud.common.ui.BaseFragment[] pages = {new ToOffFragment(), new CStatementStatusFragment("1", false), new CStatementStatusFragment("0", false)};

    public DealSlipFragment() {
    }

    public DealSlipFragment(int index) {
        this.index = index;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.getImgLeft().setVisibility(View.GONE);
        titleBar.setTitle("结算单");
        titleBar.setRightText("");
        BalanceUnderwayFragment.pager(this, view, pages, "待开价", "未付款", "已付款").setCurrentItem(index);
    }

    /**
     * A statement was edited, priced, paid or voided: every page reloads.
     */
    @Subscribe(tags = {@Tag("statement_refresh"), @Tag("deal_refresh")})
    public void statementRefresh(Object o) {
        for (com.cloud.common.ui.BaseFragment page : pages) {
            page.onRefresh();
        }
    }

    @Override
    public BalanceChildPresenter createPresenter() {
        return new BalanceChildPresenter();
    }

    @Override
    public void initListeners() {

    }
}
