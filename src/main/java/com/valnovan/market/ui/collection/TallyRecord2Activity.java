/*
 * Shows one month's tally log as a simple list. initThings reads queryMonth from the intent,
 * requests that month's entries, and attaches an adapter with an empty-state view. The presenter
 * delivers results to flowIndexLogList, and a pull-to-refresh repeats the request for the same
 * month.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.TallyRecord3Adapter;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.presenter.TallyRecord2Presenter;
import com.valnovan.market.ui.view.TallyRecord2View;
import com.valnovan.market.ui.widget.EmptyView;

public class TallyRecord2Activity extends BaseActivity<TallyRecord2Presenter> implements TallyRecord2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Read once from the intent; null if no extras were passed.
     */
    private String queryMonth;
    private TallyRecord3Adapter tallyRecord3Adapter;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            queryMonth = bundle.getString("queryMonth");
            // The request is sent before the adapter exists, so the adapter must be attached
            // before the presenter's callback arrives.
            presenter.flowIndexLogList(queryMonth);
        }
        tallyRecord3Adapter = new TallyRecord3Adapter();
        iRecyclerView.setAdapter(tallyRecord3Adapter);
        // Shown when the delivered list is empty.
        tallyRecord3Adapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Sends the stored month even when it is null, because no extras were present.
        presenter.flowIndexLogList(queryMonth);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }

    @Override
    public TallyRecord2Presenter createPresenter() {
        return new TallyRecord2Presenter();
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void flowIndexLogList(FlowIndexDayBean flowIndexDayBean) {
        // Replaces the whole list with the server's entries for the month.
        tallyRecord3Adapter.setList(flowIndexDayBean.list);
    }
}
