/*
 * Reuses the parent's contacts list, search, category filter and detail dialog unchanged. It
 * changes only the title, the back icon, the search hint, the presenter behind the list and the
 * call that loads the category choices.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.R;
import com.valnovan.market.ui.presenter.CollectionContactsPresenter;
import com.valnovan.market.ui.widget.SearchView;

/**
 * 我的种植户：与我交易过的种植户（货主端），列表与筛选同 FarmerContactsFragment
 */
public class CollectionContactsFragment extends FarmerContactsFragment {

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Must run first: the parent assigns titleBar here and hides its left image, which the
        // next lines then retitle and show again.
        super.initThings(view, savedInstanceState);
        titleBar.setTitle("我的种植户");
        titleBar.getImgLeft().setVisibility(View.VISIBLE);
        ((SearchView) view.findViewById(R.id.sv_search)).getEdtPlate().setHint("搜索种植户");
    }

    @Override
    public RLRVPresenter createPresenter() {
        return new CollectionContactsPresenter();
    }

    @Override
    protected void loadCategory() {
        ((CollectionContactsPresenter) presenter).bossCategoryList();
    }
}
