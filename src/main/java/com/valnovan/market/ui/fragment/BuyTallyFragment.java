/*
 * Shows one month of purchase records: a header with the summary price, total cost and finished
 * quantity, and a list of entries, all loaded by presenter.flowIndexDay for the date in
 * currentDate. The month popup changes currentDate and reloads. Pull-to-refresh, a deletion result
 * and two bus events reload the same date. The drag button opens TallyActivity with the
 * isWriteTotal flag, and it is dimmed while the list scrolls.
 */
package com.valnovan.market.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.TallyBook4Adapter;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.collection.TallyActivity;
import com.valnovan.market.ui.presenter.BuyTallyPresenter;
import com.valnovan.market.ui.view.BuyTallyView;
import com.valnovan.market.ui.widget.DialogSingleMonth;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;

public class BuyTallyFragment extends BaseFragment<BuyTallyPresenter> implements BuyTallyView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;

    /**
     * Created along with the fragment, so it already exists when initThings attaches it to the
     * list, gives it an empty view and hands it the presenter.
     */
    private TallyBook4Adapter adapter = new TallyBook4Adapter();
    private DialogSingleMonth singleMonth;
    /**
     * Date sent with every flowIndexDay request, in yyyy-MM-dd form when the popup sets it. It has
     * no initial value here, and because it is public it may be set from outside before initThings
     * runs.
     */
    public String currentDate;

    @Override
    public void initListeners() {
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dim the drag button while the list is moving
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        ivDrag.setAlpha(0.5f);
                        break;
                    // Any other state, such as SCROLL_STATE_IDLE, restores full opacity once the
                    // list stops.
                    default:
                        ivDrag.setAlpha(1f);
                }
            }
        });
        // The popup is built once here and reused by each onClick. All three callbacks clear the
        // arrow's selected state, which onClick sets when the popup opens.
        singleMonth = new DialogSingleMonth(getActivity()).init().setListener(new DialogSingleMonth.DialogOperateListener() {
            @Override
            public void onDateReset() {
                ivDateSelect.setSelected(false);
                // Today as whole seconds since the epoch, formatted as yyyy-MM-dd. It becomes the
                // new currentDate, so later refreshes also use today.
                currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000L, "yyyy-MM-dd");
                int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                // Year and month are ints, so the month is shown without a leading zero before 月.
                tvDate.setText(year + "年" + month + "月");
                presenter.flowIndexDay(currentDate);
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String date) {
                // The picked date replaces currentDate, so pull-to-refresh and bus events keep
                // loading the chosen month.
                currentDate = date;
                ivDateSelect.setSelected(false);
                int year = DateUtil.getYear(date, "yyyy-MM-dd");
                int month = DateUtil.getMonth(date, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                presenter.flowIndexDay(date);
            }
        });
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The adapter and its empty view are set before the first request, so an empty reply shows
        // the grey placeholder instead of a blank area.
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getActivity()).setBgColor(Color.parseColor("#FFEDEDED")));
        presenter.flowIndexDay(currentDate);
        adapter.setPresenter(presenter);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then the list reloads for whatever currentDate holds now.
        super.onRefresh();
        presenter.flowIndexDay(currentDate);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_buy_tally;
    }

    @Override
    public BuyTallyPresenter createPresenter() {
        return new BuyTallyPresenter();
    }

    @OnClick({R.id.ll_select_date, R.id.iv_drag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                singleMonth.show(llSelectDate);
                ivDateSelect.setSelected(true);
                break;
            case R.id.iv_drag:
                // Opens TallyActivity with an extras bundle whose isWriteTotal is true.
                UiSwitch.bundle(getActivity(), TallyActivity.class, new BUN().putBoolean("isWriteTotal", true).ok());
                break;
        }
    }

    @Override
    public void flowIndexDay(FlowIndexDayBean bean) {
        // Expects bean.list to be an ArrayList and bean.summary to be non-null. The summary
        // strings go to the header unchanged, and the list replaces all adapter rows.
        ArrayList<FlowIndexDayBean.ListBean> beanList = (ArrayList<FlowIndexDayBean.ListBean>) bean.list;
        FlowIndexDayBean.SummaryBean summary = bean.summary;
        tvUnitPrice.setText(summary.price);
        tvTotalMoney.setText(summary.costSum);
        tvTotalWeight.setText(summary.finishNumSum);
        adapter.setList(beanList);
    }

    @Override
    public void flowTaskDel(RES bean) {
        // After a deletion, the month is reloaded so the totals and rows match the server.
        onRefresh();
    }

    /**
     * RxBus subscribers. An event tagged refresh_tally or deal_refresh triggers a reload, and its
     * payload is ignored.
     */
    @Subscribe(tags = { @Tag("refresh_tally") })
    public void refreshTally(Object event){
        onRefresh();
    }

    @Subscribe(tags = { @Tag("deal_refresh") })
    public void changeBarFour(Object event) {
        onRefresh();
    }
}
