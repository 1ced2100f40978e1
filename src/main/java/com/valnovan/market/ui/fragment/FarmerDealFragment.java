/*
 * Shows a farmer's trades for the current day in a list, a rotating notice banner and a dialog
 * that loads the user's code image. Each time the fragment resumes or becomes visible again,
 * onRefresh asks the presenter for today's trades, the user record and the notices. The presenter
 * answers through farmerTradeToday, getUser and getNoticeBean, which fill the list adapter, store
 * the image address in qrCode, and show or hide the banner. Tapping a row expands or collapses its
 * panels by status, with the row's arrow image's selected flag as the only record of which state
 * the row is in.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.adapter.FarmTradeAdapter;
import com.valnovan.market.ui.adapter.HomeNoticeAdapter;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.SysNewsBean;
import com.valnovan.market.ui.farmer.HistoryDealActivity;
import com.valnovan.market.ui.presenter.FarmerDealPresenter;
import com.valnovan.market.ui.presenter.UpdateInter;
import com.valnovan.market.ui.view.FarmerDealView;
import com.valnovan.market.ui.view.UpdateView;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;

public class FarmerDealFragment extends BaseFragment<FarmerDealPresenter> implements FarmerDealView, UpdateView, OnLoadMoreListener {

    public FarmerDealFragment() {
    }

    /**
     * Created with the fragment, so it already exists when initThings attaches it to the list and
     * initListeners sets its click handler.
     */
    private FarmTradeAdapter farmTradeAdapter = new FarmTradeAdapter();
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Attached to this fragment as its UpdateView in initThings and asked for update info there
     * with argument 0.
     */
    private UpdateInter updateInter = new UpdateInter();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    private HomeNoticeAdapter homeNoticeAdapter;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    /**
     * Set from the user record's barCode in getUser; stays null until that answer arrives, and the
     * dialog loads whatever value it holds at tap time.
     */
    private String qrCode;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_deal;
    }


    @Override
    public void initListeners() {
        // The title bar's right text opens the history screen for earlier trades.
        titleBar.getTvRight().setOnClickListener(v -> {
            UiSwitch.single(getActivity(), HistoryDealActivity.class);
        });

        // The selected flag on iv_time_select marks whether the row is expanded, and each tap
        // swaps paired panels, then flips the flag. Example for status "1" and flag false: llDeal3
        // becomes visible, rlBaseInfo gone, flag becomes true; the next tap reverses both. Status
        // "0" swaps no panels but still flips the flag.
        farmTradeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FarmerTradeTodayBean bean = (FarmerTradeTodayBean) adapter.getItem(position);
            ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
            RelativeLayout rlDeal = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_deal);
            LinearLayout llDeal2 = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_deal_2);
            LinearLayout llDeal3 = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_deal_3);
            RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
            RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
            RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
            switch (view.getId()) {
                case R.id.ll_item: {
                    switch (bean.status) {
                        case "0":
                            break;
                        case "1":
                            llDeal3.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                            break;
                        case "2":
                            rlDeal.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                            // Only rows whose isModify is "2" also swap the two invalid panels, in
                            // step with the deal panels.
                            if (TextUtils.equals("2", bean.isModify)) {
                                rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                                rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                            }
                            break;
                    }
                    // Flipped last because every visibility choice above reads the old flag value.
                    ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                    break;
                }
            }

        });
    }

    /**
     * Fires three separate presenter requests; each answer arrives through its own view callback
     * below, in no fixed order.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.farmerTradeToday();
        presenter.getUser();
        presenter.getNoticeBean();
    }

    /**
     * Fragments switched with show and hide don't get onResume, so reload here when the fragment
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    /**
     * Also reloads on first display and on return from another screen such as the history screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        iRecyclerView.setAdapter(farmTradeAdapter);
        // Load more is switched on even for short lists, but onLoadMore does nothing and
        // farmerTradeToday ends loading at once, so the whole day comes in one response.
        farmTradeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        farmTradeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        updateInter.attachView(this);
        updateInter.getUpdateInfo(getActivity(), 0);

        // The adapter shows this view whenever the list is empty; the text says there is no trade
        // data today.
        farmTradeAdapter.setEmptyView(new EmptyView(getActivity()).setText("今日暂无交易数据"));
        homeNoticeAdapter = new HomeNoticeAdapter(getContext());
        // Notices slide in from the bottom and leave through the top as the flipper rotates.
        avf.setInAnimation(getActivity(), R.animator.bottom_in);
        avf.setOutAnimation(getActivity(), R.animator.top_out);
        avf.setAdapter(homeNoticeAdapter);
    }


    @Override
    public FarmerDealPresenter createPresenter() {
        return new FarmerDealPresenter();
    }

    /**
     * Replaces the whole list with the new day's trades, then marks loading finished; the true
     * argument hides the end-of-list footer.
     */
    @Override
    public void farmerTradeToday(ArrayList<FarmerTradeTodayBean> farmerTradeTodayBeans) {
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        farmTradeAdapter.setList(farmerTradeTodayBeans);
        farmTradeAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    /**
     * Left empty because the full list is delivered in one call.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        qrCode = loginInfoBean.barCode;
    }

    /**
     * A null or empty list hides the banner; otherwise the notices go to the adapter and the
     * flipper starts rotating.
     */
    @Override
    public void getNoticeBean(ArrayList<SysNewsBean> data) {
        if (data != null && data.size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            homeNoticeAdapter.setIndexMsg(data);
            avf.startFlipping();
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a centred dialog and loads the stored qrCode address into its iv_qr_code image.
     */
    @OnClick(R.id.tv_qr_code)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_qr_code: {
                ImageView imageView = (ImageView) new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_qr_code)
                        .setOnClickListener(R.id.tv_cancel, null).show().getView(R.id.iv_qr_code);
                GlideUtils.lImg(getActivity(), qrCode, imageView);
                break;
            }
        }
    }
}
