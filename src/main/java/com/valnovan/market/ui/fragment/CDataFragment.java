/*
 * Shows statistics on three tabs (day, month and year), each a CDataDetailFragment, filtered by a
 * category picked from a searchable popup list. initThings builds the pages and the popup and asks
 * the presenter for categories. The answer arrives in reportCategoryList, which on its first call
 * picks a default category and refreshes all three pages, and on every call refills the popup
 * list. Picking an item copies its name into each page's categoryName and refreshes them. Changing
 * the page closes any popup open on the pages.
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
import com.valnovan.market.base.BaseFragment;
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

public class CDataFragment extends BaseFragment<CDataPresenter> implements CDataView{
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

	private MyPagerAdapter mAdapter;
	/**
	 * mFragments and title are passed together to MyPagerAdapter, so keep their order matched:
	 * index 0 is day, 1 is month and 2 is year.
	 */
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	private ArrayList<String> title = new ArrayList<>();

	private CDataDetailFragment dayFragment, monthFragment, yearFragment;

	private CustomPopupWindow windowCategory;
	private CategoryPopAdapter categoryPopAdapter = new CategoryPopAdapter();
	/**
	 * Empty means no category is selected. The value is set on the first load or on a popup pick,
	 * and it is pushed into every page before they refresh.
	 */
	private String categoryName = "";
	/**
	 * Stays true until the first category result arrives. Later results, from a search or from
	 * reopening the popup, only refill the list and leave the selection unchanged.
	 */
	private boolean isFirstLoad = true;
	@Override
	public int provideLayoutId() {
		return R.layout.fragment_c_data;
	}

	@Override
	protected void initThings(View view, Bundle savedInstanceState) {
		title.add("日");
		title.add("月");
		title.add("年");

		// Each page gets its own argument string. Keep each one paired with its tab label if the
		// tabs are reordered.
		dayFragment = new CDataDetailFragment("2");
		monthFragment = new CDataDetailFragment("1");
		yearFragment = new CDataDetailFragment("0");

		mFragments.add(dayFragment);
		mFragments.add(monthFragment);
		mFragments.add(yearFragment);

		mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments,title);
		vpStatistics.setAdapter(mAdapter);
		tabStatistics.setViewPager(vpStatistics);
		// A limit of 4 is above the page count, so all three pages stay alive when they are off
		// screen.
		vpStatistics.setOffscreenPageLimit(4);

		initCategoryPopup();
		// The empty query requests the full list, and its answer drives the first-load selection
		// in reportCategoryList.
		presenter.reportCategoryList("");

		vpStatistics.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Every page's popup is closed so that none stays open after switching tabs.
				dayFragment.closePop();
				monthFragment.closePop();
				yearFragment.closePop();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void initListeners() {

	}

	@Override
	public CDataPresenter createPresenter() {
		return new CDataPresenter();
	}


	private void initCategoryPopup() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, inflate attaches the layout to that new LinearLayout and returns
		// it, so the popup content is this wrapper. The child views are still found by id inside
		// it.
		View testPopView = inflater.inflate(R.layout.popup_category_list, new LinearLayout(getActivity()));
		RecyclerView rvCategory = testPopView.findViewById(R.id.rv_category);
		SearchView svCategory = testPopView.findViewById(R.id.sv_category);
		rvCategory.setAdapter(categoryPopAdapter);
		rvCategory.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0));

		windowCategory = new CustomPopupWindow(testPopView);
		windowCategory.setCancel(false);
		windowCategory.initPopupWindow(1);
		windowCategory.getmPopupWindow().setFocusable(true);

		svCategory.setOnSearchListener(new SearchView.OnSearchListener() {
			@Override
			public void onSearchData(String content) {
				// Each search goes back through the presenter. After the first load, the result
				// only replaces the list.
				presenter.reportCategoryList(content);
			}
		});

		categoryPopAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				ReportCategoryBean bean = (ReportCategoryBean) adapter.getItem(position);
				categoryName = bean.categoryName;
				tvCategory.setText(bean.categoryName);
				windowCategory.dismiss();
				// The popup closed through a pick rather than through onViewClicked, so the
				// arrow's selected state is reset here.
				ivCategory.setSelected(false);

				// Every page gets the same name before refreshing, so all three tabs show the same
				// category.
				dayFragment.categoryName = categoryName;
				monthFragment.categoryName = categoryName;
				yearFragment.categoryName = categoryName;

				dayFragment.onRefresh();
				monthFragment.onRefresh();
				yearFragment.onRefresh();
			}
		});
	}

	@Override
	public void reportCategoryList(ArrayList<ReportCategoryBean> data) {
		// For example, a first result of [A, B] selects A and shows A, while an empty result
		// clears the name and shows the placeholder label. In both cases all three pages refresh
		// exactly once.
		if (isFirstLoad){
			if (data.size()>0){
				categoryName = data.get(0).categoryName;
				tvCategory.setText(categoryName);
			}else{
				categoryName = "";
				tvCategory.setText("选择种类");
			}
			dayFragment.categoryName = categoryName;
			monthFragment.categoryName = categoryName;
			yearFragment.categoryName = categoryName;

			dayFragment.onRefresh();
			monthFragment.onRefresh();
			yearFragment.onRefresh();

			isFirstLoad = false;
		}
		// The empty view appears in the popup whenever the list set below is empty.
		categoryPopAdapter.setEmptyView(new EmptyView(getActivity()).setText("您还没有品类，因为您还未创建过收购任务"));
		categoryPopAdapter.setList(data);
	}

	@OnClick(R.id.ll_category_filter)
	public void onViewClicked() {
		// windowCategory is null only before initCategoryPopup has run.
		if (windowCategory!=null){
			if (windowCategory.getmPopupWindow().isShowing()){
				windowCategory.dismiss();
			}else{
				windowCategory.showAsDropDown(llCategoryFilter);
				// Reopening the popup requests the full list again, which replaces any earlier
				// search results when the answer comes back.
				presenter.reportCategoryList("");
			}
		}
		// The arrow toggles on every click, even when there is no popup, so that it tracks the
		// popup's open or closed state.
		ivCategory.setSelected(!ivCategory.isSelected());
	}
}
