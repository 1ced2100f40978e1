/*
 * Shows one task's per-staff subtotals under a summary header, filtered by an optional date range.
 * initThings reads seriesNo and orderType from the arguments and makes the first
 * presenter.taskSubtotalDetail call. Every date change goes through onRefresh, which calls it
 * again with the current range, and taskSubtotalDetail fills the staff list and the header.
 * initListeners builds the date dialog and the click handlers. A staff row opens that staff's task
 * detail, and the other-fee row opens the incidentals screen; both pass seriesNo and the current
 * range.
 */
package com.valnovan.market.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.HistoryDetailHeaderAdapter;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.market.ui.collection.CTotalIncidentalsActivity;
import com.valnovan.market.ui.collection.HistoryTaskDetailActivity;
import com.valnovan.market.ui.presenter.HistoryDetailPresenter;
import com.valnovan.market.ui.view.HistoryDetailView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.HeaderTaskNormal;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CompleteTaskFragment2 extends BaseFragment<HistoryDetailPresenter> implements HistoryDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.htn)
    HeaderTaskNormal htn;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    private DialogCalendar dialogCalendar;
    private CalendarList cvStart;
    private View popDay;
    private CustomPopupWindow windowDay;
    // 当前系统天数
    private int currentDay;
    // 今天的日期
    private String today;
    /**
     * taskTitle is set only in taskSubtotalDetail, so it stays null until the first result
     * arrives.
     */
    private String seriesNo, taskTitle;
    private String beginTime, endTime;
    private ArrayList<DateBean> dateBeans;
    private String type, orderType;
    private HistoryDetailHeaderAdapter historyDetailHeaderAdapter = new HistoryDetailHeaderAdapter();
    private String userType;

    @Override
    public void initListeners() {
        // The clicked item is cast to StaffsBean. Its ids and type go to the detail screen with
        // the current range as startDate and endDate, plus seriesNo, taskTitle and orderType.
        historyDetailHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TaskSubtotalDetailBean.StaffsBean bean = (TaskSubtotalDetailBean.StaffsBean) adapter.getItem(position);
                UiSwitch.bundle(getActivity(), HistoryTaskDetailActivity.class, new BUN().putString("staffUserId", bean.staffUserId).putString("type", bean.type).putString("superiorId", bean.superiorId).putString("startDate", beginTime).putString("endDate", endTime).putString("seriesNo", seriesNo).putString("taskTitle", taskTitle).putString("orderType", orderType).ok());
            }
        });
        // 交易时间
        htn.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(htn.llCalendar);
            }
        });
        dialogCalendar = new DialogCalendar(getActivity()).init(beginTime, endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Reset empties both dates, brings back the calendar button and reloads
                        // with no range.
                        beginTime = "";
                        endTime = "";
                        htn.llTradingDate.setVisibility(View.GONE);
                        htn.llCalendar.setVisibility(View.VISIBLE);
                        htn.ivTradingDate.setSelected(false);
                        onRefresh();
                    }

                    @Override
                    public void onDateSure(String beginTime, String endTime) {
                        // The fields are qualified because the parameters shadow them. They are
                        // assigned before onRefresh so the reload uses the new range.
                        CompleteTaskFragment2.this.beginTime = beginTime;
                        CompleteTaskFragment2.this.endTime = endTime;
                        onRefresh();
                        // A one-day range shows one date; otherwise the dates are joined by "至",
                        // as in "A至B".
                        if (TextUtils.equals(CompleteTaskFragment2.this.beginTime, CompleteTaskFragment2.this.endTime)) {
                            htn.tvTradingDate.setText(CompleteTaskFragment2.this.beginTime);
                        } else {
                            htn.tvTradingDate.setText(CompleteTaskFragment2.this.beginTime + "至" + CompleteTaskFragment2.this.endTime);
                        }
                        htn.llTradingDate.setVisibility(View.VISIBLE);
                        htn.llCalendar.setVisibility(View.GONE);
                        htn.ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateCancel() {

                    }
                });
        htn.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(htn.llCalendar);
            }
        });
        // 其他费用
        htn.llOtherFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userType is passed as a fixed "-1" together with seriesNo and the current range.
                UiSwitch.bundle(getActivity(), CTotalIncidentalsActivity.class, new BUN().putString("seriesNo", seriesNo).putString("userType", "-1").putString("startDate", beginTime).putString("endDate", endTime).ok());
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The layout is activity_history_detail; its title bar is hidden inside this fragment.
        titleBar.setVisibility(View.GONE);
        htn.llCalendar.setVisibility(View.VISIBLE);
        htn.llTradingDate.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        // Without arguments, seriesNo and orderType stay null and are passed on as null.
        if (arguments != null) {
            seriesNo = arguments.getString("seriesNo");
            orderType = arguments.getString("orderType");
        }
        // The first load uses the range fields as they stand, which stay unset until a date is
        // chosen.
        presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
        rvTask.setAdapter(historyDetailHeaderAdapter);
        historyDetailHeaderAdapter.setOrderType(orderType);
        rvTask.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0,
                UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        historyDetailHeaderAdapter.setEmptyView(new EmptyView(getActivity()).setText("您还没有数据"));

        htn.ivOtherFeeNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
    }

    @Override
    public HistoryDetailPresenter createPresenter() {
        return new HistoryDetailPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_history_detail;
    }


    @Override
    public void taskSubtotalDetail(TaskSubtotalDetailBean bean) {
        // setList replaces all rows with the staff entries; the header title is the task title
        // from the summary.
        historyDetailHeaderAdapter.setList(bean.staffs);
        TaskSubtotalDetailBean.SummaryBean summaryBean = bean.summary;
        taskTitle = summaryBean.taskTitle;
        htn.setData(taskTitle, summaryBean.finishNum, summaryBean.cost, summaryBean.dealNum, summaryBean.totalFee, summaryBean.price);
    }

    @Override
    public void taskStaffDel(RES bean) {

    }

}
