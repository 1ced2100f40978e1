/*
 * Shows one task's fee rows, one per staff member. The type extra decides whether they are loaded
 * by task number or by staff id. Every refresh_tally event reloads the list. The screen posts that
 * event itself after a fee save made through the adapter and after a private delete, so those
 * changes show up through the same path that TallyActivity uses after a save. Tapping a row opens
 * that member's TallyBook5Activity.
 */
package com.valnovan.market.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyBookAdapter;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.bean.TallyBookCollectionBean;
import com.valnovan.market.ui.presenter.TallyBook3Presenter;
import com.valnovan.market.ui.view.TallyBook3View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * One task's tally book: a row per staff member whose fees can be edited in place (the adapter
 * saves them). A row opens that member's book; a private row ("6") can be deleted.
 */
public class TallyBook3Activity extends BaseActivity<TallyBook3Presenter> implements TallyBook3View {
    private TitleBar titleBar;
    private final TallyBookAdapter adapter = new TallyBookAdapter();
    /**
     * type decides which query onRefresh runs; staffId is used only by the staff-based query.
     */
    private String taskNo, type, staffId;
    /**
     * Not used here; it is only passed on to TallyBook5Activity.
     */
    private boolean notInputPrivate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }

    @Override
    public TallyBook3Presenter createPresenter() {
        return new TallyBook3Presenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        taskNo = extras.getString("taskNo");
        type = extras.getString("type");
        staffId = extras.getString("staffId");
        notInputPrivate = extras.getBoolean("notInputPrivate");
        titleBar = findViewById(R.id.title_bar);
        titleBar.getTvTitle().setText("分账本");
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The mode and the presenter are set before setAdapter, so the first bind already uses
        // them.
        adapter.setType("3");
        adapter.setTallyBook3Presenter(presenter);
        recyclerView.setAdapter(adapter);
        // Shown whenever the list is empty, including before the first load returns.
        adapter.setEmptyView(new EmptyView(this));
        // First load; refreshTally runs the same path for each refresh_tally event.
        onRefresh();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The clicked row's summary; ll_task and ll_content both open the same screen.
            RLRES.SummaryBean item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_task:
                case R.id.ll_content:
                    // isBuyOrder is always true here; the task, user type and staff ids come from
                    // the row, and notInputPrivate from this screen's extras.
                    UiSwitch.bundle(this, TallyBook5Activity.class, new BUN().putBoolean("isBuyOrder", true)
                            .putBoolean("notInputPrivate", notInputPrivate).putString("taskNo", item.taskNo)
                            .putString("userType", item.type).putString("staffId", item.staffId)
                            .putString("staffUserId", item.staffUserId).ok());
                    break;
                case R.id.tv_delete:
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "删除该笔记账后将不可找回，确定删除吗？")
                            .setText(R.id.tv_sure, "删除")
                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> presenter.feeFlowPrivateDel(item.privateflowId))
                            .show();
                    break;
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Task types "0" and "1" are kept by task number, the others by staff.
        if (TextUtils.equals("0", type) || TextUtils.equals("1", type)) {
            presenter.staffFeeTaskDetail(taskNo);
        } else {
            presenter.staffFeeTaskStaffDetail(staffId);
        }
    }

    /**
     * Any refresh_tally post reloads the list, including those this screen makes in feeFlowAdd and
     * feeFlowPrivateDel.
     */
    @Subscribe(tags = {@Tag("refresh_tally")})
    public void refreshTally(Object o) {
        onRefresh();
    }

    @Override
    public void staffFeeTaskDetail(TallyBookCollectionBean bean) {
        // With a task attached, its title is added, so a task titled X shows as 分账本(X); without
        // one the title is left as it was.
        if (bean.task != null) titleBar.getTvTitle().setText("分账本(" + bean.task.taskTitle + ")");
        // Replaces the whole list with the task's staff rows.
        adapter.setList(bean.staffUser);
    }

    @Override
    public void feeFlowAdd(RES res) {
        // Goes through the bus rather than calling onRefresh, so every listener on the tag
        // reloads, this screen included.
        RxBus.get().post("refresh_tally", "");
    }

    @Override
    public void feeFlowPrivateDel(RES res) {
        RxBus.get().post("refresh_tally", "");
    }

    /**
     * The TallyBook3View callbacks that this screen does not use are left empty.
     */
    @Override
    public void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean) {
    }

    @Override
    public void flowOrderAdd(RES res) {
    }

    @Override
    public void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> data) {
    }
}
