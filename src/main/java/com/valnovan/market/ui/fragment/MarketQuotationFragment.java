/*
 * Lists market prices by category for one date, held in currentDate as yyyy-MM-dd. The date starts
 * as today, and a calendar dialog opened from the date row replaces it. Every load asks the
 * presenter for that date's list and replaces the adapter's rows with the answer, whether it is
 * the first load, a picked date or a pull-down refresh. The arrow icon's selected state marks the
 * dialog as open.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.MarketQuotationAdapter;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.collection.CategoryQuotationActivity;
import com.valnovan.market.ui.presenter.MarketQuotationPresenter;
import com.valnovan.market.ui.view.MarketQuotationView;
import com.valnovan.market.ui.widget.DialogSingleCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;

/**
 * Tab three of the farmer's main screen: the market prices of one day, today at first. A row
 * opens that category's price history.
 */
public class MarketQuotationFragment extends BaseFragment<MarketQuotationPresenter> implements MarketQuotationView {
    private MarketQuotationAdapter adapter = new MarketQuotationAdapter();
    private DialogSingleCalendar dialogCalendar;
    private TextView tvDate;
    private ImageView ivDateSelect;
    private LinearLayout llDate;
    /**
     * Always in yyyy-MM-dd form; onRefresh reloads this date, not today.
     */
    private String currentDate;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_market_quotation;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        ((TitleBar) view.findViewById(R.id.title_bar)).getImgLeft().setVisibility(View.GONE);
        tvDate = view.findViewById(R.id.tv_date);
        ivDateSelect = view.findViewById(R.id.iv_date_select);
        llDate = view.findViewById(R.id.ll_date);
        RecyclerView rv = view.findViewById(R.id.iRecyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getActivity()));
        // The millisecond clock is turned into seconds for timeStamp2Date and formatted as
        // year-month-day.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText("市场行情" + currentDate);
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> UiSwitch.bundle(getActivity(), CategoryQuotationActivity.class,
                new BUN().putP("data", (MarketQuotationBean) a.getItem(position)).ok()));
        // Built once and reads currentDate at that moment, so it relies on initThings having set
        // it; the arguments given here are not updated when a later date is picked.
        dialogCalendar = new DialogSingleCalendar(getActivity()).init(currentDate, "2020-01-01", currentDate)
                .setListener(new DialogSingleCalendar.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                        // Cancel only resets the arrow; the shown date and list stay as they were.
                        ivDateSelect.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String pickDate) {
                        // The picked date becomes the one that onRefresh uses later.
                        currentDate = pickDate;
                        tvDate.setText("市场行情" + pickDate);
                        presenter.priceCategoryList(currentDate);
                        ivDateSelect.setSelected(false);
                    }
                });
        llDate.setOnClickListener(v -> {
            dialogCalendar.show(llDate);
            // Selected while the dialog is up; both dialog callbacks clear it.
            ivDateSelect.setSelected(true);
        });
    }

    @Override
    public void onRefresh() {
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public MarketQuotationPresenter createPresenter() {
        return new MarketQuotationPresenter();
    }

    @Override
    public void priceCategoryList(ArrayList<MarketQuotationBean> data) {
        // setList replaces the rows; an empty list shows the EmptyView set in initThings.
        adapter.setList(data);
    }
}
