/*
 * Captures one purchase deal and sends it through DealPresenter. Every input change runs
 * calculate, which rebuilds the weight sums, weight lists, net weight and money figures held in
 * fields. Place, task and category come from picker activities through onActivityResult, or the
 * task from changeStatement, and the category decides which save buttons show. Every save runs
 * testData; deferred-price saves and submits also run readyToSubmit. Submitting opens a dialog to
 * choose payment, and online payment first passes the pay password check. The presenter's
 * callbacks then record a manual payment or post the outcome on "deal_refresh" and clear the form.
 */
package com.valnovan.market.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.QrScanActivity;
import com.valnovan.market.ui.adapter.AddWeightAdapter;
import com.valnovan.market.ui.adapter.PlaceFlagAdapter;
import com.valnovan.market.ui.bean.AddWeightBean;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.FarmerListBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.OrderCreateBean;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.collection.AddressBookActivity;
import com.valnovan.market.ui.collection.CTaskOrder2Activity;
import com.valnovan.market.ui.collection.CategoryManage3Activity;
import com.valnovan.market.ui.presenter.DealPresenter;
import com.valnovan.market.ui.view.CStatementView;
import com.valnovan.market.ui.view.DealView;
import com.valnovan.market.utils.NumberUtil;
import com.valnovan.market.utils.VerifyUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Records a deal (page 0 of the deal tab): place, purchase task, category, gross and tare weights,
 * unit price (per jin) and service charge per jin, farmer. Net weight is gross less tare less the
 * category's loss rate; total and service charge are per jin of net weight, the farmer is paid the
 * difference. The deal is saved, saved with the price deferred, or submitted on credit, in cash or
 * online (after the pay password).
 */
public class CStatementFragment extends BaseFragment<DealPresenter> implements CStatementView, DealView, TextWatcher {
    @BindView(R.id.tv_empty) TextView tvEmpty;
    @BindView(R.id.tv_default_place) TextView tvDefaultPlace;
    @BindView(R.id.rv_flag) RecyclerView rvFlag;
    @BindView(R.id.ll_place_data) LinearLayout llPlaceData;
    @BindView(R.id.tv_default_address) TextView tvDefaultAddress;
    @BindView(R.id.ll_default_place) LinearLayout llDefaultPlace;
    @BindView(R.id.tv_order_task) TextView tvOrderTask;
    @BindView(R.id.rl_name) RelativeLayout rlName;
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.ll_item) RelativeLayout llItem;
    @BindView(R.id.ll_task_order) LinearLayout llTaskOrder;
    @BindView(R.id.rv_rough_weight) RecyclerView rvRoughWeight;
    @BindView(R.id.rv_tare) RecyclerView rvTare;
    @BindView(R.id.tv_suttle) TextView tvSuttle;
    @BindView(R.id.edt_unit_price) EditText edtUnitPrice;
    @BindView(R.id.tv_total_price) TextView tvTotalPrice;
    @BindView(R.id.edt_service_charge) EditText edtServiceCharge;
    @BindView(R.id.tv_pay) TextView tvPay;
    @BindView(R.id.edt_farmer_name) EditText edtFarmerName;
    @BindView(R.id.iv_scan) ImageView ivScan;
    @BindView(R.id.edt_phone) EditText edtPhone;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.ll_submit) LinearLayout llSubmit;
    @BindView(R.id.line) View line;
    @BindView(R.id.tv_goods_name) TextView tvGoodsName;
    @BindView(R.id.tv_temp_save) TextView tvTempSave;
    @BindView(R.id.tv_loss) TextView tvLoss;
    @BindView(R.id.refresh_layout) MySwipeRefreshLayout refreshLayout;

    /**
     * Request codes that onActivityResult uses to route each picker's result.
     */
    private static final int REQUEST_TASK_ORDER = 100, REQUEST_ADDRESS_SELECT = 101, REQUEST_SCAN_USER = 102, REQUEST_CATEGORY_NAME = 103;
    /**
     * Six display cells, one per password character in showPwd.
     */
    private static final int[] PASS_IDS = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};

    private PlaceFlagAdapter placeFlagAdapter = new PlaceFlagAdapter();
    /**
     * Each weight adapter ends with one placeholder entry with delFlag "-1" that serves as the add
     * cell; real weights carry delFlag "0" and are inserted before it.
     */
    private AddWeightAdapter roughWeightAdapter = new AddWeightAdapter();
    private AddWeightAdapter tareAdapter = new AddWeightAdapter();
    /** A task handed over by changeStatement before the view existed. */
    private Map<?, ?> task;
    /**
     * Empty strings mean nothing chosen: testData checks categoryName and readyToSubmit checks
     * staffId; lossRate defaults to "0" so calculate can always parse it.
     */
    private String staffId = "", taskNo = "", categoryName = "", categoryNo = "", lossRate = "0";
    private String marketId = "", marketName = "", farmerName = "", farmerPhone = "", price = "", servicePrice = "";
    private String payType = "", isDefer = "";
    /**
     * Results of calculate in request form: sums as double text such as "120.0", lists as entries
     * joined by ";".
     */
    private String grossWeight = "0", tareWeight = "0", grossWeightList = "", tareWeightList = "";
    /**
     * Rounded to two places by calculate and shown again in the submit dialog.
     */
    private BigDecimal suttle = BigDecimal.ZERO, total = BigDecimal.ZERO, serviceCharge = BigDecimal.ZERO, pay = BigDecimal.ZERO;
    /**
     * Counts of real entries, set by calculate and compared in readyToSubmit.
     */
    private int roughCount, tareCount;
    /**
     * Set by the button that started the save; orderCreate reads it to decide what follows once
     * the order exists.
     */
    private boolean isSubmit;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_statement;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        rvFlag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvFlag.setAdapter(placeFlagAdapter);
        rvRoughWeight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvRoughWeight.setAdapter(roughWeightAdapter);
        rvTare.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTare.setAdapter(tareAdapter);
        // The task row stays hidden until a task is set.
        llItem.setVisibility(View.GONE);
        // Seeds both weight lists with only their placeholder and runs calculate, so all figures
        // start at 0.
        clear();
        presenter.getUser();
        // A task handed over before the view was bound is applied now.
        if (task != null) showTask();
    }

    @Override
    public void initListeners() {
        edtUnitPrice.addTextChangedListener(this);
        edtServiceCharge.addTextChangedListener(this);
        // The click handler is shared; the name only changes the dialog texts.
        roughWeightAdapter.setOnItemClickListener((a, v, position) -> weightClick(roughWeightAdapter, position, "毛重"));
        tareAdapter.setOnItemClickListener((a, v, position) -> weightClick(tareAdapter, position, "皮重"));
    }

    @Override
    public DealPresenter createPresenter() {
        return new DealPresenter();
    }

    @Override
    public void onRefresh() {
        presenter.getUser();
    }

    /**
     * Takes the purchase task posted on "change_statement": taskNo, taskTitle, owner and staffId.
     */
    public void changeStatement(Object o) {
        // Stored first because tvOrderTask is null until the view is bound; initThings applies it
        // then.
        task = (Map<?, ?>) o;
        if (tvOrderTask != null) showTask();
    }

    private void showTask() {
        // Map values become text through String.valueOf and concatenation, so a missing key shows
        // as the text "null".
        setTask(String.valueOf(task.get("taskNo")), String.valueOf(task.get("staffId")), task.get("taskTitle") + "-" + task.get("owner"));
        // Cleared so initThings does not apply the same task again.
        task = null;
    }

    private void setTask(String taskNo, String staffId, String title) {
        this.taskNo = taskNo;
        this.staffId = staffId;
        tvOrderTask.setText(title);
        llItem.setVisibility(View.VISIBLE);
        // A new task always clears the category; the category picker is opened with the task's
        // staffId.
        setCategory(null);
    }

    /**
     * A category brings its loss rate and price mode: "0" current price (submit only), "1" price
     * deferred (temporary save only), none both.
     */
    private void setCategory(CategoryListBean bean) {
        categoryName = bean == null ? "" : bean.categoryName;
        categoryNo = bean == null ? "" : bean.categoryNo;
        // A missing or empty loss rate counts as 0%.
        lossRate = bean == null || TextUtils.isEmpty(bean.lossRate) ? "0" : bean.lossRate;
        String priceWay = bean == null ? "" : bean.priceWay;
        // For example, packType "0" with priceWay "1" gives "-定装-暂缓开价"; a null category gives no
        // suffix at all.
        String label = (bean == null || TextUtils.isEmpty(bean.packType) ? "" : TextUtils.equals("0", bean.packType) ? "-定装" : "-非定装")
                + (TextUtils.equals("0", priceWay) ? "-现价" : TextUtils.equals("1", priceWay) ? "-暂缓开价" : "");
        tvGoodsName.setText(categoryName + (bean == null ? "" : label));
        tvLoss.setText(lossRate);
        // tv_save stays visible in every price mode.
        tvTempSave.setVisibility(TextUtils.equals("0", priceWay) ? View.GONE : View.VISIBLE);
        tvSubmit.setVisibility(TextUtils.equals("1", priceWay) ? View.GONE : View.VISIBLE);
        calculate();
    }

    /**
     * Empties the form for the next deal; place, task and category stay.
     */
    private void clear() {
        // Wrapped in an ArrayList because Arrays.asList alone cannot grow, and addData and
        // removeAt later change this list.
        roughWeightAdapter.setList(new ArrayList<>(Arrays.asList(new AddWeightBean(0.0, "-1"))));
        tareAdapter.setList(new ArrayList<>(Arrays.asList(new AddWeightBean(0.0, "-1"))));
        edtUnitPrice.setText("");
        edtServiceCharge.setText("");
        edtFarmerName.setText("");
        edtPhone.setText("");
        // Reset so a payment choice from the previous deal never carries over.
        payType = "";
        calculate();
    }

    private void weightClick(AddWeightAdapter adapter, int position, String name) {
        // The placeholder opens the add dialog; any real entry opens the delete confirmation.
        if (TextUtils.equals("-1", adapter.getItem(position).delFlag)) {
            DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                    .setContentView(R.layout.dialog_change_weight)
                    .setText(R.id.tv_title, "添加" + name)
                    .setOnClickListener(R.id.tv_cancel, null)
                    .show();
            EditText edtWeight = helper.getView(R.id.edt_weight);
            helper.getView(R.id.tv_sure).setOnClickListener(v -> {
                String s = edtWeight.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    RxToast.normal("请输入重量");
                    return;
                }
                double weight = Double.parseDouble(s);
                // Only gross weight rejects 0; a tare of 0 is accepted.
                if (adapter == roughWeightAdapter && weight == 0) {
                    RxToast.normal("毛重不能为0");
                    return;
                }
                // Inserting at size - 1 keeps the placeholder last: with two weights plus the
                // placeholder, size is 3 and the new weight goes to index 2.
                adapter.addData(adapter.getData().size() - 1, new AddWeightBean(weight, "0"));
                calculate();
                helper.dismiss();
            });
        } else {
            new DialogHelper().init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "您正在删除该" + name + "，请谨慎操作！")
                    .setText(R.id.tv_sure, "删除")
                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        // Removes the entry at the position captured when it was tapped, then
                        // recomputes.
                        adapter.removeAt(position);
                        calculate();
                    })
                    .show();
        }
    }

    /**
     * Weights are sent as "weight,0;" per entry; e.g. gross 100 and 20, tare 10, loss 0, price 2 and
     * service 0.1 give net 110kg, total 440.00, service charge 22.00 and pay 418.00.
     */
    private void calculate() {
        // In every array here, index 0 is gross and 1 is tare.
        double[] sums = new double[2];
        StringBuilder[] lists = {new StringBuilder(), new StringBuilder()};
        List<List<AddWeightBean>> data = Arrays.asList(roughWeightAdapter.getData(), tareAdapter.getData());
        roughCount = 0;
        tareCount = 0;
        for (int i = 0; i < 2; i++) {
            for (AddWeightBean bean : data.get(i)) {
                // The placeholder is skipped, so it never adds to sums, lists or counts.
                if (TextUtils.equals("0", bean.delFlag)) {
                    sums[i] += bean.weight;
                    // Appends the double's text, so gross 100 and 20 give "100.0,0;20.0,0;".
                    lists[i].append(bean.weight).append(",0;");
                    if (i == 0) roughCount++;
                    else tareCount++;
                }
            }
        }
        grossWeight = sums[0] + "";
        tareWeight = sums[1] + "";
        grossWeightList = lists[0].toString();
        tareWeightList = lists[1].toString();
        // The loss rate is a percentage of gross less tare: 100kg gross, 0 tare and loss 5 give
        // 95kg.
        double net = (sums[0] - sums[1]) * (100.0 - Double.parseDouble(lossRate)) / 100.0;
        suttle = BigDecimal.valueOf(net).setScale(2, RoundingMode.HALF_UP);
        tvSuttle.setText(suttle + "kg");
        price = edtUnitPrice.getText().toString().trim();
        servicePrice = edtServiceCharge.getText().toString().trim();
        // Empty fields count as 0, so money figures stay 0 until a price is typed.
        double unit = TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
        double service = TextUtils.isEmpty(servicePrice) ? 0 : Double.parseDouble(servicePrice);
        // Weights are in kg while prices are per jin; the factor 2 converts kg to jin, since 1 kg
        // is 2 jin.
        total = BigDecimal.valueOf(net * unit * 2).setScale(2, RoundingMode.HALF_UP);
        serviceCharge = BigDecimal.valueOf(net * service * 2).setScale(2, RoundingMode.HALF_UP);
        // pay is taken from the two rounded figures, so the shown pay always equals the shown
        // total less the shown charge.
        pay = total.subtract(serviceCharge);
        tvTotalPrice.setText(total + "元");
        tvPay.setText(pay + "元");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher and s alone does not say which one changed, so only the
        // field with focus is passed to NumberUtil; calculate runs for every change.
        if (edtUnitPrice.hasFocus()) NumberUtil.setNumber(edtUnitPrice, s, 7, 2);
        if (edtServiceCharge.hasFocus()) NumberUtil.setNumber(edtServiceCharge, s, 7, 3);
        calculate();
    }

    @OnClick({R.id.ll_default_place, R.id.iv_scan, R.id.ll_task_order, R.id.tv_save, R.id.tv_submit,
            R.id.tv_temp_save, R.id.tv_goods_name, R.id.ll_item})
    public void onViewClicked(View view) {
        // Read before the switch so testData, the submit dialog and create all see the current
        // texts.
        farmerName = edtFarmerName.getText().toString().trim();
        farmerPhone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_default_place:
                startActivityForResult(new Intent(getActivity(), AddressBookActivity.class).putExtras(new BUN().putString("type", "2").ok()),
                        REQUEST_ADDRESS_SELECT);
                break;
            case R.id.iv_scan:
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(getActivity(), QrScanActivity.class).putExtras(new BUN().putString("type", "1").ok()),
                                REQUEST_SCAN_USER);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("获取相机权限失败");
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.ll_task_order:
                startActivityForResult(new Intent(getActivity(), CTaskOrder2Activity.class), REQUEST_TASK_ORDER);
                break;
            case R.id.ll_item:
                // Tapping the task row removes the task together with its category.
                llItem.setVisibility(View.GONE);
                staffId = "";
                taskNo = "";
                setCategory(null);
                break;
            case R.id.tv_goods_name:
                // The category picker needs a task, since it is opened with the task's staffId.
                if (TextUtils.isEmpty(taskNo)) {
                    RxToast.normal("请先选择收购单");
                    return;
                }
                startActivityForResult(new Intent(getActivity(), CategoryManage3Activity.class).putExtras(new BUN().putString("staffId", staffId).ok()),
                        REQUEST_CATEGORY_NAME);
                break;
            case R.id.tv_save:
                // A plain save needs only testData, with no tare weight or task, and is sent with
                // flags "0" and "1".
                isSubmit = false;
                if (testData()) {
                    isDefer = "1";
                    create("0", "1");
                }
                break;
            case R.id.tv_temp_save:
                isSubmit = false;
                if (testData() && readyToSubmit()) {
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "请确保已与种植户协商一致，先成交后开价")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // Clearing the price fires afterTextChanged and so calculate,
                                // which empties price before create sends it.
                                edtUnitPrice.setText("");
                                isDefer = "0";
                                create("1", "0");
                            })
                            .show();
                }
                break;
            case R.id.tv_submit:
                isSubmit = true;
                if (testData()) {
                    // price holds the field's text as read by the last calculate.
                    if (TextUtils.isEmpty(price)) {
                        RxToast.normal("请输入单价");
                    } else if (readyToSubmit()) {
                        showInfoDialog();
                    }
                }
                break;
        }
    }

    /**
     * The two flags go to the request unchanged: plain save sends "0","1", deferred save "1","0",
     * and submit "1","1".
     */
    private void create(String isTemp, String priced) {
        presenter.orderCreate(staffId, marketId, "", marketName, categoryName, "", farmerName, farmerPhone, grossWeight, tareWeight,
                price, servicePrice, "", "", isTemp, grossWeightList, tareWeightList, "", priced, payType, categoryNo);
    }

    /**
     * Checks of every save: a category, a gross weight, a valid phone if one is typed and gross
     * not below tare.
     */
    private boolean testData() {
        if (TextUtils.isEmpty(categoryName)) {
            RxToast.normal("请选择交易品类");
            return false;
        }
        // Size 1 means only the placeholder, so no gross weight has been entered.
        if (roughWeightAdapter.getData().size() == 1) {
            RxToast.normal("请输入毛重");
            return false;
        }
        // The phone is optional here; only a typed phone has to pass VerifyUtil.phone.
        if (!TextUtils.isEmpty(farmerPhone) && !VerifyUtil.phone(farmerPhone)) {
            RxToast.normal("请输入正确手机号");
            return false;
        }
        // Compares the sums produced by the last calculate.
        if (Double.parseDouble(grossWeight) < Double.parseDouble(tareWeight)) {
            RxToast.normal("净重不能为负数");
            return false;
        }
        return true;
    }

    /**
     * Submitting also needs a tare weight for every gross weight and a purchase task.
     */
    private boolean readyToSubmit() {
        if (tareAdapter.getData().size() == 1) {
            RxToast.normal("请输入皮重");
            return false;
        }
        // The dialog's button clicks the task row, which opens the task picker.
        if (TextUtils.isEmpty(staffId)) {
            new DialogHelper().init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "您还未设置收购单，是否设置收购单？")
                    .setText(R.id.tv_sure, "去设置")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> llTaskOrder.performClick())
                    .show();
            return false;
        }
        if (roughCount != tareCount) {
            // The counts differ here, so roughCount <= tareCount means there are fewer gross
            // weights; 3 gross and 2 tare asks for a tare weight.
            RxToast.normal("您的皮重与毛重数量不对应，请添加" + (roughCount <= tareCount ? "毛重" : "皮重") + "后再提交");
            return false;
        }
        return true;
    }

    private void showInfoDialog() {
        // Reset so the dialog always opens with no payment type chosen.
        payType = "";
        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_submit_order)
                .setText(R.id.tv_person_name, farmerName + "  " + farmerPhone)
                .setText(R.id.tv_goods_name, categoryName)
                .setText(R.id.tv_rough_weight, grossWeight + "kg")
                .setText(R.id.tv_tare, tareWeight + "kg")
                .setText(R.id.tv_suttle, suttle + "kg")
                .setText(R.id.tv_loss, lossRate + "%")
                .setText(R.id.tv_unit_price, price + "元/斤")
                .setText(R.id.tv_service_charge, serviceCharge + "元")
                .setText(R.id.tv_total_price, total + "元")
                .setText(R.id.tv_pay, pay + "元")
                .setText(R.id.tv_address, marketName)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        TextView[] types = {helper.getView(R.id.tv_credit), helper.getView(R.id.tv_cash_tally), helper.getView(R.id.tv_pay_online)};
        // Codes line up with the options: credit "1", cash "0", online "3"; each listener captures
        // its own code.
        String[] codes = {"1", "0", "3"};
        for (int i = 0; i < types.length; i++) {
            String code = codes[i];
            types[i].setOnClickListener(v -> {
                payType = code;
                for (TextView type : types) type.setSelected(type == v);
            });
        }
        helper.getView(R.id.tv_sure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(payType)) {
                RxToast.normal("请选择支付方式");
                return;
            }
            // Online payment needs a valid phone and a pay password; isPwd "1" leads to the
            // set-password dialog instead.
            if (TextUtils.equals("3", payType)) {
                if (TextUtils.isEmpty(farmerPhone)) {
                    RxToast.normal("请输入手机号码");
                    return;
                }
                if (!VerifyUtil.phone(farmerPhone)) {
                    RxToast.normal("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.equals("1", App.getInstance().isPwd)) {
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal_no_title)
                            .setText(R.id.tv_content, "您还未设置支付密码")
                            .setText(R.id.tv_sure, "设置密码")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, x -> changePassword("1"))
                            .show();
                    // Returning here leaves the submit dialog open.
                    return;
                }
                showPwd();
            } else {
                // Credit and cash create the order at once; orderCreate then decides whether a
                // payment is recorded.
                create("1", "1");
            }
            // Reached only once the order has been sent or the password dialog has opened.
            helper.dismiss();
        });
    }

    private void changePassword(String type) {
        // type "1" is passed to set a password and "2" from the forget-password links.
        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", type).ok());
    }

    private void showPwd() {
        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, v -> changePassword("2"))
                .show();
        EditText edtPassword = helper.getView(R.id.edt_password);
        edtPassword.requestFocus();
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each typed character fills one cell with a dot; deleting blanks the cells past
                // the current length.
                for (int i = 0; i < PASS_IDS.length; i++) {
                    ((TextView) helper.getView(PASS_IDS[i])).setText(i < s.length() ? "●" : "");
                }
                // At six characters the password goes to the presenter and the dialog closes;
                // checkPayPwd then creates the order, and checkPayPwdFail offers a reset.
                if (s.length() == 6) {
                    presenter.checkPayPwd(s.toString());
                    helper.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without extras change nothing.
        if (resultCode != android.app.Activity.RESULT_OK || data == null || data.getExtras() == null) return;
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case REQUEST_ADDRESS_SELECT:
                BossAddressListBean address = bundle.getParcelable("address");
                if (address == null) return;
                marketId = address.addressId;
                marketName = address.name;
                tvDefaultPlace.setText(marketName);
                // A picked place shows its full address, while getUser shows only the address
                // field.
                tvDefaultAddress.setText(address.province + address.city + address.area + address.address);
                showPlace(true);
                break;
            case REQUEST_SCAN_USER:
                // The scanned uuid is looked up; bossBossSearch then fills the name and phone.
                presenter.userSearch(bundle.getString("uuid"), "", "");
                break;
            case REQUEST_TASK_ORDER:
                // The task picker returns title and owner separately; they are joined the same way
                // as in showTask.
                setTask(bundle.getString("taskNo"), bundle.getString("staffId"), bundle.getString("title") + "-" + bundle.getString("owner"));
                break;
            case REQUEST_CATEGORY_NAME:
                CategoryListBean bean = bundle.getParcelable("data");
                // A result without a category keeps the current one.
                if (bean != null) setCategory(bean);
                break;
        }
    }

    private void showPlace(boolean show) {
        tvEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
        llPlaceData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        // Stored on App so showInfoDialog can tell whether a pay password exists.
        App.getInstance().isPwd = bean.isPwd;
        // A missing place, or one without a name, shows the empty state and leaves marketId and
        // marketName as they were.
        boolean hasPlace = bean.address != null && !TextUtils.isEmpty(bean.address.name);
        showPlace(hasPlace);
        if (!hasPlace) return;
        marketName = bean.address.name;
        marketId = bean.address.addressId;
        tvDefaultPlace.setText(marketName);
        tvDefaultAddress.setText(bean.address.address);
        String label = bean.address.label;
        // Labels arrive as one comma-separated text, so "a,b" gives two flags and an empty label
        // gives none.
        placeFlagAdapter.setList(TextUtils.isEmpty(label) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(label.split(","))));
    }

    @Override
    public void bossBossSearch(BossBossSearchBean bean) {
        // Only the fields are filled; onViewClicked reads them into farmerName and farmerPhone on
        // the next click.
        edtPhone.setText(bean.phone);
        edtFarmerName.setText(bean.nickName);
    }

    /**
     * Paid in cash or online: the payment is recorded next. The refresh event tells how the deal
     * ended: "1" paid, "2" on credit or payment failed, "0" price deferred, "-1" saved.
     */
    @Override
    public void orderCreate(OrderCreateBean bean) {
        // Only submits paid in cash or online need a payment record; credit submits, plain saves
        // and deferred saves end below.
        if (isSubmit && (TextUtils.equals("3", payType) || TextUtils.equals("0", payType))) {
            presenter.orderManualPayment(bean.orderNo, payType);
            return;
        }
        RxBus.get().post("deal_refresh", isSubmit ? "2" : TextUtils.equals("0", isDefer) ? "0" : "-1");
        clear();
    }

    @Override
    public void orderManualPayment(RES result) {
        // Reached after a cash or online submit once the payment is recorded.
        RxBus.get().post("deal_refresh", "1");
        clear();
    }

    @Override
    public void payFail(RES result) {
        // The server message is shown, and the deal is reported with the same code as credit.
        RxToast.normal(result.msg);
        RxBus.get().post("deal_refresh", "2");
        clear();
    }

    @Override
    public void checkPayPwd(RES result) {
        // payType is still "3" and isSubmit is true, so orderCreate goes on to record the payment.
        create("1", "1");
    }

    @Override
    public void checkPayPwdFail(RES result) {
        // The server message is shown with a link to reset the password; no order is created.
        new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, result.msg)
                .setOnClickListener(R.id.tv_cancel, null)
                .setText(R.id.tv_sure, "忘记密码")
                .setOnClickListener(R.id.tv_sure, v -> changePassword("2"))
                .show();
    }

    @Override
    public void fail(RES result) {
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> result) {
    }

    @Override
    public void orderFarmerList(ArrayList<FarmerListBean> result) {
    }

    @Override
    public void tempDetail(TempDetailBean result) {
    }
}
