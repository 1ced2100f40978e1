/*
 * Shows the withdrawal records for one month, with a total amount, a list and a month picker
 * popup. On start it requests today's date, labels the header with the current year and month, and
 * builds the popup. Every request goes through the presenter, and the result comes back through
 * getWithdrawList, which fills the adapter. The popup's Reset, Cancel and Sure buttons share
 * mDate, selectYear and selectMonth, and each one resyncs the arrow icon's selected state with the
 * popup.
 */
package com.valnovan.market.ui.collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.activity.WithdrawResultActivity;
import com.valnovan.market.ui.adapter.WithdrawalRecordAdapter;
import com.valnovan.market.ui.bean.WithdrawalRecordBean;
import com.valnovan.market.ui.presenter.WithdrawalRecordPresenter;
import com.valnovan.market.ui.view.WithdrawalRecordView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.ui.widget.calendar.SingleMonthList;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * @describe 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity<WithdrawalRecordPresenter> implements WithdrawalRecordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * This is the same list object as the popup adapter's data, so it reflects that adapter's
     * current items.
     */
    private ArrayList<DateBean> dateBeans;
    private Calendar currentCalendar;
    private int currentYear;
    private int currentMonth;
    //月份弹窗
    public CustomPopupWindow windowMonth;
    private View popMonth;
    //选择天对应的年
    private String selectYear;
    //选择天对应的月
    private String selectMonth;

    /**
     * The adapter is created with the activity, so a result can be applied even if it arrives
     * before the adapter is attached to the RecyclerView.
     */
    private WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WithdrawalRecordBean.ListBean listBean = (WithdrawalRecordBean.ListBean) adapter.getItem(position);
                // The detail screen gets only the record's withdrawNo.
                UiSwitch.bundle(WithdrawRecordActivity.this, WithdrawResultActivity.class, new BUN().putString("withdrawNo", listBean.withdrawNo).ok());
            }
        });
        llDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until showMonth has built the popup, taps do nothing to it, but the arrow icon
                // still flips.
                if (windowMonth != null) {
                    if (!windowMonth.getmPopupWindow().isShowing()) {
                        windowMonth.showAsDropDown(llDateSelect);
                    } else {
                        windowMonth.dismiss();
                    }
                }
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
            }
        });
    }
    /**
     * This holds the date string sent to the presenter. It is today's date as yyyy-MM-dd at start
     * and after Reset, and day 10 of the confirmed month after Sure.
     */
    private String mDate;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        //默认当前月
        mDate = DateUtil.timeStamp2Date((System.currentTimeMillis()  / 1000), "yyyy-MM-dd");
        // The first load uses today's full date rather than a fixed day of the month.
        presenter.getWithdrawList(mDate);
        currentCalendar = Calendar.getInstance();
        currentYear = currentCalendar.get(Calendar.YEAR);
        currentMonth = currentCalendar.get(Calendar.MONTH) + 1;//Java月份从0开始算
        tvDate.setText(currentYear + "年" + currentMonth + "月");
        selectYear = currentYear + "";
        selectMonth = currentMonth + "";

        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无提现记录"));
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        // This must run after currentMonth is set, because showMonth preselects that month in the
        // picker.
        showMonth();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This reloads whatever mDate currently holds, which is the last confirmed or reset
        // month.
        presenter.getWithdrawList(mDate);
    }

    @Override
    public WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public void getWithdrawList(WithdrawalRecordBean bean) {
        // Only outAmount and list are read from the response.
        tvWithdraw.setText("总提现 ¥" + bean.outAmount);
        adapter.setList(bean.list);
    }

    //显示月选择弹窗
    private void showMonth() {
        // With a non-null root, inflate attaches the layout to that root and returns the root. So
        // popMonth is the wrapper LinearLayout, and findViewById still reaches the inner views.
        popMonth = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_month_filter_2, new LinearLayout(this));
        SingleMonthList rvDate = popMonth.findViewById(R.id.rv_month);
        dateBeans = rvDate.adapter.data;
        // Every entry whose getDay text equals the month number, such as "7", is clicked. The loop
        // does not stop at the first match.
        for (int i = 0; i < dateBeans.size(); i++) {
            if (TextUtils.equals(dateBeans.get(i).getDay(), currentMonth + "")) {
                rvDate.onClick(rvDate.adapter.data.get(i));
            }
        }
        // The listener is registered after the preselection loop, so that loop's clicks happen
        // before any listener is set.
        rvDate.setOnDateSelected(new SingleMonthList.OnDateSelected() {
            @Override
            public void selected(DateBean dateBean) {
                // Tapping a month only records it; mDate changes when Sure is pressed.
                selectMonth = dateBean.getDay();
                selectYear = dateBean.getMonthStr();
            }
        });

        TextView tvCancel = popMonth.findViewById(R.id.tv_cancel);
        TextView tvSure = popMonth.findViewById(R.id.tv_sure);
        TextView tvReset = popMonth.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to today, not to the picked month, and reloads at once.
                mDate = DateUtil.timeStamp2Date((System.currentTimeMillis() / 1000), "yyyy-MM-dd");
                presenter.getWithdrawList(mDate);
                // The label uses the year and month captured in initThings, not a fresh reading of
                // the clock.
                tvDate.setText(currentYear + "年" + currentMonth + "月");
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
                // This re-marks the current month in the picker so that it matches the reset
                // label.
                for (int i = 0; i < dateBeans.size(); i++) {
                    if (TextUtils.equals(dateBeans.get(i).getDay(), currentMonth + "")) {
                        rvDate.onClick(rvDate.adapter.data.get(i));
                    }
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });

        //确定
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectYear and selectMonth start at the current month and are then set by the
                // selection callback, never by the preselection above.
                tvDate.setText(selectYear + "年" + selectMonth + "月");
                // The month is zero-padded to two digits. For example, selectMonth "3" gives
                // "-03-10" and "11" gives "-11-10" after the year. Integer.parseInt throws if
                // selectMonth is not numeric.
                if (Integer.parseInt(selectMonth) < 10) mDate = selectYear + "-0" + selectMonth + "-10";
                else mDate = selectYear + "-" + selectMonth + "-10";
                presenter.getWithdrawList(mDate);
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });
        // The popup is created last. The button listeners above read windowMonth only when
        // clicked, after it exists.
        windowMonth = new CustomPopupWindow(popMonth);
        windowMonth.setCancel(false);
        windowMonth.initPopupWindow(1);
    }
}
