/*
 * Shows purchase statistics for one report period and the category set by the host. There are
 * three totals and three line charts (quantity, amount, unit price), plus a per-buyer list.
 * onRefresh sends both presenter requests: reportSummary fills the totals and charts, and
 * reportCollectionList fills the list and its footer. selectChart picks which chart is shown and
 * which two figures the list and footer use, so it shares chartIndex and the last list result with
 * showTotal. The date popup fills the year, month and day fields that every later refresh sends;
 * until a range is confirmed they are null.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.cloud.utils.BUN;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.ReportCollectionAdapter;
import com.valnovan.market.ui.bean.ReportCollectionBean;
import com.valnovan.market.ui.bean.ReportSummaryBean;
import com.valnovan.market.ui.presenter.CDataDetailPresenter;
import com.valnovan.market.ui.view.CDataDetailView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.utils.LineChartConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 报数详情：一个周期（"2" 日、"1" 月、"0" 年）下所选品类的收购量、收购金额、收购单价的汇总与折线图，
 * 以及各收购员的数据。日期范围在下拉框中选，品类由宿主页面设置。
 */
public class CDataDetailFragment extends BaseFragment<CDataDetailPresenter> implements CDataDetailView {
    TextView tvDate;
    ImageView ivDate;
    LinearLayout llDateFilter;
    LinearLayout llFilter;
    TextView tvBuyCount;
    View viewBuyCount;
    LinearLayout llBuyCount;
    TextView tvBuyMoney;
    View viewBuyMoney;
    LinearLayout llBuyMoney;
    TextView tvBuyUnitPrice;
    View viewBuyUnitPrice;
    LinearLayout llBuyUnitPrice;
    LineChart lineBuyCount;
    LineChart lineBuyMoney;
    LineChart lineBuyUnitPrice;
    TextView tvListTitle;
    TextView tvListDate;
    TextView tvListTip1;
    TextView tvListTip2;
    TextView tvListTip3;
    TextView tvListTip4;
    RecyclerView rvBuyCount;
    TextView tvTotalCount;
    TextView tvTotalUnitPrice;
    LinearLayout llTotal;
    NestedScrollView scroll;
    MySwipeRefreshLayout refreshLayout;
    TextView tvSelectDate1;
    TextView tvSelectData1;
    LinearLayout llFlag1;
    TextView tvSelectDate2;
    TextView tvSelectData2;
    LinearLayout llFlag2;
    TextView tvSelectDate3;
    TextView tvSelectData3;
    LinearLayout llFlag3;

    /**
     * 宿主选定品类后才设置（没有品类时为 ""），此前不加载。
     */
    public String categoryName;
    /**
     * 为 true 时，页面下次可见就重新加载。
     */
    public boolean isFirst = true;
    /**
     * Period code "0", "1" or "2"; it sets the date picker's precision and is sent with every
     * request.
     */
    private String type;
    /**
     * Filled only by sureDate: years always, months for month and day reports, beginTime and
     * endTime only for day reports; other parts stay null.
     */
    private String beginTime, endTime, startYear, startMonth, endYear, endMonth;
    private final ReportCollectionAdapter collectionAdapter = new ReportCollectionAdapter();
    /**
     * Last list result; showTotal reads it again on each chart switch, so the footer changes
     * columns without a new request.
     */
    private ReportCollectionBean collection;
    /**
     * Read by showTotal, which picks its footer figures the same way selectChart picks the column
     * headers.
     */
    private int chartIndex;
    private CustomPopupWindow windowDate;
    private TextView tvStartDate, tvEndDate;

    /**
     * The framework recreates the page through this constructor; onCreate takes the type back
     * from the arguments.
     */
    public CDataDetailFragment() {
    }

    /**
     * The type is also kept in the arguments, so a page recreated through the empty constructor
     * gets it back in onCreate.
     */
    public CDataDetailFragment(String type) {
        this.type = type;
        setArguments(new BUN().putString("type", type).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_data_detail;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        rvBuyCount.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBuyCount.setAdapter(collectionAdapter);
        lineBuyCount.setNoDataText("暂无数据");
        lineBuyMoney.setNoDataText("暂无数据");
        lineBuyUnitPrice.setNoDataText("暂无数据");
        tvListTitle.setText("收购员数据");
        tvListTip1.setText("收购员");
        tvListTip4.setText("详情");
        initDatePopup();
        // Selecting chart 0 here sets the column headers and hides the footer before any data has
        // arrived.
        selectChart(0);
        // Covers the page becoming visible before the view and presenter existed;
        // setUserVisibleHint skips loading in that case.
        if (isFirst && categoryName != null && getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page is shown with a category; after that, isFirst stays
        // false and loads come only from calls to onRefresh, such as the one in sureDate.
        if (isVisibleToUser && isFirst && categoryName != null && presenter != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // 视图建好之前不加载，initThings 里再加载
        if (presenter == null) {
            return;
        }
        // Cleared before the requests go out, so showing the page again does not load a second
        // time.
        isFirst = false;
        // Both requests send the same period, range and category; before a range is confirmed the
        // range fields are null.
        presenter.reportSummary(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, categoryName, true);
        presenter.reportCollectionList(type, beginTime, endTime, startYear, startMonth, endYear, endMonth, categoryName);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date_filter:
                // The same header opens and closes the popup; the arrow icon's selected state
                // follows it.
                if (windowDate.getmPopupWindow().isShowing()) {
                    closePop();
                } else {
                    windowDate.showAsDropDown(llFilter);
                    ivDate.setSelected(true);
                }
                break;
            case R.id.ll_buy_count:
                selectChart(0);
                break;
            case R.id.ll_buy_money:
                selectChart(1);
                break;
            case R.id.ll_buy_unit_price:
                selectChart(2);
                break;
        }
    }

    public void closePop() {
        // Guards calls made before initDatePopup has built the popup.
        if (windowDate != null) {
            windowDate.dismiss();
            ivDate.setSelected(false);
        }
    }

    /**
     * 0 收购量、1 收购金额、2 收购单价：显示对应的折线图，列表的两列数据随之切换。
     */
    private void selectChart(int index) {
        chartIndex = index;
        llBuyCount.setSelected(index == 0);
        llBuyMoney.setSelected(index == 1);
        llBuyUnitPrice.setSelected(index == 2);
        viewBuyCount.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBuyMoney.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBuyUnitPrice.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        lineBuyCount.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        lineBuyMoney.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        lineBuyUnitPrice.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        llFlag1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        llFlag2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        llFlag3.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        // Only the amount chart reorders the columns: index 1 shows amount then quantity, while 0
        // and 2 both show quantity then unit price.
        boolean money = index == 1;
        tvListTip2.setText(money ? "收购金额(元)" : "收购量(斤)");
        tvListTip3.setText(money ? "收购量(斤)" : "收购单价(元/斤)");
        // The adapter's type follows the same split, "1" for the amount layout and "0" otherwise;
        // the redraw applies it to rows already on screen.
        collectionAdapter.setType(money ? "1" : "0");
        collectionAdapter.notifyDataSetChanged();
        showTotal();
    }

    private void showTotal() {
        // The footer shows only when the last list result has at least one buyer; a null result or
        // null list hides it.
        boolean hasData = collection != null && collection.staffs != null && !collection.staffs.isEmpty();
        llTotal.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            // With chart 1 the footer reads cost then quantity; with 0 or 2 it reads quantity then
            // price, matching the headers.
            tvTotalCount.setText(chartIndex == 1 ? collection.cost : collection.finishNum);
            tvTotalUnitPrice.setText(chartIndex == 1 ? collection.finishNum : collection.price);
        }
    }

    @Override
    public void reportSummary(ReportSummaryBean result) {
        tvBuyCount.setText(result.taskSummary.finishNum);
        tvBuyMoney.setText(result.taskSummary.cost);
        tvBuyUnitPrice.setText(result.taskSummary.price);
        // The three arrays are indexed alike, so index c is one measure throughout: 0 quantity, 1
        // amount, 2 unit price, as in figure.
        LineChart[] charts = {lineBuyCount, lineBuyMoney, lineBuyUnitPrice};
        TextView[] dates = {tvSelectDate1, tvSelectDate2, tvSelectDate3};
        TextView[] values = {tvSelectData1, tvSelectData2, tvSelectData3};
        List<ReportSummaryBean.LineChartListBean> list = result.lineChartList;
        ArrayList<String> labels = new ArrayList<>();
        // One label per data point, shared by all three charts on the x axis.
        for (ReportSummaryBean.LineChartListBean bean : list) {
            labels.add(bean.dateString);
        }
        for (int c = 0; c < charts.length; c++) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // x is the point's position in the list, e.g. three periods give x 0, 1 and 2; a
                // value that does not parse is plotted as 0.
                entries.add(new Entry(i, number(figure(list.get(i), c))));
            }
            // Clearing and fitScreen drop the old data and any zoom, so a new range is not drawn
            // at the previous scale.
            charts[c].clear();
            charts[c].fitScreen();
            charts[c].getLegend().setEnabled(false);
            new LineChartConfig().init(getActivity(), charts[c])
                    .setLabelName(labels)
                    .setBarEntries(entries)
                    .setXAxis(false)
                    .setYAxis()
                    .setData();
            // 图上标出最近一期的日期和数值
            ReportSummaryBean.LineChartListBean last = list.isEmpty() ? null : list.get(list.size() - 1);
            // An empty list blanks both marker texts.
            dates[c].setText(last == null ? "" : last.dateString);
            values[c].setText(last == null ? "" : figure(last, c));
        }
    }

    private static String figure(ReportSummaryBean.LineChartListBean bean, int index) {
        // Returns the raw text of one measure: 0 finishNum, 1 cost, any other index price.
        return index == 0 ? bean.finishNum : index == 1 ? bean.cost : bean.price;
    }

    private static float number(String value) {
        try {
            // Float.parseFloat throws NumberFormatException on bad text and NullPointerException
            // on null; both are RuntimeExceptions, so either one plots as 0.
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void reportCollectionList(ReportCollectionBean result) {
        // Kept so that selectChart can redraw the footer later.
        collection = result;
        collectionAdapter.setList(result.staffs);
        showTotal();
    }

    private void initDatePopup() {
        // A non-null root makes inflate attach the layout to that new LinearLayout and return it,
        // so the XML root keeps its layout parameters; findViewById still reaches the children.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_date_2, new LinearLayout(getActivity()));
        tvStartDate = content.findViewById(R.id.tv_start_date);
        tvEndDate = content.findViewById(R.id.tv_end_date);
        tvStartDate.setOnClickListener(v -> showDate(tvStartDate));
        tvEndDate.setOnClickListener(v -> showDate(tvEndDate));
        content.findViewById(R.id.tv_sure).setOnClickListener(v -> sureDate());
        windowDate = new CustomPopupWindow(content);
        windowDate.setCancel(false);
        windowDate.initPopupWindow(1);
    }

    /**
     * 年报只选年，月报选到月，日报选到日；不能选今天以后。
     */
    private void showDate(TextView target) {
        // Precision follows type: "0" year only, "1" year and month, otherwise full day; the
        // pattern's length (4, 7 or 10) decides which picker columns show.
        String pattern = TextUtils.equals("0", type) ? "yyyy" : TextUtils.equals("1", type) ? "yyyy-MM" : "yyyy-MM-dd";
        Calendar now = Calendar.getInstance();
        // The pick is written back to the tapped field in the same pattern, so sureDate can
        // compare and split it.
        new TimePickerBuilder(getActivity(), (date, v) -> target.setText(new SimpleDateFormat(pattern).format(date)))
                .setType(new boolean[]{true, pattern.length() > 4, pattern.length() > 7, false, false, false})
                .setTitleText("选择日期")
                .setDate(now)
                .setRangDate(null, now)
                .build()
                .show();
    }

    private void sureDate() {
        String start = tvStartDate.getText().toString().trim();
        String end = tvEndDate.getText().toString().trim();
        if (TextUtils.isEmpty(start)) {
            RxToast.normal("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            RxToast.normal("请选择结束日期");
            return;
        }
        // 两个日期格式相同且补零，按字符串比较即按时间先后
        if (end.compareTo(start) < 0) {
            RxToast.normal("结束日期不能小于开始日期");
            return;
        }
        // Splitting on "-" gives 1, 2 or 3 parts by report type. A month pick yields a year and a
        // month and leaves beginTime and endTime null. A day pick also keeps the whole strings as
        // beginTime and endTime.
        String[] s = start.split("-");
        String[] e = end.split("-");
        startYear = s[0];
        endYear = e[0];
        startMonth = s.length > 1 ? s[1] : null;
        endMonth = e.length > 1 ? e[1] : null;
        beginTime = s.length > 2 ? start : null;
        endTime = e.length > 2 ? end : null;
        tvDate.setText(start + "至" + end);
        tvListDate.setText(start + "至" + end);
        closePop();
        // A confirmed range always reloads, even after the first load.
        onRefresh();
    }

    @Override
    public CDataDetailPresenter createPresenter() {
        return new CDataDetailPresenter();
    }

    @Override
    public void initListeners() {

    }
}
