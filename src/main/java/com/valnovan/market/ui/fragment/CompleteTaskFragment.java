/*
 * Shows a paged list of finished tasks of one type under a summary header, and lets the user
 * narrow it to a trading-date range, open a task's detail or delete a task. The type comes in
 * through the constructor and is kept in the arguments. initThings builds the header and date
 * dialog, then seeds the shared params map with empty dates and the type, which getParams_2 hands
 * out. Each date choice rewrites params and calls onRefresh, so the next load uses the new range.
 * taskCompleteList fills the header summary, and taskDel posts a refresh event instead of
 * reloading here.
 */
package com.valnovan.market.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.CompleteTaskAdapter;
import com.valnovan.market.ui.bean.TaskCompleteListBean;
import com.valnovan.market.ui.collection.HistoryDetailActivity;
import com.valnovan.market.ui.presenter.CompleteTaskPresenter;
import com.valnovan.market.ui.view.CompleteTaskView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.HeaderTaskNormal;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompleteTaskFragment extends RVFragment<CompleteTaskPresenter> implements CompleteTaskView {
    private CalendarList cvStart;
    private View popDay;
    private DialogCalendar dialogCalendar;
    private ArrayList<DateBean> dateBeans;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_wx_share)
    LinearLayout llWxShare;
    private CustomPopupWindow windowDay;
    // 当前系统天数
    private int currentDay, currentMonth;
    // 今天的日期
    private String today;
    /**
     * Request filters: beginTime and endTime, empty strings after initThings or a reset, plus
     * type. The map is changed in place, so anyone holding it sees the latest dates.
     */
    private Map<String, String> params = new HashMap<>();
    private RLRES.SummaryBean summary;
    private HeaderTaskNormal headerView;
    private boolean isFirst = true;
    private String endTime, beginTime;
    /**
     * Task category string; a value of "2" makes the detail screen open with orderType
     * "collectionOrder".
     */
    private String type;

    /**
     * The framework recreates the page through this constructor; onCreate takes the type back
     * from the arguments.
     */
    public CompleteTaskFragment() {
    }

    /**
     * Keeps type in the field and also under key "type" in the arguments, so onCreate can restore
     * it after the page is rebuilt.
     */
    public CompleteTaskFragment(String type) {
        this.type = type;
        setArguments(new BUN().putString("type", type).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments overwrite the field on both construction paths, so the bundle is the value
        // that counts.
        type = getArguments().getString("type");
    }

    /**
     * Must run before initAdapterListener, which adds headerView to the adapter. The calendar
     * button and the trading-date label both open the same dialog. The dialog is assigned after
     * the listeners are set; this works because they only read dialogCalendar when clicked.
     */
    protected void addHeader(){
        headerView = new HeaderTaskNormal(getActivity());
        headerView.llCalendar.setVisibility(View.GONE);
        headerView.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView.llCalendar);
            }
        });
        headerView.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView.llTradingDate);
            }
        });
        dialogCalendar = new DialogCalendar(getActivity()).init(beginTime, endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Clearing both dates drops the range. The calendar button comes back and
                        // the label returns to its default text before the list reloads.
                        beginTime = endTime = "";
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        headerView.llTradingDate.setVisibility(View.GONE);
                        headerView.llCalendar.setVisibility(View.VISIBLE);
                        // 交易时间
                        headerView.tvTradingDate.setText("交易时间");
                        headerView.ivTradingDate.setSelected(false);
                        onRefresh();
                    }

                    @Override
                    public void onDateSure(String beginTime, String endTime) {
                        // The fields are qualified with CompleteTaskFragment.this because the
                        // parameters shadow them.
                        CompleteTaskFragment.this.beginTime = beginTime;
                        CompleteTaskFragment.this.endTime = endTime;
                        params.put("beginTime", CompleteTaskFragment.this.beginTime);
                        params.put("endTime", CompleteTaskFragment.this.endTime);
                        // The reload starts before the label is updated; both happen in the same
                        // click.
                        onRefresh();

                        headerView.llTradingDate.setVisibility(View.VISIBLE);
                        headerView.llCalendar.setVisibility(View.GONE);
                        // A one-day range shows one date; otherwise the two dates are joined by
                        // "至", so begin A and end B show "A至B".
                        if(TextUtils.equals(CompleteTaskFragment.this.beginTime,CompleteTaskFragment.this.endTime)){
                            headerView.tvTradingDate.setText(CompleteTaskFragment.this.beginTime);
                        } else {
                            headerView.tvTradingDate.setText(CompleteTaskFragment.this.beginTime + "至" + CompleteTaskFragment.this.endTime);
                        }

                        headerView.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateCancel() {

                    }
                });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        addHeader();
        // dp2Px turns the 10, 10 and 1 dp sizes into pixels for the screen density; the line
        // colour is #EEEEEE.
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(), 0,
                UiUtils.dp2Px(getActivity(), 10), UiUtils.dp2Px(getActivity(), 10), UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE"));
        decoration.setFrom(1);
        iRecyclerView.addItemDecoration(decoration);
        // Dates start empty, so the first request has no range; params mirrors them and adds the
        // type restored in onCreate.
        endTime = beginTime = "";
        params.put("beginTime", "");
        params.put("endTime", endTime);
        params.put("type", type);
        presenter.emptyView = new EmptyView(getActivity()).setText("您还没有数据").setHeight(200);
    }

    @Override
    public void bindData(Object data, boolean isLoadMore) {
        super.bindData(data, isLoadMore);
        // The unchecked cast expects each page to be an ArrayList of TaskCompleteListBean. The
        // list stays selected unless page 1 comes back empty. For example, page 1 with 0 rows
        // gives empty = true and setSelected(false), while page 2 with 0 rows keeps it selected.
        ArrayList<TaskCompleteListBean> list = (ArrayList<TaskCompleteListBean>) data;
        boolean empty = 1 == presenter.page && 0 == list.size();
        iRecyclerView.setSelected(!empty);
    }

    @Override
    public CompleteTaskPresenter createPresenter() {
        return new CompleteTaskPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // The header stays visible when the empty view is shown, so the summary still appears when
        // there are no tasks.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskCompleteListBean bean = (TaskCompleteListBean) adapter.getItem(position);
                switch (view.getId()){
                    // Opens the task's history detail with the current date range. The type extra
                    // is always "1", userType carries the row's own type, and orderType is
                    // "collectionOrder" only when this fragment's type is "2".
                    case R.id.ll_task:
                        // 跳转到任务详情
                        UiSwitch.bundle(getActivity(), HistoryDetailActivity.class,
                                new BUN().putString("seriesNo", bean.seriesNo).putString("isMarket", bean.isMarket).putString("beginTime", beginTime).putString("endTime", endTime).putString("type", "1").putString("userType",bean.type)
                                        .putString("orderType",TextUtils.equals("2", type)?"collectionOrder":"").ok()
                        );
                        break;
                    case R.id.tv_delete:
                        // 删除
                        if(TextUtils.equals("0",bean.isMarket)){
                            new DialogHelper().init(getActivity(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, "该任务包含规范化市场收购任务，无法删除！")
                                    .setText(R.id.tv_sure_single, "知道了")
                                    .setGone(R.id.tv_sure_single,false).setGone(R.id.ll_cancel,!false)
                                    .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        } else if(TextUtils.equals("1",bean.isMarket)) {
                            // 弹出提示框（任务 ！删除后将删除该任务下所有收购数据，且无法恢复！）
                            new DialogHelper().init(getContext(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, "将删除该任务下所有收购数据，且无法恢复！")
                                    .setText(R.id.tv_sure, "删除")
                                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The result comes back through taskDel.
                                            presenter.taskDel(bean.seriesNo);
                                        }
                                    })
                                    .show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Relies on type already being restored in onCreate, because the adapter is given it once
        // here.
        CompleteTaskAdapter adapter = new CompleteTaskAdapter();
        adapter.setType(type);
        return adapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the live map, not a copy, so later date changes show up in any holder's view of
        // it.
        return params;
    }

    @Override
    public void taskCompleteList(RLRES res) {
        // Keeps the summary and shows its finish count, cost, deal count, total fee and price
        // under the fixed "概况" title.
        summary = res.summary;
        headerView.setData("概况", summary.finishNum, summary.cost, summary.dealNum, summary.totalFee, summary.price);
    }

    @Override
    public void taskDel(RES res) {
        // The list is not reloaded here; the tag "refresh_complete_order" is posted on RxBus with
        // an empty payload for its subscribers.
        RxBus.get().post("refresh_complete_order", "");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_complete_task;
    }

    @OnClick(R.id.ll_wx_share)
    public void onClick(){

    }
}
