/*
 * Shows fee totals and a per-person fee list in one of three modes chosen from the intent extras,
 * and lets each row expand and collapse. The adapter is set up first. Then exactly one presenter
 * query starts, with taskNo checked first, then seriesNo, then staffId. The result arrives in
 * taskFeeList(), which fills the header and replaces the list.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.IncidentalsAdapter;
import com.valnovan.market.ui.bean.TaskFeeListBean;
import com.valnovan.market.ui.presenter.CTotalIncidentalsPresenter;
import com.valnovan.market.ui.view.CTotalIncidentalsView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 其他费用合计: fee totals and each staff member's fees, for a task (extra taskNo), a series over a
 * date range (seriesNo, startDate, endDate) or a collector (staffId).
 */
public class CTotalIncidentalsActivity extends BaseActivity<CTotalIncidentalsPresenter> implements CTotalIncidentalsView {
    /**
     * Created with the activity so the user type and the empty view can be set on it before any
     * result arrives.
     */
    private IncidentalsAdapter adapter = new IncidentalsAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_total_incidentals;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("其他费用");
        RecyclerView rv = findViewById(R.id.iRecyclerView);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The user type goes to the adapter before it is attached, so the first rows are drawn
            // with it.
            adapter.setUserType(b.getString("userType"));
        }
        rv.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无其他费用"));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Row views are looked up by position and the arrow's selected state is the source of
            // truth. For example, if the arrow is unselected, the details become visible and the
            // arrow turns selected, and the next tap reverses both.
            View info = adapter.getViewByPosition(position, R.id.ll_other_info);
            View arrow = adapter.getViewByPosition(position, R.id.iv_time_select);
            info.setVisibility(arrow.isSelected() ? View.GONE : View.VISIBLE);
            arrow.setSelected(!arrow.isSelected());
        });
        // Without extras no query is made, and the list keeps showing its empty text.
        if (b == null) {
            return;
        }
        // Only the first non-empty key decides the mode. If both taskNo and seriesNo are present,
        // the series range is ignored. If neither is present, staffId is sent even when it is
        // null.
        if (!TextUtils.isEmpty(b.getString("taskNo"))) {
            presenter.taskFeeList(b.getString("taskNo"));
        } else if (!TextUtils.isEmpty(b.getString("seriesNo"))) {
            presenter.seriesHisTaskList(b.getString("seriesNo"), b.getString("startDate"), b.getString("endDate"));
        } else {
            presenter.staffFeeList(b.getString("staffId"));
        }
    }

    @Override
    public CTotalIncidentalsPresenter createPresenter() {
        return new CTotalIncidentalsPresenter();
    }

    @Override
    public void taskFeeList(TaskFeeListBean result) {
        // The header is updated only when sums are present. For example, with totalFeeSum 120 the
        // first line reads "合计：120元" and the breakdown wraps after the freight fee; without sums
        // the header keeps its previous text.
        TaskFeeListBean.FeeSumBean s = result.feeSum;
        if (s != null) {
            ((TextView) findViewById(R.id.tv_total_fee)).setText("合计：" + s.totalFeeSum + "元");
            ((TextView) findViewById(R.id.tv_fee_sum)).setText("代收费：" + s.agentFeeSum + "  装卸费：" + s.handFeeSum
                    + "  苦力费：" + s.workFeeSum + "\n包装费：" + s.packFeeSum + "  运费：" + s.carriageFeeSum
                    + "  管理费：" + s.manageFeeSum + "  其他：" + s.otherFeeSum);
        }
        // The staff list replaces the adapter data even when feeSum was missing.
        adapter.setList(result.listStaff);
    }
}
