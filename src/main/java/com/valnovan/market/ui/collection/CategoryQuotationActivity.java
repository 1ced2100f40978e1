/*
 * Shows the quotation detail list for one category on one release date, both taken from the
 * MarketQuotationBean passed as the "data" extra. The bean's release time, in yyyy-MM-dd form, is
 * parsed and reformatted as MM-dd, then appended straight after the category name in the title.
 * The presenter's priceCategoryDetail request is answered through the view callback of the same
 * name, which replaces the adapter's list. A refresh repeats the request with the stored bean.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.CategoryQuotationAdapter;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.presenter.CategoryQuotationPresenter;
import com.valnovan.market.ui.view.CategoryQuotationView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;

public class CategoryQuotationActivity extends BaseActivity<CategoryQuotationPresenter> implements
        CategoryQuotationView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private CategoryQuotationAdapter adapter = new CategoryQuotationAdapter();
    /**
     * Set only when extras exist; onRefresh reads its fields, so it relies on the extras having
     * been present.
     */
    private MarketQuotationBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_quotation;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bean = extras.getParcelable("data");
            // Caps the title at 220 dp so a long category name plus the date stays within the
            // title bar.
            titleBar.getTvTitle().setMaxWidth(UiUtils.dp2Px(this, 220));
            long time = DateUtil.date2TimeStamp(bean.releaseTime, "yyyy-MM-dd");
            titleBar.setTitle(bean.categoryName + DateUtil.timeStamp2Date(time, "MM-dd"));
            presenter.priceCategoryDetail(bean.releaseTime, bean.categoryName);
            // The adapter and empty view are installed only inside the extras branch, so with no
            // extras the list has no adapter.
            iRecyclerView.setAdapter(adapter);
            adapter.setEmptyView(new EmptyView(this));
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.priceCategoryDetail(bean.releaseTime, bean.categoryName);
    }

    @Override
    public CategoryQuotationPresenter createPresenter() {
        return new CategoryQuotationPresenter();
    }

    @Override
    public void priceCategoryDetail(ArrayList<MarketQuotationBean> list) {
        adapter.setList(list);
    }
}
