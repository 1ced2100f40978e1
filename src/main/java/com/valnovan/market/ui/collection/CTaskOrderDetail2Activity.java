/*
 * Shows the detail of one collection task for a staff member: a header with purchase totals, an
 * agent on/off switch, a date filter and shortcuts, above a paged list of statement orders that
 * can be priced, paid, printed, edited or voided. initThings copies the intent extras into fields
 * and into the params map returned by getParams_2, then builds the header. getAdapter creates the
 * list adapter, and initAdapterListener attaches that header and routes row clicks. onResume and
 * onRefresh ask the presenter for header data, which comes back through taskStaffDetail or
 * taskDetail. Row actions go through the presenter, and their callbacks post the statement_refresh
 * event that taskRefresh listens for. The dialogs and callbacks share state through fields, mainly
 * orderListBean, orderNo, operateType, payType, price, orderNos and password.
 */
package com.valnovan.market.ui.collection;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.printer.Utils;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.adapter.MakePriceResultAdapter;
import com.valnovan.market.ui.adapter.MakePriceSureAdapter;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.bean.TaskStaffDetailBean;
import com.valnovan.market.ui.presenter.CTaskOrderDetail2Presenter;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.view.CTaskOrderDetail2View;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;
import com.valnovan.market.utils.NumberUtil;
import com.valnovan.market.utils.PrintLabelUtil;
import com.valnovan.market.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTaskOrderDetail2Activity extends RVActivity<CTaskOrderDetail2Presenter> implements CTaskOrderDetail2View, OnLoadMoreListener {

    /**
     * ButterKnife binds the annotated views to the content layout. The unannotated views below are
     * found in the header layout by addHeader, so they stay null until that method has run.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_wx_share)
    LinearLayout llWxShare;
    /**
     * Header views assigned in addHeader. initListeners, the header callbacks and initThings all
     * dereference them, so each must run after addHeader.
     */
    LinearLayout llPermission;
    LinearLayout llSeePermission;
    ImageView ivSwitch;
    LinearLayout llUser;
    RoundImageView ivPortrait;
    TextView tvName;
    ImageView ivCall;
    TextView tvBuyWeight;
    TextView tvTotalMoney;
    TextView tvBuyCount;
    TextView tvTotalFee;
    TextView tvUnitPrice;
    ImageView ivTotalFee;
    LinearLayout llTotalFee;
    LinearLayout llTallyBook;
    View line;
    View line1;


    /**
     * Adapter for the make-price confirmation dialog. makePriceDialog creates a new one each time
     * the dialog opens, and the online-payment check reads the phone fields from it.
     */
    private MakePriceSureAdapter makePriceSureAdapter;
    private String type;
    /**
     * Starts empty, but initThings overwrites it with the "marketId" extra whenever extras exist,
     * even if that extra is missing.
     */
    private String marketId = "";
    private String taskNo;
    private StatementStatus2Adapter adapter;
    private View headerView;
    private DialogCalendar dialogCalendar;
    /**
     * Date filter bounds. An empty string means no filter. onDateReset clears them and onDateSure
     * sets them. Both copy them into params, and the trade-ticket shortcut forwards them.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Query map returned live by getParams_2. Its keys are type, orderType, taskStaffId, marketId
     * and mTaskNo from the extras, plus startDate and endDate from the calendar callbacks.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String isSelf;
    /**
     * An empty or null value selects the task branch: taskStaffDetail, taskAgentStop and share
     * kind "1". Any other value selects the staff branch: staffDetail, staffAgentStop and share
     * kind "2".
     */
    private String orderType;
    private String staffId;
    private ArrayList<DateBean> dateBeans;
    private String status;
    private String userType;
    private CustomPopupWindow windowOperate;
    private String password;
    private String isDayTask;
    private String userStaffId;
    private View popDay;
    private LinearLayout llTradingDate;
    private LinearLayout llCalendar;
    private CalendarList cvStart;
    private TextView tvPayOnline;
    private TextView tvCash;
    private TextView tvCredit;
    /**
     * Payment type code. This class uses "0" for cash tally, "1" for credit and "3" for online
     * payment, and "" means none chosen yet. The dialogs set it, and checkPayPwd and orderOffer
     * read it afterwards.
     */
    public String payType;
    private DialogHelper priceHelper;
    private DialogHelper makePriceSureHelper;
    /**
     * Order list sent with an offer. For online payment it is comma-separated "orderNo-phone"
     * pairs. Otherwise it is a single "orderNo-" with nothing after the dash.
     */
    private String orderNos;
    private OrderListBean orderListBean;
    /**
     * Set to "1" when pricing an order and "2" when marking one as paid. checkPayPwd uses it to
     * choose between orderOffer and orderManualPayment, and checkPayPwdFail shows its retry dialog
     * only for "2".
     */
    private String operateType;
    private String price;
    public String orderNo;
    /**
     * Header data from the last taskStaffDetail response. It is not read outside that method.
     */
    private TaskStaffDetailBean.TaskBean taskBean;
    /**
     * A single instance reused by every offer-result dialog. setList replaces its rows each time a
     * new result arrives.
     */
    private MakePriceResultAdapter makePriceResultAdapter = new MakePriceResultAdapter();
    private LinearLayout llTradeTicket;
    private TextView tvSetCategory;
    private LinearLayout llSetCategory;
    private ThreadPool threadPool;
    /**
     * Zero-based adapter position of the last clicked row. The edit-record screen receives it as a
     * one-based "index" string.
     */
    private int location;
    private String phone;
    private static final int CONN_PRINTER = 0x12;
    /**
     * Slot index into the DeviceConnFactoryManager array. Nothing here changes it, so the printer
     * checks always look at slot 0.
     */
    private int id = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. That lets the print task, which runs on a pool thread, raise the
     * connect-printer toast through CONN_PRINTER.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CONN_PRINTER) {
                RxToast.normal("请先连接打印机");
            }
        }
    };
    private TextView tvTradingDate;
    private ImageView ivTradingDate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_task_order_detail2;
    }

    /**
     * Installs the header and title-bar listeners. Every view used here except titleBar comes from
     * addHeader, so this depends on initThings having already built the header. The calendar
     * dialog is seeded with whatever startDate and endDate hold at this moment, which is empty on
     * first entry.
     */
    @Override
    public void initListeners() {
        dialogCalendar = new DialogCalendar(this)
                .init(startDate, endDate)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // Writes empty strings into params instead of removing the keys, so the
                        // next request carries no date range. It also swaps the filled date chip
                        // back to the plain calendar entry.
                        startDate = "";
                        endDate = "";
                        params.put("startDate", startDate);
                        params.put("endDate", endDate);
                        llTradingDate.setVisibility(View.GONE);
                        llCalendar.setVisibility(View.VISIBLE);
                        // Reloads both header and list under the new params before the chip label
                        // and arrow are reset.
                        onRefresh();
                        tvTradingDate.setText("交易时间");
                        ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateCancel() {
                        ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String startDate, String endDate) {
                        // The listener's parameters shadow the fields, so the outer instance is
                        // named explicitly.
                        CTaskOrderDetail2Activity.this.startDate = startDate;
                        CTaskOrderDetail2Activity.this.endDate = endDate;
                        params.put("startDate", startDate);
                        params.put("endDate", endDate);
                        llTradingDate.setVisibility(View.VISIBLE);
                        llCalendar.setVisibility(View.GONE);
                        onRefresh();
                        // If both bounds are the same day, only that date is shown. Otherwise the
                        // chip reads "start至end", for example "D1至D2".
                        if (TextUtils.equals(startDate, endDate)) {
                            tvTradingDate.setText(startDate);
                        } else {
                            tvTradingDate.setText(startDate + "至" + endDate);
                        }
                        ivTradingDate.setSelected(false);
                    }
                });
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(llCalendar);
            }
        });
        llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow stays selected while the dialog is open. onDateSure, onDateCancel and
                // onDateReset each clear it.
                dialogCalendar.show(llTradingDate);
                ivTradingDate.setSelected(true);
            }
        });
        llTradeTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current date filter along, so the trade-ticket screen opens with the
                // same range. The chip itself is visible only when type is "4".
                UiSwitch.bundle(CTaskOrderDetail2Activity.this, TradeTicketActivity.class,
                        new BUN()
                                .putString("marketId", marketId)
                                .putString("taskNo", taskNo)
                                .putString("startDate", startDate)
                                .putString("endDate", endDate)
                                .ok());
            }
        });
        llPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help dialog only. It hides the cancel row and keeps a single confirm button that
                // just closes the dialog.
                new DialogHelper()
                        .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "帮助")
                        .setText(R.id.tv_content, "对您的代收收购进行开启与停止")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.ll_cancel, true)
                        .setGone(R.id.tv_sure_single, false)
                        .setOnClickListener(R.id.tv_sure_single, null)
                        .show();
            }
        });
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's taskAgentStop callback flips ivSwitch locally instead of
                // fetching the header again.
                if (TextUtils.isEmpty(orderType)) {
                    presenter.taskAgentStop(staffId);
                } else {
                    presenter.staffAgentStop(staffId);
                }
            }
        });
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone comes from the latest header response, so it is null until the first
                // response arrives. ACTION_DIAL only opens the dialer with the number filled in
                // and places no call.
                new DialogHelper()
                        .init(CTaskOrderDetail2Activity.this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });

        llTotalFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llTallyBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the task branch, the "userType" extra is filled from the type field, not from
                // the userType field. The staff branch sends only staffId and marks the book as
                // not a buy order.
                if (TextUtils.isEmpty(orderType)) {
                    UiSwitch.bundle(CTaskOrderDetail2Activity.this, TallyBook5Activity.class,
                            new BUN()
                                    .putString("userType", type)
                                    .putString("staffId", staffId)
                                    .putString("taskNo", taskNo)
                                    .putBoolean("isBuyOrder", true)
                                    .ok());
                } else {
                    UiSwitch.bundle(CTaskOrderDetail2Activity.this, TallyBook5Activity.class,
                            new BUN()
                                    .putString("staffId", staffId)
                                    .putBoolean("isBuyOrder", false)
                                    .putBoolean("notInputPrivate", true)
                                    .ok());
                }
            }
        });
        llSetCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen title is taken from tvSetCategory, whose text taskStaffDetail sets.
                UiSwitch.bundle(CTaskOrderDetail2Activity.this, CategoryManageActivity.class,
                        new BUN()
                                .putString("title", tvSetCategory.getText().toString())
                                .putString("staffId", staffId)
                                .putString("orderType", "collection")
                                .ok());
            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gson serializes the share payload to JSON. The task branch sends mTaskNo,
                // taskStaffId, marketId and type under share kind "1". The staff branch sends
                // staffId with a fixed type "5" under kind "2".
                Map<String, Object> map = new HashMap<>();
                if (TextUtils.isEmpty(orderType)) {
                    map.put("mTaskNo", taskNo);
                    map.put("taskStaffId", staffId);
                    map.put("marketId", marketId);
                    map.put("type", type);
                    ((ShareMiniPresenter) new ShareMiniPresenter().build(CTaskOrderDetail2Activity.this)).getPath("1", new Gson().toJson(map));
                } else {
                    map.put("staffId", staffId);
                    map.put("type", "5");
                    ((ShareMiniPresenter) new ShareMiniPresenter().build(CTaskOrderDetail2Activity.this)).getPath("2", new Gson().toJson(map));
                }
            }
        });
    }

    /**
     * 头布局
     */
    protected void addHeader() {
        // Inflated with no parent, so the root's layout_ attributes are not applied here. The view
        // is attached to the list later in initAdapterListener through addHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_task_order_detail2, null);
        llPermission = headerView.findViewById(R.id.ll_permission);
        llSeePermission = headerView.findViewById(R.id.ll_see_permission);
        ivSwitch = headerView.findViewById(R.id.iv_switch);
        line1 = (View) headerView.findViewById(R.id.line1);
        llUser = headerView.findViewById(R.id.ll_user);
        ivPortrait = headerView.findViewById(R.id.iv_portrait);
        tvName = headerView.findViewById(R.id.tv_name);
        ivCall = headerView.findViewById(R.id.iv_call);
        tvBuyWeight = headerView.findViewById(R.id.tv_buy_weight);
        tvTotalMoney = headerView.findViewById(R.id.tv_total_money);
        tvBuyCount = headerView.findViewById(R.id.tv_buy_count);
        tvTotalFee = headerView.findViewById(R.id.tv_total_fee);
        ivTotalFee = headerView.findViewById(R.id.iv_total_fee);
        tvUnitPrice = headerView.findViewById(R.id.tv_unit_price);
        llTotalFee = headerView.findViewById(R.id.ll_total_fee);
        llTradeTicket = headerView.findViewById(R.id.ll_trade_ticket);
        tvTradingDate = headerView.findViewById(R.id.tv_trading_date);
        ivTradingDate = headerView.findViewById(R.id.iv_trading_date);
        llTradingDate = headerView.findViewById(R.id.ll_trading_date);
        llCalendar = headerView.findViewById(R.id.ll_calendar);
        llSetCategory = headerView.findViewById(R.id.ll_set_category);
        tvSetCategory = headerView.findViewById(R.id.tv_set_category);

        llTallyBook = headerView.findViewById(R.id.ll_tally_book);
        line = (View) headerView.findViewById(R.id.line);
        // An isSelf of "0" hides the call button and its divider. Any other value, including a
        // missing extra, shows them. initThings calls this after reading the extras so these
        // checks see them.
        ivCall.setVisibility(TextUtils.equals("0", isSelf) ? View.GONE : View.VISIBLE);
        line1.setVisibility(TextUtils.equals("0", isSelf) ? View.GONE : View.VISIBLE);
        // The set-category entry appears only when userType is "0" and type is "3".
        if (TextUtils.equals("0", userType) && TextUtils.equals("3", type)) {
            llSetCategory.setVisibility(View.VISIBLE);
        } else {
            llSetCategory.setVisibility(View.GONE);
        }
        // An isDayTask of "0" hides the calendar entry. onDateReset can still make it visible
        // again later.
        llCalendar.setVisibility(TextUtils.equals("0", isDayTask) ? View.GONE : View.VISIBLE);
    }

    /**
     * 标签打印 二维码
     */
    public void btnLabelPrint(OrderListBean data) {
        // The printer connection is checked again inside the pool task because the task runs later
        // on another thread. If slot id is empty or disconnected, the task posts CONN_PRINTER so
        // the toast shows on the main thread, and returns without printing.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;

                }
                PrintLabelUtil.getInstance().setData(data).sendWeightLabel();
            }
        });
    }

    @Override
    public void orderManualPayment(RES res) {
        // taskRefresh below subscribes to this tag, so a successful manual payment reloads this
        // screen.
        RxBus.get().post("statement_refresh", "");
    }

    @Override
    public void orderDelete(RES res) {
        // Uses the same refresh event as manual payment, so a deleted or voided order disappears
        // after the reload.
        RxBus.get().post("statement_refresh", "");
    }

    private void showPay() {
        // Payment chooser. Online sets payType "3" and then either asks the user to create a pay
        // password (when isPwd is "1") or opens showPwd. Cash tally sets "0" and records the
        // payment at once, with no password.
        DialogHelper pay = new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_pay_style)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_pay_online, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payType = "3";
                        if (TextUtils.equals("1", App.getInstance().isPwd)) {
                            new DialogHelper()
                                    .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal_no_title)
                                    .setText(R.id.tv_content, "您还未设置支付密码")
                                    .setText(R.id.tv_sure, "设置密码")
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UiSwitch.bundle(CTaskOrderDetail2Activity.this, ChangePayPasswordActivity.class,
                                                    new BUN()
                                                            .putString("type", "1")
                                                            .ok());
                                        }
                                    })
                                    .show();
                        } else {
                            showPwd();
                        }
                    }
                })
                .setOnClickListener(R.id.tv_cash_tally, v -> {
                    payType = "0";
                    presenter.orderManualPayment(orderNo, payType);
                })
                .show();

    }

    @Override
    public void checkPayPwd(RES res) {
        // Called after the presenter accepts the password typed in showPwd. For a pricing flow
        // ("1") it sends the offer with the stored orderNos, price, payType and password.
        // Otherwise it records a manual payment for orderNo.
        if (TextUtils.equals("1", this.operateType)) {
            presenter.orderOffer(orderNos, price, payType, password);
        } else {
            presenter.orderManualPayment(orderNo, payType);
        }
    }

    @Override
    public void checkPayPwdFail(RES res) {
        // Only the mark-as-paid flow gets a retry dialog: cancel reopens the payment chooser and
        // confirm goes to password reset (type "2"). A pricing flow gets no dialog here.
        if (TextUtils.equals("2", this.operateType)) {
            new DialogHelper()
                    .init(this, Gravity.CENTER)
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
                        @Override
                        public void onClick(View v) {
                            UiSwitch.bundle(CTaskOrderDetail2Activity.this, ChangePayPasswordActivity.class,
                                    new BUN()
                                            .putString("type", "2")
                                            .ok());
                        }
                    })
                    .show();
        }
    }

    /**
     * 输入支付密码
     */
    public void showPwd() {
        // Six-digit password entry. A hidden EditText receives the keystrokes and six TextViews
        // show one dot per digit typed.
        DialogHelper input = new DialogHelper()
                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(CTaskOrderDetail2Activity.this, ChangePayPasswordActivity.class,
                                new BUN()
                                        .putString("type", "2")
                                        .ok());
                    }
                })
                .show();
        // Index i shows the i-th typed character, so the order of the assignments below must
        // follow the slots on screen.
        final TextView[] mTvPass = new TextView[6];
        EditText edtPassword = (EditText) input.getView(R.id.edt_password);
        // Focuses the hidden field and opens the soft keyboard so the first keystroke goes to it
        // straight away.
        edtPassword.requestFocus();
        SoftInputUtils.showSoftInput(edtPassword);
        mTvPass[0] = (TextView) input.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) input.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) input.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) input.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) input.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) input.getView(R.id.tv_pass6);
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                char[] ch = s.toString().toCharArray();


                // When the text is empty, all six slots are cleared. Otherwise, for example after
                // three characters, slots 0 to 2 show a dot and slots 3 to 5 are blanked, which
                // also clears slots left over after a deletion.
                if (TextUtils.isEmpty(s.toString())) {
                    for (int a = 0; a < 6; a++) {
                        mTvPass[a].setText("");
                    }
                } else {
                    for (int i = 0; i < ch.length; i++) {
                        mTvPass[i].setText("●");
                        for (int b = ch.length; b < 6; b++) {
                            mTvPass[b].setText("");

                        }
                    }
                }
                // The check fires only at exactly six characters. The password is kept for
                // checkPayPwd, and the dialog closes before the result comes back through
                // checkPayPwd or checkPayPwdFail.
                if (s.toString().length() == 6) {
                    password = s.toString();
                    presenter.checkPayPwd(s.toString());
                    input.dismiss();
                }
            }
        });
    }


    /**
     * 初始化编辑删除popup
     */
    private void initOperatePopup() {
        // Rebuilt on every "more" click from the row just clicked, so the delete entry reflects
        // that row's payType. Delete and its divider appear only when payType is "1".
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a non-null root is passed, the layout is attached to the new LinearLayout, and
        // that wrapper is what inflate returns and what the popup shows.
        View contentView = inflater.inflate(R.layout.popup_edit_delete, new LinearLayout(this));
        LinearLayout llEdit = contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = contentView.findViewById(R.id.ll_edit_record);
        View lineDelete = contentView.findViewById(R.id.line_delete);
        if (TextUtils.equals("1", orderListBean.payType)) {
            lineDelete.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
        } else {
            lineDelete.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
        }
        windowOperate = new CustomPopupWindow(contentView);
        windowOperate.initPopupWindow(2);
        llEditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // location is zero-based, so the first row is sent as "1". The full row bean is
                // passed along with its order number.
                UiSwitch.bundle(CTaskOrderDetail2Activity.this, UpdateRecordActivity.class,
                        new BUN().putString("index", "" + (location + 1))
                                .putString("orderNo", orderNo)
                                .putP("data", orderListBean)
                                .ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                String str = "";
                // Orders whose isDefer is "0" open the edit screen with the awaiting-price label
                // as type. All others send an empty type.
                if (TextUtils.equals("0", orderListBean.isDefer)) {
                    str = "待开价";
                }
                UiSwitch.bundle(CTaskOrderDetail2Activity.this, EditDealActivity.class,
                        new BUN()
                                .putString("orderNo", orderNo)
                                .putString("type", str)
                                .ok());
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                new DialogHelper()
                        .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // orderNo was set from the clicked row in the item listener, and
                                // success posts statement_refresh through orderDelete.
                                presenter.orderDelete(orderNo);
                            }
                        })
                        .show();
            }
        });
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The "taskStaffId" extra is stored as staffId. Without extras, every field stays null,
        // params stays empty, and the null orderType sends all requests down the task branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskNo = bundle.getString("taskNo");
            String title = bundle.getString("title");
            type = bundle.getString("type");
            isSelf = bundle.getString("isSelf");
            orderType = bundle.getString("orderType");
            userType = bundle.getString("userType");
            staffId = bundle.getString("taskStaffId");
            marketId = bundle.getString("marketId");
            isDayTask = bundle.getString("isDayTask");
            userStaffId = bundle.getString("userStaffId");
            params.put("type", type);
            params.put("orderType", orderType);
            params.put("taskStaffId", staffId);
            params.put("marketId", marketId);
            params.put("mTaskNo", taskNo);
            if (!TextUtils.isEmpty(title)) {
                titleBar.getTvTitle().setText(title);
            }
        }
        // Must come after the extras are read, because addHeader's visibility rules read isSelf,
        // userType, type and isDayTask.
        addHeader();
        presenter.emptyView = new EmptyView(this);
        // The total-fee row starts disabled with its arrow hidden. The header callbacks enable it
        // only when totalFee is not "0.00".
        llTotalFee.setEnabled(false);
        ivTotalFee.setVisibility(View.GONE);
        // A type of "4" shows the trade-ticket entry and hides the tally-book entry.
        llTradeTicket.setVisibility(TextUtils.equals("4", type) ? View.VISIBLE : View.GONE);
        if (TextUtils.equals("4", type)) {
            llTallyBook.setVisibility(View.GONE);
        }
        // The share action's listener is attached in initListeners.
        titleBar.setRightText("分享");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made in child screens such as edit,
        // record or category appear without an explicit event.
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {
        // Relies on getAdapter having already created adapter and addHeader having built
        // headerView. With header-with-empty enabled, the header and its filters stay visible when
        // the list has no rows.
        adapter.addHeaderView(headerView);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked row, its position and orderNo are recorded before the switch, so
                // dialogs and popups opened below, and their later callbacks, act on this row.
                location = position;
                orderListBean = (OrderListBean) adapter.getItem(position);
                // item views are offset by one because of the header view
                ImageView ivSelected = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_base_info);
                ImageView ivRevocation = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_revocation);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid1);
                orderNo = orderListBean.orderNo;
                switch (view.getId()) {
                    case R.id.ll_item:
                        // A selected ivSelected means the row is expanded. Clicking a collapsed
                        // row shows the detail block and hides the summary, clicking again
                        // reverses it, and rows with isModify "2" also swap their void banners.
                        rlMoreInfo.setVisibility(ivSelected.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivSelected.isSelected() ? View.VISIBLE : View.GONE);
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivSelected.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivSelected.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        ivSelected.setSelected(!ivSelected.isSelected());
                        break;
                    case R.id.ll_already_pay:
                        new DialogHelper()
                                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Marks this as a mark-as-paid flow with cash type "0".
                                        // That is the combination checkPayPwdFail responds to.
                                        operateType = "2";
                                        payType = "0";
                                        presenter.orderManualPayment(orderNo, payType);
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_make_price:
                        // Clears payType so the confirmation dialog opens with no payment method
                        // selected and makes the user pick one.
                        operateType = "1";
                        payType = "";
                        priceHelper = new DialogHelper()
                                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_input_price)
                                .show();
                        EditText edtPrice = (EditText) priceHelper.getView(R.id.edt_price);
                        edtPrice.setFocusable(true);
                        edtPrice.setFocusableInTouchMode(true);
                        edtPrice.requestFocus();
                        TextView tvCancel = (TextView) priceHelper.getView(R.id.tv_cancel);
                        TextView tvSure = (TextView) priceHelper.getView(R.id.tv_sure);
                        edtPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                NumberUtil.setNumber(edtPrice, s, 7, 2);
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                priceHelper.dismiss();
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty price shows a toast and leaves the input dialog open.
                                // Otherwise the dialog closes and the confirmation dialog opens
                                // for the same row.
                                price = edtPrice.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    RxToast.normal("请输入单价");
                                    return;
                                }
                                priceHelper.dismiss();
                                makePriceDialog(orderListBean);
                            }
                        });
                        break;
                    case R.id.ll_more:
                        initOperatePopup();
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            // The popup is anchored to the row's revocation icon.
                            windowOperate.showAsPopUp(ivRevocation, 0, 0);
                        }
                        break;
                    case R.id.ll_invalid:
                        new DialogHelper()
                                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "作废后不能撤销，请谨慎操作！")
                                .setText(R.id.tv_sure, "作废")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Voiding deletes the order through the same presenter
                                        // call and refresh path as the popup's delete entry.
                                        presenter.orderDelete(orderListBean.orderNo);
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_qr_code:
                        // The slot is checked before a print task is queued. When the printer is
                        // not connected, a toast is shown and the return simply leaves the click
                        // handler.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            btnLabelPrint(orderListBean);

                        } else {
                            Utils.toast(CTaskOrderDetail2Activity.this, getString(R.string.str_cann_printer));
                            return;
                        }
                        break;
                    case R.id.ll_share:
                        RxToast.normal("开发中");
                        break;
                    case R.id.ll_title:
                        // A call is offered only when farmerPhone is non-empty and not the unknown
                        // marker compared here. Otherwise a toast says no number was found.
                        if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            new DialogHelper()
                                    .init(CTaskOrderDetail2Activity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                }
            }
        });

    }

    private void payStyle(int i) {
        // Index 0 is credit ("1"), 1 is cash ("0") and 2 is online ("3"). Exactly one of the three
        // views is selected after each call.
        tvCredit.setSelected(i == 0);
        tvCash.setSelected(i == 1);
        tvPayOnline.setSelected(i == 2);
    }

    /**
     * 开价确认dialog
     */
    private void makePriceDialog(OrderListBean data) {
        // Confirmation for a single priced order. The list holds just the clicked row, and the
        // confirm listener below captures that list.
        makePriceSureHelper = new DialogHelper()
                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        TextView btnSure = (TextView) makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvMakePrice = (RecyclerView) makePriceSureHelper.getView(R.id.rv_make_price);
        makePriceSureAdapter = new MakePriceSureAdapter();
        // The price is handed to the adapter before setList, so the row renders with the entered
        // price.
        makePriceSureAdapter.setPrice(price);
        rvMakePrice.setAdapter(makePriceSureAdapter);
        List<OrderListBean> list = new ArrayList<>();
        list.add(data);
        makePriceSureAdapter.setList(list);
        tvCredit = (TextView) makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = (TextView) makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = (TextView) makePriceSureHelper.getView(R.id.tv_pay_online);
        // Preselects the option matching payType. Coming from the make-price click, payType is "",
        // so nothing is selected.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));

        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                payStyle(0);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "0";
                payStyle(1);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "3";
                payStyle(2);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming without choosing a method shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                // Online payment needs a pay password and a valid phone number on every row. The
                // first empty or invalid number stops the whole submission.
                if (TextUtils.equals("3", payType)) {
                    if (TextUtils.equals("1", App.getInstance().isPwd)) {
                        new DialogHelper()
                                .init(CTaskOrderDetail2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal_no_title)
                                .setText(R.id.tv_content, "您还未设置支付密码")
                                .setText(R.id.tv_sure, "设置密码")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UiSwitch.bundle(CTaskOrderDetail2Activity.this, ChangePayPasswordActivity.class,
                                                new BUN()
                                                        .putString("type", "1")
                                                        .ok());
                                    }
                                })
                                .show();
                        return;
                    }

                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        OrderListBean orderListBean = list.get(i);
                        EditText edtPhone = (EditText) makePriceSureAdapter.getViewByPosition(i, R.id.edt_phone);
                        String phone = edtPhone.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            RxToast.normal("请填写手机号");
                            return;
                        } else if (!VerifyUtil.phone(phone)) {
                            RxToast.normal("请填写正确的手机号");
                            return;
                        }
                        // For order A1 with phone P, the builder holds "A1-P,". The substring
                        // below removes the trailing comma, giving "A1-P", and several rows stay
                        // comma-separated.
                        builder.append(orderListBean.orderNo + "-" + phone + ",");
                    }
                    orderNos = builder.substring(0, builder.length() - 1);
                    // The confirmation dialog stays open. The password then goes through
                    // checkPayPwd with operateType "1", and orderOffer closes the dialog on
                    // success.
                    showPwd();
                } else {
                    makePriceSureHelper.dismiss();
                    // Cash and credit need no password, so the offer is sent at once with an empty
                    // phone after the dash and an empty password.
                    orderNos = data.orderNo + "-";
                    presenter.orderOffer(orderNos, price, payType, "");
                }
            }
        });
    }

    @Override
    public void orderOffer(OrderOfferBean data) {
        // The confirmation dialog is still open on the online path, so it is closed here and the
        // screen reloads before the result is shown.
        if (makePriceSureHelper != null) {
            makePriceSureHelper.dismiss();
        }
        onRefresh();
        // For online payment, successes are listed first and failures after them. Only the first
        // element of each group is tagged, "1" for success and "2" for failure. The failure reason
        // line is hidden when nothing failed.
        if (TextUtils.equals("3", payType)) {
            List<OrderOfferBean.SuccessOrderBean> list = new ArrayList<>();

            List<OrderOfferBean.SuccessOrderBean> successOrder = data.successOrder;
            List<OrderOfferBean.SuccessOrderBean> failOrder = data.failOrder;
            DialogHelper dialogResult = new DialogHelper()
                    .init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();
            RecyclerView rvMakePriceResult = (RecyclerView) dialogResult.getView(R.id.rv_make_price);
            rvMakePriceResult.setAdapter(makePriceResultAdapter);
            TextView tvFailReason = (TextView) dialogResult.getView(R.id.tv_fail_reason);
            if (successOrder.size() != 0) {
                successOrder.get(0).type = "1";
                list.addAll(successOrder);
            }
            if (failOrder.size() == 0) {
                tvFailReason.setVisibility(View.GONE);
            } else {
                tvFailReason.setVisibility(View.VISIBLE);
                failOrder.get(0).type = "2";
                list.addAll(failOrder);
                tvFailReason.setText("失败原因：" + data.failMsg);
            }
            makePriceResultAdapter.setList(list);

            // Online and cash offers post deal_refresh with "1" and credit posts "2". Any other
            // payType posts nothing.
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("0", payType)) {
            RxBus.get().post("deal_refresh", "1");

        } else if (TextUtils.equals("1", payType)) {
            RxBus.get().post("deal_refresh", "2");
        }
    }


    @Override
    public void onRefresh() {
        // After the base refresh, the header is requested: the task branch sends taskNo, staffId,
        // marketId and type, and the staff branch sends staffId with a fixed "5".
        super.onRefresh();
        if (TextUtils.isEmpty(orderType)) {
            presenter.taskStaffDetail(taskNo, staffId, marketId, type);
        } else {
            presenter.staffDetail(staffId, "5");
        }
    }

    @Override
    public CTaskOrderDetail2Presenter createPresenter() {
        return new CTaskOrderDetail2Presenter();
    }

    @Override
    public void taskStaffDetail(TaskStaffDetailBean data) {
        // The header fields are compared as exact strings, and a zero amount is shown as "-".
        // Weight, cost, fee and price match "0.00" and the deal count matches "0". For example, a
        // cost of "0.00" shows "-", while a cost of "0" would be shown as "0".
        taskBean = data.task;
        GlideUtils.lAvatar(this, taskBean.staffAvatar, ivPortrait);
        if (TextUtils.equals("0.00", taskBean.finishNum)) {
            tvBuyWeight.setText("-");
        } else {
            tvBuyWeight.setText(taskBean.finishNum);
        }
        if (TextUtils.equals("0.00", taskBean.cost)) {
            tvTotalMoney.setText("-");
        } else {
            tvTotalMoney.setText(taskBean.cost);
        }
        if (TextUtils.equals("0.00", taskBean.totalFee)) {
            tvTotalFee.setText("-");
        } else {
            tvTotalFee.setText(taskBean.totalFee);
        }
        if (TextUtils.equals("0", taskBean.dealNum)) {
            tvBuyCount.setText("-");
        } else {
            tvBuyCount.setText(taskBean.dealNum);
        }
        if (TextUtils.equals("0.00", taskBean.price)) {
            tvUnitPrice.setText("-");
        } else {
            tvUnitPrice.setText(taskBean.price);
        }
        tvName.setText(taskBean.staffNickName);
        tvSetCategory.setText("设置收购品类");
        status = taskBean.status;
        phone = taskBean.staffPhone;
        // The switch shows on for every status except "2".
        ivSwitch.setSelected(!TextUtils.equals("2", status));
        if (TextUtils.equals("0.00", taskBean.totalFee)) {
            llTotalFee.setEnabled(false);
            ivTotalFee.setVisibility(View.GONE);
        } else {
            llTotalFee.setEnabled(true);
        }
        // The permission row is changed only when the response has isSelf "1". Statuses "-1", "0"
        // and "3" hide it with its divider. For "1" and "2", a userType of "0" shows the user row
        // and shows permission unless type is "1" or "4", and any other userType hides permission.
        if (TextUtils.equals("1", taskBean.isSelf)) {
            switch (status) {
                case "-1":
                case "0":
                case "3":
                    llPermission.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    break;
                case "2":
                case "1":
                    // With no userType, the method simply stops. Nothing else in the method
                    // follows this switch.
                    if (TextUtils.isEmpty(userType)) {
                        return;
                    }
                    switch (userType) {
                        case "0":
                            if (TextUtils.equals("1", type) || TextUtils.equals("4", type)) {
                                llPermission.setVisibility(View.GONE);
                                llUser.setVisibility(View.VISIBLE);
                            } else {
                                llPermission.setVisibility(View.VISIBLE);
                                llUser.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            llPermission.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void taskDetail(TaskDetailBean data) {
        // Fills the same header widgets as taskStaffDetail, but permission visibility comes from
        // isOnOff alone, shown only for "0". The set-category label is not touched here.
        TaskDetailBean.TaskBean taskBean = data.staff;
        llPermission.setVisibility(TextUtils.equals("0", taskBean.isOnOff) ? View.VISIBLE : View.GONE);
        GlideUtils.lAvatar(this, taskBean.staffAvatar, ivPortrait);
        if (TextUtils.equals("0.00", taskBean.finishNum)) {
            tvBuyWeight.setText("-");
        } else {
            tvBuyWeight.setText(taskBean.finishNum);
        }
        if (TextUtils.equals("0.00", taskBean.cost)) {
            tvTotalMoney.setText("-");
        } else {
            tvTotalMoney.setText(taskBean.cost);
        }
        if (TextUtils.equals("0.00", taskBean.totalFee)) {
            tvTotalFee.setText("-");
        } else {
            tvTotalFee.setText(taskBean.totalFee);
        }
        if (TextUtils.equals("0.00", taskBean.dealNum)) {
            tvBuyCount.setText("-");
        } else {
            tvBuyCount.setText(taskBean.dealNum);
        }

        if (TextUtils.equals("0.00", taskBean.price)) {
            tvUnitPrice.setText("-");
        } else {
            tvUnitPrice.setText(taskBean.price);
        }
        tvName.setText(taskBean.staffNickName);
        status = taskBean.status;
        phone = taskBean.staffPhone;
        ivSwitch.setSelected(!TextUtils.equals("2", status));
        if (TextUtils.equals("0.00", taskBean.totalFee)) {
            llTotalFee.setEnabled(false);
            ivTotalFee.setVisibility(View.GONE);
        } else {
            llTotalFee.setEnabled(true);
        }
    }

    @Override
    public void taskAgentStop(RES data) {
        // Flips the switch locally instead of fetching the header again. This assumes the stop
        // call toggled the state on the server side.
        ivSwitch.setSelected(!ivSwitch.isSelected());
    }


    @Override
    public void taskStaffDelete(RES data) {
        // Closes the screen once the task staff entry has been deleted.
        CTaskOrderDetail2Activity.this.finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Stores the adapter in a field, because initAdapterListener attaches the header and click
        // listener to this same instance. The adapter receives the type field as its user type.
        adapter = new StatementStatus2Adapter();
        adapter.setIndexShow(true);
        adapter.setUserType(type);
        return adapter;
    }


    @OnClick({R.id.ll_wx_share})
    public void onClick() {

    }

    @Override
    public Object getParams_2() {
        // Returns the live map rather than a copy, so changes from the calendar callbacks apply to
        // the next list request.
        return params;
    }

    /**
     * 刷新列表
     */
    @Subscribe(tags = {@Tag("statement_refresh")})
    public void taskRefresh(String msg) {
        // Runs on the statement_refresh event, which orderManualPayment and orderDelete post, and
        // reloads the header and the list.
        onRefresh();
    }
}
