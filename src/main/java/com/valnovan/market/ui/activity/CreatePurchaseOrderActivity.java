/*
 * Builds a purchase order form. Six watched fields feed one TextWatcher: onTextChanged limits the
 * numeric fields to two decimals and afterTextChanged caches every trimmed value. Dictionary
 * lookups fill the default weight unit, commission unit and trade-type choices. Picking a
 * collector through SelectCollectionActivity stores agentId and loads that collector's addresses,
 * which initAddressPopup turns into a fixed address or a picker popup. Publishing validates the
 * cached values and then either asks for the trade password, whose entry sends the order through
 * the presenter, or prompts the user to set one.
 */
package com.valnovan.market.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.AddressAdapter;
import com.valnovan.market.ui.adapter.PayStyleAdapter;
import com.valnovan.market.ui.bean.AddressBean;
import com.valnovan.market.ui.bean.CollectionBean;
import com.valnovan.market.ui.bean.SysDictBean;
import com.valnovan.market.ui.presenter.CreatePurchaseOrderPresenter;
import com.valnovan.market.ui.view.CreatePurchaseOrderView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EditTextHint;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建订单
 */
public class CreatePurchaseOrderActivity extends BaseActivity<CreatePurchaseOrderPresenter> implements CreatePurchaseOrderView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_purchase_count)
    EditText edtPurchaseCount;
    @BindView(R.id.edt_commission)
    EditText edtCommission;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_select_collection)
    LinearLayout llSelectCollection;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rv_pay_style)
    RecyclerView rvPayStyle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.line_address)
    View lineAddress;
    @BindView(R.id.edt_goods_name)
    EditText edtGoodsName;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * These strings are refreshed by afterTextChanged on every edit, so testData and the order
     * request read them rather than the views.
     */
    private String orderTitle;
    private String orderNum;
    private String agentFeePrice;
    private String nickName;
    /**
     * Set only from a selected collector; the address button is blocked while it is empty.
     */
    private String agentId;
    private String authedAmount;
    private String payPwd;
    private String isPwd;
    /**
     * Filled by initAddressPopup or the address picker; it is empty when the collector has no
     * address.
     */
    private String agentAddress;
    private String category;
    /**
     * Created in payDialog before any order is sent, and dismissed again in createOrder.
     */
    private PayPassDialog dialog;
    private AddressAdapter addressAdapter;
    private List<AddressBean> mAddressBeans;
    /**
     * Request code that onActivityResult matches to recognise a returned collector.
     */
    private static final int REQUEST_SELECT_COLLECTION = 100;
    /**
     * Reset to null on each address load and built only for two or more addresses, which is how
     * the address click tells whether there is a picker to show.
     */
    public CustomPopupWindow windowText;
    private PayStyleAdapter payStyleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String orderUnit ="斤";//称重单位
    private String agentFeeUnit ="元/斤";//佣金单位
    private String tradeType="0"; //交易类型

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_create_purchase_order;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        edtTitle.addTextChangedListener(this);
        edtPurchaseCount.addTextChangedListener(this);
        edtCommission.addTextChangedListener(this);
        // The collector text view is watched too, so setting it from a result also refreshes the
        // cached nickName.
        tvCollection.addTextChangedListener(this);
        edtMoney.addTextChangedListener(this);
        edtGoodsName.addTextChangedListener(this);
        new EditTextHint(this, "输入金额", R.id.edt_money).showHint();
        // Each lookup answers asynchronously through sysDict, with the same key passed back so the
        // reply can be routed.
        presenter.sysDict("syt_trade_type"); //交易类型
        presenter.sysDict("syt_weight_unit");//称重单位
        presenter.sysDict("syt_unit_price");//佣金单位

        payStyleAdapter = new PayStyleAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        // The trade-type choices are shown as one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPayStyle.setLayoutManager(linearLayoutManager);
        rvPayStyle.setAdapter(payStyleAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String totalMoney = extras.getString("totalMoney");
            // The balance text is shown only when extras arrive; otherwise the layout's own text
            // stays.
            tvTotalMoney.setText("可用余额" + totalMoney + "元");
        }
    }

    @Override
    public void initListeners() {
        payStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SysDictBean item = (SysDictBean) adapter.getItem(position);
                List<?> data = adapter.getData();
                // Enforces a single selection: only the tapped entry gets isSelect 1 and every
                // other entry is reset to 0.
                for (int i = 0; i < data.size(); i++) {
                    SysDictBean o = (SysDictBean) data.get(i);
                    if (i == position) {
                        o.isSelect = 1;
                    } else {
                        o.isSelect = 0;
                    }
                }
                tradeType = item.dictValue;
                // Trade type "0" hides the bottom section and any other value shows it; the
                // visibility changes only on a tap, not when the list first loads.
                if (TextUtils.equals("0", item.dictValue)) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public CreatePurchaseOrderPresenter createPresenter() {
        return new CreatePurchaseOrderPresenter();
    }

    @OnClick({R.id.iv_clear, R.id.ll_select_collection, R.id.tv_publish, R.id.tv_address})
    public void onViewClicked(View view) {
        // Every click first passes the fast-click guard, and rejected clicks do nothing at all.
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_clear:
                edtMoney.setText("");
                break;
            case R.id.ll_select_collection:
                // The collector picker is opened with type "1", and its reply comes back through
                // onActivityResult with REQUEST_SELECT_COLLECTION.
                UiSwitch.bundleRes(this, SelectCollectionActivity.class, new BUN().putString("type", "1").ok(), REQUEST_SELECT_COLLECTION);
                break;
            case R.id.tv_address:
                if (TextUtils.isEmpty(agentId)) {
                    RxToast.normal("请先选择代收人员");
                    return;
                }
                // 只有多个地址时才会创建弹窗
                if (windowText == null) {
                    break;
                }
                // Toggles the existing popup: the first tap shows it under the address divider and
                // the next tap closes it.
                if (!windowText.getmPopupWindow().isShowing()) {
                    windowText.showAsDropDown(lineAddress);
                } else {
                    windowText.dismiss();
                }
                break;
            case R.id.tv_publish:
                isPwd = BaseApp.getInstance().isPwd;
                // The password check runs only after validation passes; isPwd is read from the app
                // instance on each publish.
                if (testData()) {
                    if (TextUtils.equals("0", isPwd)) {
                        payDialog();
                    } else {
                        // Any isPwd value other than "0" leads here, offering to open
                        // ChangePayPasswordActivity with type "1".
                        new DialogHelper().init(CreatePurchaseOrderActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal_no_title)
                                .setText(R.id.tv_content, "为保障账户安全，请设置交易密码")
                                .setText(R.id.tv_sure, "去设置")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v -> {
                            UiSwitch.bundle(CreatePurchaseOrderActivity.this, ChangePayPasswordActivity.class, new BUN().putString("type", "1").ok());
                        }).show();
                    }
                }
                break;
        }
    }

    /**
     * Checks the cached values in a fixed order: title, category, quantity, collector, then
     * authorised amount. Only the first empty one is reported before it returns false. Commission
     * and address are not checked.
     */
    public boolean testData() {
        if (TextUtils.isEmpty(orderTitle)) {
            RxToast.normal("请输入交易标题");
            return false;
        }
        if (TextUtils.isEmpty(category)) {
            RxToast.normal("请输入收购品类");
            return false;
        }
        if (TextUtils.isEmpty(orderNum)) {
            RxToast.normal("请输入收购数量");
            return false;
        }
        if (TextUtils.isEmpty(nickName)) {
            RxToast.normal("请设置代收人员");
            return false;
        }
        if (TextUtils.isEmpty(authedAmount)) {
            RxToast.normal("请输入授权金额");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data leaves the current collector unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_SELECT_COLLECTION) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    CollectionBean parcelable = bundle.getParcelable("data");
                    // Setting this text fires afterTextChanged, which copies the nickname into
                    // nickName for validation.
                    tvCollection.setText(parcelable.nickName);
                    agentId = parcelable.agentId;
                    // The address reply arrives in addressList, so the address choice always
                    // follows the most recently picked collector.
                    presenter.addressList(agentId);
                }
            }
        }
    }

    @Override
    public void createOrder(RES res) {
        dialog.dismiss();
        // After a successful order it opens the order list and closes this form.
        UiSwitch.single(this, MyPurchaseOrderActivity.class);
        finish();

    }

    @Override
    public void addressList(ArrayList<AddressBean> addressBeans) {
        initAddressPopup(addressBeans);
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> list, String key) {
        // An empty dictionary list leaves the field defaults and the trade-type row unchanged.
        if(list.size() == 0) return;
        switch (key){
            case "syt_weight_unit": //称重单位
                orderUnit = list.get(0).dictLabel; //默认第一个
                tvWeightUnit.setText(orderUnit);
                break;
            case "syt_unit_price"://佣金单位
                agentFeeUnit = list.get(0).dictLabel; //默认第一个
                tvUnitPrice.setText(agentFeeUnit);
                break;
            case "syt_trade_type"://交易类型
                // The first trade type is only marked as selected for display; tradeType keeps its
                // initial "0" until the user taps an entry.
                SysDictBean sysDictBean = list.get(0); //默认第一个
                sysDictBean.isSelect = 1;
                list.set(0,sysDictBean);
                payStyleAdapter.setList(list);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips the numeric clean-up when the changed text is the collector view's own text, since
        // that is not a number field.
        if (s == tvCollection.getText()) return;
        // Focus decides which field is being typed in, so only that field is reformatted.
        if (edtCommission.hasFocus()) {
            setTwoNumber(edtCommission, s);// 保留两位小数
        }
        if (edtPurchaseCount.hasFocus()) {
            setTwoNumber(edtPurchaseCount, s);
        }
        if (edtMoney.hasFocus()) {
            setTwoNumber(edtMoney, s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        orderTitle = edtTitle.getText().toString().trim();
        orderNum = edtPurchaseCount.getText().toString().trim();
        agentFeePrice = edtCommission.getText().toString().trim();
        authedAmount = edtMoney.getText().toString().trim();
        nickName = tvCollection.getText().toString().trim();
        category = edtGoodsName.getText().toString().trim();

        // The clear icon is shown only while an authorised amount has been entered.
        if (!TextUtils.isEmpty(authedAmount)) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    /**
     * 保留两位小数
     *
     * @param editText
     * @param s
     */
    private void setTwoNumber(EditText editText, CharSequence s) {
        // Without a decimal point the value is capped at 7 characters, for example "12345678"
        // becomes "1234567" with the cursor at the end. Each setText here fires this watcher again
        // on the shortened text, which then needs no further change.
        if (!s.toString().contains(".") && s.toString().length() > 7) {
            s = s.toString().subSequence(0, 7);
            editText.setText(s);
            editText.setSelection(s.length());
        }

        if (s.toString().contains(".")) { // 小数点之后有小数
            // Counts the digits after the point: for "3.456" that is 5 - 1 - 1 = 3, which is more
            // than 2, so the text is cut to "3.45".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero followed by anything except a point is reduced to "0", so "05" becomes
        // "0", while "0.5" is kept as it is.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    private void payDialog() {
        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The entered password goes out with every cached form value and the current units
                // and trade type; the reply comes back in createOrder.
                presenter.createOrder(orderTitle, orderNum, agentFeePrice, agentId, authedAmount, passContent, agentAddress, tradeType, orderUnit, agentFeeUnit, category);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                // Forgotten-password flow opens the same password screen as the publish prompt,
                // but with type "2".
                UiSwitch.bundle(CreatePurchaseOrderActivity.this, ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
            }
        });
    }


    private void initAddressPopup(List<AddressBean> addressBeans) {
        mAddressBeans = addressBeans;
        // Cleared first so that an earlier collector's popup is never reused for the new address
        // list.
        windowText = null;
        if (mAddressBeans.size() == 0) {
            agentAddress = "";
            tvAddress.setText(agentAddress);
        } else if (mAddressBeans.size() == 1) {
            agentAddress = addressBeans.get(0).address;
            tvAddress.setText(agentAddress);
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing a new LinearLayout as the parent makes inflate return that wrapper, and
            // rv_list is then looked up inside it.
            View layout = inflater.inflate(R.layout.popup_list, new LinearLayout(this));
            RecyclerView rvList = layout.findViewById(R.id.rv_list);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            addressAdapter = new AddressAdapter();
            rvList.setAdapter(addressAdapter);
            addressAdapter.setList(addressBeans);
            windowText = new CustomPopupWindow(layout);
            windowText.initPopupWindow(1);

            addressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    AddressBean item = (AddressBean) adapter.getItem(position);
                    // Picking an entry stores its address for the order, shows it, and closes the
                    // popup.
                    agentAddress = item.address;
                    tvAddress.setText(agentAddress);
                    windowText.dismiss();
                }
            });

            // When there are several addresses the picker opens straight away under the address
            // divider, without waiting for a tap.
            if (!windowText.getmPopupWindow().isShowing()) {
                windowText.showAsDropDown(lineAddress);
            } else {
                windowText.dismiss();
            }
        }
    }
}
