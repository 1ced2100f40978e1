/*
 * Shows one month of a ledger series: a list loaded through the presenter, month totals at the top
 * and a summary header. The params map filled in initThings is what the list load uses, and the
 * month dialog rewrites its queryMonth entry and then calls onRefresh to reload. When the
 * presenter delivers the header data through getHeadData, it fills the totals and title and stores
 * the series fields that the click handlers pass on. Until that first delivery headData is null,
 * so the record and drag actions do nothing. Taps on list tasks, the title's right text and the
 * drag icon open TallyBook3Activity, TallyRecord3Activity and TallyActivity.
 */
package com.valnovan.market.ui.collection;

import android.graphics.Color;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyBook2Adapter;
import com.valnovan.market.ui.presenter.TallyBook2Presenter;
import com.valnovan.market.ui.view.TallyBook2View;
import com.valnovan.market.ui.widget.DialogSingleMonth;
import com.valnovan.market.ui.widget.HeadTallyBook;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class TallyBook2Activity extends RVActivity<TallyBook2Presenter> implements TallyBook2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_weight_top)
    TextView tvWeight;
    @BindView(R.id.tv_date_top)
    TextView tvDateTop;
    @BindView(R.id.tv_money_top)
    TextView tvMoney;
    @BindView(R.id.htb)
    HeadTallyBook htb;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;

    /**
     * Read from the launch extras and forwarded unchanged when a task row is opened.
     */
    private boolean notInputPrivate;
    /**
     * Null or empty selects the plain path: item.staffId for task rows and no orderType extras for
     * TallyActivity.
     */
    private String orderType;

    private String type;
    private DialogHelper helper;
    private DialogSingleMonth singleMonth;
    /**
     * Copied from the header summary in getHeadData; they stay null until the first header
     * arrives.
     */
    private String date, seriesNo, taskTitle, createTimeString, finishTimeString;
    /**
     * The same map instance is returned by getParams_2 and changed in place, so each refresh sends
     * the latest queryMonth.
     */
    private Map<String, String> params = new HashMap<>();
    private RLRES.SummaryBean headData;
    private String taskNo;

    @Override
    public void initListeners() {
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dims the drag icon to half opacity while the list is dragged or settling and
                // restores full opacity once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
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
        //月-日期选择
        singleMonth = new DialogSingleMonth(this).init()
                .setListener(new DialogSingleMonth.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        ivDateSelect.setSelected(false);
                        // The current time is turned into seconds before formatting; this sets the
                        // field date, which onDateSure does not change because its parameter
                        // shadows it.
                        date = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                        int y = DateUtil.getYear(date, "yyyy-MM-dd");
                        int M1 = DateUtil.getMonth(date, "yyyy-MM-dd");
                        // The label shows the year followed by 年 and the month as an int followed
                        // by 月, so month 3 shows as 3月 with no leading zero.
                        tvDateTop.setText(y + "年" + M1 + "月");

                        params.put("queryMonth", date);
                        // Set before onRefresh so that this reload shows the loading indicator.
                        presenter.showLoading = true;
                        onRefresh();
                        // helper is always set by now, since the dialog is only ever shown through
                        // the helper created in onClick.
                        helper.dialog.dismiss();
                    }

                    @Override
                    public void onDateCancel() {
                        ivDateSelect.setSelected(false);
                        helper.dialog.dismiss();
                    }

                    @Override
                    public void onDateSure(String date) {
                        presenter.showLoading = true;
                        ivDateSelect.setSelected(false);
                        int y = DateUtil.getYear(date, "yyyy-MM-dd");
                        int M = DateUtil.getMonth(date, "yyyy-MM-dd");
                        tvDateTop.setText(y + "年" + M + "月");

                        params.put("queryMonth", date);
                        onRefresh();
                        helper.dialog.dismiss();
                    }

                });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headData == null) return;
                UiSwitch.bundle(TallyBook2Activity.this, TallyRecord3Activity.class, new BUN().putString("seriesNo", seriesNo).putString("orderType", orderType).ok());
            }
        });
        // Called once while setting up, before the dialog is first shown.
        singleMonth.hideCover();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras, params gets no seriesNo, type or queryMonth, but the top label still
        // shows the current month.
        Bundle extras = getIntent().getExtras();
        String dateTime = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        if (extras != null) {
            String extraSeriesNo = extras.getString("seriesNo");
            notInputPrivate = extras.getBoolean("notInputPrivate");
            type = extras.getString("type");
            orderType = extras.getString("orderType");

            params.put("seriesNo", extraSeriesNo);
            params.put("type", type);
            params.put("queryMonth", dateTime);
        }

        int y = DateUtil.getYear(dateTime, "yyyy-MM-dd");
        int M = DateUtil.getMonth(dateTime, "yyyy-MM-dd");
        tvDateTop.setText(y + "年" + M + "月");

        // Passes a zero, two 34dp values and a 1dp value, all turned into pixels, plus a fixed
        // colour to the divider drawn between rows.
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(
                getContext(),
                0,
                UiUtils.dp2Px(getContext(), 34.0F),
                UiUtils.dp2Px(getContext(), 34.0F),
                UiUtils.dp2Px(getContext(), 1.0F),
                Color.parseColor("#FFE0F8EE"));

        iRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Any event posted on the refresh_tally tag reloads the list; the payload is ignored.
     */
    @Subscribe(tags = {@Tag("refresh_tally")})
    public void refreshTally(Object o) {
        onRefresh();
    }

    @Override
    public TallyBook2Presenter createPresenter() {
        return new TallyBook2Presenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_book2;
    }

    @Override
    protected void initAdapterListener() {
        // Keeps the header visible even when the month has no rows.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RLRES.SummaryBean item = (RLRES.SummaryBean) adapter.getItem(position);
                if (view.getId() == R.id.ll_task) {
                    // With no orderType the row's staffId is passed; otherwise oneStaffId is used.
                    String staffId = TextUtils.isEmpty(orderType) ? item.staffId : item.oneStaffId;
                    UiSwitch.bundle(TallyBook2Activity.this, TallyBook3Activity.class, new BUN().putString("taskNo", item.taskNo).putString("type", item.type).putString("staffId", staffId).putString("selectDate", item.createTimeString).putBoolean("notInputPrivate", notInputPrivate).ok());
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new TallyBook2Adapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    /**
     * Expects both summary and montSummary in the response; an empty finishNum or totalLoan is
     * shown as 0.00 with its unit rather than left blank.
     */
    @Override
    public void getHeadData(RLRES data) {
        headData = data.summary;
        RLRES.MontSummaryBean montSummaryBean = data.montSummary;

        if (TextUtils.isEmpty(montSummaryBean.finishNum)) {
            tvWeight.setText("0.00kg");
        } else {
            tvWeight.setText(montSummaryBean.finishNum + "kg");
        }
        if (TextUtils.isEmpty(montSummaryBean.totalLoan)) {
            tvMoney.setText("0.00元");
        } else {
            tvMoney.setText(montSummaryBean.totalLoan + "元");
        }

        // The title is the word 分账本 with the task title in brackets, taken from the summary.
        titleBar.getTvTitle().setText("分账本(" + headData.taskTitle + ")");

        seriesNo = headData.seriesNo;
        taskTitle = headData.taskTitle;
        createTimeString = headData.createTimeString;
        finishTimeString = headData.finishTimeString;

        htb.setItem(data.summary, "1", 0);
    }

    @OnClick({R.id.ll_select_date, R.id.iv_drag})
    public void onClick(View view) {
        // The date row opens the month dialog; the helper is built on the first tap and reused
        // after that.
        switch (view.getId()) {
            case R.id.ll_select_date:
                if (helper != null) {
                    helper.show();
                } else {
                    helper = new DialogHelper().init(this, Gravity.CENTER).setContentView(singleMonth).show();
                }
                // Marks the date icon as selected while the dialog is open; every dialog callback
                // clears it again.
                ivDateSelect.setSelected(true);
                break;
            case R.id.iv_drag:
                // Ignored until getHeadData has run, because the extras below come from the
                // header.
                if (headData == null) break;
                if (TextUtils.isEmpty(orderType)) {
                    UiSwitch.bundle(getContext(), TallyActivity.class, new BUN().putString("seriesNo", seriesNo).putString("taskTitle", taskTitle).putString("createTimeString", createTimeString).putString("finishTimeString", finishTimeString).putString("selectDate", "").ok());
                } else {
                    // With an orderType set, the launch also passes it along with the fixed
                    // nickname 我自己 and forces notInputPrivate to true, whatever this screen
                    // received.
                    UiSwitch.bundle(getContext(), TallyActivity.class, new BUN().putString("seriesNo", seriesNo).putString("taskTitle", taskTitle).putString("createTimeString", createTimeString).putString("finishTimeString", finishTimeString).putString("orderType", orderType).putString("staffNickName", "我自己").putBoolean("notInputPrivate", true).putString("selectDate", "").ok());
                }
                break;
        }
    }
}
