/*
 * Runs a home screen that shows a daily summary header, a list of task orders, a list of entrust
 * orders and a rotating notice bar, and opens the matching screen for each tap. initThings builds
 * both list adapters with empty-state views, starts an update check and a notice load, and
 * prepares the flipper. initListeners dereferences those adapters and the bound views, so it needs
 * initThings and view binding to have run first. Every onResume calls onRefresh, which asks
 * CHomePresenter for three loads. The presenter answers through taskIndex, orderIndex2 and
 * getNoticeBean, each of which fills its part of the screen.
 */
package com.valnovan.market.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.activity.QrScanActivity;
import com.valnovan.market.ui.adapter.HomeMyEntrustAdapter;
import com.valnovan.market.ui.adapter.HomeMyTaskAdapter;
import com.valnovan.market.ui.adapter.HomeNoticeAdapter;
import com.valnovan.market.ui.bean.OrderIndexBean;
import com.valnovan.market.ui.bean.SysNewsBean;
import com.valnovan.market.ui.bean.TaskIndexBean;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.collection.CCreateTaskOrderActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CTaskOrderDetail1Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail3Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail5Activity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.MarketQuotationActivity;
import com.valnovan.market.ui.collection.StatementListActivity;
import com.valnovan.market.ui.presenter.CHomePresenter;
import com.valnovan.market.ui.presenter.UpdateInter;
import com.valnovan.market.ui.view.CHomeView;
import com.valnovan.market.ui.view.UpdateView;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.HeaderTaskNormal;

import java.util.ArrayList;

public class CHomeFragment extends BaseFragment<CHomePresenter> implements CHomeView,UpdateView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_receive_explain)
    ImageView ivReceiveExplain;
    @BindView(R.id.ll_receive_entrust)
    LinearLayout llReceiveEntrust;
    @BindView(R.id.rv_entrust)
    RecyclerView rvEntrust;
    @BindView(R.id.tv_entrust_more)
    TextView tvEntrustMore;
    @BindView(R.id.tv_entrust_count)
    TextView tvEntrustCount;
    @BindView(R.id.iv_task_explain)
    ImageView ivTaskExplain;
    @BindView(R.id.tv_task_more)
    TextView tvTaskMore;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.iv_create_order)
    ImageView ivCreateOrder;
    @BindView(R.id.rv_my_task)
    RecyclerView rvMyTask;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.htn)
    HeaderTaskNormal htn;
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    private HomeMyEntrustAdapter homeMyEntrustAdapter;
    private HomeMyTaskAdapter homeMyTaskAdapter;
    private DialogCalendar dialogCalendar;
    private HomeNoticeAdapter homeNoticeAdapter;
    /**
     * Request code passed when QrScanActivity is started for a result from the title bar scan
     * icon.
     */
    private final int REQUEST_SCAN = 100;


    @Override
    public void initListeners() {
        // An item whose isShowAdd equals 1 opens order creation. Any other value opens the task
        // detail screen with the item's taskNo, seriesNo, userType and owner.
        homeMyTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskIndexBean.TaskListBean item = (TaskIndexBean.TaskListBean) adapter.getItem(position);
            if (item.isShowAdd == 1) {
                UiSwitch.single(getActivity(), CCreateTaskOrderActivity.class);
            } else {
                UiSwitch.bundle(getActivity(), CTaskOrderDetail1Activity.class, new BUN()
                        .putString("taskNo", item.taskNo)
                        .putString("seriesNo", item.seriesNo)
                        .putString("userType", item.userType)
                        .putString("owner", item.owner)
                        .ok());
            }
        });
        homeMyEntrustAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskListBean item = (TaskListBean) adapter.getItem(position);
            // Entrusts open by status string. "-1" only shows a toast saying the entrust was
            // refused. "0" passes the whole item under "data" to the detail 3 screen. "1" to "4"
            // pass staffId and seriesNo to the detail 5 screen. Any other value matches no case,
            // so the tap does nothing.
            switch (item.status) {
                case "-1":
                    RxToast.normal("该代收单已经被拒绝，不能查看");
                    break;
                case "0":
                    UiSwitch.bundle(getActivity(), CTaskOrderDetail3Activity.class, new BUN()
                            .putP("data", item)
                            .ok());
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                    UiSwitch.bundle(getActivity(), CTaskOrderDetail5Activity.class, new BUN()
                            .putString("staffId", item.staffId)
                            .putString("seriesNo", item.seriesNo)
                            .ok());
                    break;
            }
        });
        titleBar.getImgRight().setOnClickListener(v -> {
            // The scanner is started only after camera permission is granted; a denial shows a
            // toast and nothing is opened.
            checkPer(getActivity(), new OnPermissionCallBack() {
                @Override
                public void onGranted() {
                    UiSwitch.singleRes(getActivity(), QrScanActivity.class, REQUEST_SCAN);
                }

                @Override
                public void onDenyed() {
                    RxToast.normal("获取相机权限失败");
                }
            }, Manifest.permission.CAMERA);
        });

        // Tapping the count area of the summary header opens the statement list.
        htn.llCount.setOnClickListener(v -> {
            UiSwitch.single(getActivity(), StatementListActivity.class);
        });
        // The calendar dialog starts with empty start and end dates, and its three callbacks have
        // empty bodies.
        dialogCalendar = new DialogCalendar(getActivity())
                .init("", "")
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                    }

                    @Override
                    public void onDateReset() {

                    }

                    @Override
                    public void onDateSure(String startDate, String endDate) {

                    }
                });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The cast assumes the fragment's context is an Activity, which holds while it is attached
        // to one.
        StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));

        homeMyTaskAdapter = new HomeMyTaskAdapter();
        rvMyTask.setAdapter(homeMyTaskAdapter);
        EmptyView ev = new EmptyView(getContext());
        // The task list's empty state shows the add-task image with no text, using the same
        // margins and background as the entrust list.
        ev.setImg(R.drawable.ic_add_task).setTxtGone().setMargin(2.5F, 109).setBg(R.drawable.shape_home_placeholder);
        homeMyTaskAdapter.setEmptyView(ev);

        homeMyEntrustAdapter = new HomeMyEntrustAdapter();
        rvEntrust.setAdapter(homeMyEntrustAdapter);
        homeMyEntrustAdapter.setEmptyView(new EmptyView(getActivity()).setTxtGone().setImg(R.drawable.ic_add_entrust).setMargin(2.5F, 109).setBg(R.drawable.shape_home_placeholder));
        // The left title image is hidden because this screen is a home tab with nothing to go back
        // to.
        titleBar.getImgLeft().setVisibility(View.GONE);

        // The view is attached before the request so that the update result has an UpdateView to
        // report to.
        updateInter.attachView(this);
        updateInter.getUpdateInfo(getActivity(), 0);
        htn.ivCountNext.setVisibility(View.VISIBLE);
        presenter.getNoticeBean();
        homeNoticeAdapter = new HomeNoticeAdapter(getContext());
        // The in and out animators must be set on the flipper before it starts flipping, so each
        // switch between notices is animated.
        avf.setInAnimation(getActivity(), R.animator.bottom_in);
        avf.setOutAnimation(getActivity(), R.animator.top_out);
        avf.setAdapter(homeNoticeAdapter);
    }

    /**
     * The initializer runs when the fragment is constructed, regardless of its place in the file,
     * so updateInter already exists when initThings uses it.
     */
    private UpdateInter updateInter = new UpdateInter();

    @Override
    public CHomePresenter createPresenter() {
        return new CHomePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_home;
    }

    /**
     * One handler serves eight ids and dispatches on the clicked view's id. ll_receive_entrust
     * opens the entrust screen with current set to 1, while tv_entrust_count opens the same screen
     * with no bundle.
     */
    @OnClick({R.id.ll_tally_book, R.id.iv_receive_explain, R.id.ll_receive_entrust, R.id.iv_task_explain, R.id.tv_task_more, R.id.ll_task, R.id.iv_create_order, R.id.tv_entrust_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tally_book:
                UiSwitch.single(getActivity(), MarketQuotationActivity.class);
                break;
            case R.id.iv_receive_explain:
                // Shows an explanation dialog with one "got it" button; the cancel row is hidden
                // and the button's listener has an empty body.
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "代收单")
                        .setText(R.id.tv_content, "货主通过收购单拉入代收后发出的委托收购单，货主可以通过委托单实时查看收购数据。")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, view1 -> {
                        }).show();
                break;
            case R.id.ll_receive_entrust:
                UiSwitch.bundle(getActivity(), CReceiveEntrustActivity.class, new BUN().putInt("current", 1).ok());
                break;
            case R.id.iv_task_explain:
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "收购单")
                        .setText(R.id.tv_content, "通过创建收购单进行收购，实时展示各代收收购数据，便于管理及统计。收购单展示的数据为创建之日至完成收购之日止。")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, view1 -> {
                        }).show();
                break;
            case R.id.ll_task:
                UiSwitch.single(getActivity(), CTaskOrderRootActivity.class);
                break;
            case R.id.iv_create_order:
                UiSwitch.single(getActivity(), CCreateTaskOrderActivity.class);
                break;
            case R.id.tv_entrust_count:
                UiSwitch.single(getActivity(), CReceiveEntrustActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.orderIndex2();
        presenter.taskIndex();
        presenter.getNoticeBean();
    }

    @Override
    public void taskIndex(TaskIndexBean taskIndexBean) {
        homeMyTaskAdapter.setList(taskIndexBean.taskList);
        homeMyEntrustAdapter.setList(taskIndexBean.trustList);
        // The badge is hidden when trustCount is 0. A count above 99 is capped, so 150 shows
        // "99+待确认", while 7 shows "7待确认".
        tvEntrustCount.setVisibility(taskIndexBean.trustCount == 0 ? View.GONE : View.VISIBLE);
        if (taskIndexBean.trustCount > 99) {
            tvEntrustCount.setText("99+"+"待确认");
        } else {
            tvEntrustCount.setText(taskIndexBean.trustCount + "待确认");
        }
    }

    @Override
    public void orderIndex2(OrderIndexBean orderIndexBean) {
        // The header gets a fixed "today's summary" title and five figures in this order: weight,
        // cost, dealNum, totalFee, price.
        htn.setData("今日概况", orderIndexBean.weight, orderIndexBean.cost, orderIndexBean.dealNum, orderIndexBean.totalFee, orderIndexBean.price);
    }

    @Override
    public void getNoticeBean(ArrayList<SysNewsBean> mBeans) {
        // A null or empty list hides the notice row and does not start flipping. A non-empty list
        // shows the row, fills the adapter and starts the rotation.
        if (mBeans != null && mBeans.size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            homeNoticeAdapter.setIndexMsg(mBeans);
            avf.startFlipping();
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here means the header, both lists and the notices are reloaded every time the
        // fragment comes back to the foreground, not only on first display.
        onRefresh();
    }
}
