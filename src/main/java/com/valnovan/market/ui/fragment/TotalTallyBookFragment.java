/*
 * Hosts three child tally fragments, buy, sell and cash, in one container and keeps them in step
 * with a shared month and customer filter. The month comes from a single-month dialog and the
 * customer from a bottom dialog whose list arrives through customerList. Either choice updates the
 * header text and calls childRefresh, which copies currentDate, and for sell and cash also cusId,
 * into each child created so far and asks it to refresh. Tabs switch by hiding the current child
 * and adding or showing the target; sell and cash are created only on first use.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.SelectClientAdapter;
import com.valnovan.market.ui.adapter.SellTallyAdapter;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.collection.TallyRecord2Activity;
import com.valnovan.market.ui.presenter.TotalTallyBookPresenter;
import com.valnovan.market.ui.view.TotalTallyBookView;
import com.valnovan.market.ui.widget.DialogSingleMonth;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TotalTallyBookFragment extends BaseFragment<TotalTallyBookPresenter> implements TotalTallyBookView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.iv_client)
    ImageView ivClient;
    @BindView(R.id.ll_select_client)
    LinearLayout llSelectClient;
    @BindView(R.id.tv_buy_tally)
    TextView tvBuyTally;
    @BindView(R.id.tv_sell_tally)
    TextView tvSellTally;
    @BindView(R.id.tv_cash_tally)
    TextView tvCashTally;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Date string in yyyy-MM-dd form; only its year and month are shown. It is copied into each
     * child when that child is shown or refreshed.
     */
    public String currentDate;
    private DialogSingleMonth singleMonth;
    /**
     * The child now visible in the container; switchFragment compares against it to skip redundant
     * transactions and to know which child to hide.
     */
    private BaseFragment currentFragment;
    private FragmentManager manager;

    /**
     * Null until first needed: buy is created in initFragments, sell and cash on the first tap of
     * their tab, which is why childRefresh checks each for null.
     */
    private BuyTallyFragment buyTallyFragment;
    private SellTallyFragment sellTallyFragment;
    private CashTallyFragment cashTallyFragment;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_total_tally_book;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // System.currentTimeMillis() is divided by 1000 because timeStamp2Date is given seconds
        // here. currentDate must be set before initFragments, which copies it into the buy child.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
        int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
        // year and month are ints, so the header reads in the form Y年M月, with no leading zero on
        // the month.
        tvDate.setText(year + "年" + month + "月");
        initFragments();
        titleBar.getImgLeft().setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query month comes from the buy child's currentDate, which childRefresh and
                // the buy tab keep equal to this fragment's date. onClick shows this title action
                // on the buy tab and hides it on the other two.
                UiSwitch.bundle(getActivity(), TallyRecord2Activity.class, new BUN()
                        .putString("queryMonth", buyTallyFragment.currentDate)
                        .ok());
            }
        });
        singleMonth = new DialogSingleMonth(getActivity()).init().setListener(new DialogSingleMonth.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset goes back to the current month, rebuilds the header the same way
                // initThings does, and then refreshes every created child.
                ivDateSelect.setSelected(false);
                currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                childRefresh();
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String currentDates) {
                // The picked string must parse with the yyyy-MM-dd pattern, since year and month
                // are read from it with that pattern.
                currentDate = currentDates;
                ivDateSelect.setSelected(false);
                int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                childRefresh();
            }
        });
        selectClientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gives the tapped entry type 1 and every other entry type 0, writing each row
                // back through setData so the list redraws. childRefresh runs once, for the tapped
                // index.
                List<CustomListBean> customListBeans = adapter.getData();
                for (int i = 0; i < customListBeans.size(); i++) {
                    CustomListBean customListBean = customListBeans.get(i);
                    if (i == position) {
                        customListBean.type = 1;
                        // The all entry built in customerList maps back to an empty cusId, the
                        // same value that entry carries.
                        if (TextUtils.equals("全部", customListBean.cusName)) {
                            tvClient.setText("全部客户");
                            cusId = "";
                        } else {
                            tvClient.setText(customListBean.cusName);
                            cusId = customListBean.cusId;
                        }
                        childRefresh();
                    } else {
                        customListBean.type = 0;
                    }
                    adapter.setData(i, customListBean);
                }
                // selectClientHelper is assigned by selectClientDialog, which is where this
                // adapter is attached to the dialog's list.
                selectClientHelper.dismiss();
                ivClient.setSelected(false);
            }
        });
    }

    /**
     * The empty string is the value of the all-customers choice. It is passed to the sell and cash
     * children but never to buy.
     */
    public String cusId = "";

    public void childRefresh() {
        if (buyTallyFragment != null) {
            buyTallyFragment.currentDate = currentDate;
            buyTallyFragment.onRefresh();
        }
        if (sellTallyFragment != null) {
            sellTallyFragment.currentDate = currentDate;
            // Only sell and cash receive cusId; the buy tab hides the customer picker.
            sellTallyFragment.cusId = cusId;
            sellTallyFragment.onRefresh();
        }
        if (cashTallyFragment != null) {
            cashTallyFragment.currentDate = currentDate;
            cashTallyFragment.cusId = cusId;
            cashTallyFragment.onRefresh();
        }
    }

    @Override
    public TotalTallyBookPresenter createPresenter() {
        return new TotalTallyBookPresenter();
    }

    private void initFragments() {
        buyTallyFragment = new BuyTallyFragment();
        buyTallyFragment.currentDate = currentDate;
        switchFragment(buyTallyFragment);
        llSelectClient.setVisibility(View.GONE);
        widgetSelected(0);
    }

    /**
     * When nothing is shown yet, the target is only added. Otherwise the current child is hidden
     * and the target is added or shown. A target equal to currentFragment commits nothing.
     * commitAllowingStateLoss does not throw after state is saved, but such a change may be lost
     * on restore.
     */
    private void switchFragment(BaseFragment targetFragment) {
        manager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                if (currentFragment == null) {
                    fragmentTransaction.add(R.id.fl_container, targetFragment);
                } else {
                    fragmentTransaction.add(R.id.fl_container, targetFragment).hide(currentFragment);
                }
            } else {
                if (null != currentFragment) {
                    fragmentTransaction.hide(currentFragment).show(targetFragment);
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
    }

    /**
     * 0 is buy, 1 sell and 2 cash; for those values exactly one tab label is selected.
     */
    private void widgetSelected(int position) {
        tvBuyTally.setSelected(position == 0);
        tvSellTally.setSelected(1 == position);
        tvCashTally.setSelected(2 == position);
    }

    @OnClick({R.id.ll_select_date, R.id.ll_select_client, R.id.tv_buy_tally, R.id.tv_cash_tally, R.id.tv_sell_tally})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_client:
                // The list request and the dialog start together; rows appear when customerList is
                // called, which may be after the dialog is already shown.
                presenter.customerList();
                selectClientDialog();
                ivClient.setSelected(true);
                break;
            case R.id.ll_select_date:
                // The arrow stays selected until one of the three month dialog callbacks clears
                // it.
                singleMonth.show(llSelectDate);
                ivDateSelect.setSelected(true);
                break;
            case R.id.tv_buy_tally:
                titleBar.getTvRight().setVisibility(View.VISIBLE);
                widgetSelected(0);
                if (buyTallyFragment == null) {
                    buyTallyFragment = new BuyTallyFragment();
                }
                // Assigning before switchFragment means a newly created child already has the date
                // when it is added.
                buyTallyFragment.currentDate = currentDate;
                switchFragment(buyTallyFragment);
                llSelectClient.setVisibility(View.GONE);
                break;
            case R.id.tv_sell_tally:
                titleBar.getTvRight().setVisibility(View.GONE);
                widgetSelected(1);
                if (sellTallyFragment == null) {
                    sellTallyFragment = new SellTallyFragment();
                }
                sellTallyFragment.currentDate = currentDate;
                sellTallyFragment.cusId = cusId;
                switchFragment(sellTallyFragment);
                llSelectClient.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cash_tally:
                titleBar.getTvRight().setVisibility(View.GONE);
                widgetSelected(2);
                if (cashTallyFragment == null) {
                    cashTallyFragment = new CashTallyFragment();
                }
                cashTallyFragment.currentDate = currentDate;
                cashTallyFragment.cusId = cusId;
                switchFragment(cashTallyFragment);
                llSelectClient.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    private DialogHelper selectClientHelper;
    private SellTallyAdapter sellTallyAdapter = new SellTallyAdapter();
    private SelectClientAdapter selectClientAdapter = new SelectClientAdapter();

    @Override
    public void customerList(ArrayList<CustomListBean> arrayList) {
        CustomListBean customListBean = new CustomListBean();
        customListBean.cusId = "";
        customListBean.cusName = "全部";
        arrayList.add(0, customListBean);
        for (int i = 0; i < arrayList.size(); i++) {
            CustomListBean bean = arrayList.get(i);
            if (TextUtils.equals(cusId, bean.cusId)) {
                bean.type = 1;
            } else {
                bean.type = 0;
            }
        }
        selectClientAdapter.setList(arrayList);
    }

    public void selectClientDialog() {
        // A new dialog is built on every open but reuses the single selectClientAdapter, so rows
        // and their selection persist between openings. The close button only clears the arrow's
        // selected state.
        selectClientHelper = new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_select_client)
                .setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivClient.setSelected(false);
                    }
                })
                .show();

        RecyclerView recyclerView = selectClientHelper.getView(R.id.iRecyclerView);
        recyclerView.setAdapter(selectClientAdapter);
    }
}
