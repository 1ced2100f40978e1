/*
 * Shows one report page: a header with the chosen date range, purchase amount and spending, and
 * beneath it one of two detail fragments picked by tab. Range fields start empty and are filled
 * only by onActivityResult, which copies them into every detail fragment already made and asks the
 * presenter for the summary again. Detail fragments are made on first use, kept in details, and
 * swapped by hiding the current one and showing or adding the other, so each keeps its view and
 * data. The presenter answers through bossSummary, which fills the header.
 */
package com.valnovan.market.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cloud.utils.BUN;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.activity.SelectDateActivity;
import com.valnovan.market.ui.bean.BossSummaryBean;
import com.valnovan.market.ui.presenter.StatisticsContentPresenter;
import com.valnovan.market.ui.view.StatisticsContentView;

/**
 * 年（0）、月（1）、日（2）报表的一页：收购量和支出的汇总，下方按所选指标显示 StatisticsDetailFragment。
 * 日期范围在 SelectDateActivity 中选。
 */
public class StatisticsContentFragment extends BaseFragment<StatisticsContentPresenter> implements StatisticsContentView {
    /**
     * Matches the date picker's answer in onActivityResult; any other request code is ignored
     * there.
     */
    private static final int REQUEST_DATE = 1;

    TextView tvDate;
    LinearLayout llSelectDate;
    LinearLayout llWeight;
    LinearLayout llMoney;
    View lineWeight;
    View lineMoney;
    TextView tvWeight;
    TextView tvMoney;
    FrameLayout flContainer;

    /**
     * Sent as a string to the presenter and to each detail fragment, and as an int extra to the
     * date picker.
     */
    private int type;
    /**
     * All null until a range comes back from the picker, so the first summary and the first detail
     * fragment are requested with no range.
     */
    private String beginTime, endTime, startYear, startMonth, endYear, endMonth, startDay, endDay;
    /**
     * 下标即 status：0 收购量，1 支出。
     */
    private final StatisticsDetailFragment[] details = new StatisticsDetailFragment[2];
    /**
     * The detail fragment now in fl_container; null before the first showDetail, so that first
     * call has nothing to hide.
     */
    private StatisticsDetailFragment current;

    /**
     * The framework recreates the page through this constructor; onCreate takes the type back
     * from the arguments.
     */
    public StatisticsContentFragment() {
    }

    public StatisticsContentFragment(int type) {
        this.type = type;
        // Storing type in the arguments lets the empty constructor path get it back, since the
        // framework restores arguments when it rebuilds the fragment.
        setArguments(new BUN().putInt("type", type).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding "type"; this overrides the field in both constructor paths.
        type = getArguments().getInt("type");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics_content;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Tab 0 (purchase amount) is shown first, then the summary is asked for with whatever
        // range is stored.
        showDetail(0);
        requestSummary();
    }

    private void requestSummary() {
        // Daily values go to the presenter only inside beginTime and endTime; startDay and endDay
        // are not sent separately.
        presenter.bossSummary(String.valueOf(type), beginTime, endTime, startYear, startMonth, endYear, endMonth);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                // The picker gets the report type; its answer comes back under REQUEST_DATE.
                startActivityForResult(new Intent(getActivity(), SelectDateActivity.class).putExtra("type", type), REQUEST_DATE);
                break;
            case R.id.ll_weight:
                showDetail(0);
                break;
            case R.id.ll_money:
                showDetail(1);
                break;
        }
    }

    /**
     * status indexes details, so only 0 and 1 are valid; any other value throws
     * ArrayIndexOutOfBoundsException after the tab states are set. Selected state and underline
     * follow the status.
     */
    private void showDetail(int status) {
        llWeight.setSelected(status == 0);
        llMoney.setSelected(status == 1);
        lineWeight.setVisibility(status == 0 ? View.VISIBLE : View.INVISIBLE);
        lineMoney.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        StatisticsDetailFragment fragment = details[status];
        if (fragment == null) {
            // The new fragment takes the range fields as they are now; later changes reach it only
            // through the setters in onActivityResult.
            fragment = details[status] = new StatisticsDetailFragment(String.valueOf(type), beginTime, endTime,
                    startYear, startMonth, endYear, endMonth, startDay, endDay, status);
        }
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // Hiding and showing instead of replacing keeps both fragments alive; each one is added to
        // fl_container only once.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // Commits even if the host has already saved its state, where commit would throw.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request or a missing intent leaves the range as it was.
        if (requestCode != REQUEST_DATE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        startYear = data.getStringExtra("startYear");
        endYear = data.getStringExtra("endYear");
        startMonth = data.getStringExtra("startMonth");
        endMonth = data.getStringExtra("endMonth");
        startDay = data.getStringExtra("startDay");
        endDay = data.getStringExtra("endDay");
        // 日报按具体日期查询
        beginTime = startDay == null ? null : startYear + "-" + startMonth + "-" + startDay;
        endTime = endDay == null ? null : endYear + "-" + endMonth + "-" + endDay;
        // Fragments not yet made get the new range when showDetail creates them.
        for (StatisticsDetailFragment fragment : details) {
            if (fragment != null) {
                fragment.setBeginTime(beginTime);
                fragment.setEndTime(endTime);
                fragment.setStartYear(startYear);
                fragment.setStartMonth(startMonth);
                fragment.setEndYear(endYear);
                fragment.setEndMonth(endMonth);
                fragment.setStartDay(startDay);
                fragment.setEndDay(endDay);
                // Refresh runs only for a fragment whose view exists; one without a view just
                // keeps the new values.
                if (fragment.getView() != null) {
                    fragment.onRefresh();
                }
            }
        }
        // The header is refreshed for the new range after the detail fragments.
        requestSummary();
    }

    @Override
    public void bossSummary(BossSummaryBean data) {
        // The header shows the server's range text joined by "至", and the totals exactly as
        // received.
        tvDate.setText(data.beginTime + "至" + data.endTime);
        tvWeight.setText(data.summary.finishedNum);
        tvMoney.setText(data.summary.spentAmount);
    }

    @Override
    public StatisticsContentPresenter createPresenter() {
        return new StatisticsContentPresenter();
    }

    @Override
    public void initListeners() {

    }
}
