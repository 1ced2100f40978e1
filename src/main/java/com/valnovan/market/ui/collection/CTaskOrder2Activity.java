package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.AgentOrderAdapter;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.presenter.CTaskOrder2Presenter;
import com.valnovan.market.ui.view.CTaskOrder2View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * 全部委托单: picks the task a deal is booked against and hands back its title, owner, taskNo and
 * staffId. The title bar's right text creates a new task instead.
 */
public class CTaskOrder2Activity extends BaseActivity<CTaskOrder2Presenter> implements CTaskOrder2View {
    private AgentOrderAdapter adapter = new AgentOrderAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_task_order2;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getTvTitle().setText("选择收购任务");
        titleBar.setRightText("创建任务");
        // With a flag, the create screen closes this one and posts the new task on "change_statement".
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.bundle(this, CCreateTaskOrderActivity.class, new BUN().putString("flag", "deal").ok()));
        RecyclerView rv = findViewById(R.id.iRecyclerView);
        rv.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无收购任务"));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            TaskListBean bean = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtras(new BUN().putString("title", bean.taskTitle)
                    .putString("owner", bean.owner).putString("taskNo", bean.taskNo).putString("staffId", bean.staffId).ok()));
            finish();
        });
        presenter.orderTaskList();
    }

    @Override
    public CTaskOrder2Presenter createPresenter() {
        return new CTaskOrder2Presenter();
    }

    @Override
    public void orderTaskList(ArrayList<TaskListBean> result) {
        adapter.setList(result);
    }
}
