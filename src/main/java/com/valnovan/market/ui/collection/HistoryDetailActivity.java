/*
 * Shows the detail of one historical task or order: a summary header, a per-staff list and a
 * date-range filter. Intent extras set the mode (type "0" or "1", orderType empty or not) and the
 * starting date range. beginTime and endTime are shared state, read by every query, by the extras
 * passed to the next screens and by the share payload. Each load goes through the presenter, using
 * taskSubtotalDetail when orderType is empty and staffSubtotalDetail otherwise; the
 * taskSubtotalDetail callback fills the list and header. Date changes come from DialogCalendar or
 * from the popup built by showDay, and confirming or resetting a range reloads the data.
 */
package com.valnovan.market.ui.collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.HistoryDetailHeaderAdapter;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.market.ui.presenter.HistoryDetailPresenter;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.view.HistoryDetailView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.HeaderTaskNormal;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Descriptions:历史任务详情
 */
public class HistoryDetailActivity extends BaseActivity<HistoryDetailPresenter> implements HistoryDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.htn)
    HeaderTaskNormal htn;
    @BindView(R.id.ll_wx_share)
    LinearLayout llWxShare;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * beginTime and endTime hold the current filter as "yyyy-MM-dd" strings, the pattern the popup
     * check parses them with, or are empty; type selects the "0" business or "1" order mode, and
     * isMarket and isDayTask are compared against "0"/"1" flags from the extras.
     */
    private String beginTime ,endTime,seriesNo,userType,orderType,
            taskTitle,today,type,isMarket,isDayTask;

    /**
     * Built in initListeners with whatever beginTime and endTime hold at that moment; its
     * callbacks write the chosen range back into this activity's fields.
     */
    private DialogCalendar dialogCalendar;

    /**
     * Created with the activity so initListeners can attach the row click listener before any data
     * arrives.
     */
    private HistoryDetailHeaderAdapter historyDetailHeaderAdapter = new HistoryDetailHeaderAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public HistoryDetailPresenter createPresenter() {
        return new HistoryDetailPresenter();
    }

    @Override
    public void initListeners() {
        // Row clicks take the clicked StaffsBean from the adapter by position, so the view ids
        // below must belong to that row layout.
        historyDetailHeaderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskSubtotalDetailBean.StaffsBean bean = (TaskSubtotalDetailBean.StaffsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_task://收购明细列表
                        // Passes the staff's ids together with the range currently on screen, so
                        // the detail screen shows the same period as this list.
                        UiSwitch.bundle(HistoryDetailActivity.this, HistoryTaskDetailActivity.class, new BUN()
                                .putString("staffUserId",bean.staffUserId)
                                .putString("type",bean.type)
                                .putString("superiorId",bean.superiorId)
                                .putString("startDate",beginTime)
                                .putString("endDate",endTime)
                                .putString("seriesNo",seriesNo)
                                .putString("taskTitle",taskTitle)
                                .putString("orderType",orderType).ok());
                        break;
                    case R.id.tv_delete://删除
                        // Deletion depends on isMarket: "0" only shows a notice dialog with a
                        // single acknowledge button and deletes nothing, "1" asks for confirmation
                        // first, and any other value, including null, does nothing.
                        if (TextUtils.equals("0",isMarket)){
                            new DialogHelper()
                                    .init(HistoryDetailActivity.this, Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, "该任务包含规范化市场收购任务，无法删除！")
                                    .setText(R.id.tv_sure_single,"知道了")
                                    .setGone(R.id.tv_sure_single,false)
                                    .setGone(R.id.ll_cancel,true)
                                    .setOnClickListener(R.id.tv_sure_single, v -> {})
                                    .show();
                        }else if (TextUtils.equals("1",isMarket)){
                            new DialogHelper()
                                    .init(getContext(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, "将删除该收购人下所有收购数据，且无法恢复！")
                                    .setText(R.id.tv_sure, "删除")
                                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The delete request carries the current range as well
                                            // as the staff ids; its result comes back through
                                            // taskStaffDel below.
                                            presenter.taskStaffDel(beginTime,endTime,seriesNo,bean.staffUserId,bean.type,bean.superiorId);
                                        }
                                    })
                                    .show();
                        }
                        break;
                }
            }
        });
        htn.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the arrow icon as selected while the calendar is open; every
                // DialogCalendar callback clears it again.
                htn.ivTradingDate.setSelected(true);
                dialogCalendar.show(htn.llTradingDate);
            }
        });
        htn.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCalendar.show(htn.llCalendar);
            }
        });
        htn.llOtherFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fee screen follows the same orderType split as the data query; only the
                // empty-orderType branch passes the date range.
                if (TextUtils.isEmpty(orderType)){
                    //厂商费用
                    UiSwitch.bundle(HistoryDetailActivity.this, CTotalIncidentalsActivity.class, new BUN()
                    .putString("seriesNo", seriesNo)
                    .putString("userType", userType)
                    .putString("startDate", beginTime)
                    .putString("endDate", endTime).ok());
                }else {
                    UiSwitch.bundle(HistoryDetailActivity.this, OtherFeeDetailActivity.class, new BUN()
                            .putString("seriesNo",seriesNo)
                            .putString("userType",userType)
                            .putString("orderType",orderType).ok());
                }
            }
        });
        // init receives beginTime and endTime as they stand when initListeners runs, so the
        // dialog's starting range depends on whether initThings has already filled them.
        dialogCalendar = new DialogCalendar(this).init(beginTime,endTime).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // A reset in business mode collapses the range to today, while order mode clears
                // it and swaps the date label for the plain calendar icon; any other type changes
                // no dates.
                switch (type) {
                    case "0"://历史业务
                        beginTime = endTime = today;
                        htn.tvTradingDate.setText(beginTime);
                        break;
                    case "1"://历史订单
                        beginTime = endTime = "";
                        htn.tvTradingDate.setText("交易时间");
                        htn.llTradingDate.setVisibility(View.GONE);
                        htn.llCalendar.setVisibility(View.VISIBLE);
                        break;
                }
                // Reloads with the values just reset; the arrow is deselected only after the
                // request has been started.
                onRefresh();
                htn.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateCancel() {
                htn.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String beginTime, String endTime) {
                // The outer fields are named explicitly because the parameters shadow them;
                // without the qualifier the new range would never reach onRefresh.
                HistoryDetailActivity.this.beginTime = beginTime;
                HistoryDetailActivity.this.endTime = endTime;
                onRefresh();
                // A one-day range shows one date; a longer one shows "begin至end".
                if (TextUtils.equals(HistoryDetailActivity.this.beginTime, HistoryDetailActivity.this.endTime)){
                    htn.tvTradingDate.setText(HistoryDetailActivity.this.beginTime);
                }else {
                    htn.tvTradingDate.setText(HistoryDetailActivity.this.beginTime + "至" + HistoryDetailActivity.this.endTime);
                }
                htn.llTradingDate.setVisibility(View.VISIBLE);
                htn.llCalendar.setVisibility(View.GONE);
                htn.ivTradingDate.setSelected(false);
            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share payload is the task's series number plus the range on screen,
                // serialised to JSON with Gson.
                Map<String, Object> map = new HashMap<>();
                map.put("seriesNo", seriesNo);
                map.put("startDate", beginTime);
                map.put("endDate", endTime);
                // The path code given to ShareMiniPresenter follows the same orderType split as
                // the query: "4" when orderType is empty, "10" otherwise.
                if (TextUtils.isEmpty(orderType)) {
                    //业务详情
                    ((ShareMiniPresenter) new ShareMiniPresenter().build(HistoryDetailActivity.this)).getPath("4", new Gson().toJson(map));
                } else {
                    //订单详情
                    ((ShareMiniPresenter) new ShareMiniPresenter().build(HistoryDetailActivity.this)).getPath("10", new Gson().toJson(map));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Calls the base refresh first, then asks the presenter again with the current fields, so
        // any change to seriesNo, beginTime or endTime must be made before calling this.
        super.onRefresh();
        if (TextUtils.isEmpty(orderType)) {
            //历史业务详情
            presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
        } else {
            //历史订单详情
            presenter.staffSubtotalDetail(seriesNo, beginTime, endTime);
        }
    }

    /**
     * Popup calendar state kept as fields so the reset handler can reuse the same calendar and its
     * day list after showDay returns.
     */
    private CalendarList cvStart;
    private View popDay;
    private ArrayList<DateBean> dateBeans;
    /**
     * Day of month captured in business mode only; in order mode it stays 0, which no day label
     * matches.
     */
    private int currentDay;
    /**
     * Builds the date popup, preselects the current range, and wires its buttons; the window is
     * created at the end, so windowDay is usable only after this has run.
     */
    private void showDay() {
        //选择日期开始时间

        popDay = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_calendar_filter,
                        new LinearLayout(this));
        cvStart = popDay.findViewById(R.id.cv_start);
        // Holds the calendar adapter's own list, so the indexes used below point at the same items
        // that onClick receives.
        dateBeans = cvStart.adapter.data;
        //当前月
        for (int i=0 ; i< dateBeans.size() ; i++){
            DateBean bean =  dateBeans.get(i);
            // Day labels are padded to two digits before comparison: a day "7" becomes "-07" after
            // the month string, so it can match a "yyyy-MM-dd" beginTime.
            if (bean.getDay() != null && bean.getDay().length() == 1 ){
                if (TextUtils.equals( bean.getMonthStr()+"-0"+bean.getDay(),""+beginTime)){
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }else {
                if (TextUtils.equals( bean.getMonthStr()+"-"+bean.getDay(),""+beginTime)){
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }

            // The end date is checked separately and can tap a second item; when begin and end are
            // equal the same day is tapped twice.
            if (bean.getDay() != null && bean.getDay().length() == 1 ){
                if (TextUtils.equals( bean.getMonthStr()+"-0"+bean.getDay(),""+endTime)){
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }else {
                if (TextUtils.equals( bean.getMonthStr()+"-"+bean.getDay(),""+endTime)){
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }
        }
        TextView tvCancel = popDay.findViewById(R.id.tv_cancel);
        TextView tvSure = popDay.findViewById(R.id.tv_sure);
        TextView tvReset = popDay.findViewById(R.id.tv_reset);
        // Each selection writes straight into the activity's fields, so a range picked and then
        // cancelled still remains in beginTime and endTime.
        cvStart.setOnDateSelected(new CalendarList.OnDateSelected() {

            @Override
            public void selected(String beginTimeSeleted,String endTimeSeleted) {
                beginTime = beginTimeSeleted;
                endTime = endTimeSeleted;
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDay.dismiss();
                // Resets the range the same way as DialogCalendar's reset: today in business mode,
                // empty in order mode.
                switch (type) {
                    case "0"://历史业务
                        beginTime = endTime = today;
                        htn.tvTradingDate.setText(beginTime);
                        break;
                    case "1":
                        beginTime  = endTime = "";
                        htn.tvTradingDate.setText("交易时间");
                        break;
                }
                htn.llTradingDate.setVisibility(View.GONE);
                htn.llCalendar.setVisibility(View.VISIBLE);
                // This reload always uses taskSubtotalDetail, whatever orderType holds.
                presenter.taskSubtotalDetail(seriesNo,beginTime,endTime);
                windowDay.dismiss();
                // Mirrors the popup's visibility after dismissing, which leaves the arrow
                // deselected.
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
                cvStart.clearAll();
                for (int i=0; i < dateBeans.size();i++){
                    // Matches only the day number against currentDay, so each item in the list
                    // with that day number, in any month, is tapped.
                    if (TextUtils.equals(dateBeans.get(i).getDay(),""+currentDay)){
                        //默认今天可点
                        cvStart.onClick(cvStart.adapter.data.get(i));
                        cvStart.onClick(cvStart.adapter.data.get(i));
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDay.dismiss();
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation checks run in order: a start is required, an end is required, the
                // end may not precede the start, and the end may not lie after today.
                if (TextUtils.isEmpty(beginTime)){
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)){
                    RxToast.normal("请选择结束日期");
                    return;
                }
                if ((DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd") -  DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd")) < 0){
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }
                // today is recomputed here so the future-date check uses the current date rather
                // than the one stored when the screen opened; one day beyond today gives a
                // positive difference and is rejected.
                today = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                if ((DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd") -  DateUtil.date2TimeStamp(today, "yyyy-MM-dd")) > 0){
                    RxToast.normal("日期不能超过当前时间");
                    return;
                }
                // The reload runs before the label update and the dismiss, using the range the
                // calendar wrote into the fields.
                onRefresh();
                if (TextUtils.equals(beginTime,endTime)){
                    htn.tvTradingDate.setText(beginTime);
                }else {
                    htn.tvTradingDate.setText(beginTime+"至"+endTime);
                }
                htn.llTradingDate.setVisibility(View.VISIBLE);
                htn.llCalendar.setVisibility(View.GONE);
                windowDay.dismiss();
                htn.ivTradingDate.setSelected(windowDay.getmPopupWindow().isShowing());
            }
        });
        // The popup cannot be cancelled by touching outside, so it closes only through the reset,
        // cancel and confirm buttons.
        windowDay = new CustomPopupWindow(popDay);
        windowDay.setCancel(false);
        windowDay.initPopupWindow(1);
    }

    private CustomPopupWindow windowDay;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no mode, range or query is set up, and the screen shows only the empty
        // adapter.
        if (bundle != null) {
            orderType = bundle.getString("orderType");//订单类型
            seriesNo = bundle.getString("seriesNo");
            userType = bundle.getString("userType");
            isDayTask = bundle.getString("isDayTask");//1 每日任务
            isMarket = bundle.getString("isMarket");//1规范化市场
            type = bundle.getString("type");
            // The mode fixes the first display: business mode shows the given range, hiding the
            // date row for daily tasks, while order mode shows the calendar icon when no start
            // date was passed.
            switch (type) {
                case "0"://历史业务
                    currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    today = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    if (TextUtils.equals(beginTime,endTime)){
                        htn.tvTradingDate.setText(beginTime);
                    }else {
                        htn.tvTradingDate.setText(beginTime+"至"+endTime);
                    }
                    htn.llCalendar.setVisibility(View.GONE);
                    htn.llTradingDate.setVisibility(View.VISIBLE);
                    htn.llTradingDate.setVisibility(!TextUtils.equals("1",isDayTask)?View.VISIBLE:View.GONE);
                    break;
                case "1"://历史订单
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    if (TextUtils.isEmpty(beginTime)){
                        htn.llCalendar.setVisibility(View.VISIBLE);
                        htn.llTradingDate.setVisibility(View.GONE);
                    }else {
                        htn.llCalendar.setVisibility(View.GONE);
                        htn.llTradingDate.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(beginTime,endTime)){
                            htn.tvTradingDate.setText(beginTime);
                        }else {
                            htn.tvTradingDate.setText(beginTime+"至"+endTime);
                        }
                    }
                    break;
            }
            // Daily tasks are queried with empty dates, after the label above was already set from
            // the passed range.
            if (TextUtils.equals("1",isDayTask)){
                beginTime = "";
                endTime = "";
            }
            if (TextUtils.isEmpty(orderType)) {
                //历史业务详情
                presenter.taskSubtotalDetail(seriesNo, beginTime, endTime);
            } else {
                //历史订单详情
                presenter.staffSubtotalDetail(seriesNo, beginTime, endTime);
            }
        }
        rvTask.setAdapter(historyDetailHeaderAdapter);
        // The adapter receives orderType after it is attached; the row layout it draws can depend
        // on this value.
        historyDetailHeaderAdapter.setOrderType(orderType);
        // Adds a 1dp light-grey divider between rows.
        rvTask.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        historyDetailHeaderAdapter.setEmptyView(new EmptyView(this).setText("您还没有数据"));
        htn.ivOtherFeeNext.setVisibility(View.VISIBLE);
        titleBar.setRightText("分享");
    }
    @OnClick({R.id.ll_wx_share})
    public void onClick() {
        //微信分享
    }

    @Override
    public void taskSubtotalDetail(TaskSubtotalDetailBean taskSubtotalDetailBean) {
        // Replaces the list with the staff rows of the response, then fills the header from its
        // summary.
        historyDetailHeaderAdapter.setList(taskSubtotalDetailBean.staffs);
        TaskSubtotalDetailBean.SummaryBean summaryBean = taskSubtotalDetailBean.summary;
        // taskTitle is kept because the staff detail screen receives it as an extra.
        taskTitle = summaryBean.taskTitle;
        htn.setData(taskTitle, summaryBean.finishNum, summaryBean.cost, summaryBean.dealNum, summaryBean.totalFee, summaryBean.price);
        titleBar.getTvTitle().setText(taskTitle);
    }

    /**
     * Reloads whenever another screen posts "refresh_complete_order" on RxBus.
     */
    @Subscribe(tags = @Tag("refresh_complete_order"))
    public void refreshTally(Object o) {
        onRefresh();
    }

    @Override
    public void taskStaffDel(RES res) {
        // Tells other screens that data changed, then reloads this list so the deleted staff
        // disappears.
        RxBus.get().post("refresh_complete_order","");
        onRefresh();
    }
}
