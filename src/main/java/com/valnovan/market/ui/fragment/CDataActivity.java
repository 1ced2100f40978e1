/*
 * Statistics screen with three pager tabs (日, 月, 年), each a CDataDetailFragment, filtered by a
 * category chosen from a searchable popup. Categories come back through reportCategoryList. The
 * first reply picks the starting category, passes it to all three fragments and refreshes the
 * visible one. Picking a popup item does the same and also marks the hidden pages isFirst.
 * Changing pages closes each fragment's popup.
 */
package com.valnovan.market.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.CategoryPopAdapter;
import com.valnovan.market.ui.adapter.MyPagerAdapter;
import com.valnovan.market.ui.bean.ReportCategoryBean;
import com.valnovan.market.ui.presenter.CDataPresenter;
import com.valnovan.market.ui.view.CDataView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CDataActivity extends BaseActivity<CDataPresenter> implements CDataView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tab_statistics)
    SlidingTabLayout tabStatistics;
    @BindView(R.id.vp_statistics)
    ViewPager vpStatistics;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.ll_category_filter)
    LinearLayout llCategoryFilter;

    /**
     * Filled in step with title, so index i of each refers to the same page: day, month, year.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    private CDataDetailFragment dayFragment;
    private CDataDetailFragment monthFragment;
    private CDataDetailFragment yearFragment;

    private CustomPopupWindow windowCategory;
    private CategoryPopAdapter categoryPopAdapter = new CategoryPopAdapter();

    /**
     * Current category, copied into all three fragments whenever it changes. It is empty when the
     * first reply has no categories.
     */
    private String categoryName = "";
    /**
     * True until the first reportCategoryList reply is handled, so only that reply chooses the
     * starting category.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_c_data;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        title.add("日");
        title.add("月");
        title.add("年");

        dayFragment = new CDataDetailFragment("2");
        monthFragment = new CDataDetailFragment("1");
        yearFragment = new CDataDetailFragment("0");

        mFragments.add(dayFragment);
        mFragments.add(monthFragment);
        mFragments.add(yearFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpStatistics.setAdapter(mAdapter);
        tabStatistics.setViewPager(vpStatistics);
        // A limit of 4 is above the page count of 3, so once the pages are created the pager keeps
        // all of them alive.
        vpStatistics.setOffscreenPageLimit(4);

        // The popup and its adapter are ready before the first request. Its reply also chooses the
        // starting category.
        initCategoryPopup();
        presenter.reportCategoryList("");

        vpStatistics.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page's popup is closed on a page change, so a popup opened on one tab does
                // not stay over another.
                dayFragment.closePop();
                monthFragment.closePop();
                yearFragment.closePop();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_category_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_category_filter:
                // A tap opens the popup below the filter row and requests the list again, or
                // closes the popup if it is already showing.
                if (null != windowCategory) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategoryFilter);
                        presenter.reportCategoryList("");
                    } else {
                        windowCategory.dismiss();
                    }
                }
                // The arrow's selected state toggles on every tap, even when windowCategory is
                // null.
                ivCategory.setSelected(!ivCategory.isSelected());
                break;
        }
    }

    @Override
    public CDataPresenter createPresenter() {
        return new CDataPresenter();
    }

    private MyPagerAdapter mAdapter;

    private void initCategoryPopup() {
        // With a non-null root, this two-argument inflate attaches the layout to the new
        // LinearLayout and returns that LinearLayout. findViewById then searches inside it.
        View popupContent = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_category_list,
                new LinearLayout(this));
        RecyclerView rvCategory = popupContent.findViewById(R.id.rv_category);
        SearchView searchView = popupContent.findViewById(R.id.sv_category);
        rvCategory.setAdapter(categoryPopAdapter);
        rvCategory.addItemDecoration(new CustomDividerItemDecoration(this, 0));
        windowCategory = new CustomPopupWindow(popupContent);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);
        // Making the popup focusable lets the SearchView inside it take keyboard input.
        windowCategory.getmPopupWindow().setFocusable(true);
        searchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String name) {
                // Each search sends the typed name to the presenter. Its reply refills the popup
                // list through reportCategoryList without changing the selection.
                presenter.reportCategoryList(name);
            }
        });
        categoryPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReportCategoryBean bean = (ReportCategoryBean) adapter.getItem(position);
                // Stores the chosen name, shows it, closes the popup and clears the arrow's
                // selected state.
                categoryName = bean.categoryName;
                tvCategory.setText(bean.categoryName);
                windowCategory.dismiss();
                ivCategory.setSelected(false);

                // Refresh the visible page now; the hidden ones reload when shown
                dayFragment.categoryName = categoryName;
                monthFragment.categoryName = categoryName;
                yearFragment.categoryName = categoryName;
                // Example: with the month tab visible, day and year get isFirst = true and only
                // monthFragment.onRefresh runs here.
                if (dayFragment.getUserVisibleHint()) {
                    monthFragment.isFirst = true;
                    yearFragment.isFirst = true;
                    dayFragment.onRefresh();
                }
                if (monthFragment.getUserVisibleHint()) {
                    dayFragment.isFirst = true;
                    yearFragment.isFirst = true;
                    monthFragment.onRefresh();
                }
                if (yearFragment.getUserVisibleHint()) {
                    dayFragment.isFirst = true;
                    monthFragment.isFirst = true;
                    yearFragment.onRefresh();
                }

            }
        });
    }

    @Override
    public void reportCategoryList(ArrayList<ReportCategoryBean> list) {
        if (isFirstLoad) {
            // An empty first reply leaves categoryName empty and shows the 选择种类 prompt.
            if (list.size() > 0) {
                categoryName = list.get(0).categoryName;
                tvCategory.setText(list.get(0).categoryName);
            } else {
                categoryName = "";
                tvCategory.setText("选择种类");
            }

            dayFragment.categoryName = categoryName;
            monthFragment.categoryName = categoryName;
            yearFragment.categoryName = categoryName;
            // Only fragments whose getUserVisibleHint is true are refreshed here.
            if (dayFragment.getUserVisibleHint()) {
                dayFragment.onRefresh();
            }
            if (monthFragment.getUserVisibleHint()) {
                monthFragment.onRefresh();
            }
            if (yearFragment.getUserVisibleHint()) {
                yearFragment.onRefresh();
            }
            isFirstLoad = false;
        }


        // The empty view is set before the list on every reply, so an empty result shows the
        // no-category message.
        categoryPopAdapter.setEmptyView(new EmptyView(this).setText("您还没有品类，因为您还未创建过收购任务"));
        categoryPopAdapter.setList(list);
    }
}
