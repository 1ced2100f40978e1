/*
 * Hosts the year, month and day report tabs. Each tab is a StatisticsContentFragment built with
 * index 0, 1 or 2 and placed in fl_container through the child fragment manager. It opens on the
 * month tab. Each tab fragment is created once, on its first click, and then reused:
 * switchFragment hides the current one and adds or shows the next, so a tab keeps its state while
 * hidden. No presenter is used.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_year_report)
    TextView tvYearReport;
    @BindView(R.id.tv_month_report)
    TextView tvMonthReport;
    @BindView(R.id.tv_day_report)
    TextView tvDayReport;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private FragmentManager manager;
    /**
     * This is the fragment now shown in the container. switchFragment compares against it to
     * decide between adding, showing or doing nothing.
     */
    private BaseFragment currentFragment;
    private StatisticsContentFragment yearFragment;
    private StatisticsContentFragment monthFragment;
    private StatisticsContentFragment dayFragment;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        // The month tab is built at startup and both the content and the tab selection point to
        // index 1, so they agree from the start.
        monthFragment = new StatisticsContentFragment(1);
        switchFragment(monthFragment);
        widgetSelected(1);
    }

    /**
     * Exactly one tab is marked selected for index 0, 1 or 2. Any other index clears all three.
     */
    private void widgetSelected(int index) {
        tvYearReport.setSelected(0 == index);
        tvMonthReport.setSelected(1 == index);
        tvDayReport.setSelected(2 == index);
    }

    @OnClick({R.id.tv_year_report, R.id.tv_month_report, R.id.tv_day_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year_report:
                // Each tab's fragment is built on its first click and reused after that.
                if (yearFragment == null) {
                    yearFragment = new StatisticsContentFragment(0);
                }
                widgetSelected(0);
                switchFragment(yearFragment);
                break;
            case R.id.tv_month_report:
                if (monthFragment == null) {
                    monthFragment = new StatisticsContentFragment(1);
                }
                widgetSelected(1);
                switchFragment(monthFragment);
                break;
            case R.id.tv_day_report:
                if (dayFragment == null) {
                    dayFragment = new StatisticsContentFragment(2);
                }
                widgetSelected(2);
                switchFragment(dayFragment);
                break;
        }
    }

    private void switchFragment(BaseFragment fragment) {
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Clicking the tab already shown commits no transaction.
        if (currentFragment != fragment) {
            // A fragment that is not yet added is added to the container. One that is already
            // added is only shown again, and the current one is hidden in both cases.
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到容器中
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                // 隐藏当前的fragment，显示下一个
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss still commits after the host has saved its state; such a
            // change may be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
        // Set even when no transaction ran, so it always names the last requested fragment.
        currentFragment = fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
