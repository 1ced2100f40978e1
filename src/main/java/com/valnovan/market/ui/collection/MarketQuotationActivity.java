/*
 * Shows market quotation rows for one day and lets the user change that day with a single-date
 * calendar dialog. initThings sets currentDate to today, writes it into the header and asks the
 * presenter for that day's rows. The presenter answers through priceCategoryList, which fills the
 * adapter. Picking a date in the dialog and pulling to refresh both repeat that request with the
 * current value of currentDate. Tapping a row opens CategoryQuotationActivity with that row's
 * bean.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.MarketQuotationAdapter;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.presenter.MarketQuotationPresenter;
import com.valnovan.market.ui.view.MarketQuotationView;
import com.valnovan.market.ui.widget.DialogSingleCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;

public class MarketQuotationActivity extends BaseActivity<MarketQuotationPresenter> implements MarketQuotationView {
    @BindView(R.id.img_left)
    BaseImageView imgLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Built at field initialisation, so the click listener, initThings and the priceCategoryList
     * callback all work on the same adapter instance.
     */
    private MarketQuotationAdapter adapter = new MarketQuotationAdapter();
    private DialogSingleCalendar dialogCalendar;
    /**
     * Day in yyyy-MM-dd form, shared by the header, the dialog and every reload; only initThings
     * and onDateSure assign it.
     */
    private String currentDate;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_market_quotation;
    }

    @Override
    public void initListeners() {

        // Sends the tapped MarketQuotationBean to CategoryQuotationActivity under the key "data".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketQuotationBean dataBean = (MarketQuotationBean) adapter.getItem(position);
                UiSwitch.bundle(MarketQuotationActivity.this, CategoryQuotationActivity.class,
                        new BUN().putP("data", dataBean).ok());
            }
        });

        // The dialog gets the current day, a fixed earliest day and today; the clock value is
        // divided by 1000, turning milliseconds into seconds, before being formatted the same way
        // as currentDate.
        dialogCalendar = new DialogSingleCalendar(this).
                init(currentDate,
                        "2020-01-01",
                        DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd")).
                setListener(new DialogSingleCalendar.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                        // Cancel only clears the arrow's selected state, so the shown date and
                        // list stay as they were.
                        ivDateSelect.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String pickDate) {
                        // Storing the pick in currentDate makes later pull-to-refresh reload the
                        // picked day rather than today.
                        currentDate = pickDate;
                        tvDate.setText("市场行情" + pickDate);

                        presenter.priceCategoryList(currentDate);
                        ivDateSelect.setSelected(false);
                    }
                });
        // The dialog's reset label is made visible, but this class attaches no listener to it.
        dialogCalendar.tvReset.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Must run before the request below, because priceCategoryList is called with currentDate.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText("市场行情" + currentDate);

        presenter.priceCategoryList(currentDate);
        // The adapter is attached after the request is issued; because it is the same instance the
        // callback fills, rows land in it whatever the order.
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads whatever day is in currentDate, so a refresh keeps the day the user picked.
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public MarketQuotationPresenter createPresenter() {
        return new MarketQuotationPresenter();
    }

    @OnClick({R.id.iv_date_select, R.id.ll_date})
    public void onClick(View view) {
        // The arrow and the date row share one branch, so tapping either opens the dialog under
        // llDate and marks the arrow selected until sure or cancel clears it.
        switch (view.getId()) {
            case R.id.iv_date_select:
            case R.id.ll_date:
                dialogCalendar.show(llDate);
                ivDateSelect.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void priceCategoryList(ArrayList<MarketQuotationBean> beans) {
        // setList replaces all rows; with an empty list the EmptyView set in initThings is shown
        // instead.
        adapter.setList(beans);
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        // Bound to img_left through the no-argument onClick overload, so the back icon just closes
        // the screen.
        finish();
    }
}
