/*
 * Shows one page of task orders in a pull-to-refresh list, with the page's status and type set at
 * construction and kept in the fragment arguments. The type drives the setup. Type 0 builds a
 * series-task list whose item buttons open details, complete a series or delete it. Type 1 builds
 * a collection-order list with accept, reject, rename, detail, delete, complete and
 * end-cooperation actions. Item actions call TaskOrderPresenter, and its callbacks refresh this
 * list, ask the host activity to refresh, or post RxBus events. A merge mode marks every item,
 * joins the selected task numbers with commas, passes them to the presenter's taskInit, and then
 * opens the create-order screen.
 */
package com.valnovan.market.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.TaskList6Adapter;
import com.valnovan.market.ui.adapter.TaskListAdapter;
import com.valnovan.market.ui.bean.SeriesTaskListBean;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.collection.CCreateTaskOrderActivity;
import com.valnovan.market.ui.collection.CEnsureInfoActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CSubmitIncidentalsActivity;
import com.valnovan.market.ui.collection.CTaskOrderDetail1Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail2Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail3Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail5Activity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.ChangeTaskOrderActivity;
import com.valnovan.market.ui.presenter.TaskOrderPresenter;
import com.valnovan.market.ui.view.TaskOrderView;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskOrderFragment extends RVFragment<TaskOrderPresenter> implements TaskOrderView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.tv_see_explain)
    TextView tvSeeExplain;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_merge)
    TextView tvMerge;
    @BindView(R.id.ll_merge)
    LinearLayout llMerge;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Both values come from the constructor or the restored arguments, and they choose the empty
     * text, the adapter, the click listener and the callback routing.
     */
    private int status, type;
    /**
     * Request filters handed to the base class through getParams_2, holding status and type as
     * strings, for example status 1 and type 1 become "1" and "1".
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Replaced by adapter.getData() at the start of each onViewClicked and taskInit, so it holds
     * whatever the adapter showed at that moment.
     */
    private List<TaskListBean> list = new ArrayList<>();
    /**
     * Position of the most recently clicked item, written on every item-child click.
     */
    private int location;
    /**
     * The item from the last type 1 click. The dialog callbacks read this field when their button
     * is pressed, not when the dialog is built, and the merge loops in onViewClicked also reassign
     * it.
     */
    private TaskListBean taskListBean;
    //用于记录用户选择的Item
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Comma-joined task numbers of the selected items, built in onViewClicked and reused by
     * taskInit when it opens the create-order screen.
     */
    private String mergeTaskNo;
    /**
     * Request code for the rename screen, so onActivityResult refreshes only when that screen
     * returns.
     */
    private final int REQUEST_CHANGE_TITLE = 100;


    /**
     * The framework recreates the page through this constructor; onCreate takes status and type
     * back from the arguments.
     */
    public TaskOrderFragment() {
    }

    /**
     * Status and type are also kept in the arguments bundle. initThings, getAdapter and
     * initAdapterListener all read them, so they must be set before the view is built.
     */
    @SuppressLint("ValidFragment")
    public TaskOrderFragment(int status, int type) {
        this.status = status;
        this.type = type;
        setArguments(new BUN().putInt("status", status).putInt("type", type).ok());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read on every creation, so a page the framework recreates through the
        // no-argument constructor gets the same status and type back.
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
    }


    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Filled before the first load, because getParams_2 returns this map as is.
        params.put("status", status + "");
        params.put("type", type + "");
        switch (type) {
            case 0:
                // Swaps the presenter's empty view for a message specific to the order type.
                presenter.emptyView = new EmptyView(getActivity()).setText("暂无收购信息");
                break;
            case 1:
                presenter.emptyView = new EmptyView(getActivity()).setText("暂无代收信息");
                // For collection orders, the tips bar appears only for status 1, and the merge and
                // explain bars start hidden.
                llTips.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                llMerge.setVisibility(View.GONE);
                llExplain.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_task_order;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public TaskOrderPresenter createPresenter() {
        return new TaskOrderPresenter();
    }


    @Override
    public void bindData(Object response, boolean hasMore) {
        ArrayList result = (ArrayList) response;
        // For status 1 and type 1 pages, the merge and explain bars end up hidden whether or not
        // the result is empty. The base class still fills the list afterwards.
        if (status == 1 && type == 1) {
            if (result.size() == 0) {
                llMerge.setVisibility(View.GONE);
                llExplain.setVisibility(View.GONE);
            } else {
                llMerge.setVisibility(View.GONE);
                llExplain.setVisibility(View.GONE);
            }
        }
        super.bindData(response, hasMore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only after the rename screen started from tv_change reports success. A cancel
        // or any other request code leaves the list as it is.
        if (requestCode == REQUEST_CHANGE_TITLE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void initAdapterListener() {
        // Each type casts its items to a different bean, so this switch must agree with
        // getAdapter: SeriesTaskListBean for type 0 and TaskListBean for type 1.
        switch (type) {
            case 0:
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        location = position;
                        SeriesTaskListBean seriesTaskListBean = (SeriesTaskListBean) adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.ll_task://子任务详情
                                UiSwitch.bundle(getActivity(), CTaskOrderDetail1Activity.class, new BUN().putString("taskNo", seriesTaskListBean.taskNo).putString("seriesNo", seriesTaskListBean.seriesNo).ok());
                                break;
                            case R.id.tv_submit_order://完成任务
                                // Completes the whole series at once, with no confirmation dialog.
                                presenter.seriesTaskComplete(seriesTaskListBean.seriesNo);
                                break;
                            case R.id.tv_delete://删除任务
                                // isMarket decides the delete flow. For "0" a single-button notice
                                // explains that the task can't be deleted and no call is made. For
                                // "1" a confirmation dialog calls taskDel. Any other value does
                                // nothing.
                                if (TextUtils.equals("0", seriesTaskListBean.isMarket)) {
                                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "提示")
                                            .setText(R.id.tv_content, "该任务有当天正在进行中的收购任务或包含规范化市场收购任务，无法删除！")
                                            .setText(R.id.tv_sure_single, "知道了")
                                            .setGone(R.id.tv_sure_single, false)
                                            .setGone(R.id.ll_cancel, true)
                                            .setOnClickListener(R.id.tv_sure_single, null)
                                            .show();
                                } else if (TextUtils.equals("1", seriesTaskListBean.isMarket)) {
                                    new DialogHelper().init(getContext(), Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "提示")
                                            .setText(R.id.tv_content, "将删除该任务下的所有数据(包含历史数据)，无法恢复。并解除该收购任务下的所有合作关系！")
                                            .setText(R.id.tv_sure, "删除")
                                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                            .setOnClickListener(R.id.tv_cancel, null)
                                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Runs only when the red confirm button is pressed,
                                                    // and deletes by series number.
                                                    presenter.taskDel(seriesTaskListBean.seriesNo);
                                                }
                                            })
                                            .show();
                                }


                                break;
                        }
                    }
                });
                break;
            case 1:
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        location = position;
                        taskListBean = (TaskListBean) adapter.getItem(position);

                        switch (view.getId()) {
                            case R.id.tv_accept://接收代收单
                                // Accepting and rejecting both go through taskPreConfirm on the
                                // staff id, with "1" for accept and "-1" for reject. The view
                                // callback then asks the host activity to refresh.
                                presenter.taskPreConfirm(taskListBean.staffId, "1");
                                break;
                            case R.id.tv_reject://拒绝代收单
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "提示")
                                        .setText(R.id.tv_content, "您正在拒绝该代收单，建议您与委托人沟通之后再做决定")
                                        .setText(R.id.tv_sure, "继续拒绝")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.taskPreConfirm(taskListBean.staffId, "-1"))
                                        .show();
                                break;
                            case R.id.tv_change://修改标题
                                Intent intent = new Intent(getActivity(), ChangeTaskOrderActivity.class);
                                Bundle extras = new BUN().putString("taskTitle", taskListBean.taskTitle).putString("taskNo", taskListBean.taskNo).ok();
                                intent.putExtras(extras);
                                // Started for a result so that onActivityResult can reload the
                                // list after the title is changed.
                                startActivityForResult(intent, REQUEST_CHANGE_TITLE);
                                break;
                            // Tapping the row or its check button opens a detail screen chosen
                            // from the item's fields.
                            case R.id.ll_item://任务详情
                            case R.id.iv_check_button:
                                switch (type) {
                                    case 0:
                                        switch (taskListBean.userType) {
                                            case "0":
                                            case "1":
                                            case "2":
                                                UiSwitch.bundle(getActivity(), CTaskOrderDetail1Activity.class, new BUN().putString("taskNo", taskListBean.taskNo).ok());
                                                break;
                                            case "3":
                                                UiSwitch.bundle(getActivity(), CTaskOrderDetail2Activity.class, new BUN().putString("taskNo", taskListBean.taskNo).putString("userType", taskListBean.userType).putString("title", "我的代收详情").ok());
                                                break;
                                        }
                                        break;
                                    case 1:
                                        // For collection orders the item status picks the screen.
                                        // For "-1" only a toast shows. For "0" the whole bean is
                                        // passed to the third detail page under "data". For "1" to
                                        // "4" the fifth detail page gets the staff id and series
                                        // number. Other values do nothing.
                                        switch (taskListBean.status) {
                                            case "-1":
                                                RxToast.normal("该代收单已经被拒绝，不能查看");
                                                break;
                                            case "0":
                                                UiSwitch.bundle(getActivity(), CTaskOrderDetail3Activity.class, new BUN().putP("data", taskListBean).ok());
                                                break;
                                            case "1":
                                            case "2":
                                            case "3":
                                            case "4":
                                                UiSwitch.bundle(getActivity(), CTaskOrderDetail5Activity.class, new BUN().putString("staffId", taskListBean.staffId).putString("seriesNo", taskListBean.seriesNo).ok());
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case R.id.tv_delete://删除代收单
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "提示")
                                        .setText(R.id.tv_content, "是否删除该收购单?")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.taskRemove(taskListBean.taskNo))
                                        .show();
                                break;
                            case R.id.tv_submit_order://完成代收单
                                switch (type) {
                                    case 0:
                                        if (TextUtils.equals("1", taskListBean.isFee)) {
                                            new DialogHelper().init(getActivity(), Gravity.CENTER)
                                                    .setContentView(R.layout.dialog_normal)
                                                    .setText(R.id.tv_title, "提示")
                                                    .setText(R.id.tv_content, "您还未填写其他费用，是否先填写其他费用？")
                                                    .setText(R.id.tv_cancel, "去填写")
                                                    .setText(R.id.tv_sure, "完成收购")
                                                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            FragmentActivity activity = getActivity();
                                                            BUN bun = new BUN().putInt("type", type).putString("flag", "single").putString("taskNo", taskListBean.taskNo);
                                                            UiSwitch.bundle(activity, CSubmitIncidentalsActivity.class, bun.putString("taskStaffId", taskListBean.staffId).ok());
                                                        }
                                                    })
                                                    .setOnClickListener(R.id.tv_sure, v -> presenter.taskComplete(taskListBean.taskNo))
                                                    .show();
                                        } else {
                                            presenter.taskComplete(taskListBean.taskNo);
                                        }
                                        break;
                                    case 1:
                                        // When isFee is "1", the dialog's cancel button is
                                        // relabelled to lead to the incidental-fee form, and the
                                        // confirm button carries on with completion. Otherwise the
                                        // confirmation-info screen opens at once.
                                        if (TextUtils.equals("1", taskListBean.isFee)) {
                                            new DialogHelper().init(getActivity(), Gravity.CENTER)
                                                    .setContentView(R.layout.dialog_normal)
                                                    .setText(R.id.tv_title, "提示")
                                                    .setText(R.id.tv_content, "您还未填写其他费用，是否先填写其他费用？")
                                                    .setText(R.id.tv_cancel, "去填写")
                                                    .setText(R.id.tv_sure, "完成收购")
                                                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            FragmentActivity activity = getActivity();
                                                            BUN bun = new BUN()
                                                                    .putString("taskNo", taskListBean.taskNo)
                                                                    .putString("relateNo", taskListBean.relateNo)
                                                                    .putString("taskTitle", taskListBean.taskTitle);
                                                            // The orderType extra marks this fee form as coming
                                                            // from a collection order, and relateNo and
                                                            // taskTitle go with it.
                                                            UiSwitch.bundle(activity, CSubmitIncidentalsActivity.class, bun.putString("taskStaffId", taskListBean.staffId).putString("orderType", "collectionOrder").ok());
                                                        }
                                                    })
                                                    .setOnClickListener(R.id.tv_sure, v -> {
                                                        // The item's type picks the completion step. For "3"
                                                        // the confirmation-info screen opens. For "5"
                                                        // staffComplete is called with an empty first
                                                        // argument and the staff id. Any other type closes
                                                        // nothing and does nothing.
                                                        switch (taskListBean.type) {
                                                            case "3"://填写确认信息
                                                                UiSwitch.bundle(getActivity(), CEnsureInfoActivity.class, new BUN().putString("staffId", taskListBean.staffId).ok());
                                                                break;
                                                            case "5"://确认完成
                                                                presenter.staffComplete("", taskListBean.staffId);
                                                                break;
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            UiSwitch.bundle(getActivity(), CEnsureInfoActivity.class, new BUN().putString("staffId", taskListBean.staffId).ok());
                                        }
                                        break;
                                }

                                break;
                            case R.id.tv_terminate_cooperation://解除合作
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "解除合作")
                                        .setText(R.id.tv_content, "您正在解除合作")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.staffRelieve(taskListBean.staffId))
                                        .show();
                                break;
                        }
                    }
                });
                break;
        }

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        BaseQuickAdapter baseQuickAdapter = null;
        // Type 0 gets the series adapter and type 1 gets TaskListAdapter, which also receives the
        // type.
        switch (type) {
            case 0:
                baseQuickAdapter = new TaskList6Adapter();
                break;
            case 1:
                baseQuickAdapter = new TaskListAdapter(type);
                break;
        }
        return baseQuickAdapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the same map filled in initThings, so every reload uses the current status and
        // type filters.
        return params;
    }

    @Override
    public void taskPreConfirm(RES bean) {
        // Instead of reloading itself, the page asks the hosting activity to refresh its child
        // pages. If the host isn't the expected activity for this type, nothing is refreshed.
        switch (type) {
            case 0:
                if (getActivity() instanceof CTaskOrderRootActivity) {
                    ((CTaskOrderRootActivity) getActivity()).childRefresh();
                }
                break;
            case 1:
                if (getActivity() instanceof CReceiveEntrustActivity) {
                    ((CReceiveEntrustActivity) getActivity()).childRefresh();
                }
                break;
        }
    }


    @Override
    public void taskComplete(RES bean) {
        // Reloads this page and also posts "task_order_refresh" so that other RxBus subscribers
        // can update.
        onRefresh();
        RxBus.get().post("task_order_refresh", "");
    }

    @Override
    public void taskRemove(RES bean) {
        // Posts "refresh_complete_order" only. Any reload of this list depends on a subscriber of
        // that event.
        RxBus.get().post("refresh_complete_order", "");
    }


    @Override
    public void staffRelieve(RES bean) {
        // Reloads only this page. No event is posted.
        onRefresh();
    }

    @Override
    public void taskInit(TaskInitBean bean) {
        // Collects the items whose isShow is 2. Merge mode sets 1 and cancel sets 0, so only items
        // switched to 2 get through. For example, flags [1, 2, 2] yield the last two items.
        List<TaskListBean> mList = new ArrayList<>();
        list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (2 == list.get(i).isShow) {
                mList.add(list.get(i));
            }
        }
        // The chosen items travel through the shared taskMap under "list" rather than the intent,
        // and the merged task numbers go in the bundle.
        BaseApp.getInstance().taskMap.put("list", mList);
        UiSwitch.bundle(getActivity(), CCreateTaskOrderActivity.class, new BUN().putString("taskNo", mergeTaskNo).ok());
    }

    @Override
    public void taskPreComplete(RES bean) {
        onRefresh();
        RxBus.get().post("task_order_refresh", "");
    }


    @OnClick({R.id.ll_merge, R.id.tv_cancel, R.id.tv_create_order, R.id.ll_explain})
    public void onViewClicked(View view) {
        // Both list and size are read once per click. The merge dialog's confirm loop later uses
        // this size, even if it runs after the dialog has been open for a while.
        list = adapter.getData();
        int size = list.size();
        switch (view.getId()) {
            case R.id.ll_explain:
                // Uses the single-button form of the dialog layout: the single confirm button is
                // shown and the cancel row is hidden. The listener is empty, so pressing it does
                // nothing more.
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "哪些代收单不能合并？")
                        .setText(R.id.tv_content, "1.已开始收购的代收单不能合并\n2.已添加下级代收的代收单不能合并")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {

                        })
                        .show();
                break;
            case R.id.ll_merge://合并代收单开始
                // Pull-to-refresh is turned off as soon as merge starts, before the user confirms.
                // Only the tv_cancel branch turns it back on.
                refreshLayout.setEnabled(false);
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "合并代收单是什么？")
                        .setText(R.id.tv_content, "例：张三收到5个代收单，都是收购黄瓜，于是张三将五个代收单合并在一起，形成一个大的收购单。")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, v -> {
                            // On confirm, the old selection is cleared, the bottom action bar and
                            // explain bar appear, and every item is set to isShow 1. Each item is
                            // written back with setData so that its row is redrawn.
                            mSelectedPositions.clear();
                            llBottom.setVisibility(View.VISIBLE);
                            llMerge.setVisibility(View.GONE);
                            llExplain.setVisibility(View.VISIBLE);
                            for (int i = 0; i < size; i++) {
                                taskListBean = list.get(i);
                                taskListBean.isShow = 1;
                                adapter.setData(i, taskListBean);
                            }
                        })
                        .show();
                break;
            case R.id.tv_cancel://合并代收单取消
                // Leaves merge mode: the selection is cleared, all three bars are hidden, every
                // item goes back to isShow 0, and refreshing is enabled again.
                mSelectedPositions.clear();
                llMerge.setVisibility(View.GONE);
                llExplain.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    taskListBean = list.get(i);
                    taskListBean.isShow = 0;
                    adapter.setData(i, taskListBean);
                }
                refreshLayout.setEnabled(true);
                break;
            case R.id.tv_create_order://创建合并收购单
                int count = 0;
                StringBuilder builder = new StringBuilder();
                //系统默认以当前勾选的Item 为准
                for (int i = 0; i < list.size(); i++) {
                    // SparseBooleanArray.get returns false for any position never stored, so only
                    // positions marked true count towards the merge.
                    if (mSelectedPositions.get(i)) {
                        builder.append(list.get(i).taskNo);
                        builder.append(",");
                        count++;
                    }
                }
                // At least two orders are needed. With one or none selected, a toast shows and
                // nothing is sent.
                if (count < 2) {
                    RxToast.normal("至少选择两个代收单进行合并");
                    return;
                }
                if (!TextUtils.isEmpty(builder.toString())) {
                    // Drops the trailing comma. For example, selected task numbers A1 and B2 build
                    // "A1,B2," and become "A1,B2", which taskInit then reuses to open the
                    // create-order screen.
                    mergeTaskNo = builder.toString().substring(0, builder.toString().length() - 1);
                    presenter.taskInit(mergeTaskNo);
                } else {
                    RxToast.normal("请选择要合并的代收单");
                }

                break;
        }
    }
}
