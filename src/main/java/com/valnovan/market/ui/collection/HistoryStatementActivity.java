/*
 * Shows a list of order records for one history entry, with a summary header above the list and a
 * share action in the title bar. initThings copies the filters from the intent extras into fields
 * and into params, which getParams_2 returns to the base list screen. It then starts one of two
 * presenter queries, and onRefresh repeats the same choice: taskSubtotalDetail when orderType is
 * empty, staffAddress otherwise. taskStaffAddress fills the header with totals. Tapping a row
 * expands or collapses it, and tapping a row title offers to dial the farmer's phone. The share
 * button sends a JSON of the same filters to ShareMiniPresenter.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.TaskStaffAddressBean;
import com.valnovan.market.ui.presenter.HistoryStatementPresenter;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.view.HistoryStatementView;
import com.valnovan.market.ui.widget.HeaderTaskNormal;

import java.util.HashMap;
import java.util.Map;

public class HistoryStatementActivity extends RVActivity<HistoryStatementPresenter> implements HistoryStatementView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_wx_share)
    LinearLayout llWxShare;

    private StatementStatus2Adapter adapter;
    private HeaderTaskNormal headerView;
    /**
     * Query filters, filled once in initThings. The date keys here are beginTime and endTime,
     * unlike startDate and endDate in the share JSON.
     */
    private Map<String, String> params = new HashMap<>();
    private TextView tvTaskTitle;
    private TextView tvDealCount;
    private TextView tvUnitPrice;
    private TextView tvBuyCount;
    private String staffUserId;
    private String type;
    private String superiorId;
    private String startDate;
    private String endDate;
    private String orderCreateTime;
    private String seriesNo;
    private String marketName;
    private String categoryName;
    private String taskTitle;
    private String orderType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_statement;
    }

    @Override
    public void initListeners() {
        //点击分享
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When orderType is null or an empty string, the share uses code 6 with nine keys,
                // including type, superiorId and categoryName. Any other value uses code 12 with
                // only six keys.
                if (TextUtils.isEmpty(orderType)) {//普通人进来才掉这个
                    // This local map shadows the field params, so sharing never changes the query
                    // filters.
                    Map<String, String> params = new HashMap<>();
                    params.put("startDate", startDate);
                    params.put("endDate", endDate);
                    params.put("orderCreateTime", orderCreateTime);
                    params.put("seriesNo", seriesNo);
                    params.put("staffUserId", staffUserId);
                    params.put("marketName", marketName);
                    params.put("type", type);
                    params.put("superiorId", superiorId);
                    params.put("categoryName", categoryName);
                    ((ShareMiniPresenter) new ShareMiniPresenter()
                            .build(HistoryStatementActivity.this))
                            .getPath("6", new Gson().toJson(params));
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("startDate", startDate);
                    params.put("endDate", endDate);
                    params.put("orderCreateTime", orderCreateTime);
                    params.put("seriesNo", seriesNo);
                    params.put("staffUserId", staffUserId);
                    params.put("marketName", marketName);
                    ((ShareMiniPresenter) new ShareMiniPresenter()
                            .build(HistoryStatementActivity.this))
                            .getPath("12", new Gson().toJson(params));
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Creates headerView, which initAdapterListener adds to the adapter and taskStaffAddress
        // fills. Both dereference it, so it must exist before either of them runs.
        addHeader();
        Bundle bundle = getIntent().getExtras();
        // Without extras no field is set, params stays empty and no query starts; only the share
        // label below is still set.
        if (bundle != null) {
            staffUserId = bundle.getString("staffUserId");//点击条目所属的人员的id
            type = bundle.getString("type");//点击条目所属的人员的type
            superiorId = bundle.getString("superiorId");//点击条目所属的人员的superiorId
            startDate = bundle.getString("startDate");//开始时间
            endDate = bundle.getString("endDate");//结束时间
            orderCreateTime = bundle.getString("orderCreateTime");//交易日期
            seriesNo = bundle.getString("seriesNo");//系列号，是查询作物小计的标识
            taskTitle = bundle.getString("taskTitle");//任务标题
            marketName = bundle.getString("marketName");//摊位名
            orderType = bundle.getString("orderType");//是否是万能登录进来的
            categoryName = bundle.getString("categoryName");

            titleBar.getTvTitle().setText(taskTitle);//标题
            params.put("beginTime", startDate);
            params.put("endTime", endDate);
            params.put("orderCreateTime", orderCreateTime);
            params.put("seriesNo", seriesNo);
            params.put("staffUserId", staffUserId);
            params.put("type", type);
            params.put("superiorId", superiorId);
            params.put("marketName", marketName);
            params.put("orderType", orderType);
            params.put("categoryName", categoryName);
            //判断由谁进来
            if (TextUtils.isEmpty(orderType)) {//普通人进来才掉这个
                presenter.taskSubtotalDetail(startDate, endDate, orderCreateTime, seriesNo, staffUserId, marketName, type, superiorId, categoryName);
            } else {
                // staffAddress receives only six of the values; type, superiorId and categoryName
                // go only to taskSubtotalDetail.
                presenter.staffAddress(startDate, endDate, orderCreateTime, seriesNo, staffUserId, marketName);
            }

        }
        // This runs whether or not extras were present, so the share label always shows.
        titleBar.setRightText("分享");//分享
    }

    @Override
    public void onRefresh() {
        // Lets the base class handle the refresh first, then reissues the query that initThings
        // chose, using the unchanged fields.
        super.onRefresh();
        if (TextUtils.isEmpty(orderType)) {//普通人进来才掉这个
            presenter.taskSubtotalDetail(startDate, endDate, orderCreateTime, seriesNo, staffUserId, marketName, type, superiorId, categoryName);
        } else {
            presenter.staffAddress(startDate, endDate, orderCreateTime, seriesNo, staffUserId, marketName);
        }
    }

    protected void addHeader() {
        headerView = new HeaderTaskNormal(this);
    }

    @Override
    public HistoryStatementPresenter createPresenter() {
        return new HistoryStatementPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Keeps the header visible even when the list has no items.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);//头部
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OrderListBean orderListBean = (OrderListBean) baseQuickAdapter.getItem(i);
                // getItem takes a data index, while getViewByPosition takes a layout position in
                // which the header occupies position 0. Data item i therefore sits at i + 1; for
                // example, the first order (i = 0) is looked up in row 1.
                ImageView ivTimeSelect = (ImageView) baseQuickAdapter.getViewByPosition(i + 1, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) baseQuickAdapter.getViewByPosition(i + 1, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) baseQuickAdapter.getViewByPosition(i + 1, R.id.rl_base_info);
                RelativeLayout rlInvalid = (RelativeLayout) baseQuickAdapter.getViewByPosition(i + 1, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) baseQuickAdapter.getViewByPosition(i + 1, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // The selected state of ivTimeSelect marks an expanded row. On the first
                        // tap it is false, so rlMoreInfo becomes VISIBLE and rlBaseInfo becomes
                        // GONE; the flip below then sets it to true, and the next tap reverses
                        // both.
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        // Only rows whose isModify is "2" toggle the two invalid panels, in step
                        // with the info panels. TextUtils.equals also handles a null isModify.
                        if(TextUtils.equals("2", orderListBean.isModify)){
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());//展开
                        break;
                    //打电话
                    case R.id.ll_title:
                        // An empty phone number, or the placeholder "未知", gets a toast instead of
                        // the call dialog.
                        if(!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知",orderListBean.farmerPhone)) {
                            new DialogHelper()
                                    .init(HistoryStatementActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in; the user still has to place the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }else{
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call creates and stores a fresh adapter, and initAdapterListener configures that
        // stored instance, so getAdapter must run first.
        adapter = new StatementStatus2Adapter();
        adapter.setIndexShow(true);
        // Uses the value type has when this runs; it is null if the extras have not been read yet.
        adapter.setUserType(type);
        adapter.setIsPay("-1");
        return adapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the same map that initThings fills, so it is empty when the activity started
        // without extras.
        return params;
    }

    @Override
    public void taskStaffAddress(TaskStaffAddressBean data) {
        // taskTitle comes from the extras and the five amounts come from the query result; data
        // must not be null.
        headerView.setData(taskTitle, data.weight, data.amount, data.dealNum, data.totalFee, data.price);
    }

    @OnClick(R.id.ll_wx_share)
    public void onClick() {
    }
}
