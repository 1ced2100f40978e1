/*
 * Shows one staff member's category tally for a task and lets the user open the tally entry screen
 * or request a share path. initThings reads the intent extras, attaches the list adapter with a
 * summary header, and asks the presenter for the category summary. The presenter calls back into
 * flowCategoryCollect, which fills the list, header and title and keeps the summary for later
 * clicks. Pull-to-refresh, a completed order add, and any refresh_tally bus event all re-run the
 * same query through onRefresh. A private-fee delete posts refresh_tally and closes the screen.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyBook5Adapter;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.presenter.TallyBook5Presenter;
import com.valnovan.market.ui.view.TallyBook5View;
import com.valnovan.market.ui.widget.HeadTallyBook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TallyBook5Activity extends BaseActivity<TallyBook5Presenter> implements TallyBook5View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Built in initThings with the header attached; it also receives the presenter so row actions
     * can call it.
     */
    private TallyBook5Adapter tallyBook5Adapter;
    private String taskNo;
    /**
     * Assigned nowhere in this class and never read here.
     */
    private FlowCategoryCollectBean selectBean;
    private boolean isBuyOrder;
    private String staffId;
    private String staffUserId;

    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    /**
     * Null until the first flowCategoryCollect callback that carries a summary; onClick does
     * nothing while it is null.
     */
    private RLRES.SummaryBean summaryBean;
    private HeadTallyBook headTallyBook;

    @Override
    public void initListeners() {
        // Dims the floating iv_drag button to half opacity while the list is dragged or settling,
        // and restores full opacity once scrolling goes idle.
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivDrag.setAlpha(0.5f);
                } else {
                    ivDrag.setAlpha(1f);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        headTallyBook = new HeadTallyBook(this);
        tallyBook5Adapter = new TallyBook5Adapter();
        // Lets the summary header stay visible even when the category list comes back empty.
        tallyBook5Adapter.setHeaderWithEmptyEnable(true);
        tallyBook5Adapter.addHeaderView(headTallyBook);
        iRecyclerView.setAdapter(tallyBook5Adapter);

        // With no extras, no query is sent here and every field below keeps its default, so
        // isBuyOrder stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isBuyOrder = bundle.getBoolean("isBuyOrder");
            notInputPrivate = bundle.getBoolean("notInputPrivate");
            taskNo = bundle.getString("taskNo");
            userType = bundle.getString("userType");
            staffId = bundle.getString("staffId");
            staffUserId = bundle.getString("staffUserId");
            // For buy orders the query form follows userType: "4" and "6" query by staffId in the
            // second slot with type "4" and staffUserId, and any other value, including a missing
            // one, puts staffId in the first slot. Type "6" also shows a delete icon on the title
            // bar's right image.
            if (isBuyOrder) {
                if (TextUtils.equals("4", userType)) {
                    presenter.flowCategoryCollect("", staffId, "4", staffUserId);
                } else if (TextUtils.equals("6", userType)) {
                    titleBar.getImgRight().setVisibility(View.VISIBLE);
                    titleBar.getImgRight().setImageResource(R.drawable.ic_delete);
                    presenter.flowCategoryCollect("", staffId, "4", staffUserId);
                } else {
                    presenter.flowCategoryCollect(staffId, "", "", "");
                }
            } else {
                // A non-buy ledger always queries by staffId in the second slot with the other
                // filters empty.
                presenter.flowCategoryCollect("", staffId, "", "");
            }
        }

        // Runs whether or not extras were present, so the adapter always knows the order mode and
        // can reach the presenter.
        tallyBook5Adapter.setBuyOrder(isBuyOrder);
        tallyBook5Adapter.setTallyBook5Presenter(presenter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Repeats the initial query choice, except that only userType "4" gets the second-staff
        // form; every other buy-order type uses staffId in the first slot.
        if (isBuyOrder) {
            if (TextUtils.equals("4", userType)) {
                presenter.flowCategoryCollect("", staffId, "4", staffUserId);
            } else {
                presenter.flowCategoryCollect(staffId, "", "", "");
            }
        } else {
            presenter.flowCategoryCollect("", staffId, "", "");
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_book5;
    }

    @Override
    public TallyBook5Presenter createPresenter() {
        return new TallyBook5Presenter();
    }

    /**
     * Holds the summary for later clicks and hands it, together with the category list, to both
     * the adapter and the header.
     */
    @Override
    public void flowCategoryCollect(FlowCategoryCollectBean t) {
        summaryBean = t.summary;
        tallyBook5Adapter.setSummaryBean(summaryBean);
        tallyBook5Adapter.setList(t.categoryList);
        headTallyBook.setHead(true);
        // Runs even when summary is null, so the header is refreshed with whatever the server
        // returned.
        headTallyBook.setItem(summaryBean, "4", 2);
        if (summaryBean != null) {
            // Title is the fixed prefix followed by the task title in parentheses, so task "Q3"
            // shows as the prefix plus "(Q3)".
            titleBar.getTvTitle().setText("个人账本" + "(" + summaryBean.taskTitle + ")");
            staffNickName = summaryBean.staffNickName;
            // Replaces the intent's staffUserId with the server's, so later refreshes, shares and
            // the tally screen use the value from the response.
            staffUserId = summaryBean.staffUserId;
        }
    }

    /**
     * Adding an order reloads the tally so the new amounts appear.
     */
    @Override
    public void flowOrderAdd(RES t) {
        onRefresh();
    }

    /**
     * Any post on the refresh_tally tag reloads this screen through the same path as a
     * pull-to-refresh.
     */
    @Subscribe(tags = {@Tag("refresh_tally")})
    public void refreshTally(Object res) {
        onRefresh();
    }

    /**
     * Intent value compared against "4" and "6"; when it is null every comparison is false and the
     * default branch is taken.
     */
    private String userType;

    @Override
    public void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> categoryList) {

    }


    /**
     * Tells refresh_tally subscribers to reload before this screen closes.
     */
    @Override
    public void feeFlowPrivateDel(RES res) {
        RxBus.get().post("refresh_tally", "");
        finish();
    }

    /**
     * Both targets need the loaded summary, so clicks before the first successful load are
     * ignored.
     */
    @OnClick({R.id.iv_drag, R.id.ll_wx_share})
    public void onClick(View v) {
        if (summaryBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_drag:
                // Opens TallyActivity with the task identifiers and dates from the summary, using
                // the task start date as the preselected date, plus the summary object itself.
                UiSwitch.bundle(getContext(), TallyActivity.class, new BUN()
                        .putString("seriesNo", summaryBean.seriesNo)
                        .putString("taskTitle", summaryBean.taskTitle)
                        .putString("createTimeString", summaryBean.createTimeString)
                        .putString("finishTimeString", summaryBean.finishTimeString)
                        .putString("selectDate", summaryBean.createTimeString)
                        .putString("taskNo", taskNo)
                        .putString("staffNickName", staffNickName)
                        .putString("staffUserId", staffUserId)
                        .putBoolean("notInputPrivate", notInputPrivate)
                        .putP("data", summaryBean)
                        .ok());

                break;
            case R.id.ll_wx_share:
                // Share filters follow the query choice in onRefresh. For a non-buy ledger with
                // staffId "S1", the JSON carries secondStaffId "S1" and empty superiorStaffId,
                // type and kpyId.
                Map<String, String> params = new HashMap<>();
                if (isBuyOrder) {
                    if (TextUtils.equals("4", userType)) {
                        params.put("superiorStaffId", "");
                        params.put("secondStaffId", staffId);
                        params.put("type", "4");
                        params.put("kpyId", staffUserId);
                    } else {
                        params.put("superiorStaffId", staffId);
                        params.put("secondStaffId", "");
                        params.put("type", "");
                        params.put("kpyId", "");
                    }
                } else {
                    params.put("superiorStaffId", "");
                    params.put("secondStaffId", staffId);
                    params.put("type", "");
                    params.put("kpyId", "");
                }

                // A new share presenter is built against this activity on every click and asked
                // for a path with the JSON-encoded filters.
                ShareMiniPresenter miniPresenter = (ShareMiniPresenter) new ShareMiniPresenter().build(this);
                miniPresenter.getPath("8", new Gson().toJson(params));
                break;
        }
    }

    /**
     * Taken from the latest summary and passed on to TallyActivity; null until the first load.
     */
    private String staffNickName;
    /**
     * Read from the intent in initThings and forwarded unchanged to TallyActivity.
     */
    private boolean notInputPrivate;

}
