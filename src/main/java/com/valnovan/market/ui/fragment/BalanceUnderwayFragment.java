/*
 * Shows a draft page and a pending-price page in a tabbed pager, and provides the pager helper
 * that BalanceCompleteFragment also uses. Both pages are created with the fragment, so callers can
 * reach ordersFragment and toOffFragment directly. createPresenter returns null, as this container
 * has no presenter.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Deals under way: saved drafts (page 0) and deals waiting for a price (page 1).
 */
public class BalanceUnderwayFragment extends BaseFragment {
    public ViewPager vpComplete;
    public EntryOrdersFragment ordersFragment = new EntryOrdersFragment();
    public ToOffFragment toOffFragment = new ToOffFragment();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tab_pager;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        vpComplete = pager(this, view, new Fragment[]{ordersFragment, toOffFragment}, "暂存单", "待开价");
    }

    /**
     * Puts the pages on the layout's ViewPager with one tab per title; every page stays alive.
     */
    static ViewPager pager(Fragment host, View view, Fragment[] pages, String... titles) {
        ViewPager vp = view.findViewById(R.id.vp_pager);
        // Uses the host's child fragment manager because the pages are nested in the host
        // fragment. Pages and titles are copied into ArrayLists and paired by index.
        vp.setAdapter(new MyPagerAdapter(host.getChildFragmentManager(), new ArrayList<>(Arrays.asList(pages)),
                new ArrayList<>(Arrays.asList(titles))));
        // Setting the limit to the page count keeps every page alive when it goes off screen; with
        // two pages, neither is ever destroyed.
        vp.setOffscreenPageLimit(pages.length);
        ((SlidingTabLayout) view.findViewById(R.id.tab_pager)).setViewPager(vp);
        // Returned so the caller can keep the pager in its own field.
        return vp;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
