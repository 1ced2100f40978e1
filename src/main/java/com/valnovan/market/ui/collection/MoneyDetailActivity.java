/*
 * Lists money flow records for one month, with totals for income and spending, filtered by a
 * wallet type chosen from a dictionary list. initThings sets today's date and the current month,
 * then asks the presenter for the type dictionary and the flow list, and builds two popups. The
 * filter popup under the title bar sets type. The month popup holds a pending year and month that
 * become mDate only when sure is pressed. mDate and type are shared state: every reload (filter
 * pick, month sure, reset, pull-to-refresh) passes both, so changing one keeps the other.
 * Presenter results come back through getFlowList and sysDict.
 */
package com.valnovan.market.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.FlowListAdapter;
import com.valnovan.market.ui.adapter.MoneyFilterAdapter;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.bean.SysDictBean;
import com.valnovan.market.ui.presenter.MoneyDetailPresenter;
import com.valnovan.market.ui.view.MoneyDetailView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.ui.widget.calendar.SingleMonthList;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class MoneyDetailActivity extends BaseActivity<MoneyDetailPresenter> implements MoneyDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    private FlowListAdapter adapter = new FlowListAdapter();
    /**
     * Month picker popup; created in showMonth during initThings, so the date row's click handler
     * checks it for null.
     */
    public CustomPopupWindow windowMonth;
    /**
     * Date sent to the presenter: today's full date at start and after reset, or year-month-10
     * after sure.
     */
    private String mDate;
    /**
     * Empty means no type filter, the same value as the "全部类型" entry that sysDict puts first.
     */
    private String type = "";
    private MoneyFilterAdapter filterAdapter = new MoneyFilterAdapter();
    private CustomPopupWindow windowFilter;
    private Calendar currentCalendar;
    private int currentYear;
    private int currentMonth;
    private View popMonth;
    private ArrayList<DateBean> dateBeans;
    /**
     * Pending year and month from the month list, as strings; they reach the header and mDate only
     * when sure is pressed.
     */
    private String selectYear;
    private String selectMonth;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_money_detail;
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter popup is built in initFilterPopup; if it is null the tap does
                // nothing.
                if (windowFilter != null) {
                    windowFilter.showAsDropDown(titleBar);
                }
            }
        });

        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SysDictBean sysDictBean = (SysDictBean) adapter.getItem(position);
                // Only type changes here; the reload keeps the current mDate, so the chosen month
                // survives a filter change.
                type = sysDictBean.dictValue;
                presenter.getFlowList(mDate, type);
                // The label, not the value, marks the highlighted entry, matching the "全部类型"
                // default set in initFilterPopup.
                filterAdapter.setCategory(sysDictBean.dictLabel);
                windowFilter.dismiss();
            }
        });
        llDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowMonth != null) {
                    // The same row both opens and closes the popup, depending on whether it is
                    // showing.
                    if (!windowMonth.getmPopupWindow().isShowing()) {
                        windowMonth.showAsDropDown(llDateSelect);
                    } else {
                        windowMonth.dismiss();
                    }
                }
                // The arrow's selected state is flipped on every tap, even when windowMonth is
                // null.
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
            }

        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FlowListBean.ListBean listBean = (FlowListBean.ListBean) adapter.getItem(position);
                // Sends the tapped record to BillingDetailsActivity under the key "data".
                UiSwitch.bundle(MoneyDetailActivity.this, BillingDetailsActivity.class, new BUN().putP("data", listBean).ok());
            }
        });
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {

        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        currentCalendar = Calendar.getInstance();
        currentYear = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; for example, March gives 2 + 1 = 3.
        currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        selectYear = "" + currentYear;
        selectMonth = "" + currentMonth;
        // Month is not zero-padded in the header; month 3 shows as "3月".
        tvDate.setText(currentYear + "年" + currentMonth + "月");
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无提现记录"));
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15),
                UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));
        // The dictionary reply goes to sysDict, which fills the filter popup; the flow list
        // request runs independently with the empty type.
        presenter.sysDict("syt_wallet_type");
        presenter.getFlowList(mDate, type);
        initFilterPopup();
        showMonth();
    }

    @Override
    public MoneyDetailPresenter createPresenter() {
        return new MoneyDetailPresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses mDate and type, so a refresh keeps the chosen month and filter.
        presenter.getFlowList(mDate, type);
    }

    @Override
    public void getFlowList(FlowListBean bean) {
        // Replaces all rows; the empty view set in initThings shows when the list is empty.
        adapter.setList(bean.list);
        tvMoneyIn.setText("收入 ¥" + bean.inAmount);
        tvMoneyOut.setText("支出 ¥" + bean.outAmount);
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> beanArrayList) {
        SysDictBean sysDictBean = new SysDictBean("全部类型", "");
        // The list passed in is modified: the "all types" entry with an empty value is inserted at
        // index 0, so it always appears first.
        beanArrayList.add(0, sysDictBean);
        filterAdapter.setList(beanArrayList);
    }

    private void initFilterPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to that new LinearLayout and returns
        // the wrapper; findViewById still reaches the inner views.
        View popupView = inflater.inflate(R.layout.popup_category_list_3, new LinearLayout(this));
        RecyclerView rvCategory = popupView.findViewById(R.id.rv_category);
        View viewCover = popupView.findViewById(R.id.view_cover);
        rvCategory.setAdapter(filterAdapter);
        // Starts the highlight on "全部类型", matching the empty type used for the first request.
        filterAdapter.setCategory("全部类型");
        windowFilter = new CustomPopupWindow(popupView);
        windowFilter.initPopupWindow(1);

        // Tapping the cover view closes the popup without changing the filter.
        viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowFilter.dismiss();
            }
        });
    }

    private void showMonth() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popMonth = inflater.inflate(R.layout.popup_month_filter_2, new LinearLayout(this));
        SingleMonthList rvMonth = popMonth.findViewById(R.id.rv_month);
        // dateBeans is the list the month view's adapter shows, so indexes here match the entries
        // passed to rvMonth.onClick.
        dateBeans = rvMonth.adapter.data;
        // The loop does not stop at the first match; every entry whose day equals the current
        // month is passed to onClick in order. The listener is attached only afterwards, so
        // selectYear and selectMonth keep the values set in initThings.
        for (int i = 0; i < dateBeans.size(); i++) {
            if (TextUtils.equals(dateBeans.get(i).getDay(), "" + currentMonth)) {
                rvMonth.onClick(rvMonth.adapter.data.get(i));
            }
        }

        rvMonth.setOnDateSelected(new SingleMonthList.OnDateSelected() {
            @Override
            public void selected(DateBean dateBean) {
                selectMonth = dateBean.getDay();
                // getMonthStr() supplies the year part of mDate, which changes only on sure.
                selectYear = dateBean.getMonthStr();
            }
        });
        TextView cancel = popMonth.findViewById(R.id.tv_cancel);
        TextView sure = popMonth.findViewById(R.id.tv_sure);
        TextView tvReset = popMonth.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores today's date and header but leaves type as it was, so the filter
                // survives a reset.
                mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                presenter.getFlowList(mDate, type);
                tvDate.setText(currentYear + "年" + currentMonth + "月");
                windowMonth.dismiss();
                // After dismiss, the arrow's selected state follows whether the popup still shows.
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
                // Marks the current month in the list again, in the same way as the initial
                // selection.
                for (int i = 0; i < dateBeans.size(); i++) {
                    if (TextUtils.equals(dateBeans.get(i).getDay(), "" + currentMonth)) {
                        rvMonth.onClick(rvMonth.adapter.data.get(i));
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves mDate and the header unchanged, though selectYear and selectMonth
                // keep any selection made in the list.
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header and mDate use the last selection.
                tvDate.setText(selectYear + "年" + selectMonth + "月");
                // selectMonth must parse as a decimal integer or parseInt throws. Months below 10
                // get a leading zero and the day is always 10; for example, "3" gives year-03-10
                // and "11" gives year-11-10.
                if (Integer.parseInt(selectMonth) < 10) {
                    mDate = selectYear + "-0" + selectMonth + "-10";
                } else {
                    mDate = selectYear + "-" + selectMonth + "-10";
                }
                presenter.getFlowList(mDate, type);
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });
        // The listeners above reach windowMonth only when clicked, so it can be assigned after
        // they are attached.
        windowMonth = new CustomPopupWindow(popMonth);
        windowMonth.setCancel(false);
        windowMonth.initPopupWindow(1);
    }

}
