/*
 * Hosts two statement pages in a ViewPager with a farmer search and a date-range filter above
 * them. Each filter change writes the same values into both page fragments and then asks each of
 * them to reload, so the two pages always share one filter. The tab labels mirror the pager
 * position in both directions: tapping a label moves the pager, and paging highlights the label.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.MyPagerAdapter;
import com.valnovan.market.ui.fragment.CStatementStatusFragment;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * My statements: unsettled (page 0) and settled (page 1). The farmer search and the date range
 * picked here filter both pages.
 */
public class CMyStatementActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.vp_statement)
    ViewPager vpStatement;
    @BindView(R.id.sv_suttle)
    SearchView svSuttle;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.ll_search_suttle)
    LinearLayout llSearchSuttle;
    @BindView(R.id.tv_date_suttle)
    TextView tvDateSuttle;
    @BindView(R.id.tv_no_settlement)
    TextView tvNoSettlement;
    @BindView(R.id.tv_already_settlement)
    TextView tvAlreadySettlement;

    /**
     * Page 0 is built with "1" and page 1 with "0"; the tabs and the setCurrentItem calls depend
     * on this index order.
     */
    private CStatementStatusFragment[] pages = {new CStatementStatusFragment("1", true), new CStatementStatusFragment("0", true)};
    private DialogCalendar dialogCalendar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_my_statement;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("我的结算单");
        tvDateSuttle.setVisibility(View.GONE);
        vpStatement.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(Arrays.asList(pages)),
                new ArrayList<>(Arrays.asList("未结算", "已结算"))));
        // With only two pages this keeps both fragments alive, so refreshPages can reach the page
        // that is not on screen.
        vpStatement.setOffscreenPageLimit(2);
        // Sets the first highlight by hand, because the page listener only fires on a change of
        // page.
        tabSelected(0);
    }

    @Override
    public void initListeners() {
        vpStatement.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabSelected(position);
            }
        });
        svSuttle.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                // Writes the key into both pages before reloading, so switching tabs keeps the
                // same farmer filter.
                for (CStatementStatusFragment page : pages) {
                    page.farmerName = key;
                }
                refreshPages();
            }
        });
        // Starts with an empty range; the three callbacks all clear the icon's selected state that
        // the calendar click set.
        dialogCalendar = new DialogCalendar(this).init("", "").setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                ivDateSuttle.setSelected(false);
                tvDateSuttle.setVisibility(View.GONE);
                // Reset hides the date line and gives both pages empty dates, which removes the
                // range.
                setDates("", "");
            }

            @Override
            public void onDateSure(String start, String end) {
                ivDateSuttle.setSelected(false);
                tvDateSuttle.setVisibility(View.VISIBLE);
                // A single-day range shows one date. For example, start and end both equal to D
                // show "D", while D1 to D2 shows both joined by 至.
                tvDateSuttle.setText("交易时间：" + (TextUtils.equals(start, end) ? start : start + "至" + end));
                setDates(start, end);
            }

            @Override
            public void onDateCancel() {
                ivDateSuttle.setSelected(false);
            }
        });
    }

    /**
     * Writes one range into every page and reloads them all, so the two pages never show different
     * periods.
     */
    private void setDates(String start, String end) {
        for (CStatementStatusFragment page : pages) {
            page.startDate = start;
            page.endDate = end;
        }
        refreshPages();
    }

    private void refreshPages() {
        for (CStatementStatusFragment page : pages) {
            page.childRefresh();
        }
    }

    /**
     * Highlights the label that matches the page, e.g. position 1 selects only the settled label.
     */
    private void tabSelected(int position) {
        tvNoSettlement.setSelected(position == 0);
        tvAlreadySettlement.setSelected(position == 1);
    }

    @OnClick({R.id.ll_calendar, R.id.tv_no_settlement, R.id.tv_already_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
                // Marks the icon as active while the calendar is open; each listener callback
                // clears it again.
                ivDateSuttle.setSelected(true);
                dialogCalendar.show(llCalendar);
                break;
            case R.id.tv_no_settlement:
                vpStatement.setCurrentItem(0);
                break;
            case R.id.tv_already_settlement:
                vpStatement.setCurrentItem(1);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter of its own; the page fragments do the loading.
        return null;
    }
}
