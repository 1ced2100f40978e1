/*
 * A fragment that only inflates its layout; its setup and listener hooks are empty, and it
 * supplies no presenter.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.presenter.CMarketPresenter;
import com.valnovan.market.ui.view.CMarketView;

public class CMarketFragment extends BaseFragment<CMarketPresenter> implements CMarketView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself; provideLayoutId reports the same layout.
        return inflater.inflate(R.layout.fragment_c_market, container, false);
    }

    @Override
    protected void initThings(View root, Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public CMarketPresenter createPresenter() {
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_market;
    }
}
