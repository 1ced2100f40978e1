/*
 * Shows a month's sell tally list with weight, money and balance totals, filtered by a chosen
 * month and client. Each filter change ends in presenter.incomeList(currentDate, cusId): a month
 * dialog confirm or reset, a client pick, pull-to-refresh, a refresh_sell_tally bus event or a
 * deletion result. The presenter answers through the SellTallyView callbacks incomeList and
 * customerList. The fields currentDate and cusId hold the filter shared by all these paths, and
 * each handler that changes a filter updates them before it sends its request. The client list
 * lives in one adapter that is reused by each bottom dialog shown for picking a client.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.SelectClientAdapter;
import com.valnovan.market.ui.adapter.SellTallyAdapter;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.bean.IncomeListBean;
import com.valnovan.market.ui.collection.TallySellActivity;
import com.valnovan.market.ui.presenter.SellTallyPresenter;
import com.valnovan.market.ui.view.SellTallyView;
import com.valnovan.market.ui.widget.DialogSingleMonth;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SellTallyFragment extends BaseFragment<SellTallyPresenter> implements SellTallyView {


    /**
     * These views are assigned by SellTallyFragment_ViewBinding and set back to null by its
     * unbind, so they are usable only between binding and unbinding.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_balance)
    TextView tvTotalBalance;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.iv_client)
    ImageView ivClient;
    @BindView(R.id.ll_select_client)
    LinearLayout llSelectClient;


    /**
     * Filter date in yyyy-MM-dd form, as set by the month dialog; it stays null until a month is
     * confirmed or reset, and that value is what the first request in initThings sends.
     */
    public String currentDate;
    private DialogSingleMonth singleMonth;
    private DialogHelper selectClientHelper;

    private SellTallyAdapter sellTallyAdapter = new SellTallyAdapter();
    /**
     * Client filter; the empty string stands for all clients and matches the cusId of the entry
     * that customerList puts first.
     */
    public String cusId = "";
    /**
     * One adapter instance is kept across dialogs, so the selected marker (type) on its items is
     * still there when the client dialog is reopened.
     */
    private SelectClientAdapter selectClientAdapter = new SelectClientAdapter();

    @Override
    public void initListeners() {

        // Dims the floating drag button to half opacity while the list is dragged or settling, and
        // restores full opacity once it goes idle.
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivDrag.setAlpha(0.5f);
                } else {
                    ivDrag.setAlpha(1f);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        // Month picker; reset, cancel and confirm all clear the selected state that onClick put on
        // the date arrow icon when the dialog opened.
        singleMonth = new DialogSingleMonth(getActivity()).init().setListener(new DialogSingleMonth.DialogOperateListener() {
            @Override
            public void onDateReset() {
                ivDateSelect.setSelected(false);
                // Reset goes back to the current day: currentTimeMillis is divided by 1000 to pass
                // seconds, the result is formatted as yyyy-MM-dd, and year and month are read back
                // from that string for the label.
                currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");

                tvDate.setText(year + "年" + month + "月");
                presenter.incomeList(currentDate, cusId);
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String date) {
                // The confirmed date is stored before the request, so later refreshes keep using
                // this month.
                currentDate = date;
                ivDateSelect.setSelected(false);

                int year = DateUtil.getYear(date, "yyyy-MM-dd");
                int month = DateUtil.getMonth(date, "yyyy-MM-dd");

                tvDate.setText(year + "年" + month + "月");
                presenter.incomeList(currentDate, cusId);
            }
        });


        // Marks the tapped client with type 1 and every other with 0, writing each row back
        // through setData, then requests with the new filter and closes the dialog.
        selectClientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<CustomListBean> data = adapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    CustomListBean client = data.get(i);

                    if (i == position) {
                        client.type = 1;

                        // The first entry that customerList inserts maps to an empty cusId and the
                        // all-clients label; any other entry filters by its own cusId.
                        if (TextUtils.equals("全部", client.cusName)) {
                            tvClient.setText("全部客户");
                            cusId = "";
                        } else {
                            tvClient.setText(client.cusName);
                            cusId = client.cusId;
                        }
                        // This runs only for the tapped position inside the loop, so one tap sends
                        // one request.
                        presenter.incomeList(currentDate, cusId);

                    } else {
                        client.type = 0;
                    }
                    adapter.setData(i, client);
                }

                // selectClientHelper is set in selectClientDialog, the only place this adapter is
                // attached to a list, so a tap can only come after it is assigned.
                selectClientHelper.dismiss();
                ivClient.setSelected(false);
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The first request goes out with the initial filter, before the adapter is attached to
        // the list.
        presenter.incomeList(currentDate, cusId);

        sellTallyAdapter.setCashTallyPresenter(presenter);
        iRecyclerView.setAdapter(sellTallyAdapter);
        sellTallyAdapter.setEmptyView(new EmptyView(getActivity()));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_sell_tally;
    }

    @Override
    public SellTallyPresenter createPresenter() {
        return new SellTallyPresenter();
    }

    /**
     * Pull-to-refresh re-requests with the current month and client and changes neither.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.incomeList(currentDate, cusId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void incomeList(IncomeListBean result) {

        // The summary fields go straight into the three total labels, and setList replaces all
        // rows of the adapter.
        tvTotalBalance.setText(result.summary.balanceSum);
        tvTotalWeight.setText(result.summary.amountSum);
        tvTotalMoney.setText(result.summary.totalFeeSum);

        sellTallyAdapter.setList(result.list);


    }

    /**
     * After a deletion, the list and totals are reloaded with the same filter.
     */
    @Override
    public void incomeDelete(RES result) {
        onRefresh();
    }

    /**
     * Clicks arrive through the generated binding; each picker branch opens its dialog and marks
     * its arrow icon selected, and the drag button opens TallySellActivity.
     */
    @OnClick({R.id.ll_select_date, R.id.iv_drag, R.id.ll_select_client})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                singleMonth.show(llSelectDate);
                ivDateSelect.setSelected(true);
                break;
            case R.id.iv_drag:
                UiSwitch.single(getActivity(), TallySellActivity.class);
                break;
            case R.id.ll_select_client:
                selectClientDialog();
                ivClient.setSelected(true);
                break;
        }
    }


    /**
     * Prepends the all-clients entry with an empty cusId and type 1 to the received list, so it
     * shows as selected and picking it clears the client filter.
     */
    @Override
    public void customerList(ArrayList<CustomListBean> result) {
        CustomListBean allClient = new CustomListBean();
        allClient.cusId = "";
        allClient.cusName = "全部";
        allClient.type = 1;
        result.add(0, allClient);
        selectClientAdapter.setList(result);
    }

    /**
     * Any post on the refresh_sell_tally bus tag reloads with the current filter; the payload is
     * ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh_sell_tally")
    })
    public void refreshTally(Object object) {
        onRefresh();
    }

    /**
     * 选择客户弹框
     */
    public void selectClientDialog() {
        // A new bottom dialog is built on every open; the listener on iv_close only resets the
        // client arrow icon's selected state.
        selectClientHelper = new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_select_client)
                .setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivClient.setSelected(false);
                    }
                }).show();


        // The dialog's list gets the shared adapter, so the clients from customerList and the last
        // selection appear without a new request.
        RecyclerView recyclerView = (RecyclerView) selectClientHelper.getView(R.id.iRecyclerView);
        recyclerView.setAdapter(selectClientAdapter);
    }

}
