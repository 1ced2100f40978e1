/*
 * Loads one purchase task when the screen resumes and fills the totals, the role-dependent menus
 * and either the staff list with a pie of each member's share or a paged order list. taskDetail
 * stores the TaskBean that every later action reads. Until it arrives, onViewClicked refuses to
 * act. Actions open child screens, and presenter calls that change the task answer with onRefresh,
 * which reloads the whole detail. Completing the task posts refresh events and closes the screen.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.StaffListAdapter;
import com.valnovan.market.ui.adapter.StatementAdapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.presenter.CTaskOrderDetail1Presenter;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.view.CTaskOrderDetail1View;
import com.valnovan.market.ui.widget.DialogCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail of one purchase task (extra taskNo): totals, each staff member's share as a pie, the
 * staff list (or the orders once the task buys through a second level), and the task's actions.
 * Fields are bound by CTaskOrderDetail1Activity_ViewBinding.
 */
public class CTaskOrderDetail1Activity extends BaseActivity<CTaskOrderDetail1Presenter> implements CTaskOrderDetail1View {
    /**
     * None of these views are annotated in this class. All of them must be assigned before
     * initThings runs, because it uses them straight away.
     */
    TitleBar titleBar;
    TextView tvTaskType;
    ImageView ivTaskExplain;
    TextView tvBuyAlready;
    TextView tvTotalMoney;
    TextView tvBuyCount;
    ImageView ivTotalFee;
    TextView tvTotalFee;
    LinearLayout llTotalFee;
    TextView tvUnitPrice;
    LinearLayout llMore1;
    TextView tvDetail;
    TextView tvGoBuy;
    TextView tvTallyBook;
    LinearLayout llBelongOrder;
    LinearLayout llCategoryManage;
    TextView tvInputTitle;
    View tvPoint;
    RelativeLayout rlInputFee;
    LinearLayout llMenu;
    LinearLayout llCategoryManage1;
    TextView tvInputTitle2;
    View tvPoint1;
    LinearLayout llInputFee1;
    LinearLayout llMenu1;
    ImageView ivPieSelect;
    LinearLayout llPieSelect;
    PieChart pie;
    LinearLayout llPie;
    LinearLayout llAddCollection;
    RecyclerView rvCollection;
    RecyclerView rvGoods;
    LinearLayout llMore2;
    MySwipeRefreshLayout refreshLayout;
    LinearLayout llWxShare;
    LinearLayout rlBottom;
    LinearLayout llCalendar;

    /**
     * The request code that links the partner picker's result back to onActivityResult.
     */
    private final int REQUEST_SELECT_COLLECTION = 100;
    /**
     * seriesNo is read from the extras first and replaced by the task's own value on every detail
     * load.
     */
    private String taskNo, seriesNo;
    /**
     * Stays null until the first taskDetail, and every click action checks this before reading it.
     */
    private TaskDetailBean.TaskBean taskBean;
    private StaffListAdapter staffListAdapter = new StaffListAdapter();
    private StatementAdapter statementAdapter = new StatementAdapter();
    private DialogCalendar dialogCalendar;
    /**
     * The order-list page. taskDetail resets it to 1, and each load-more raises it before the
     * request.
     */
    private int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_task_order_detail1;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskNo = bundle.getString("taskNo");
            seriesNo = bundle.getString("seriesNo");
        }
        pie.setNoDataText("暂无饼状图数据");
        rvCollection.setAdapter(staffListAdapter);
        rvGoods.setAdapter(statementAdapter);
        // The pre-increment asks for the next page, e.g. after page 1 the request is for page 2,
        // using the staff id of the loaded task.
        statementAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.orderList(taskBean.staffId, ++page));
        staffListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskDetailBean.ListStaffBean data = staffListAdapter.getItem(position);
            // The delete button asks for confirmation before removing the member. Any other child
            // click opens that member's detail and passes "" for the task fields if the detail has
            // not loaded yet.
            if (view.getId() == R.id.tv_delete) {
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "确定移除" + data.staffNickName + "？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> presenter.taskStaffDelete(data.taskStaffId))
                        .show();
            } else {
                UiSwitch.bundle(this, CTaskOrderDetail2Activity.class, new BUN()
                        .putString("taskStaffId", data.taskStaffId)
                        .putString("type", data.type)
                        .putString("isSelf", data.isSelf)
                        .putString("marketId", data.marketId)
                        .putString("userType", taskBean == null ? "" : taskBean.userType)
                        .putString("userStaffId", taskBean == null ? "" : taskBean.staffId)
                        .putString("title", data.staffNickName + "收购详情")
                        .ok());
            }
        });
        // Asks for confirmation before completing the task. The right text is shown only to the
        // creator of an underway task.
        titleBar.getTvRight().setOnClickListener(v -> new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "确定完成该收购任务？")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v1 -> presenter.taskComplete(taskNo))
                .show());
        // Only a confirmed range does anything: it opens the history screen for this seriesNo with
        // type "0". Reset and cancel are ignored.
        dialogCalendar = new DialogCalendar(this).init("", "").setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
            }

            @Override
            public void onDateSure(String beginTime, String endTime) {
                UiSwitch.bundle(CTaskOrderDetail1Activity.this, HistoryDetailActivity.class, new BUN()
                        .putString("seriesNo", seriesNo)
                        .putString("type", "0")
                        .putString("beginTime", beginTime)
                        .putString("endTime", endTime)
                        .ok());
            }

            @Override
            public void onDateCancel() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings back changes made on the child screens opened from
        // here.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.taskDetail(taskNo);
    }

    @Override
    public CTaskOrderDetail1Presenter createPresenter() {
        return new CTaskOrderDetail1Presenter();
    }

    /**
     * Shows "-" for an empty value or for the given zero text. For example, dash("0.00", "0.00")
     * gives "-", while dash("12.50", "0.00") gives "12.50".
     */
    private static String dash(String value, String zero) {
        return TextUtils.isEmpty(value) || TextUtils.equals(zero, value) ? "-" : value;
    }

    @Override
    public void taskDetail(TaskDetailBean result) {
        taskBean = result.task;
        seriesNo = taskBean.seriesNo;
        titleBar.getTvTitle().setText(taskBean.taskTitle);
        tvTaskType.setText(TextUtils.equals("1", taskBean.isDayTask) ? "每日任务" : "长期任务");
        tvBuyAlready.setText(dash(taskBean.finishNum, "0.00"));
        tvTotalMoney.setText(dash(taskBean.cost, "0.00"));
        tvUnitPrice.setText(dash(taskBean.price, "0.00"));
        tvTotalFee.setText(dash(taskBean.totalFee, "0.00"));
        tvBuyCount.setText(dash(taskBean.dealNum, "0"));
        // Status "1" counts as underway and userType "0" as the creator. Together they gate adding
        // partners, buying and the complete button.
        boolean underway = TextUtils.equals("1", taskBean.status);
        boolean creator = TextUtils.equals("0", taskBean.userType);
        // The creator manages categories and partners from llMenu; partners see llMenu1.
        llMenu.setVisibility(creator ? View.VISIBLE : View.GONE);
        llMenu1.setVisibility(creator ? View.GONE : View.VISIBLE);
        // A feeCheckStatus of "2" lights both fee dots. onViewClicked uses the same value to
        // choose the fee screen.
        boolean refused = TextUtils.equals("2", taskBean.feeCheckStatus);
        tvPoint.setVisibility(refused ? View.VISIBLE : View.GONE);
        tvPoint1.setVisibility(refused ? View.VISIBLE : View.GONE);
        llAddCollection.setVisibility(underway && creator ? View.VISIBLE : View.GONE);
        tvGoBuy.setVisibility(underway ? View.VISIBLE : View.GONE);
        // Status "3" hides the whole bottom bar.
        rlBottom.setVisibility(TextUtils.equals("3", taskBean.status) ? View.GONE : View.VISIBLE);
        if (underway && creator) {
            titleBar.setRightText("完成收购");
        } else {
            titleBar.getTvRight().setVisibility(View.GONE);
        }
        // A null staff list is treated as empty, so the adapter and the pie loop never see null.
        List<TaskDetailBean.ListStaffBean> listStaff = result.listStaff == null ? new ArrayList<>() : result.listStaff;
        staffListAdapter.setList(listStaff);
        // isSecond "1" swaps the staff list for the order list and restarts paging at page 1.
        boolean second = TextUtils.equals("1", taskBean.isSecond);
        rvGoods.setVisibility(second ? View.VISIBLE : View.GONE);
        rvCollection.setVisibility(second ? View.GONE : View.VISIBLE);
        if (second) {
            page = 1;
            presenter.orderList(taskBean.staffId, page);
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (TaskDetailBean.ListStaffBean s : listStaff) {
            entries.add(new PieEntry((float) s.finishNum, s.staffNickName));
            // A member without a tone is drawn gray; otherwise the tone string is parsed as the
            // slice colour.
            colors.add(TextUtils.isEmpty(s.tone) ? Color.GRAY : Color.parseColor(s.tone));
        }
        // The pie needs at least two members and a task total other than "0.00". One member, or a
        // total of "0.00", hides it.
        boolean showPie = entries.size() > 1 && !TextUtils.equals("0.00", taskBean.finishNum);
        llPie.setVisibility(showPie ? View.VISIBLE : View.GONE);
        if (showPie) {
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setColors(colors);
            pie.setData(new PieData(dataSet));
            pie.invalidate();
        }
    }

    @Override
    public void taskEditTitle(RES result) {
        onRefresh();
    }

    @Override
    public void taskEditTaskNum(RES result) {
        onRefresh();
    }

    @Override
    public void orderOffer(OrderOfferBean result) {
        onRefresh();
    }

    @Override
    public void checkPayPwd(RES result) {
    }

    @Override
    public void checkPayPwdFail(RES result) {
    }

    @Override
    public void orderList(ArrayList<OrderListBean> result) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            statementAdapter.setList(result);
        } else {
            statementAdapter.addData(result);
        }
        // A full page of ten or more allows another load. A shorter page, e.g. 7 rows, ends
        // paging.
        if (result.size() >= 10) {
            statementAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            statementAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void orderDelete(RES result) {
        onRefresh();
    }

    @Override
    public void orderManualPayment(RES result) {
        onRefresh();
    }

    @Override
    public void taskAgentPartnerAdd(RES result) {
        onRefresh();
    }

    @Override
    public void taskStaffDelete(RES result) {
        onRefresh();
    }

    @Override
    public void taskComplete(RES result) {
        // Posts both refresh events before closing, so the lists behind this screen show the
        // finished task.
        RxToast.normal("任务已完成");
        RxBus.get().post(MSG.TASK_ORDER_REFRESH, "");
        RxBus.get().post(MSG.REFRESH_COMPLETE_ORDER, "");
        finish();
    }

    /**
     * Every branch reads taskBean, so all actions wait for the first successful detail load.
     */
    public void onViewClicked(View view) {
        if (taskBean == null) {
            RxToast.normal("接口数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_task_type:
            case R.id.iv_task_explain:
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "任务类型")
                        .setText(R.id.tv_content, "每日任务：只统计当天的收购数据\n长期任务：统计任务发布以来的全部收购数据")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, null)
                        .show();
                break;
            case R.id.ll_total_fee://其他费用
                UiSwitch.bundle(this, CTotalIncidentalsActivity.class, new BUN()
                        .putString("taskNo", taskNo)
                        .putString("userType", taskBean.userType)
                        .ok());
                break;
            case R.id.tv_detail://交易明细
                UiSwitch.bundle(this, TradeTicketActivity.class, new BUN().putString("taskNo", taskNo).ok());
                break;
            case R.id.tv_go_buy://去收购
                // Hands the task's fields to the deal screen through CHANGE_STATEMENT. It then
                // closes CTaskOrderRootActivity and this screen, so the user lands back where
                // deals are entered.
                Map<String, String> map = new HashMap<>();
                map.put("taskNo", taskBean.taskNo);
                map.put("taskTitle", taskBean.taskTitle);
                map.put("categoryName", taskBean.categoryName);
                map.put("owner", taskBean.owner);
                map.put("staffId", taskBean.staffId);
                RxBus.get().post(MSG.CHANGE_STATEMENT, map);
                App.getInstance().removeActivity(CTaskOrderRootActivity.class);
                finish();
                break;
            case R.id.tv_tally_book://结算账本
                UiSwitch.bundle(this, TallyBook2Activity.class, new BUN()
                        .putString("seriesNo", seriesNo)
                        .putString("type", taskBean.userType)
                        .ok());
                break;
            case R.id.ll_belong_order://所属代收单
                UiSwitch.bundle(this, CBelongTrustOrderActivity.class, new BUN().putString("relateNo", taskNo).ok());
                break;
            case R.id.ll_category_manage:
            case R.id.ll_category_manage_1://品类管理
                UiSwitch.bundle(this, CategoryManageActivity.class, new BUN()
                        .putString("taskNo", taskNo)
                        .putString("title", taskBean.taskTitle)
                        .putString("staffId", taskBean.staffId)
                        .ok());
                break;
            case R.id.rl_input_fee:
            case R.id.ll_input_fee_1://录入费用
                BUN bun = new BUN().putString("taskNo", taskNo)
                        .putString("taskStaffId", taskBean.staffId)
                        .putString("isFee", taskBean.isFee);
                // A feeCheckStatus of "2" opens the fee status screen; any other value opens the
                // fee entry screen. No flag extra is passed to either.
                UiSwitch.bundle(this, TextUtils.equals("2", taskBean.feeCheckStatus) ? OtherFeeStatusActivity.class : CSubmitIncidentalsActivity.class, bun.ok());
                break;
            case R.id.iv_pie_select:
            case R.id.ll_pie_select:
                // The pie's visibility follows the icon's old state before the icon flips. For
                // example, a tap on an unselected icon hides the pie and selects the icon, and the
                // next tap shows the pie again.
                pie.setVisibility(ivPieSelect.isSelected() ? View.VISIBLE : View.GONE);
                ivPieSelect.setSelected(!ivPieSelect.isSelected());
                break;
            case R.id.ll_add_collection://添加合伙人
                // Opens the person picker for a result with a length of 20; the picked member
                // comes back in onActivityResult.
                UiSwitch.bundleRes(this, CSelectPersonActivity.class, new BUN()
                        .putString("taskNo", taskNo)
                        .putInt("length", 20)
                        .ok(), REQUEST_SELECT_COLLECTION);
                break;
            case R.id.ll_wx_share:
                Map<String, String> share = new HashMap<>();
                share.put("taskNo", taskNo);
                // The share payload is the JSON of taskNo and an empty type, sent with path type
                // "1".
                share.put("type", "");
                ((ShareMiniPresenter) new ShareMiniPresenter().build(this)).getPath("1", new Gson().toJson(share));
                break;
            case R.id.ll_calendar:
                dialogCalendar.show(llCalendar);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for the partner request that carries extras. The added partner
        // appears after taskAgentPartnerAdd calls onRefresh.
        if (requestCode == REQUEST_SELECT_COLLECTION && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            presenter.taskAgentPartnerAdd(taskNo, data.getExtras().getString("memberRelationId"));
        }
    }
}
