/*
 * Hosts a single CollectionContactsFragment inside fl_container of activity_my_farmer; the
 * activity itself has no presenter and no listeners.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.fragment.CollectionContactsFragment;

/**
 * 我的种植户
 */
public class MyFarmerActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_farmer;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The fragment is added only on first creation; after a recreate the fragment manager
        // restores the existing one, and replacing it again would throw away that restored state
        // for a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new CollectionContactsFragment()).commit();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
