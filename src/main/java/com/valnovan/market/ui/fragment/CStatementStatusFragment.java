/*
 * Shows a list of settlement statements filtered by a payment flag (isPay), with search by name, a
 * date-range filter and per-row actions. Every filter lives in one params map: a search, a date
 * choice or childRefresh updates it and then calls onRefresh. A click on a row child stores that
 * row's position, bean and order number in fields, which the popup menu, confirmation dialogs and
 * payment flow read later. Online payment goes showPay, then showPwd, then presenter.checkPayPwd,
 * and the checkPayPwd callback submits orderManualPayment with the type stored earlier. Label
 * printing runs on a thread pool and reports a missing printer through a main-thread handler.
 */
package com.valnovan.market.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.printer.Utils;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.collection.EditDealActivity;
import com.valnovan.market.ui.collection.UpdateRecordActivity;
import com.valnovan.market.ui.presenter.CStatementStatusPresenter;
import com.valnovan.market.ui.view.CStatementStatusView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;
import com.valnovan.market.utils.PrintLabelUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter field and onRefresh used below come from RVFragment, since neither is declared
 * here.
 */
public class CStatementStatusFragment extends RVFragment<CStatementStatusPresenter> implements CStatementStatusView {

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.sv_suttle)
    SearchView svSuttle;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.tv_date_suttle)
    TextView tvDateSuttle;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;

    private StatementStatus2Adapter adapter;
    /**
     * Query filters keyed by isPay, farmerName, startDate and endDate. getParams_2 returns this
     * same instance, so every put below changes what that caller sees.
     */
    private Map<String, String> params = new HashMap<>();

    @BindView(R.id.tv_no_pay_tips)
    TextView tvNoPayTips;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;

    @BindView(R.id.ll_no_pay)
    LinearLayout llNoPay;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_search_suttle)
    LinearLayout llSearchSuttle;

    private CustomPopupWindow windowOperate;
    /**
     * Position of the last clicked row. The edit-record action sends it as a 1-based index, so row
     * 0 goes out as "1".
     */
    private int location;
    private OrderListBean orderListBean;
    /**
     * Copied from the clicked bean on every child click. The popup actions and the payment calls
     * read it later, so it always refers to the most recently clicked row.
     */
    public String orderNo;
    /**
     * Payment type for orderManualPayment. It is "0" for the confirm and cash paths and "3" for
     * online. It is set before the password check so the checkPayPwd callback can reuse it.
     */
    private String type = "";
    private DialogCalendar dialogCalendar;
    /**
     * An empty string is the cleared state that initThings and the date reset write. childRefresh
     * copies these fields into params.
     */
    public String startDate = "";
    public String endDate = "";
    private String isPay;
    public String farmerName;
    private boolean hideWidget;

    /**
     * Keeps isPay and hideWidget both in fields and in the arguments bundle, so an instance
     * recreated through the no-arg constructor can restore them in onCreate.
     */
    public CStatementStatusFragment(String isPay, boolean hideWidget) {
        params.put("isPay", isPay);
        this.isPay = isPay;
        this.hideWidget = hideWidget;
        setArguments(new BUN().putString("isPay", isPay).putBoolean("hideWidget", hideWidget).ok());
    }

    /**
     * The framework recreates the page through this constructor; onCreate takes isPay and
     * hideWidget back from the arguments.
     */
    public CStatementStatusFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads from the arguments, not the fields, so both values are present whichever
        // constructor built the instance.
        isPay = getArguments().getString("isPay");
        params.put("isPay", isPay);
        hideWidget = getArguments().getBoolean("hideWidget");
    }

    @Override
    public void initListeners() {

        // Each submitted search replaces only the farmerName filter and reloads. The date filters
        // in params are left as they are.
        svSuttle.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String input) {
                params.put("farmerName", input);
                onRefresh();
            }
        });

        // The dialog is initialised with whatever startDate and endDate hold at this moment.
        dialogCalendar = new DialogCalendar(getActivity()).init(startDate, endDate).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset empties both fields and both params entries, reloads, then hides the date
                // label.
                endDate = "";
                startDate = "";
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                onRefresh();

                tvDateSuttle.setVisibility(View.GONE);
            }

            @Override
            public void onDateSure(String start, String end) {
                tvDateSuttle.setVisibility(View.VISIBLE);
                // When start equals end the label shows one date; otherwise it shows "start至end".
                // Only params receive the chosen dates here; the startDate and endDate fields keep
                // their values.
                if (TextUtils.equals(start, end)) {
                    tvDateSuttle.setText("交易时间：" + start);
                } else {
                    tvDateSuttle.setText("交易时间：" + start + "至" + end);
                }
                params.put("startDate", start);
                params.put("endDate", end);
                onRefresh();
            }

            @Override
            public void onDateCancel() {

            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (hideWidget)
            llSearch.setVisibility(View.GONE);
        // Supplies the presenter with the view it uses when the list has no statements.
        presenter.emptyView = new EmptyView(getContext()).setText("暂无结算单");

        // Chooses the total's caption by flag: "0" gives the paid-amount caption and "1" the
        // unpaid one. Any other value leaves the layout's text.
        switch (isPay) {
            case "0":
                tvNoPayTips.setText("已付账款：");
                break;
            case "1":
                tvNoPayTips.setText("未付账款：");
                break;
        }
        // Each view setup clears the date filter in both the fields and params, so the date label
        // stays hidden until a range is chosen.
        endDate = "";

        startDate = "";
        params.put("startDate", "");
        params.put("endDate", endDate);

        tvDateSuttle.setVisibility(View.GONE);
        // The popup depends on isPay and must exist before any row click, because the ll_more
        // branch calls windowOperate directly.
        initOperatePopup();
    }

    /**
     * Pushes the public date and name fields into params, then reloads. If farmerName was never
     * set, null is stored, which HashMap accepts.
     */
    public void childRefresh() {
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("farmerName", farmerName);
        onRefresh();
    }

    @Override
    public CStatementStatusPresenter createPresenter() {
        return new CStatementStatusPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Every child click first records position, bean and orderNo, so each branch and any later
        // popup action works on this row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            location = position;
            orderListBean = (OrderListBean) adapter.getItem(position);
            ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
            RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
            RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
            ImageView ivRevocation = (ImageView) adapter.getViewByPosition(position, R.id.iv_revocation);
            RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
            RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
            orderNo = orderListBean.orderNo;
            switch (view.getId()) {
                case R.id.ll_more:
                    // Toggles the shared popup, anchoring it on this row's iv_revocation view.
                    if (windowOperate.getmPopupWindow().isShowing()) {
                        windowOperate.dismiss();
                    } else {
                        windowOperate.showAsPopUp(ivRevocation, 0, 0);
                    }
                    break;
                case R.id.ll_item:
                    // The arrow's selected state tracks expansion. While it is unselected, a click
                    // shows the more-info block, hides the base block and then selects the arrow;
                    // the next click reverses all three.
                    rlMoreInfo.setVisibility(imageView.isSelected() ? View.GONE : View.VISIBLE);
                    rlBaseInfo.setVisibility(imageView.isSelected() ? View.VISIBLE : View.GONE);
                    // Only rows whose isModify is "2" also swap the two invalid blocks, in the
                    // same direction as the info blocks.
                    if (TextUtils.equals("2", orderListBean.isModify)) {
                        rlInvalid.setVisibility(imageView.isSelected() ? View.GONE : View.VISIBLE);
                        rlInvalid1.setVisibility(!imageView.isSelected() ? View.GONE : View.VISIBLE);
                    }
                    imageView.setSelected(!imageView.isSelected());
                    break;
                case R.id.ll_already_pay:
                    // Asks for confirmation, then submits a manual payment for this order with
                    // type "0".
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "请确保已完成支付")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    type = "0";
                                    presenter.orderManualPayment(orderNo, type);
                                }
                            }).show();
                    break;
                case R.id.ll_invalid:
                    // Asks for confirmation, warning that voiding cannot be undone, then deletes
                    // using the clicked bean's order number.
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "作废后不能撤销，请谨慎操作！")
                            .setText(R.id.tv_sure, "作废")
                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.orderDelete(orderListBean.orderNo);
                                }
                            }).show();
                    break;
                case R.id.ll_title:
                    // Needs a phone that is non-empty and not the "未知" placeholder. ACTION_DIAL
                    // only opens the dialer with the number filled in; it does not place the call.
                    if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知", orderListBean.farmerPhone)) {
                        new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                                .setContentView(R.layout.dialog_call)
                                .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                    } else {
                        RxToast.normal("未获取到种植户电话号码");
                    }
                    break;
                case R.id.ll_qr_code:
                    // Checks printer slot id before printing. If it is missing or not connected, a
                    // toast is shown and the return leaves the listener without printing.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                            !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                        return;
                    }
                    btnLabelPrint(orderListBean);
                    break;
                case R.id.ll_share:
                    RxToast.normal("开发中");
                    break;
            }
        });
    }

    /**
     * id indexes DeviceConnFactoryManager's manager array and stays 0 here. CONN_PRINTER is the
     * message code the print task sends when no printer is connected.
     */
    private ThreadPool threadPool;
    private int id = 0;
    private static final int CONN_PRINTER = 0x12;

    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment, so the toast
     * runs there rather than on the pool thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CONN_PRINTER) {
                RxToast.normal("请先连接打印机");
            }
        }
    };

    /**
     * 与打印绑定事件
     */
    public void btnLabelPrint(OrderListBean orderListBean) {
        // The connection is checked again inside the task because it can drop between the click
        // and the moment the pool runs the task. A failure goes through mHandler because the
        // worker thread does not show the toast itself.
        threadPool = ThreadPool.getInstantiation();

        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    PrintLabelUtil.getInstance().setData(orderListBean).sendWeightLabel();
                }
            }
        });
    }

    /**
     * Offers two payment ways. Cash tally sets type "0" and submits at once. Online sets type "3"
     * and then requires a payment password: if App's isPwd is "1", the user is offered
     * ChangePayPasswordActivity with type "1"; otherwise the password dialog opens.
     */
    private void showPay() {
        new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_pay_style)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_pay_online, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "3";
                        if (TextUtils.equals("1", App.getInstance().isPwd)) {
                            new DialogHelper().init(getActivity(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal_no_title)
                                    .setText(R.id.tv_content, "您还未设置支付密码")
                                    .setText(R.id.tv_sure, "设置密码")
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "1").ok());
                                        }
                                    }).show();
                        } else {
                            showPwd();
                        }
                    }
                })
                .setOnClickListener(R.id.tv_cash_tally, view -> {
                    type = "0";
                    presenter.orderManualPayment(orderNo, type);
                })
                .show();
    }

    /**
     * 初始化三个点的的popup
     */
    private void initOperatePopup() {
        // 取得popupwindow的view
        LayoutInflater layoutInflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to that root and returns the new
        // LinearLayout. The findViewById calls still reach the inner views through it.
        View view = layoutInflater
                .inflate(R.layout.popup_edit_delete, new LinearLayout(getActivity()));
        LinearLayout llEdit = view.findViewById(R.id.ll_edit);
        LinearLayout llDelete = view.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = view.findViewById(R.id.ll_edit_record);
        View line = view.findViewById(R.id.line_delete);
        // The delete entry and its divider show only when isPay is "1"; "0" hides both.
        switch (isPay) {
            case "0":
                line.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                break;
            case "1":
                line.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.VISIBLE);
                break;
        }

        windowOperate = new CustomPopupWindow(view);
        windowOperate.initPopupWindow(2);

        llEditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Opens the record editor with the 1-based row index, the order number and the
                // clicked bean.
                UiSwitch.bundle(getActivity(), UpdateRecordActivity.class, new BUN().putString("index", "" + (location + 1)).putString("orderNo", orderNo).putP("data", orderListBean).ok());
            }
        });


        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                UiSwitch.bundle(getActivity(), EditDealActivity.class, new BUN().putString("orderNo", orderNo).ok());


            }
        });

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by the orderNo field, which holds the row whose ll_more
                                // opened this popup.
                                presenter.orderDelete(orderNo);
                            }
                        }).show();
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates a fresh adapter on every call and keeps it in the field. initAdapterListener
        // uses that field, so getAdapter must run before it.
        adapter = new StatementStatus2Adapter();
        adapter.setIsPay(isPay);
        return adapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void orderList(RLRES res) {
        RLRES.TotalBean totalBean = res.total;
        // Shows only the total amount from the response, prefixed with ¥.
        tvNoPay.setText("¥" + totalBean.amount);
    }

    @Override
    public void orderManualPayment(RES res) {
        // Posts the "deal_refresh" tag with "1" on RxBus instead of reloading this list directly.
        RxBus.get().post("deal_refresh", "1");
    }

    @Override
    public void orderDelete(RES res) {
        // Posts the "statement_refresh" tag on RxBus after a delete.
        RxBus.get().post("statement_refresh", "");
    }

    @Override
    public void checkPayPwd(RES res) {
        // A password that passes the check submits the payment, using the orderNo and type stored
        // before the password dialog opened.
        presenter.orderManualPayment(orderNo, type);
    }

    @Override
    public void checkPayPwdFail(RES res) {
        // Shows the server's message. Cancel reopens the payment choice so the user can try again,
        // and the confirm button, relabelled as forgot password, opens ChangePayPasswordActivity
        // with type "2".
        new DialogHelper()
                .init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, res.msg)
                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPay();
                    }
                })
                .setText(R.id.tv_sure, "忘记密码")
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                })
                .show();
    }

    /**
     * Opens the six-digit password dialog. A single EditText takes the input, and six boxes show
     * one dot per typed character.
     */
    public void showPwd() {
        DialogHelper helper = new DialogHelper()
                .init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                });
        helper.show();

        TextView[] mTvPass = new TextView[6];
        EditText edtPassword = (EditText) helper.getView(R.id.edt_password);
        // Focuses the field and raises the keyboard, so typing starts at once without a tap.
        edtPassword.requestFocus();
        SoftInputUtils.showSoftInput(edtPassword);
        mTvPass[0] = (TextView) helper.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) helper.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) helper.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) helper.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) helper.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) helper.getView(R.id.tv_pass6);

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty field clears all six boxes. Otherwise the first n boxes get a dot and the
            // rest are cleared: "123" fills boxes 0 to 2 and blanks 3 to 5.
            @Override public void afterTextChanged(Editable s) {
                char[] chars = s.toString().toCharArray();
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                } else {
                    for (int i = 0; i < chars.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = chars.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                    // At exactly six characters the password goes to the presenter and the dialog
                    // closes. The result comes back through checkPayPwd or checkPayPwdFail.
                    if (s.toString().length() == 6) {
                        presenter.checkPayPwd(s.toString());
                        helper.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_statement_status;
    }


    /**
     * Opens the date dialog that initListeners built, so initListeners must already have run.
     */
    @OnClick(R.id.ll_calendar)
    public void onViewClicked() {
        dialogCalendar.show(svSuttle);
    }
}
