/*
 * Shows a list of fee-flow records for one task or one staff member, chosen by values passed in
 * the launching intent. initThings reads a parcelable summary stored under "data" and a type
 * string stored under "type", attaches the adapter, asks the presenter for records, and fills the
 * header title and date. onRefresh sends the same presenter request again, and the presenter
 * answers through feeFlowList, which hands the records to the adapter. taskNo, staffId and
 * taskType are set in initThings and read again on refresh, so a refresh repeats the first query.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyRecord2Adapter;
import com.valnovan.market.ui.bean.TallyRecordBean;
import com.valnovan.market.ui.presenter.TallyRecordPresenter;
import com.valnovan.market.ui.view.TallyRecordView;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>记一笔
 */
public class TallyRecordActivity extends BaseActivity<TallyRecordPresenter> implements TallyRecordView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_deal_title)
    TextView tvDealTitle;

    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;

    private TallyRecord2Adapter tallyRecordAdapter;
    private Map<String, String> params = new HashMap<>();
    private String taskNo;
    private String taskType;

    private String staffId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record;
    }

    @Override
    protected void initThings(Bundle bundle) {
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            RLRES.SummaryBean summaryBean = bundle1.getParcelable("data");
            taskType = bundle1.getString("type");

            // The adapter is attached before the presenter request, so the feeFlowList callback
            // always has an adapter to fill.
            tallyRecordAdapter = new TallyRecord2Adapter();
            iRecyclerView.setAdapter(tallyRecordAdapter);

            taskNo = summaryBean.taskNo;
            staffId = summaryBean.staffId;

            // type "0" queries by task number, type "1" by staff id
            switch (taskType){
                case "0":
                    presenter.feeFlowList(taskNo,"", taskType);
                    break;
                case "1":
                    presenter.feeFlowList("",staffId, taskType);
                    break;
            }

            tvDealTitle.setText(summaryBean.taskTitle);
            // The label text comes first, followed by the summary's preformatted creation time
            // string.
            tvDealDate.setText("交易时间：" + summaryBean.createTimeString);
        }
        // The adapter shows this view whenever the list it holds is empty.
        tallyRecordAdapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This is the same two-way choice as in initThings; a type other than "0" or "1" sends no
        // request.
        switch (taskType){
            case "0":
                presenter.feeFlowList(taskNo,"", taskType);
                break;
            case "1":
                presenter.feeFlowList("",staffId, taskType);
                break;
        }
    }


    @Override
    public TallyRecordPresenter createPresenter() {
        return new TallyRecordPresenter();
    }

    @Override
    public void feeFlowList(ArrayList<TallyRecordBean> saleList) {
        // The presenter's result is handed to the adapter as its list.
        tallyRecordAdapter.setList(saleList);
    }
}
