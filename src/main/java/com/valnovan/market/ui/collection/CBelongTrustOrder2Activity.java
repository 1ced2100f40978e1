/*
 * Shows a list of tasks in which the user checks several, with the tasks the caller passed under
 * "list" checked in advance. Each row's state lives in two places: the item's isShow field and
 * mSelectedPositions, keyed by row position. bindData sets both for taskNo matches, and the item
 * listener toggles both. On confirm, the checked rows' task numbers are joined and sent to the
 * presenter's taskInit. The selection goes back to the caller only when the presenter calls
 * taskInit on this view.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.TaskList5Adapter;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.presenter.CBelongTrustOrder2Presenter;
import com.valnovan.market.ui.view.CBelongTrustOrder2View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 代收单多选列表
 */
public class CBelongTrustOrder2Activity extends RVActivity<CBelongTrustOrder2Presenter> implements CBelongTrustOrder2View {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Tasks the caller had already chosen. On confirm this list is cleared and refilled with the
     * checked rows, and that same list is returned in the result.
     */
    private List<TaskListBean> sendTaskListBean = new ArrayList<>();
    private TaskListBean taskListBean;
    private String relateNo;
    private List<TaskListBean> list = new ArrayList<>();
    /**
     * 记录itemView的选中状态
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Task numbers of the confirmed rows, joined with commas. It is sent to the presenter and
     * returned to the caller, and stays empty until a confirm with at least one checked row.
     */
    private String mergeTaskNo = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_belong_trust_order_2;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sendTaskListBean = bundle.getParcelableArrayList("list");
        }
        presenter.emptyView = new EmptyView(this).setText("暂无收购单");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CBelongTrustOrder2Presenter createPresenter() {
        return new CBelongTrustOrder2Presenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                taskListBean = (TaskListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // A tap on the check button and a tap on the whole row both toggle the item.
                    // findViewById also matches the view itself, so the lookup finds the button in
                    // either case.
                    case R.id.iv_check_button:
                    case R.id.ll_item:
                        ImageView checkButton = (ImageView) view.findViewById(R.id.iv_check_button);
                        // isShow 2 means checked and 1 means unchecked, the same values bindData
                        // uses. The new state is the inverse of the button's state, e.g. an
                        // unselected button gives isShow 2 and true in mSelectedPositions.
                        if (checkButton.isSelected()) {
                            taskListBean.isShow = 1;
                        } else {
                            taskListBean.isShow = 2;
                        }
                        mSelectedPositions.put(position, !checkButton.isSelected());
                        // setData replaces the item at that position and notifies the adapter, so
                        // only that row is redrawn.
                        adapter.setData(position, taskListBean);
                        break;
                }
            }
        });
    }

    @Override
    public void bindData(Object object, boolean isError) {
        // Each loaded task whose taskNo matches one in the caller's list gets isShow 2 and is
        // marked at its index i in this result. Tasks with no match keep isShow as loaded.
        ArrayList<TaskListBean> taskListBeans = (ArrayList<TaskListBean>) object;
        for (int i = 0; i < taskListBeans.size(); i++) {
            TaskListBean taskListBean = taskListBeans.get(i);
            for (int j = 0; j < sendTaskListBean.size(); j++) {
                TaskListBean sendtList = sendTaskListBean.get(j);
                if (TextUtils.equals(taskListBean.taskNo, sendtList.taskNo)) {
                    taskListBean.isShow = 2;
                    mSelectedPositions.put(i, true);
                }
            }
            taskListBeans.set(i, taskListBean);
        }
        super.bindData(taskListBeans, isError);
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new TaskList5Adapter();
    }

    @Override
    public Object getParams_2() {
        return relateNo;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_sure:
                list = adapter.getData();
                sendTaskListBean.clear();
                StringBuilder builder = new StringBuilder();
                // SparseBooleanArray.get returns false for positions never stored, so only rows
                // checked by a tap or by bindData are collected, in adapter order.
                for (int i = 0; i < list.size(); i++) {
                   if(mSelectedPositions.get(i)){
                       sendTaskListBean.add(list.get(i));
                       builder.append(list.get(i).taskNo).append(",");
                   }
                }
                // The trailing comma is cut, e.g. tasks A and B give "A,B," and then "A,B". With
                // nothing checked, no request is sent and the screen stays open.
                if (!TextUtils.isEmpty(builder.toString())) {
                    mergeTaskNo = builder.toString().substring(0, builder.toString().length() - 1);
                    presenter.taskInit(mergeTaskNo);
                }

                break;
        }
    }

    @Override
    public void taskInit(TaskInitBean taskInitBean) {
        // The response bean is not read. This callback returns the selection and mergeTaskNo to
        // the caller with RESULT_OK and closes the screen.
        setResult(RESULT_OK, new Intent().putExtras(new BUN().putPARR("list", (ArrayList<? extends Parcelable>) sendTaskListBean).putString("mergeTaskNo",mergeTaskNo).ok()));
        finish();
    }
}
