/*
 * Shows the detail screen for one staff member's purchasing task and lets the user act on its
 * orders. The presenter's staffDetail call returns through taskDetail, which fills the summary
 * figures and the pie chart and picks which list to show: the staff list, or the paged order list
 * loaded through orderList and onLoadMore. Tapping an order row starts one of several dialog
 * chains, for example price entry, then the pay-type confirmation, then the password check, then
 * orderOffer. Each dialog leaves its choice in shared fields (orderListBean, orderNo, price,
 * payType, operateType, password, orderNos), which later presenter callbacks read. After each
 * successful server action the screen refreshes itself and posts RxBus events so other screens can
 * reload.
 */
package com.valnovan.market.ui.collection;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.printer.Utils;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.WebViewActivity;
import com.valnovan.market.ui.adapter.MakePriceResultAdapter;
import com.valnovan.market.ui.adapter.MakePriceSureAdapter;
import com.valnovan.market.ui.adapter.StaffList2Adapter;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.presenter.CTaskOrderDetail5Presenter;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;
import com.valnovan.market.ui.view.CTaskOrderDetail5View;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogCalendar;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.NumberUtil;
import com.valnovan.market.utils.PrintLabelUtil;
import com.valnovan.market.utils.VerifyUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTaskOrderDetail5Activity extends BaseActivity<CTaskOrderDetail5Presenter> implements CTaskOrderDetail5View, OnLoadMoreListener {
    /**
     * Message code that the print task sends to mHandler when it finds no printer connection. The
     * toast is then raised from the handler's thread instead of from the pool thread that runs the
     * print job.
     */
    private static final int CONN_PRINTER = 18;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_buy_already)
    TextView tvBuyAlready;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.pie)
    PieChart pie;
    @BindView(R.id.ll_pie)
    LinearLayout llPie;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.iv_total_fee)
    ImageView ivTotalFee;
    @BindView(R.id.ll_add_collection)
    LinearLayout llAddCollection;
    @BindView(R.id.ll_total_fee)
    LinearLayout llTotalFee;
    @BindView(R.id.tv_tally_book)
    TextView tvTallyBook;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_more_1)
    LinearLayout llMore1;
    @BindView(R.id.ll_more_2)
    LinearLayout llMore2;
    @BindView(R.id.tv_point)
    View tvPoint;
    @BindView(R.id.ll_input_fee)
    LinearLayout llInputFee;
    @BindView(R.id.tv_input_title)
    TextView tvInputTitle;
    @BindView(R.id.tv_total_fee_title)
    TextView tvTotalFeeTitle;
    @BindView(R.id.tv_wx_share)
    TextView tvWxShare;
    private TaskDetailBean.TaskBean taskBean;
    /**
     * Rebuilt on every taskDetail call with one color per staff entry, in the same order as
     * pieEntries. setData hands this list to the data set, so index i colors slice i.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<PieEntry> pieEntries = new ArrayList<>();
    private ArrayList<String> pieLabel = new ArrayList<>();
    /**
     * Shows the task's staff members when taskDetail finds isSecond "0". Its item clicks open the
     * per-staff detail screen.
     */
    private StaffList2Adapter staffListAdapter = new StaffList2Adapter();
    /**
     * Request code for the person picker started from the add-collector button. onActivityResult
     * matches on it before it reads memberRelationId and calls staffSecondAdd.
     */
    private final int REQUEST_SELECT_COLLECTION = 100;//选择采集人
    /**
     * staffId comes from the launching extras and keys every staffDetail reload and the fee,
     * completion and share calls. seriesNo is first read from the extras and then replaced by each
     * taskDetail result. memberRelationId is filled from the picker result.
     */
    private String staffId, seriesNo, memberRelationId;
    private DialogCalendar dialogCalendar;

    /**
     * Page number for the order list, starting at 1. taskDetail resets it to 1, onLoadMore raises
     * it before each request, and orderList compares it with 1 to decide between replacing the
     * list and appending to it.
     */
    private int page = 1;
    /**
     * Created in initThings only when the activity was started with extras. It holds the paged
     * order rows whose child clicks drive most of the dialogs below.
     */
    private StatementStatus2Adapter statementStatus2Adapter;
    private MakePriceResultAdapter makePriceResultAdapter = new MakePriceResultAdapter();

    /**
     * Set to "1" when price entry starts and to "2" when an order is marked as paid. checkPayPwd
     * reads it to choose between orderOffer and orderManualPayment, and checkPayPwdFail shows its
     * retry dialog only for "2".
     */
    private String operateType;//1打价 2入账
    /**
     * Filled by showPwd once six characters have been typed. It is sent with orderOffer only after
     * checkPayPwd reports success.
     */
    private String password;//支付密码
    private String price;//单价
    /**
     * Views of the most recently opened confirmation dialog. payStyle switches their selected
     * state so exactly one pay option looks chosen.
     */
    private TextView tvCredit, tvCash, tvPayOnline;
    private DialogHelper makePriceSureHelper;//确认订单
    private MakePriceSureAdapter makePriceSureAdapter;
    /**
     * For balance payment this holds one "orderNo-phone" pair per order, joined by commas, for
     * example "A1-P1". For the other pay types it is the single order number followed by "-" with
     * no phone.
     */
    private String orderNos;//订单编号和手机号拼接
    /**
     * The values written here are "0", "1" and "3". An empty string means no method has been
     * chosen yet, and the confirm button refuses to go on in that case.
     */
    public String payType;//支付类型 0现金 1信用 3余额
    private DialogHelper priceHelper;//输入单价
    /**
     * Replaced on every child click of an order row, so the dialogs and the popup always act on
     * the row tapped last.
     */
    public String orderNo;//选择订单号
    /**
     * Adapter position of the last tapped row. The edit-record screen receives it plus one, so the
     * first row is sent as index "1".
     */
    private int location;//修改记录用到

    private String userType;//3联合收购 5独自收购

    /**
     * Slot in DeviceConnFactoryManager's connection array that is checked before printing. It
     * stays 0 in this screen.
     */
    private int id = 0;//打印机连接序号
    private ThreadPool threadPool;
    /**
     * A Handler built without a Looper argument uses the constructing thread's Looper. Because it
     * is created during activity construction, messages from the print pool thread are handled on
     * the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CONN_PRINTER) {
                RxToast.normal("请先连接打印机");
            }
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_task_order_detail5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        // The fields are null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
        // A click on a staff row opens that member's collection detail. It passes the row's
        // taskStaffId, type and isSelf, this screen's userType and staffId, and a title made from
        // the member's nickname plus a fixed suffix.
        staffListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                TaskDetailBean.ListStaffBean data = (TaskDetailBean.ListStaffBean) baseQuickAdapter.getItem(i);
                UiSwitch.bundle(CTaskOrderDetail5Activity.this, CTaskOrderDetail2Activity.class, new BUN()
                        .putString("taskStaffId", data.taskStaffId)
                        .putString("type", data.type)
                        .putString("userType", userType)
                        .putString("isSelf", data.isSelf)
                        .putString("title", data.staffNickName + "代收详情")
                        .putString("orderType", "collectionOrder")
                        .putString("userStaffId", staffId)
                        .ok());
            }
        });
        // Every child click first records the row's position, bean and order number in fields. It
        // also looks up the row's views, so each case below, and any dialog it opens, works on the
        // tapped row.
        statementStatus2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                location = i;
                orderListBean = (OrderListBean) baseQuickAdapter.getItem(i);
                ImageView ivTimeSelect = (ImageView) baseQuickAdapter.getViewByPosition(i, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) baseQuickAdapter.getViewByPosition(i, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) baseQuickAdapter.getViewByPosition(i, R.id.rl_base_info);
                ImageView ivRevocation = (ImageView) baseQuickAdapter.getViewByPosition(i, R.id.iv_revocation);
                RelativeLayout rlInvalid = (RelativeLayout) baseQuickAdapter.getViewByPosition(i, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) baseQuickAdapter.getViewByPosition(i, R.id.rl_invalid1);
                orderNo = orderListBean.orderNo;
                switch (view.getId()) {
                    // The selected state of iv_time_select records whether the row is expanded. If
                    // it is not selected, the extra info is shown and the base info hidden, and
                    // the reverse if it is. The flag is flipped last, so the next tap undoes this
                    // one.
                    case R.id.ll_item://展开/收缩
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);

                        // The two invalid panels are swapped the same way, but only for rows whose
                        // isModify is "2". Other rows keep their panels as they are.
                        if (TextUtils.equals("2", orderListBean.isModify)) {//是否允许修改
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                    case R.id.ll_title:
                        // The dialer is offered only for a non-empty number that is not the
                        // placeholder text. ACTION_DIAL opens the phone app with the number filled
                        // in and does not place the call itself.
                        if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.BOTTOM)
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
                                    })
                                    .show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                    case R.id.ll_make_price://打价
                        // Clearing payType means the confirmation dialog opens with none of the
                        // three pay options selected, so the user has to pick one before
                        // confirming.
                        operateType = "1";
                        payType = "";
                        priceHelper = new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_input_price)
                                .show();
                        // The field is made focusable and focused right after the dialog is shown,
                        // so typing goes straight into the price box.
                        EditText edtPrice = (EditText) priceHelper.getView(R.id.edt_price);
                        edtPrice.setFocusable(true);
                        edtPrice.setFocusableInTouchMode(true);
                        edtPrice.requestFocus();
                        TextView cancelView = (TextView) priceHelper.getView(R.id.tv_cancel);
                        TextView sureView = (TextView) priceHelper.getView(R.id.tv_sure);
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
                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                priceHelper.dismiss();
                            }
                        });
                        sureView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only emptiness is checked here. The trimmed text is kept in
                                // price and later shown by the confirmation adapter and sent to
                                // orderOffer.
                                price = edtPrice.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    RxToast.normal("请输入单价");
                                    return;
                                }
                                priceHelper.dismiss();
                                //打价
                                makePriceDialog(orderListBean);
                            }
                        });
                        break;
                    case R.id.ll_already_pay://已支付
                        new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Marking an order as paid goes out as a cash payment
                                        // ("0") without a password check. operateType "2" is still
                                        // stored so that a later password failure dialog applies
                                        // to this path.
                                        operateType = "2";
                                        payType = "0";
                                        presenter.orderManualPayment(orderNo, payType);
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_more://待入账——更多
                        // The popup is rebuilt for the current row every time, so its delete entry
                        // matches this order's payType. It is anchored to the row's revocation
                        // icon.
                        initOperatePopup();
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            windowOperate.showAsPopUp(ivRevocation, 0, 0);
                        }
                        break;
                    case R.id.ll_qr_code:
                        // Printing starts only if the connection slot exists and reports
                        // connected; otherwise a toast asks for a printer. btnLabelPrint checks
                        // again on its worker thread, because the connection can change in
                        // between.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            btnLabelPrint(orderListBean);
                        } else {
                            Utils.toast(CTaskOrderDetail5Activity.this, getString(R.string.str_cann_printer));
                        }
                        break;
                    case R.id.ll_share://入驻分享
                        RxToast.normal("开发中");
                        break;
                    case R.id.ll_invalid:
                        new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "作废后不能撤销，请谨慎操作！")
                                .setText(R.id.tv_sure, "作废")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Voids the tapped row's order. The orderDelete callback
                                        // then reloads the screen and posts statement_refresh.
                                        presenter.orderDelete(orderListBean.orderNo);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
        // The share button serializes a map with staffId and an empty type to JSON with Gson,
        // giving an object like {"staffId":"…","type":""}. It passes that JSON to
        // ShareMiniPresenter.getPath with "2".
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("staffId", staffId);
                map.put("type", "");
                ((ShareMiniPresenter) new ShareMiniPresenter().build(CTaskOrderDetail5Activity.this)).getPath("2", new Gson().toJson(map));
            }
        });

        // Confirming a date range opens the history screen for the current seriesNo, with type "0"
        // and the chosen begin and end times. The reset callback does nothing and its button is
        // hidden just below.
        dialogCalendar = new DialogCalendar(this).init("", "").setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {

            }

            @Override
            public void onDateSure(String beginTime, String endTime) {
                UiSwitch.bundle(CTaskOrderDetail5Activity.this, HistoryDetailActivity.class, new BUN()
                        .putString("seriesNo", seriesNo)
                        .putString("type", "0")
                        .putString("beginTime", beginTime)
                        .putString("endTime", endTime)
                        .putString("orderType", "collectionOrder")
                        .ok());
            }

            @Override
            public void onDateCancel() {

            }
        });
        dialogCalendar.tvReset.setVisibility(View.GONE);
    }

    /**
     * 标签打印
     *
     * @param bean 数据
     */
    public void btnLabelPrint(OrderListBean bean) {
        // Sends the label job to the shared ThreadPool so printer I/O stays off the main thread.
        // The worker checks the connection again and reports a missing printer through mHandler
        // instead of touching the UI.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    PrintLabelUtil.getInstance().setData(bean).sendWeightLabel();
                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Pay-method picker reached from the cancel button of the password failure dialog. Online
     * payment sets payType "3" and either asks for the password or sends the user to set one. Cash
     * sets "0" and calls orderManualPayment at once, with no password.
     */
    private void showPay() {
        new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_pay_style)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_pay_online, new View.OnClickListener() {//在线支付
                    @Override
                    public void onClick(View v) {
                        payType = "3";
                        // An App-wide isPwd of "1" is treated as no payment password set. In that
                        // case the user is sent to ChangePayPasswordActivity with type "1" instead
                        // of being asked for the password.
                        if (TextUtils.equals("1", App.getInstance().isPwd)) {
                            new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal_no_title)
                                    .setText(R.id.tv_content, "您还未设置支付密码")
                                    .setText(R.id.tv_sure, "设置密码")
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            UiSwitch.bundle(CTaskOrderDetail5Activity.this, ChangePayPasswordActivity.class, new BUN()
                                                    .putString("type", "1")
                                                    .ok());
                                        }
                                    })
                                    .show();
                        } else {
                            //输入支付密码
                            showPwd();
                        }
                    }
                })
                .setOnClickListener(R.id.tv_cash_tally, v -> {//现金入账
                    payType = "0";
                    presenter.orderManualPayment(orderNo, payType);
                }).show();
    }

    /**
     * 打价dialog
     */
    private void makePriceDialog(OrderListBean orderListBeans) {
        makePriceSureHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        TextView tvSure = (TextView) makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvDeal = (RecyclerView) makePriceSureHelper.getView(R.id.rv_make_price);
        makePriceSureAdapter = new MakePriceSureAdapter();
        makePriceSureAdapter.setPrice(price);
        rvDeal.setAdapter(makePriceSureAdapter);
        List<OrderListBean> orderListBeanList = new ArrayList<>();
        orderListBeanList.add(orderListBeans);
        makePriceSureAdapter.setList(orderListBeanList);
        tvCredit = (TextView) makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = (TextView) makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = (TextView) makePriceSureHelper.getView(R.id.tv_pay_online);
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));

        // The option handlers use two numbering schemes. payType gets the server codes (credit
        // "1", cash "0", online "3"), while payStyle gets the view index (0, 1, 2). The adapter is
        // told the new payType each time so its rows can follow the choice.
        tvCredit.setOnClickListener(new View.OnClickListener() {//信用
            @Override
            public void onClick(View v) {
                payType = "1";
                payStyle(0);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvCash.setOnClickListener(new View.OnClickListener() {//现金入账
            @Override
            public void onClick(View v) {
                payType = "0";
                payStyle(1);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvPayOnline.setOnClickListener(new View.OnClickListener() {//在线支付
            @Override
            public void onClick(View v) {
                payType = "3";
                payStyle(2);
                makePriceSureAdapter.setPayType(payType);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }

                // Balance payment first makes sure a payment password exists. It then reads each
                // row's phone field, rejecting empty or invalid numbers, and builds orderNos. The
                // dialog stays open; orderOffer closes it after the server answers.
                if (TextUtils.equals("3", payType)) {//余额
                    if (TextUtils.equals("1", App.getInstance().isPwd)) {
                        new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal_no_title)
                                .setText(R.id.tv_content, "您还未设置支付密码")
                                .setText(R.id.tv_sure, "设置密码")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UiSwitch.bundle(CTaskOrderDetail5Activity.this, ChangePayPasswordActivity.class, new BUN()
                                                .putString("type", "1")
                                                .ok());
                                    }
                                })
                                .show();
                        return;
                    }
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < orderListBeanList.size(); i++) {
                        OrderListBean bean = orderListBeanList.get(i);
                        EditText edtPhone = (EditText) makePriceSureAdapter.getViewByPosition(i, R.id.edt_phone);
                        String content = edtPhone.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            RxToast.normal("请填写手机号");
                            return;
                        }
                        if (!VerifyUtil.phone(content)) {
                            RxToast.normal("请填写正确的手机号");
                            return;
                        }
                        // With one order "A1" and phone "P1", the builder holds "A1-P1,". The
                        // substring below drops the final comma, giving "A1-P1".
                        builder.append(bean.orderNo + "-" + content + ",");
                    }
                    orderNos = builder.substring(0, builder.length() - 1);
                    showPwd();
                } else {
                    // Cash and credit skip the password. The dialog closes right away and
                    // orderOffer gets the order number followed by "-" with no phone, plus an
                    // empty password.
                    makePriceSureHelper.dismiss();
                    orderNos = orderListBeans.orderNo + "-";
                    presenter.orderOffer(orderNos, price, payType, "");
                }
            }
        });
    }

    @Override
    public void orderManualPayment(RES res) {
        // A successful manual payment reloads this screen and posts statement_refresh so listening
        // screens update too.
        onRefresh();
        RxBus.get().post("statement_refresh", "");
    }

    @Override
    public void orderDelete(RES res) {
        onRefresh();
        RxBus.get().post("statement_refresh", "");
    }

    @Override
    public void checkPayPwd(RES res) {
        // After the password check succeeds, the operation saved earlier runs. Price entry ("1")
        // sends orderOffer with the stored orderNos, price, payType and password. Otherwise
        // orderManualPayment goes out for the last tapped order.
        if (TextUtils.equals("1", operateType)) {
            presenter.orderOffer(orderNos, price, payType, password);
        } else {
            presenter.orderManualPayment(orderNo, payType);
        }
    }

    @Override
    public void checkPayPwdFail(RES res) {
        // The retry dialog is shown only for the manual-payment path. Its cancel button reopens
        // the pay-method picker, and its confirm button opens ChangePayPasswordActivity with type
        // "2". For price entry nothing is shown here.
        if (TextUtils.equals("2", operateType)) {
            //密码校验失败
            new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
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
                            UiSwitch.bundle(CTaskOrderDetail5Activity.this, ChangePayPasswordActivity.class, new BUN()
                                    .putString("type", "2")
                                    .ok());
                        }
                    })
                    .show();
        }
    }

    //支付密码输入
    public void showPwd() {
        // Six TextViews act as masked boxes over a single EditText. Each edit redraws them, and
        // when the text reaches six characters it is stored in password, sent to
        // presenter.checkPayPwd, and the dialog closes. The answer then arrives in checkPayPwd or
        // checkPayPwdFail.
        DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(CTaskOrderDetail5Activity.this, ChangePayPasswordActivity.class, new BUN()
                                .putString("type", "2")
                                .ok());
                    }
                })
                .show();
        TextView[] mTvPass = new TextView[6];

        EditText mEdtPassword = (EditText) helper.getView(R.id.edt_password);
        mEdtPassword.requestFocus();
        SoftInputUtils.showSoftInput(mEdtPassword);

        mTvPass[0] = (TextView) helper.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) helper.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) helper.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) helper.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) helper.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) helper.getView(R.id.tv_pass6);

        mEdtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                char[] textStr = editable.toString().toCharArray();
                //初始化TextView中显示的文本内容
                if (TextUtils.isEmpty(editable.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                } else {
                    for (int i = 0; i < textStr.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = textStr.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                }
                if (editable.toString().length() == 6) {//输入密码
                    password = editable.toString();
                    presenter.checkPayPwd(editable.toString());
                    helper.dismiss();
                }
            }
        });

    }

    private CustomPopupWindow windowOperate;
    /**
     * The order row tapped last. The popup, the price dialog and the void confirmation read it.
     */
    private OrderListBean orderListBean;

    private void initOperatePopup() {
        //布局加载器
        LayoutInflater inflater = (LayoutInflater) CTaskOrderDetail5Activity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_edit_delete, new LinearLayout(CTaskOrderDetail5Activity.this));
        LinearLayout llEdit = (LinearLayout) view.findViewById(R.id.ll_edit);
        LinearLayout llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = (LinearLayout) view.findViewById(R.id.ll_edit_record);
        View lineDelete = view.findViewById(R.id.line_delete);
        // Only credit orders (payType "1") get the delete entry and its divider. All other orders
        // hide both.
        if (TextUtils.equals("1", orderListBean.payType)) {//信用订单显示删除
            lineDelete.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
        } else {
            lineDelete.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
        }
        windowOperate = new CustomPopupWindow(view);
        windowOperate.initPopupWindow(2);
        llEditRecord.setOnClickListener(new View.OnClickListener() {//修改记录
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Opens the change history, passing the row's one-based index together with the
                // order number and the full bean.
                UiSwitch.bundle(CTaskOrderDetail5Activity.this, UpdateRecordActivity.class, new BUN()
                        .putString("index", location + 1 + "")
                        .putString("orderNo", orderNo)
                        .putP("data", orderListBean)
                        .ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Opens the edit screen. For deferred orders (isDefer "0") it passes a fixed type
                // label, and for all other orders an empty type.
                UiSwitch.bundle(CTaskOrderDetail5Activity.this, EditDealActivity.class, new BUN()
                        .putString("orderNo", orderNo)
                        .putString("type", TextUtils.equals("0", orderListBean.isDefer) ? "待开价" : "")
                        .ok());
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes using the orderNo field, which the row click set to the
                                // same order this popup was built for.
                                presenter.orderDelete(orderNo);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void orderOffer(OrderOfferBean orderOfferBean) {
        // Closes the confirmation dialog if one was opened, then reloads the screen before showing
        // any result.
        if (makePriceSureHelper != null) {
            makePriceSureHelper.dismiss();
        }
        onRefresh();
        // Only for balance payment, a result dialog lists the successful orders first and then the
        // failed ones. The first item of each group gets a type flag ("1" success, "2" failure)
        // that the result adapter reads. For example, two successes and one failure give [S1(1),
        // S2, F1(2)], and the failure reason line is shown.
        if (TextUtils.equals("3", payType)) {//余额支付
            List<OrderOfferBean.SuccessOrderBean> successOrder = orderOfferBean.successOrder;
            List<OrderOfferBean.SuccessOrderBean> failOrder = orderOfferBean.failOrder;
            List<OrderOfferBean.SuccessOrderBean> listMake = new ArrayList<>();

            DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();
            RecyclerView rvResult = (RecyclerView) helper.getView(R.id.rv_make_price);
            // The result adapter is a single field reused across dialogs; setList replaces its
            // contents every time.
            rvResult.setAdapter(makePriceResultAdapter);
            TextView tvReason = (TextView) helper.getView(R.id.tv_fail_reason);
            if (successOrder.size() != 0) {//有成功的订单
                successOrder.get(0).type = "1";
                listMake.addAll(successOrder);
            }
            if (failOrder.size() == 0) { //没有失败的订单
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
                failOrder.get(0).type = "2";
                listMake.addAll(failOrder);
                tvReason.setText("失败原因：" + orderOfferBean.failMsg);
            }
            makePriceResultAdapter.setList(listMake);
            // All three pay types post deal_refresh: balance and cash send "1", credit sends "2".
            RxBus.get().post("deal_refresh", "1");//余额支付刷新订单
        } else if (TextUtils.equals("0", payType)) {
            //现金入账
            RxBus.get().post("deal_refresh", "1");//现金入账刷新订单
        } else if (TextUtils.equals("1", payType)) {
            //信用入账
            RxBus.get().post("deal_refresh", "2");//信用入账刷新订单
        }
    }

    /**
     * 支付方式选择
     *
     * @param credit 选中项 0信用 1现金 2在线支付
     */
    private void payStyle(int credit) {
        // Exactly one of the three options ends up selected. Any index outside 0–2 leaves all
        // three unselected.
        tvCredit.setSelected(0 == credit);
        tvCash.setSelected(1 == credit);
        tvPayOnline.setSelected(2 == credit);
    }

    /**
     * Passed as the "type" extra when the submit-order prompt opens the fee entry screen.
     */
    private int type;//订单类型

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The chart shows this text until setPie gives it data.
        pie.setNoDataText("暂无饼状图数据");
        Bundle bundle = getIntent().getExtras();
        // The lists are set up only when extras were supplied. The order adapter's load-more is
        // automatic, stays enabled even when the first page does not fill the screen, and calls
        // back into onLoadMore.
        if (bundle != null) {
            staffId = bundle.getString("staffId");
            seriesNo = bundle.getString("seriesNo");
            llMore1.setVisibility(View.VISIBLE);
            llMore2.setVisibility(View.VISIBLE);

            rvCollection.setAdapter(staffListAdapter);
            // Draws a 1dp light-grey divider between staff rows.
            rvCollection.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
            statementStatus2Adapter = new StatementStatus2Adapter();
            statementStatus2Adapter.getLoadMoreModule().setAutoLoadMore(true);
            statementStatus2Adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            statementStatus2Adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            rvGoods.setAdapter(statementStatus2Adapter);
        }
        titleBar.setRightText("分享");
    }

    @Override
    public CTaskOrderDetail5Presenter createPresenter() {
        return new CTaskOrderDetail5Presenter();
    }

    @Override
    public void taskDetail(TaskDetailBean taskDetailBean) {
        // Central render of the detail response. It stores the task, its userType and seriesNo,
        // which the click handlers later read, and then fills the views.
        taskBean = taskDetailBean.staff;
        tvTaskTitle.setText(taskBean.taskTitle);
        userType = taskBean.userType;
        seriesNo = taskBean.seriesNo;
        switch (userType) {
            case "3"://联合收购
                // For joint purchasing ("3") the add-collector button appears only while status
                // and isCreate are both "1". The dot shows when feeCheckStatus is "2". The pie
                // visibility set in either case is later overridden by the entry-count check
                // below.
                if (TextUtils.equals("1", taskBean.status) && TextUtils.equals("1", taskBean.isCreate)) {
                    llAddCollection.setVisibility(View.VISIBLE);
                } else {
                    llAddCollection.setVisibility(View.GONE);
                }
                llPie.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(TextUtils.equals("2", taskBean.feeCheckStatus) ? View.VISIBLE : View.GONE);
                tvTallyBook.setText("分账本");
                break;
            case "5"://独自收购
                llAddCollection.setVisibility(View.GONE);
                llPie.setVisibility(View.GONE);
                // For solo purchasing ("5") the total-fee row is disabled and its arrow hidden.
                // Its title and the tally button text change. Any other userType leaves these
                // views as they are.
                llTotalFee.setEnabled(false);
                ivTotalFee.setVisibility(View.GONE);
                tvTotalFeeTitle.setText("其他费用(元)");
                tvTallyBook.setText("个人账本");
                break;
        }

        // The go-buy button uses the same rule as the add-collector button, status "1" and
        // isCreate "1", but for every userType.
        tvGoBuy.setVisibility(TextUtils.equals("1", taskBean.status) && TextUtils.equals("1", taskBean.isCreate) ? View.VISIBLE : View.GONE);
        // The page is reset so the first order load replaces the list. With isSecond "1" the first
        // page is requested and the order list shown; with "0" the staff list is shown. Any other
        // value changes neither list.
        page = 1;
        switch (taskBean.isSecond) {
            case "0":
                rvGoods.setVisibility(View.GONE);
                rvCollection.setVisibility(View.VISIBLE);
                break;
            case "1"://已经二级采购
                presenter.orderList(taskBean.staffId, page);
                rvGoods.setVisibility(View.VISIBLE);
                rvCollection.setVisibility(View.GONE);
                break;
        }
        List<TaskDetailBean.ListStaffBean> listStaff = taskDetailBean.listStaff;
        // Zero values are compared as exact strings and shown as "-". Totals must match "0.00" and
        // the deal count "0", so a value like "0.0" would be shown unchanged.
        if (TextUtils.equals("0.00", taskBean.finishNum)) {
            tvBuyAlready.setText("-");
        } else {
            tvBuyAlready.setText(taskBean.finishNum);
        }
        if (TextUtils.equals("0.00", taskBean.cost)) {
            tvTotalMoney.setText("-");
        } else {
            tvTotalMoney.setText(taskBean.cost);
        }
        if (TextUtils.equals("0.00", taskBean.price)) {
            tvUnitPrice.setText("-");
        } else {
            tvUnitPrice.setText(taskBean.price);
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

        pieEntries.clear();
        pieLabel.clear();
        colors.clear();
        // One slice per staff member, sized by its finishNum and labelled with its nickname. tone
        // is parsed with Color.parseColor, which throws IllegalArgumentException for a string it
        // does not recognize.
        for (int i = 0; i < listStaff.size(); i++) {
            TaskDetailBean.ListStaffBean listStaffBean = listStaff.get(i);
            pieEntries.add(new PieEntry((float) listStaffBean.finishNum, listStaffBean.staffNickName));
            colors.add(Color.parseColor(listStaffBean.tone));
        }

        // The chart appears only with at least two staff entries and a total other than "0.00",
        // and it is drawn only when the parsed total is positive. For example, two staff with
        // total "12.50" are drawn, while one staff entry hides the chart.
        if (pieEntries.size() > 1 && !TextUtils.equals("0.00", taskBean.finishNum)) {
            llPie.setVisibility(View.VISIBLE);

            if (Double.parseDouble(taskBean.finishNum) > 0) {
                setPie(pie, pieEntries);
            }
        } else {
            llPie.setVisibility(View.GONE);
        }

        staffListAdapter.setList(listStaff);

        // Fee entry is hidden for status "3" and shown for "1", "2" and "4". Other statuses keep
        // the current visibility.
        switch (taskBean.status) {
            case "1":
            case "2":
            case "4":
                llInputFee.setVisibility(View.VISIBLE);
                break;
            case "3":
                llInputFee.setVisibility(View.GONE);
                break;
        }

        // Posted on every render, so listeners hear about the task after each reload, not only
        // after changes.
        RxBus.get().post("task_order_refresh", "");
    }

    @Override
    public void taskAgentPartnerAdd(RES res) {
        // After a partner is added, the details are fetched again so the staff list and totals
        // include them.
        presenter.staffDetail(staffId, "");
    }

    @Override
    public void taskComplete(RES res) {
        onRefresh();
        RxBus.get().post("entrust_order_refresh", "");
    }

    @Override
    public void orderList(ArrayList<OrderListBean> orderListBeans) {
        // Stops the pull-to-refresh spinner and re-enables load-more before the new rows are
        // applied.
        if (refresh_layout != null) refresh_layout.setRefreshing(false);
        statementStatus2Adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (page == 1) {
            statementStatus2Adapter.setList(orderListBeans);
        } else {
            statementStatus2Adapter.addData(orderListBeans);
        }
        // A page of ten or more rows marks loading as complete, so more pages can be requested. A
        // shorter page ends load-more for good. For example, if page 2 returns seven rows, they
        // are appended and no page 3 is asked for.
        if (orderListBeans.size() >= 10) {
            statementStatus2Adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            statementStatus2Adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void taskPreComplete(RES res) {
        RxBus.get().post("entrust_order_refresh", "");
        onRefresh();
    }

    private void setPie(PieChart pieChart, ArrayList<PieEntry> pieEntries) {
        pieChart.setNoDataTextColor(Color.BLACK);
        // Percent mode makes the values passed to the formatter shares of the total rather than
        // raw quantities. Slice labels and rotation are turned off, so the legend, which wraps, is
        // what names the staff.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //设置中间圆洞是否可见（当为true时下面两个属性才有效果）
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setEntryLabelColor(Color.WHITE);
        //图示中字的大小
        pieChart.setEntryLabelTextSize(12f);
        //设置显示标签为不显示，因为默认的是显示的
        pieChart.setDrawEntryLabels(false);
        //设置能否手动旋转
        pieChart.setRotationEnabled(false);

        Legend legend = pieChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setTextSize(10f);
        legend.setFormSize(11f);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(1f);
        legend.setYOffset(2f);
        setData(pieChart, pieEntries);
    }

    private void setData(PieChart pile, ArrayList<PieEntry> pileList) {

        // The empty label keeps the data set unnamed. The colors list is parallel to pileList
        // because both are filled in the same loop in taskDetail.
        PieDataSet dataSet = new PieDataSet(pileList, "");
        //设置饼图块之间的距离
        dataSet.setSliceSpace(0f);
        //设置选定时候饼图块偏离的距离
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
        data.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Because percent mode is on, a zero share gets no text, so empty slices carry no
                // label. Other values get one decimal plus " %", so 33.333 becomes "33.3 %".
                if (value == 0) {
                    return "";
                } else {
                    return mFormat.format(value) + " %";
                }
            }
        });
        //设置文字大小
        data.setValueTextSize(11f);
        //设置文字颜色
        data.setValueTextColor(Color.WHITE);
        pile.setData(data);
        // undo all highlights
        pile.highlightValues(null);
        pile.notifyDataSetChanged();
        pile.invalidate();
    }

    @OnClick({R.id.ll_calendar, R.id.ll_add_collection, R.id.ll_total_fee, R.id.tv_go_buy, R.id.tv_detail, R.id.tv_submit_order, R.id.tv_tally_book, R.id.ll_input_fee, R.id.tv_wx_share})
    public void onViewClicked(View view) {
        // Continues only when ClickUtils.isFastClick returns true. Every branch below reads
        // taskBean, so the handler stops until the first taskDetail has arrived.
        if (!ClickUtils.isFastClick()) return;
        if (taskBean == null) {
            RxToast.normal("接口数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_input_fee://录入费用
                // With feeCheckStatus "2" the fee status screen opens, otherwise the fee
                // submission screen, both with the same extras. relateNo carries the task title.
                if (TextUtils.equals("2", taskBean.feeCheckStatus)) {
                    UiSwitch.bundle(CTaskOrderDetail5Activity.this, OtherFeeStatusActivity.class, new BUN()
                            .putString("taskNo", taskBean.taskNo)
                            .putString("relateNo", taskBean.taskTitle)
                            .putString("taskTitle", taskBean.taskTitle)
                            .putString("taskStaffId", taskBean.staffId)
                            .putString("isFee", taskBean.isFee)
                            .putString("orderType", "collectionOrder")
                            .ok());
                } else {
                    UiSwitch.bundle(CTaskOrderDetail5Activity.this, CSubmitIncidentalsActivity.class, new BUN()
                            .putString("taskNo", taskBean.taskNo)
                            .putString("relateNo", taskBean.taskTitle)
                            .putString("taskTitle", taskBean.taskTitle)
                            .putString("taskStaffId", taskBean.staffId)
                            .putString("isFee", taskBean.isFee)
                            .putString("orderType", "collectionOrder")
                            .ok());
                }
                break;
            case R.id.ll_calendar://选择日历
                dialogCalendar.show(llCalendar);
                break;
            case R.id.ll_total_fee://其他费用
                UiSwitch.bundle(this, CTotalIncidentalsActivity.class, new BUN()
                        .putString("staffId", staffId)
                        .putString("userType", userType)
                        .ok());
                break;
            case R.id.tv_go_buy://去收购
                // Posts the task's number, title, category, owner and staffId as change_statement.
                // It then removes the two task screens from App's activity stack and closes this
                // one.
                Map<String, String> map = new HashMap<>();
                map.put("taskNo", taskBean.taskNo);
                map.put("taskTitle", taskBean.taskTitle);
                map.put("categoryName", taskBean.categoryName);
                map.put("owner", taskBean.owner);
                map.put("staffId", taskBean.staffId);
                RxBus.get().post("change_statement", map);
                App.getInstance().removeActivity(CTaskOrderRootActivity.class);
                App.getInstance().removeActivity(CReceiveEntrustActivity.class);
                finish();
                break;
            case R.id.ll_add_collection://添加采集人
                // Opens the person picker with a "length" of 20. The chosen member returns through
                // onActivityResult under REQUEST_SELECT_COLLECTION.
                UiSwitch.bundleRes(this, CSelectPersonActivity.class, new BUN()
                        .putString("staffId", staffId)
                        .putInt("length", 20)
                        .ok(), REQUEST_SELECT_COLLECTION);
                break;
            case R.id.tv_detail://员工详情
                UiSwitch.bundle(this, WebViewActivity.class, new BUN()
                        .putString("from", String.format(Constants.staffDetails, SPUtil.getString("phone"), taskBean.staffId))
                        .ok());
                break;
            case R.id.tv_submit_order:
                // When isFee is "1", a prompt relabels its buttons. Cancel opens fee entry with
                // flag "single", and confirm completes the purchase anyway. Completion goes to the
                // confirmation screen for joint purchasing ("3") and calls staffComplete directly
                // for solo ("5").
                if (TextUtils.equals("1", taskBean.isFee)) {//未填写其他费用
                    new DialogHelper().init(CTaskOrderDetail5Activity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "您还未填写其他费用，是否先填写其他费用？")
                            .setText(R.id.tv_cancel, "去填写")
                            .setText(R.id.tv_sure, "完成收购")
                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //去填写
                                    UiSwitch.bundle(CTaskOrderDetail5Activity.this, CSubmitIncidentalsActivity.class, new BUN()
                                            .putInt("type", type)
                                            .putString("flag", "single")
                                            .putString("taskNo", taskBean.taskNo)
                                            .putString("taskStaffId", taskBean.staffId)
                                            .ok());
                                }
                            })
                            .setOnClickListener(R.id.tv_sure, v -> {
                                //完成收购
                                switch (userType) {
                                    case "3"://联合收购
                                        UiSwitch.bundle(this, CEnsureInfoActivity.class, new BUN()
                                                .putString("staffId", staffId)
                                                .ok());
                                        break;
                                    case "5"://独自收购
                                        presenter.staffComplete("", staffId);
                                        break;
                                }
                            })
                            .show();
                } else {
                    //完成收购
                    switch (userType) {
                        case "3"://联合收购
                            UiSwitch.bundle(this, CEnsureInfoActivity.class, new BUN()
                                    .putString("staffId", staffId)
                                    .ok());
                            break;
                        case "5"://独自收购
                            presenter.staffComplete("", staffId);
                            break;
                    }
                }
                break;
            case R.id.tv_tally_book://结算账本
                // The ledger screen depends on userType: joint purchasing opens TallyBook2Activity
                // by seriesNo, solo opens TallyBook5Activity by staffId. Other values open
                // nothing.
                switch (userType) {
                    case "3"://联合收购
                        UiSwitch.bundle(this, TallyBook2Activity.class, new BUN()
                                .putString("seriesNo", taskBean.seriesNo)
                                .putString("orderType", "collectionType")
                                .putString("type", "3")
                                .putBoolean("notInputPrivate", true)
                                .ok());
                        break;
                    case "5"://独自收购
                        UiSwitch.bundle(this, TallyBook5Activity.class, new BUN()
                                .putString("staffId", taskBean.staffId)
                                .putString("staffNickName", taskBean.staffNickName)
                                .putBoolean("isBuyOrder", false)
                                .putBoolean("notInputPrivate", true)
                                .ok());
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made in the screens it opened show up
        // without a manual refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every refresh goes through staffDetail. Its taskDetail callback resets the page and, for
        // second-level tasks, fetches order page 1 again.
        presenter.staffDetail(staffId, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries extras is handled. The picker's memberRelationId is
        // sent with staffSecondAdd for this staffId.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    switch (requestCode) {
                        case REQUEST_SELECT_COLLECTION://添加采集人
                            memberRelationId = bundle.getString("memberRelationId");
                            presenter.staffSecondAdd(staffId, memberRelationId);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so orderList sees a value above 1 and appends
        // instead of replacing.
        page++;
        presenter.orderList(taskBean.staffId, page);
    }

}
