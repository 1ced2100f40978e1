/*
 * Lists tally records for one series and order type through the shared list base class, and opens
 * a record's detail on tap. initThings copies seriesNo and orderType from the intent into a
 * parameter map, which getParams_2 then returns for the list request. Rows come from
 * TallyRecord4Adapter, and a tap converts the row's type into the "0" or "1" mode passed to
 * TallyRecordActivity. It reuses the activity_tally_record2 layout.
 */
package com.valnovan.market.ui.collection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyRecord4Adapter;
import com.valnovan.market.ui.presenter.TallyRecord3Presenter;
import com.valnovan.market.ui.view.TallyRecord3View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

public class TallyRecord3Activity extends RVActivity<TallyRecord3Presenter> implements TallyRecord3View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Stays empty when the intent had no extras; otherwise it holds exactly seriesNo and
     * orderType, and either may be null.
     */
    private Map<String, String> params = new HashMap<>();
    private String seriesNo;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            seriesNo = bundle.getString("seriesNo");
            String orderType = bundle.getString("orderType");
            params.put("seriesNo", seriesNo);
            params.put("orderType", orderType);
        }
        // Shown by the presenter when the list has no rows.
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }

    @Override
    public TallyRecord3Presenter createPresenter() {
        return new TallyRecord3Presenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new TallyRecord4Adapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initAdapterListener() {
        // Row type "0" or "1" maps to mode "0", and any other value maps to mode "1". For example,
        // type "2" or a null type gives "1". The full summary is passed along as "data".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RLRES.SummaryBean summaryBean = (RLRES.SummaryBean) adapter.getItem(position);
                Context context = TallyRecord3Activity.this.getContext();
                UiSwitch.bundle(context, TallyRecordActivity.class, new BUN()
                        .putP("data", summaryBean)
                        .putString("type", TextUtils.equals("0", summaryBean.type) || TextUtils.equals("1", summaryBean.type) ? "0" : "1")
                        .ok());
            }
        });
    }

    /**
     * Returns the same map filled in initThings, so its contents do not change between requests.
     */
    @Override
    public Object getParams_2() {
        return params;
    }
}
