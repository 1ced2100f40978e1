/*
 * Shows a refreshable list of orders waiting for a price, and runs every action on a row: expand
 * details, print a label, call the order's farmerPhone, set a price, edit, view edit records or
 * delete. The search box and the filter popup both write into the shared params map and call
 * onRefresh, and the base list class reads that map back through getParams_2. Pricing one order
 * runs as a chain: a price dialog, then a confirmation dialog with a pay-type choice, then either
 * a direct presenter.orderOffer call or, for pay type "3", a phone check, a six-digit password
 * dialog, presenter.checkPayPwd and, only on its success callback, orderOffer. The fields
 * orderListBean, orderNo, location, price, payType, orderNos and password carry state between
 * these dialogs and the presenter callbacks.
 */
package com.valnovan.market.ui.fragment;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.printer.Utils;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.adapter.BossFilterAdapter;
import com.valnovan.market.ui.adapter.CategoryFilterAdapter;
import com.valnovan.market.ui.adapter.MakePriceResultAdapter;
import com.valnovan.market.ui.adapter.MakePriceSureAdapter;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.ParcelableMap;
import com.valnovan.market.ui.collection.BatchPriceActivity;
import com.valnovan.market.ui.collection.EditDealActivity;
import com.valnovan.market.ui.collection.UpdateRecordActivity;
import com.valnovan.market.ui.presenter.ToOffPresenter;
import com.valnovan.market.ui.view.ToOffView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyFilterView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;
import com.valnovan.market.utils.NumberUtil;
import com.valnovan.market.utils.PrintLabelUtil;
import com.valnovan.market.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ToOffView so that presenter results come back through orderOffer, checkPayPwd,
 * checkPayPwdFail, orderDelete, orderCategoryNames and orderBossNames.
 */
public class ToOffFragment extends RVFragment<ToOffPresenter> implements ToOffView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_make_price)
    TextView tvMakePrice;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Right-side filter popup, built once in initFilterPopup and shown full-window from
     * onViewClicked.
     */
    public CustomPopupWindow windowFilter;
    /**
     * Edit, record and delete popup, anchored to the tapped row's iv_revocation icon; its actions
     * act on the row state saved by the last child click.
     */
    private CustomPopupWindow windowOperate;
    /**
     * Order number of the row last tapped through any child view. The popup's edit, record and
     * delete actions read it.
     */
    public String orderNo;
    private DialogHelper priceHelper, makePriceSureHelper;
    /**
     * Bean of the last tapped row; the dialogs and popup actions opened from that row use it.
     */
    private OrderListBean orderListBean;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Live query for list loads, with the keys keyWords, bossPhone and categoryName. It is also
     * passed to BatchPriceActivity so batch pricing sees the same search and filter.
     */
    private HashMap<String, String> params = new HashMap<>();
    private StatementStatus2Adapter adapter;
    /**
     * Trimmed text from the price dialog. It is never empty once the confirmation dialog opens,
     * and it is sent with every orderOffer call.
     */
    private String price;
    /**
     * "" means no pay type chosen; the credit, cash and online buttons set "1", "0" and "3". It is
     * reset to "" each time pricing starts, and it is read again in the orderOffer callback to
     * pick how the result is handled.
     */
    private String payType;
    private TextView tvPayOnline, tvCash, tvCredit;
    /**
     * Order part of the offer request: "orderNo-phone" pairs joined by commas for pay type "3",
     * otherwise "orderNo-" with no phone.
     */
    private String orderNos;
    private MakePriceSureAdapter makePriceSureAdapter;
    private MakePriceResultAdapter makePriceResultAdapter = new MakePriceResultAdapter();
    /**
     * Replaced by whatever orderCategoryNames receives. Selection lives in each bean's isSelect
     * flag, and the popup's confirm button scans this list for it.
     */
    private ArrayList<OrderCategoryNameBean> categoryNameBeans = new ArrayList<>();
    private ArrayList<OrderBossNameBean> bossNameBeans = new ArrayList<>();
    private BossFilterAdapter bossFilterAdapter = new BossFilterAdapter();
    private CategoryFilterAdapter categoryFilterAdapter = new CategoryFilterAdapter();
    /**
     * Last applied filter values, kept so that reloaded name lists can pre-select the earlier
     * choice.
     */
    private String bossPhone = "";
    private String categoryName = "";
    /**
     * Six-digit entry from showPwd, held until the checkPayPwd success callback sends it with
     * orderOffer.
     */
    private String password;
    /**
     * Adapter position of the last tapped row. It is sent one-based as "index" to
     * UpdateRecordActivity.
     */
    private int location;

    @Override
    public void initListeners() {
        // Each search replaces keyWords and reloads; the filter keys stay as they are.
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String str) {
                params.put("keyWords", str);
                onRefresh();
            }
        });
        categoryFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice that can be toggled off. The tapped item flips and every other
                // item is cleared, so at most one is selected. For example, with item 2 selected,
                // tapping 2 leaves none selected, and tapping 4 leaves only 4. Nothing is applied
                // until the popup's confirm button is pressed.
                for (int i = 0; i < categoryNameBeans.size(); i++) {
                    OrderCategoryNameBean orderCategoryNameBean = categoryNameBeans.get(i);
                    if (position == i) {
                        if (orderCategoryNameBean.isSelect) {
                            orderCategoryNameBean.isSelect = false;
                        } else {
                            orderCategoryNameBean.isSelect = true;
                        }
                    } else {
                        orderCategoryNameBean.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        bossFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice toggle as the category list, applied to the boss names.
                for (int i = 0; i < bossNameBeans.size(); i++) {
                    OrderBossNameBean orderBossNameBean = bossNameBeans.get(i);
                    if (position == i) {
                        if (orderBossNameBean.isSelect) {
                            orderBossNameBean.isSelect = false;
                        } else {
                            orderBossNameBean.isSelect = true;
                        }
                    } else {
                        orderBossNameBean.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the keyword from outside the search box and reloads at once.
     */
    public void setKeyWords(String keyWords) {
        params.put("keyWords", keyWords);
        onRefresh();
    }

    /**
     * Writes both filter keys into the query and reloads. The bossPhone and categoryName fields
     * are left unchanged, so the popup's pre-selection still follows its own last choice.
     */
    public void filter(String bossPhone, String categoryName) {
        params.put("bossPhone", bossPhone);
        params.put("categoryName", categoryName);
        onRefresh();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The popups must exist before any row's more button or the filter button is used; both
        // are built here.
        initFilterPopup();
        initOperatePopup();
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");
        bossFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
        categoryFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
    }

    @Override
    public ToOffPresenter createPresenter() {
        return new ToOffPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // One listener serves every clickable child of a row. It first records the bean, position
        // and orderNo as shared state, then switches on which child was tapped.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderListBean = (OrderListBean) adapter.getItem(position);
                location = position;
                orderNo = orderListBean.orderNo;
                // The row's views are looked up through the adapter by position, so they belong to
                // the row that was tapped and not to a recycled one.
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                //展开或收起
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                ImageView ivRevocation = (ImageView) adapter.getViewByPosition(position, R.id.iv_revocation);

                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);

                switch (view.getId()) {
                    // The selected flag of iv_time_select holds the expanded state. While it is
                    // unselected, the more-info block is shown and the base block hidden, and then
                    // the flag flips. The invalid overlays swap the same way, but only when
                    // isModify is "2".
                    case R.id.ll_item:
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());

                        break;
                    case R.id.ll_qr_code:
                        // Printer slot id (0) must hold a connected manager; otherwise a toast is
                        // shown and nothing is queued.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                            Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                            return;
                        }
                        btnLabelPrint(orderListBean);
                        break;
                    case R.id.ll_title:
                        // An empty phone or the placeholder "未知" is refused. Otherwise a bottom
                        // dialog offers the number, and ACTION_DIAL only opens the dialer with it
                        // filled in.
                        if (TextUtils.isEmpty(orderListBean.farmerPhone) || TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            RxToast.normal("未获取到种植户电话号码");
                            return;
                        }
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
                        break;
                    case R.id.ll_make_price:
                        // Clearing payType makes the confirmation dialog open with no pay type
                        // selected, so the user must choose one again for each order.
                        payType = "";
                        //弹出对话框
                        priceHelper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_input_price)
                                .show();
                        EditText edtPrice = priceHelper.getView(R.id.edt_price);
                        edtPrice.setFocusable(true);
                        edtPrice.setFocusableInTouchMode(true);
                        edtPrice.requestFocus();
                        TextView tvCancel = priceHelper.getView(R.id.tv_cancel);
                        TextView tvSure = priceHelper.getView(R.id.tv_sure);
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
                                // An empty price keeps this dialog open. A non-empty price closes
                                // it and opens the confirmation for the same row bean.
                                price = edtPrice.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    RxToast.normal("请输入单价");
                                    return;
                                }
                                priceHelper.dismiss();
                                //弹出弹窗
                                makePriceDialog(orderListBean);
                            }
                        });
                        break;
                    case R.id.ll_more:
                        // Toggles the operate popup; showing it under this row's icon ties its
                        // actions to the orderNo just recorded.
                        if (windowOperate.getmPopupWindow().isShowing()) {
                            windowOperate.dismiss();
                        } else {
                            windowOperate.showAsPopUp(ivRevocation, 0, 0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Index into DeviceConnFactoryManager's manager array. No shown code changes it, so slot 0 is
     * always checked.
     */
    private int id = 0;

    /**
     * 打印标签
     */
    public void btnLabelPrint(OrderListBean bean) {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                PrintLabelUtil.getInstance()
                        .setData(bean)
                        .sendBuyOrderLabel();
            }
        });
    }

    private ThreadPool threadPool;
    /**
     * Message code that mHandler turns into the "connect printer" toast.
     */
    private static final int CONN_PRINTER = 0x12;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_PRINTER:
                    RxToast.normal("请先连接打印机");
                    break;
            }
        }
    };

    /**
     * Builds the confirmation from a one-element list holding the row's bean. The adapter shows it
     * with the entered price, and its rows carry the phone inputs read on confirm.
     */
    private void makePriceDialog(OrderListBean bean) {
        //弹窗弹出
        makePriceSureHelper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();

        TextView tvSure = makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvMakePrice = makePriceSureHelper.getView(R.id.rv_make_price);
        makePriceSureAdapter = new MakePriceSureAdapter();
        makePriceSureAdapter.setPrice(price);
        rvMakePrice.setAdapter(makePriceSureAdapter);
        List<OrderListBean> orderListBeans = new ArrayList<>();
        orderListBeans.add(bean);
        makePriceSureAdapter.setList(orderListBeans);

        tvCredit = makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = makePriceSureHelper.getView(R.id.tv_pay_online);
        // payType was just reset to "", so all three buttons start unselected here.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));
        // Each button sets its code, highlights itself through payStyle and passes the code to the
        // adapter. The mapping is credit index 0 to "1", cash 1 to "0", online 2 to "3".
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

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay type is required before anything is sent.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                if (TextUtils.equals("3", payType)) {
                    // When App's isPwd is "1", the user is sent to ChangePayPasswordActivity with
                    // type "1" to set a pay password. Pricing stops there and the confirmation
                    // stays open.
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
                        return;
                    }
                    // Reads each row's edt_phone from the confirmation adapter; the first empty or
                    // invalid phone stops with a toast. For example, orders A1 and A2 with phones
                    // p1 and p2 build "A1-p1,A2-p2,".
                    StringBuilder orders = new StringBuilder();
                    for (int i = 0; i < orderListBeans.size(); i++) {
                        OrderListBean orderListBean = orderListBeans.get(i);
                        EditText edtPhone = (EditText) makePriceSureAdapter.getViewByPosition(i, R.id.edt_phone);
                        String phone = edtPhone.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            RxToast.normal("请填写手机号");
                            return;
                        }
                        if (!VerifyUtil.phone(phone)) {
                            RxToast.normal("请填写正确的手机号");
                            return;
                        }
                        orders.append(orderListBean.orderNo + "-" + phone + ",");
                    }
                    // Drops the trailing comma, giving "A1-p1,A2-p2". The list always holds one
                    // bean here, so the builder is never empty.
                    orderNos = orders.substring(0, orders.length() - 1);
                    // The confirmation stays open; the checkPayPwd success callback closes it and
                    // sends the offer.
                    showPwd();
                } else {
                    // Non-online pay types skip the phone and password steps, sending "orderNo-"
                    // and an empty password.
                    makePriceSureHelper.dismiss();
                    orderNos = bean.orderNo + "-";
                    presenter.orderOffer(orderNos, price, payType, "");
                }
            }
        });
    }

    /**
     * Six boxes mirror how many characters are typed into a hidden field. At exactly six, the
     * entry is stored, checked through the presenter, and the dialog closes. The forgot-password
     * link opens ChangePayPasswordActivity with type "2".
     */
    public void showPwd() {
        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                })
                .show();

        TextView[] mTvPass = new TextView[6];
        EditText edtPassword = helper.getView(R.id.edt_password);
        edtPassword.requestFocus();
        SoftInputUtils.showSoftInput(edtPassword);
        mTvPass[0] = helper.getView(R.id.tv_pass1);
        mTvPass[1] = helper.getView(R.id.tv_pass2);
        mTvPass[2] = helper.getView(R.id.tv_pass3);
        mTvPass[3] = helper.getView(R.id.tv_pass4);
        mTvPass[4] = helper.getView(R.id.tv_pass5);
        mTvPass[5] = helper.getView(R.id.tv_pass6);

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Masks the entry by length. For example, with 3 characters boxes 0 to 2 show "●"
                // and boxes 3 to 5 are cleared. An empty field clears all six.
                char[] array = s.toString().toCharArray();
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                } else {
                    for (int i = 0; i < array.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = array.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                }
                // The dialog closes right after the check is requested. Success continues in
                // checkPayPwd and failure in checkPayPwdFail.
                if (s.toString().length() == 6) {
                    password = s.toString();
                    presenter.checkPayPwd(s.toString());
                    helper.dismiss();
                }
            }
        });

    }

    /**
     * Index to button: 0 credit, 1 cash, 2 online. Exactly one of them ends up selected.
     */
    private void payStyle(int type) {
        tvCredit.setSelected(type == 0);
        tvCash.setSelected(type == 1);
        tvPayOnline.setSelected(type == 2);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Stored in adapter because initAdapterListener attaches its child-click handler to this
        // same instance.
        adapter = new StatementStatus2Adapter();
        adapter.setIsPay("2");
        adapter.setShowDelete(true);
        return adapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the map itself, so later puts take effect on the next load without any copying
        // here.
        return params;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_to_off;
    }

    @Override
    public void orderOffer(OrderOfferBean bean) {
        // Reloads first so the priced order leaves this list. What follows depends on the payType
        // held from the confirmation.
        onRefresh();
        if (TextUtils.equals("3", payType)) {
            // Builds the result list with the successes first and the failures after. Only the
            // first item of each group is marked, with type "1" or "2". For example, two successes
            // and one failure give [S1 marked "1", S2, F1 marked "2"]. Any failure also shows
            // failMsg.
            List list = new ArrayList<>();
            List<OrderOfferBean.SuccessOrderBean> successOrder = bean.successOrder;
            List<OrderOfferBean.SuccessOrderBean> failOrder = bean.failOrder;
            //显示结果
            DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();
            RecyclerView rvResult = helper.getView(R.id.rv_make_price);
            rvResult.setAdapter(makePriceResultAdapter);

            TextView tvFailReason = helper.getView(R.id.tv_fail_reason);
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
                tvFailReason.setText("失败原因：" + bean.failMsg);
            }

            makePriceResultAdapter.setList(list);
            // Online and cash results post "deal_refresh" with "1"; credit posts "2".
            RxBus.get().post("deal_refresh","1");
        } else if(TextUtils.equals("0", payType)) {
            RxBus.get().post("deal_refresh","1");
        }else if(TextUtils.equals("1", payType)) {
            RxBus.get().post("deal_refresh","2");
        }
    }

    @Override
    public void checkPayPwd(RES res) {
        // The password passed, so the confirmation closes and the offer is sent with the stored
        // orderNos, price, payType and password.
        makePriceSureHelper.dismiss();
        presenter.orderOffer(orderNos, price, payType, password);
    }

    @Override
    public void orderDelete(RES res) {
        // Reloads so the deleted order disappears.
        onRefresh();
    }

    @Override
    public void checkPayPwdFail(RES res) {
        // Shows the server's message and offers a route to reset the password, the same as the
        // forgot link in showPwd.
        new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, res.msg)
                .setOnClickListener(R.id.tv_cancel, null)
                .setText(R.id.tv_sure, "忘记密码")
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                }).show();
    }

    @Override
    public void orderCategoryNames(ArrayList<OrderCategoryNameBean> loadData) {
        // Replaces the list and re-marks the item whose name equals the last applied categoryName,
        // so the popup reopens with that choice.
        categoryNameBeans = loadData;
        for (int i = 0; i < categoryNameBeans.size(); i++) {
            OrderCategoryNameBean orderCategoryNameBean = categoryNameBeans.get(i);
            if(TextUtils.equals(orderCategoryNameBean.categoryName, categoryName)) {
                orderCategoryNameBean.isSelect =true;
            }
        }
        categoryFilterAdapter.setList(loadData);
    }

    @Override
    public void orderBossNames(ArrayList<OrderBossNameBean> loadData) {
        // Same re-marking for bosses, matched on the last applied bossPhone.
        bossNameBeans = loadData;
        for (int i = 0; i < bossNameBeans.size(); i++) {
            OrderBossNameBean orderBossNameBean = bossNameBeans.get(i);
            if(TextUtils.equals(orderBossNameBean.bossPhone, bossPhone)) {
                orderBossNameBean.isSelect =true;
            }
        }
        bossFilterAdapter.setList(loadData);
    }


    /**
     * Builds the filter popup once. The top bar is pushed down by the status bar height plus 5dp,
     * and the bottom bar is raised by the navigation bar height. This keeps both clear of the
     * system bars when the popup is shown unclipped at the window origin.
     */
    private void initFilterPopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewPopup = inflater.inflate(R.layout.popup_right_filter, new LinearLayout(getActivity()));
        LinearLayout llCategoryFilter = viewPopup.findViewById(R.id.ll_category_filter);
        TextView tvCategorySelect = viewPopup.findViewById(R.id.tv_category_select);
        ImageView ivCategorySelect = viewPopup.findViewById(R.id.iv_category_select);
        LinearLayout llOwnerFilter = viewPopup.findViewById(R.id.ll_owner_filter);
        TextView tvOwnerSelect = viewPopup.findViewById(R.id.tv_owner_select);
        ImageView ivOwnerSelect = viewPopup.findViewById(R.id.iv_owner_select);
        RecyclerView rvCategory = viewPopup.findViewById(R.id.rv_category);
        RecyclerView rvOwner = viewPopup.findViewById(R.id.rv_owner);
        TextView tvReset = viewPopup.findViewById(R.id.tv_reset);
        TextView tvSure = viewPopup.findViewById(R.id.tv_sure);
        View viewCover = viewPopup.findViewById(R.id.view_cover);
        LinearLayout llTop = viewPopup.findViewById(R.id.ll_top);
        LinearLayout llBottom = viewPopup.findViewById(R.id.ll_bottom);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, UiUtils.getStatusBarHeight(getActivity()) + UiUtils.dp2Px(getContext(), 5), 0, 0);
        llTop.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 0, 0, UiUtils.getNavigationBarHeightIfRoom(getActivity()));
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        llBottom.setLayoutParams(layoutParams1);

        windowFilter = new CustomPopupWindow(viewPopup);
        windowFilter.initPopupWindow(0);
        rvCategory.setAdapter(categoryFilterAdapter);
        rvOwner.setAdapter(bossFilterAdapter);

        // Tapping the dimmed cover closes the popup without applying anything.
        viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowFilter.dismiss();
            }
        });
        llCategoryFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text holds the section state: "收起" means it is expanded, so a tap
                // collapses it and switches to "展开", and the other way round.
                if (TextUtils.equals("收起", tvCategorySelect.getText())) {
                    tvCategorySelect.setText("展开");
                    ivCategorySelect.setImageResource(R.drawable.ic_arrow_down_2);
                    rvCategory.setVisibility(View.GONE);
                } else {
                    tvCategorySelect.setText("收起");
                    ivCategorySelect.setImageResource(R.drawable.ic_arrow_up_2);
                    rvCategory.setVisibility(View.VISIBLE);
                }
            }
        });
        llOwnerFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("收起", tvOwnerSelect.getText())) {
                    tvOwnerSelect.setText("展开");
                    ivOwnerSelect.setImageResource(R.drawable.ic_arrow_down_2);
                    rvOwner.setVisibility(View.GONE);

                } else {
                    tvOwnerSelect.setText("收起");
                    ivOwnerSelect.setImageResource(R.drawable.ic_arrow_up_2);
                    rvOwner.setVisibility(View.VISIBLE);
                }
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both filters in the fields and in the query and reloads. Both name lists
                // are emptied until the next load.
                bossPhone = "";
                categoryName = "";
                params.put("bossPhone", bossPhone);
                params.put("categoryName", categoryName);
                onRefresh();
                categoryFilterAdapter.setList(new ArrayList<>());
                bossFilterAdapter.setList(new ArrayList<>());
                windowFilter.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the selected item from each list, or "" when none is selected. The click
                // listeners allow at most one selection per list.
                bossPhone = "";
                categoryName = "";
                for (int i = 0; i < categoryNameBeans.size(); i++) {
                    OrderCategoryNameBean bean = categoryNameBeans.get(i);
                    if (bean.isSelect) {
                        categoryName = bean.categoryName;
                    }
                }
                for (int i = 0; i < bossNameBeans.size(); i++) {
                    OrderBossNameBean bean = bossNameBeans.get(i);
                    if (bean.isSelect) {
                        bossPhone = bean.bossPhone;
                    }
                }
                params.put("bossPhone", bossPhone);
                params.put("categoryName", categoryName);
                onRefresh();
                windowFilter.dismiss();

            }
        });

    }


    @OnClick({R.id.ll_filter, R.id.tv_make_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_filter:
                // Both name lists are requested on each open, and their results fill the adapters
                // through the callbacks while the popup is showing.
                presenter.orderCategoryNames();
                presenter.orderBossNames();
                windowFilter.getmPopupWindow().setAnimationStyle(R.style.AnimationActivity);
                windowFilter.getmPopupWindow().setClippingEnabled(false);
                // Unclipped and placed at 0,0 on the decor view, so the popup covers the whole
                // window, system bar areas included.
                windowFilter.getmPopupWindow().showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.tv_make_price:
                ParcelableMap parcelableMap = new ParcelableMap();
                // Forwards the current search and filter query so batch pricing works on the same
                // set of orders.
                parcelableMap.setMap(params);
                UiSwitch.bundle(getActivity(), BatchPriceActivity.class, new BUN().putP("data", parcelableMap).ok());
                break;
        }
    }

    /**
     * Builds the row action popup once. Each action reads orderNo, orderListBean and location,
     * which are set on the last row child click.
     */
    private void initOperatePopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewPopup = inflater.inflate(R.layout.popup_edit_delete, new LinearLayout(getActivity()));
        LinearLayout llEdit = viewPopup.findViewById(R.id.ll_edit);
        LinearLayout llDelete = viewPopup.findViewById(R.id.ll_delete);
        LinearLayout llEditRecord = viewPopup.findViewById(R.id.ll_edit_record);
        viewPopup.findViewById(R.id.line_delete);

        windowOperate = new CustomPopupWindow(viewPopup);
        windowOperate.initPopupWindow(2);
        llEditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // location is zero-based, so the first row is sent as index "1".
                UiSwitch.bundle(getActivity(), UpdateRecordActivity.class, new BUN().putString("index", (location + 1) + "").putString("orderNo", orderNo).putP("data", orderListBean).ok());
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // Opens the order editor with the list's status text "待开价" as its type.
                UiSwitch.bundle(getActivity(), EditDealActivity.class, new BUN().putString("orderNo", orderNo).putString("type", "待开价").ok());
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowOperate.dismiss();
                // A red "删除" button confirms the delete. The presenter's orderDelete result then
                // reloads the list through the orderDelete callback.
                new DialogHelper().init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在删除当前结算单，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.orderDelete(orderNo);
                            }
                        })
                        .show();
            }
        });


    }

}
