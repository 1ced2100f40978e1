package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.collection.RecycleBinActivity;

/**
 * Tab two of the main screen: record a deal (page 0), deals under way (page 1) and completed deals
 * (page 2). The title bar's right text opens the recycle bin.
 */
public class DealFragment extends BaseFragment {
    public ViewPager vpDeal;
    public BalanceUnderwayFragment underwayFragment = new BalanceUnderwayFragment();
    public BalanceCompleteFragment completeFragment = new BalanceCompleteFragment();
    private CStatementFragment statementFragment = new CStatementFragment();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.getImgLeft().setVisibility(View.GONE);
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(getActivity(), RecycleBinActivity.class));
        vpDeal = BalanceUnderwayFragment.pager(this, view, new Fragment[]{statementFragment, underwayFragment, completeFragment},
                "开单", "进行中", "已完成");
    }

    /**
     * Hands a purchase task (a map of taskNo, taskTitle, categoryName, owner and staffId) to the
     * deal form.
     */
    public void changeStatement(Object o) {
        statementFragment.changeStatement(o);
    }

    /**
     * A statement was edited, paid or deleted elsewhere: the completed pages reload.
     */
    @Subscribe(tags = {@Tag("statement_refresh")})
    public void statementRefresh(Object o) {
        completeFragment.childRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
