/*
 * Shows acquisition or spending statistics for one period. A bar chart is used when type is "0"
 * and a line chart otherwise, plus a pie chart and a per-category list. status picks the metric: 0
 * uses finishedNum and 1 uses spentAmount, and field carries that name in the request. The
 * parameters come from the full constructor, or from onCreate, which restores type and status from
 * the arguments. initThings sets up the views and asks the presenter for data, and onRefresh asks
 * again. The presenter answers through bossClassifyChart, which refills the shared entry lists and
 * redraws every chart.
 */
package com.valnovan.market.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.BUN;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.GoodsStatisticsAdapter;
import com.valnovan.market.ui.bean.BossClassifyChartBean;
import com.valnovan.market.ui.presenter.StatisticsDetailPresenter;
import com.valnovan.market.ui.view.StatisticsDetailView;
import com.valnovan.market.utils.BarChartConfig;
import com.valnovan.market.utils.LineChartConfig;

import java.util.ArrayList;

public class StatisticsDetailFragment extends BaseFragment<StatisticsDetailPresenter> implements StatisticsDetailView {

    @BindView(R.id.bar_money)
    BarChart barMoney;
    @BindView(R.id.line_money)
    LineChart lineMoney;
    @BindView(R.id.tv_pie_date)
    TextView tvPieDate;
    @BindView(R.id.pie_weight)
    PieChart pieWeight;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_pie)
    TextView tvPie;

    /**
     * These lists are reused for every response. bossClassifyChart clears them first, so a refresh
     * replaces the old points instead of adding to them.
     */
    private ArrayList<BarEntry> barEntries = new ArrayList<>();
    private ArrayList<Entry> lineEntries = new ArrayList<>();
    private ArrayList<PieEntry> pieEntries = new ArrayList<>();
    private ArrayList<String> barLabel = new ArrayList<>();
    private ArrayList<String> lineLabel = new ArrayList<>();
    private ArrayList<String> pieLabel = new ArrayList<>();
    /**
     * This is the metric name sent with each request. Only status 1 changes it to "spentAmount";
     * any other status keeps "finishedNum".
     */
    private String field = "finishedNum";
    /**
     * This list runs parallel to pieEntries. Index i of both comes from the same classify item,
     * and setData applies the colors in that order.
     */
    private ArrayList<Integer> colors = new ArrayList<>();

    private String type;    // "0" 柱状图，其他为折线图
    private String beginTime; // 开始日期
    private String endTime; // 结束日期
    private String startYear; // 开始年
    private String startMonth; // 开始月
    private String endYear; // 结束年
    private String endMonth; // 结束月
    private String startDay; // 开始日
    private String endDay;  // 结束日
    /**
     * 0 means quantities and 1 means spending. The switches in this class act only on these two
     * values.
     */
    private int status;
    private GoodsStatisticsAdapter statisticsAdapter;

    /**
     * With this constructor, type and the dates stay null, status stays 0 and statisticsAdapter
     * stays null, unless the framework recreates the page with its arguments: then onCreate takes
     * type and status back from them, and the dates stay null as the recreated page's own do.
     */
    public StatisticsDetailFragment() {
    }

    /**
     * Stores every period value, derives field from status, and builds the adapter for that
     * status. For example, status 1 gives field "spentAmount" and a spending adapter. Only type
     * and status go into the arguments.
     */
    public StatisticsDetailFragment(String type, String beginTime, String endTime, String startYear, String startMonth, String endYear, String endMonth, String startDay, String endDay,int status) {
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.startDay = startDay;
        this.endDay = endDay;
        this.status=status;
        switch (status){
            case 0:
                field="finishedNum";
                break;
            case 1:
                field="spentAmount";
                break;
        }
        statisticsAdapter=new GoodsStatisticsAdapter(status);
        setArguments(new BUN().putString("type", type).putInt("status", status).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null adapter shows that the full constructor did not run on this instance, so type,
        // status, field and the adapter are rebuilt from the arguments. The mapping matches the
        // constructor: 1 gives "spentAmount" and every other value gives "finishedNum".
        if (statisticsAdapter == null && getArguments() != null) {
            type = getArguments().getString("type");
            status = getArguments().getInt("status");
            field = status == 1 ? "spentAmount" : "finishedNum";
            statisticsAdapter = new GoodsStatisticsAdapter(status);
        }
    }

    /**
     * The setters only store values and do not reload. A new date takes effect on the next
     * request, from initThings or onRefresh.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics_detail;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        barMoney.setNoDataText("暂无数据");
        lineMoney.setNoDataText("暂无数据");
        pieWeight.setNoDataText("暂无数据");
        // Any status other than 0 or 1 leaves both titles as the layout set them.
        switch (status){
            case 0:
                tvBar.setText("收购趋势");
                tvPie.setText("分类收购排行");
                break;
            case 1:
                tvBar.setText("支出趋势");
                tvPie.setText("分类支出排行");
                break;
        }
        // TextUtils.equals accepts null, so a null type hides the bar chart and shows the line
        // chart.
        barMoney.setVisibility(TextUtils.equals("0", type) ? View.VISIBLE : View.GONE);
        lineMoney.setVisibility(TextUtils.equals("0", type) ? View.GONE : View.VISIBLE);
        presenter.bossClassifyChart(type, beginTime, endTime, startYear, startMonth, endYear, endMonth,field);
        // The adapter is attached empty here. bossClassifyChart fills it later through setList
        // once the presenter answers.
        rvGoods.setAdapter(statisticsAdapter);
    }

    @Override
    public void onRefresh(){
        super.onRefresh();
        // Repeats the request with the current field values, so any date set through the setters
        // since the last load is used now.
        presenter.bossClassifyChart(type, beginTime, endTime, startYear, startMonth, endYear, endMonth,field);
    }

    @Override
    public StatisticsDetailPresenter createPresenter() {


        return new StatisticsDetailPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void bossClassifyChart(BossClassifyChartBean bean) {
        if (bean.classify.size() > 0) {
            switch (status) {
                case 0:
                    statisticsAdapter.setDivisor(bean.classify.get(0).finishedNum);
                    break;
                case 1:
                    statisticsAdapter.setDivisor(bean.classify.get(0).spentAmount);
                    break;
            }
        }
        statisticsAdapter.setList(bean.classify);
        barEntries.clear();
        lineEntries.clear();
        pieEntries.clear();
        barLabel.clear();
        lineLabel.clear();
        pieLabel.clear();
        colors.clear();
        // Each lineChart item becomes one point whose x value is its index. For example, with
        // status 1, item 2 with spentAmount 12.5 becomes (2, 12.5f) labelled with its crossAxle.
        // Labels and points go only to the list of the chart that type selects.
        for (int i = 0; i < bean.lineChart.size(); i++) {
            BossClassifyChartBean.LineChartBean linChartBean = bean.lineChart.get(i);
            switch (type) {
                case "0":
                    barLabel.add(linChartBean.crossAxle);
                    switch (status){
                        case 0:
                            barEntries.add(new BarEntry(i, linChartBean.finishedNum));
                            break;
                        case 1:
                            // spentAmount is narrowed to float, the value type that chart entries
                            // hold.
                            barEntries.add(new BarEntry(i, (float) linChartBean.spentAmount));
                            break;
                    }
                    break;
                default:
                    lineLabel.add(linChartBean.crossAxle);
                    switch (status){
                        case 0:
                            // BarEntry extends Entry, so it can go into the line entry list.
                            lineEntries.add(new BarEntry(i, linChartBean.finishedNum));
                            break;
                        case 1:
                            lineEntries.add(new BarEntry(i, (float) linChartBean.spentAmount));
                            break;
                    }
                    break;
            }
        }
        // Old data is removed, and fitScreen resets any zoom or scroll from the last response, so
        // new data is not shown inside an old viewport.
        barMoney.clear();
        lineMoney.clear();
        pieWeight.clear();
        barMoney.fitScreen();
        lineMoney.fitScreen();
        switch (type) {
            case "0":
                barMoney.getLegend().setEnabled(false);
                new BarChartConfig().init(getActivity(), barMoney)
                        .setLabelName(barLabel)
                        .setBarEntries(barEntries)
                        .setXAxis()
                        .setYAxis()
                        .setData();
                break;
            default:
                lineMoney.getLegend().setEnabled(false);
                new LineChartConfig().init(getActivity(), lineMoney)
                        .setLabelName(lineLabel)
                        .setBarEntries(lineEntries)
                        .setXAxis(true)
                        .setYAxis()
                        .setData();
                break;
        }
        // Each category gives one pie slice and one color. Color.parseColor throws
        // IllegalArgumentException if tone is not a color string it accepts, such as "#FF0000".
        for (int i = 0; i < bean.classify.size(); i++) {
            BossClassifyChartBean.ClassifyBean classifyBean = bean.classify.get(i);
            pieEntries.add(new PieEntry(status == 1 ? (float) classifyBean.spentAmount : classifyBean.finishedNum, classifyBean.category));
            colors.add(Color.parseColor(classifyBean.tone));
        }
        setPie(pieWeight, pieEntries);
    }

    /**
     * Styles the pie chart and then sets its data. Entry labels are off, so categories are named
     * only in the vertical legend at the top right. Rotation by touch is disabled.
     */
    private void setPie(PieChart pieChart, ArrayList<PieEntry> tempArr) {
        pieChart.setNoDataTextColor(Color.BLACK);
        // With percent values and the PercentFormatter set in setData, each slice shows its share
        // of the total. For example, entries of 30 and 10 show about 75 and 25 percent.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationEnabled(false);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        setData(pieChart, tempArr);
    }

    /**
     * Builds a single data set from the entries and the colors list, which bossClassifyChart must
     * have filled in step with the entries.
     */
    private void setData(PieChart pieChart, ArrayList<PieEntry> tempArr) {
        PieDataSet dataSet = new PieDataSet(tempArr, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any slice selected from the previous data. notifyDataSetChanged then recalculates
        // from the new data before invalidate redraws.
        pieChart.highlightValues(null);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }
}
