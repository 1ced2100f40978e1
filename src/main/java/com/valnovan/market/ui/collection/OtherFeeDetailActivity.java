/*
 * Shows a refreshable list of one staff member's or one series' other fees and lets the user act
 * on each entry. Intent extras decide which keys go into the params map handed out by getParams_2.
 * The date dialog rewrites the beginTime and endTime keys in that map. onRefresh runs after a date
 * change, on resume and after each fee result. Item child clicks open the edit screen, refuse with
 * a reason, confirm payment or expand the item's details. Presenter callbacks close the loop:
 * feePay and feeCheck refresh the list, and checkPayPwd pays with the password typed into the
 * six-box dialog built by showPwd.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.adapter.IncidentalsAdapter;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.TaskFeeListBean;
import com.valnovan.market.ui.presenter.OtherFeeDetailPresenter;
import com.valnovan.market.ui.view.OtherFeeDetailView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;

import java.util.ArrayList;
import java.util.HashMap;

public class OtherFeeDetailActivity extends RVActivity<OtherFeeDetailPresenter> implements OtherFeeDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;

    @BindView(R.id.tv_trading_date)
    TextView tvTradingDate;

    @BindView(R.id.iv_trading_date)
    ImageView ivTradingDate;

    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.ll_trading_date)
    LinearLayout llTradingDate;

    private CalendarList cvStart;

    private ArrayList<DateBean> dateBeans;
    /**
     * Current date filter, mirrored into params; both become empty strings when the dialog is
     * reset.
     */
    private String beginTime;
    private String endTime;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String today;
    /**
     * Request filter map returned by getParams_2; filled once from the extras in initThings, then
     * only the two date keys change.
     */
    private HashMap<String, String> params = new HashMap<>();

    private IncidentalsAdapter incidentalsAdapter;
    private CustomPopupWindow windowDay;
    private View popDay;

    private String staffId;
    private TaskFeeListBean.ListStaffBean bean;
    /**
     * Payment type passed to feePay; set to "0" by the confirm dialog and reused by checkPayPwd.
     */
    private String type;
    private String userType;
    /**
     * Latest text of the password field, kept so checkPayPwd can pay with it after the dialog has
     * closed.
     */
    private String pwd;
    private DialogCalendar dialogCalendar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_fee_detail;
    }

    @Override
    public void initListeners() {
        // One dialog serves both the ll_calendar and ll_date clicks; its listener keeps the date
        // fields, params and the header row in step.
        dialogCalendar = new DialogCalendar(this)
                .init(beginTime, endTime).setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Reset keeps the keys in params with empty values rather than removing
                        // them, and swaps the header back from the date row to the calendar
                        // prompt.
                        beginTime = endTime = "";
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        llCalendar.setVisibility(View.VISIBLE);
                        llDate.setVisibility(View.GONE);
                        ivTradingDate.setSelected(false);
                        onRefresh();
                    }

                    @Override
                    public void onDateCancel() {
                        ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String beginTime, String endTime) {
                        // The callback parameters shadow the fields, so the qualified this is
                        // needed to store them.
                        OtherFeeDetailActivity.this.beginTime = beginTime;
                        OtherFeeDetailActivity.this.endTime = endTime;
                        params.put("beginTime", OtherFeeDetailActivity.this.beginTime);
                        params.put("endTime", OtherFeeDetailActivity.this.endTime);
                        llCalendar.setVisibility(View.GONE);
                        llDate.setVisibility(View.VISIBLE);
                        onRefresh();
                        // A single-day pick shows one date; a real range shows begin and end
                        // joined by 至.
                        if (TextUtils.equals(OtherFeeDetailActivity.this.beginTime, OtherFeeDetailActivity.this.endTime)) {
                            tvTradingDate.setText(OtherFeeDetailActivity.this.beginTime);
                        }else {
                            tvTradingDate.setText(OtherFeeDetailActivity.this.beginTime + "至" + OtherFeeDetailActivity.this.endTime);
                        }
                        // Every outcome of the dialog clears the arrow's selected state that
                        // onViewClicked set on opening.
                        ivTradingDate.setSelected(false);
                    }
                });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras params stays empty and the title keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = bundle.getParcelable("data");
            String taskNo = bundle.getString("taskNo");
            String seriesNo = bundle.getString("seriesNo");
            String orderType = bundle.getString("orderType");
            userType = bundle.getString("userType");
            if (bean != null) {
                titleBar.getTvTitle().setText(bean.staffNickName + "其他费用");
            }else {
                titleBar.getTvTitle().setText("其他费用");
            }
            // Without a seriesNo the keys depend on bean.type: types 0, 1 and 3 send staffType,
            // staffId (taken from taskStaffId), staffUserId and mTaskNo; type 4 sends marketId in
            // place of staffId; any other type adds nothing.
            if (TextUtils.isEmpty(seriesNo)) {
                switch (bean.type) {
                    case "0":
                    case "1":
                    case "3": {
                        params.put("staffType", bean.type);
                        params.put("staffId", bean.taskStaffId);
                        params.put("staffUserId", bean.staffUserId);
                        params.put("mTaskNo", taskNo);
                        break;
                    }
                    case "4": {
                        params.put("staffType", bean.type);
                        params.put("mTaskNo", taskNo);
                        params.put("marketId", bean.marketId);
                        params.put("staffUserId", bean.staffUserId);
                        break;
                    }
                }
            }else {
                // Series mode sends seriesNo and orderType, plus staffUserId only when a bean was
                // passed.
                params.put("seriesNo", seriesNo);
                if (bean != null) {
                    params.put("staffUserId", bean.staffUserId);
                }
                params.put("orderType", orderType);
            }
        }
        // Placeholder text for an empty list; getUser's answer arrives in getUser(LoginInfoBean).
        presenter.emptyView = new EmptyView(this).setText("暂无其他费用");
        presenter.getUser();
    }

    @Override
    public OtherFeeDetailPresenter createPresenter() {
        return new OtherFeeDetailPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also picks up changes made in the edit screen opened from an
        // item.
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {
        incidentalsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskFeeListBean.ListStaffBean bean = (TaskFeeListBean.ListStaffBean) adapter.getItem(position);
                // staffId is kept in a field because checkPayPwd, which runs later, pays for the
                // last clicked item.
                staffId = bean.staffId;
                // These two views are used only by the expand/collapse case below.
                ImageView ivTimeSelect = ((ImageView)adapter.getViewByPosition(position, R.id.iv_time_select));
                LinearLayout linearLayout = ((LinearLayout)adapter.getViewByPosition(position, R.id.ll_other_info));
                switch (view.getId()) {
                    case R.id.tv_change: {
                        // Opens the edit screen for this entry, marked with isFee "0" and the
                        // collection order type.
                        UiSwitch.bundle(OtherFeeDetailActivity.this,
                                CSubmitIncidentalsActivity.class, new BUN()
                                        .putString("taskStaffId", staffId)
                                        .putString("isFee", "0")
                                        .putString("orderType", "collectionOrder").ok());
                        break;
                    }
                    case R.id.tv_refuse: {
                        // The cancel button gets no listener, so it only closes the dialog.
                        DialogHelper refuse = new DialogHelper().init(OtherFeeDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_reason_refusal).setOnClickListener(R.id.tv_cancel, null).show();
                        EditText edtReason = (EditText) refuse.getView(R.id.edt_reason);

                        refuse.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The trimmed reason is sent with check status "2" and may be
                                // empty.
                                String s = edtReason.getText().toString().trim();
                                presenter.feeCheck("2", s, staffId);
                            }
                        });
                        break;
                    }
                    case R.id.tv_sure: {
                        // Confirming sends an empty password with type "0", so no password dialog
                        // is involved on this path.
                        new DialogHelper().init(OtherFeeDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal).setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        type = "0";
                                        presenter.feePay("", type, staffId);
                                    }
                                }).show();
                        break;
                    }
                    case R.id.iv_time_select:
                    case R.id.ll_see_more:
                    case R.id.rl_item: {
                        // The arrow's selected state drives the toggle: if it is selected, the
                        // details are hidden and the arrow is deselected, and the reverse when it
                        // is not.
                        linearLayout.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public IncidentalsAdapter getAdapter() {
        // A new adapter is built on each call and stored; initAdapterListener reads this field,
        // and userType comes from initThings, so both must run around this method in that order.
        incidentalsAdapter = new IncidentalsAdapter();
        incidentalsAdapter.setUserType(userType);
        incidentalsAdapter.setDetail("detail");
        return incidentalsAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick({R.id.ll_calendar, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
            case R.id.ll_calendar: {
                // The dialog is anchored under the trading-date row, and the arrow stays selected
                // until a dialog callback clears it.
                dialogCalendar.show(llTradingDate);
                ivTradingDate.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void checkPayPwd(RES res) {
        // Runs after the presenter accepts the password, paying for the item in staffId with the
        // stored pwd and type.
        presenter.feePay(pwd, type, staffId);
    }

    @Override
    public void feePay(RES res) {
        onRefresh();
    }

    @Override
    public void feeCheck(RES res) {
        onRefresh();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        // Stores the user's isPwd flag on the app-wide instance so other screens can read it.
        App.getInstance().isPwd = bean.isPwd;
    }

    /**
     * Builds the pay-password dialog with the amount line hidden; its forget-password link opens
     * ChangePayPasswordActivity with type "2".
     */
    public void showPwd() {
        DialogHelper showPassword = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(OtherFeeDetailActivity.this, ChangePayPasswordActivity.class,
                                new BUN().putString("type", "2").ok());
                    }
                })
                .show();
        // Six boxes mirror the input field, showing a dot per typed character.
        TextView[] mTvPass = new TextView[6];
        EditText edtPassword = (EditText) showPassword.getView(R.id.edt_password);
        edtPassword.requestFocus();
        SoftInputUtils.showSoftInput(edtPassword);
        mTvPass[0] = (TextView) showPassword.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) showPassword.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) showPassword.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) showPassword.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) showPassword.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) showPassword.getView(R.id.tv_pass6);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                char[] chars = s.toString().toCharArray();
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                }else {
                    // With three characters, boxes 0 to 2 get a dot and 3 to 5 are cleared; the
                    // inner loop repeats the same clearing on each pass, so the result is the
                    // same.
                    for (int i = 0; i < chars.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = chars.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                }
                pwd = s.toString();
                // At exactly six characters the password goes to the presenter and the dialog
                // closes; a positive answer comes back through checkPayPwd, which makes the
                // payment.
                if (s.toString().length() == 6) {
                    presenter.checkPayPwd(s.toString());
                    showPassword.dismiss();
                }
            }
        });
    }

}
