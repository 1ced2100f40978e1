/*
 * Loads one order by its number, shows its goods, task, price, payment and farmer details, and
 * lets the user add, edit, delete and restore gross and tare weight entries before sending the
 * edited order back. The presenter fetches the order and calls tempDetail, which fills both weight
 * adapters, each ending in an extra "+" item with delFlag "-1" that opens the add dialog. Every
 * weight change or watched text change runs calculateSuttle, which recomputes net weight, total,
 * service charge and payment from the adapters and stores the encoded lists and sums in fields.
 * onViewClicked validates those fields and hands them to the presenter, whose orderEdit callback
 * broadcasts a refresh event and closes the screen.
 */
package com.valnovan.market.ui.collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.AddWeightAdapter;
import com.valnovan.market.ui.bean.AddWeightBean;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.presenter.EditDealPresenter;
import com.valnovan.market.ui.view.EditDealView;
import com.valnovan.market.ui.widget.CustomPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 编辑交易明细的界面
 */
public class EditDealActivity extends BaseActivity<EditDealPresenter> implements EditDealView,
        TextWatcher {

     @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.tv_suttle)
    TextView tvSuttle;
    @BindView(R.id.edt_unit_price)
    EditText edtUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_rough_weight)
    RecyclerView rvRoughWeight;
    @BindView(R.id.rv_tare)
    RecyclerView rvTare;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_unit_price_tips)
    TextView tvUnitPriceTips;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_loss)
    TextView tvLoss;

    /**
     * Loss rate as a percentage, 0 until the order's category supplies one; calculateSuttle keeps
     * (100 - rate) percent of the weight difference.
     */
    private double lossRateNum;
    private String orderNo;
    /**
     * Extra from the intent; when non-empty the unit price field is locked and submitting no
     * longer requires a price.
     */
    private String type;
    /**
     * Unit price text, set from the order and reread from the price field whenever a watched field
     * changes; calculateSuttle computes money amounts only while it is non-empty.
     */
    private String price;
    private BigDecimal totalPriceS;
    private BigDecimal bdPay;
    private BigDecimal bdServiceCharge;
    private String servicePrice;
    /**
     * Every non-"+" item encoded as "weight,flag;", built by calculateSuttle and sent on submit.
     */
    private String grossWeightList;
    private String tareWeightList;
    private String suttleS;
    /**
     * Sums of active gross and tare weights as strings, set by calculateSuttle and compared on
     * submit; they stay null until the first calculation.
     */
    private String grossWeight;
    private String tareWeight;
    /**
     * Filled only by afterTextChanged, so it follows either watched field, including text set in
     * code by tempDetail.
     */
    private String farmerName;

    /**
     * Counts of active ("0") entries from the last calculateSuttle; submit refuses when they
     * differ.
     */
    private int tareCount;
    private int roughWeightCount;
    /**
     * Created anew by each popTips call and shown right after it by the caller.
     */
    private CustomPopupWindow windowTip;
    private AddWeightAdapter roughWeightAdapter = new AddWeightAdapter();
    private AddWeightAdapter tareAdapter = new AddWeightAdapter();
    /**
     * Last clicked item of each list, set by the item click listeners; the edit, delete and
     * restore dialogs mutate this same object and then pass it back to the adapter at the clicked
     * position.
     */
    private AddWeightBean roughWeightBean;
    private AddWeightBean tareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_deal;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // The activity itself watches both fields, so every change to either one, typed or set in
        // code, runs afterTextChanged.
        edtUnitPrice.addTextChangedListener(this);
        edtFarmerName.addTextChangedListener(this);

        // 获取订单编号
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            type = bundle.getString("type");
            // A non-empty type makes the price field display-only by removing focus, clicks and
            // key input, and greys its label.
            if (!TextUtils.isEmpty(type)) {
                edtUnitPrice.setFocusableInTouchMode(false);
                edtUnitPrice.setKeyListener(null);
                edtUnitPrice.setClickable(false);
                edtUnitPrice.setFocusable(false);
                tvUnitPriceTips.setTextColor(Color.parseColor("#999999"));
            }
            // Loading only starts when extras exist; without them orderNo stays null and nothing
            // is requested.
            presenter.tempDetail(orderNo);
        }

        // 设置毛重和皮重的recyclerView
        rvRoughWeight.setAdapter(roughWeightAdapter);
        rvTare.setAdapter(tareAdapter);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads the same order; tempDetail then replaces both lists, discarding
        // unsaved weight changes.
        presenter.tempDetail(orderNo);
    }

    @Override
    public void initListeners() {

        // Item clicks branch on delFlag: an active item ("0") opens the edit/delete choice, a
        // deleted one ("2") opens the restore confirmation, and the trailing "+" item ("-1") opens
        // the add dialog.
        roughWeightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                roughWeightBean = (AddWeightBean) adapter.getItem(position);
                switch (roughWeightBean.delFlag) {
                    case "0":  // 正常的--修改
                        changeDialog(0, "修改毛重", position);
                        break;
                    case "2":  // 被删除--恢复
                        resetDialog(1, 0, position);
                        break;
                    case "-1":  // 点击+批字体
                        weightDialog(0, 0, "添加毛重", 0);
                        break;
                }
            }
        });

        // Same dispatch for the tare list, passing 1 as the weight type so the dialogs act on the
        // tare adapter and tareBean.
        tareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                tareBean = (AddWeightBean) adapter.getItem(position);
                switch (tareBean.delFlag) {
                    case "0":  // 正常的--修改
                        changeDialog(1, "修改皮重", position);
                        break;
                    case "2":  // 被删除--恢复
                        resetDialog(1, 1, position);
                        break;
                    case "-1":  // 点击+批字体
                        weightDialog(0, 1, "添加皮重", 0);
                        break;
                }
            }
        });

    }

    @Override
    public EditDealPresenter createPresenter() {
        return new EditDealPresenter();
    }


    /**
     * Presenter callback with the loaded order: fills the header fields, then rebuilds both weight
     * lists and recalculates. Net weight set here from the server is overwritten by
     * calculateSuttle at the end, as are total and payment when a price is present.
     */
    @Override
    public void tempDetail(TempDetailBean tempDetailBean) {

        TempDetailBean.OrderBean order = tempDetailBean.order;

        // 设置损耗率
        TempDetailBean.OrderBean.UserCategoryBean userCategoryBean = tempDetailBean.order.userCategory;
        if (userCategoryBean != null) {
            String lossRate = userCategoryBean.lossRate;
            // An empty rate or exactly "0.00" is shown and parsed as "0"; other strings pass
            // through unchanged to Double.parseDouble.
            if (TextUtils.isEmpty(lossRate) || TextUtils.equals("0.00", lossRate)) {
                lossRate = "0";
            }
            lossRateNum = Double.parseDouble(lossRate);
            tvLoss.setText(lossRate);
        }

        String categoryName = tempDetailBean.order.categoryName;
        String state = "";
        String priceWay = "";
        // 生成包装类型和计价方式（现价或暂缓开价）的组合名称
        if (userCategoryBean != null && !TextUtils.isEmpty(userCategoryBean.priceWay)) {
             switch (userCategoryBean.priceWay) {
                  case "1":
                       priceWay = "暂缓开价";
                       break;
                  case "0":
                       priceWay = "现价";
                       break;
             }
        }
        if (userCategoryBean != null && !TextUtils.isEmpty(userCategoryBean.packType)) {
             switch (userCategoryBean.packType) {
                  case "0":
                       state = "定装";
                       break;
                  case "1":
                       state = "非定装";
                       break;
             }
        }

        // The four branches cover every combination, so the name is always set; e.g. categoryName
        // "X" with packType "1" and priceWay "0" gives "X-非定装-现价". Unknown codes leave their part
        // empty as if absent.
        if (!TextUtils.isEmpty(state) && TextUtils.isEmpty(priceWay)) {  // 只有包装类型
             tvGoodsName.setText(categoryName + "-" + state);
        } else if (TextUtils.isEmpty(state) && !TextUtils.isEmpty(priceWay)) {  // 只有计价方式
             tvGoodsName.setText(categoryName + "-" + priceWay);
        } else if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(priceWay)) {   // 两者都有
             tvGoodsName.setText(categoryName + "-" + state + "-" + priceWay);
        } else if (TextUtils.isEmpty(state) && TextUtils.isEmpty(priceWay)) {
             tvGoodsName.setText(categoryName);
        }

        tvOrderTask.setText(order.taskTitle + "-" + order.bossName);
        tvSuttle.setText(order.weight);
        price = order.price;
        // Setting the price text fires afterTextChanged, which may recalculate against the
        // adapters' current contents before the new lists are set below.
        if (!TextUtils.equals("0.00", order.price)) {
            edtUnitPrice.setText(order.price);
        }
        tvTotalPrice.setText(order.amount);
        tvServiceCharge.setText(order.serviceFeePrice);
        tvPay.setText(order.payAmount);
        servicePrice = order.serviceFeePrice;
        // Pay types other than "0", "1" and "3" leave the previous label unchanged.
        switch (order.payType) {
            case "0":
                tvPayStyle.setText("现金");
                break;
            case "1":
                tvPayStyle.setText("赊欠");
                break;
            case "3":
                tvPayStyle.setText("线上支付");
                break;
        }
        // Setting the text fires afterTextChanged, which fills farmerName and also rereads price
        // from the price field, replacing the value assigned above; with an empty field it zeroes
        // total and payment.
        edtFarmerName.setText(order.farmerName);
        tvPhone.setText(order.farmerPhone);

        // 往recylerView里设置数据的时候，需要先考虑到补充的一个item-数据是+，不在接口返回的数据中，需要自己添加
        tempDetailBean.grossWeightList.add(new AddWeightBean(0.0, "-1"));
        tempDetailBean.tareWeightList.add(new AddWeightBean(0.0, "-1"));
        roughWeightAdapter.setList(tempDetailBean.grossWeightList);
        tareAdapter.setList(tempDetailBean.tareWeightList);
        // Recomputes from the new lists, replacing the server's net weight and, when a price is
        // present, the total and payment.
        calculateSuttle();
    }

    /**
     * Successful edit: posts "statement_refresh" on the bus for subscribers of that tag, then
     * closes the screen.
     */
    @Override
    public void orderEdit(RES res) {
        RxBus.get().post("statement_refresh", "");
        finish();
    }

    /**
     * Builds a one-off hint bubble with the given text and stores it in windowTip without showing
     * it, so callers call showAsPopUp afterwards.
     */
    public void popTips(String toastTips, int position) {
        // 弹出操作提示
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入弹窗布局
        View popupView = layoutInflater.inflate(
                R.layout.popup_deal_tip,
                new LinearLayout(this));
        TextView tvTip = popupView.findViewById(R.id.tv_tip);
        ImageView ivTriangleDown1 = popupView.findViewById(R.id.iv_triangle_down1);
        ImageView ivTriangleDown3 = popupView.findViewById(R.id.iv_triangle_down3);
        // position % 3 picks which arrow image is visible: remainder 0 shows the first, 2 shows
        // the third, 1 hides both. E.g. position 4 gives 1, so neither shows.
        switch (position % 3) {
            case 0:
                ivTriangleDown1.setVisibility(View.VISIBLE);
                ivTriangleDown3.setVisibility(View.GONE);
                break;
            case 1:
                ivTriangleDown1.setVisibility(View.GONE);
                ivTriangleDown3.setVisibility(View.GONE);
                break;
            case 2:
                ivTriangleDown1.setVisibility(View.GONE);
                ivTriangleDown3.setVisibility(View.VISIBLE);
                break;
        }
        tvTip.setText(toastTips);

        windowTip = new CustomPopupWindow(popupView);
        windowTip.initPopupWindow(2);
    }

    /**
     * Bottom dialog for entering one weight. type 0 inserts a new active entry before the "+" item
     * and ignores position; type 1 overwrites the weight of the clicked bean at position. A
     * confirmed value always runs calculateSuttle before the dialog closes.
     */
    public void weightDialog(int type, int weightType, String title, int position) {
        // 添加或修改毛重、皮重的弹框
        // type--0--添加；1--修改
        // weightType == 0--毛重；1--皮重
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_weight, null);
        DialogHelper helper = new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(view)
                .show();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText edtWeight = view.findViewById(R.id.edt_weight);
        edtWeight.setFocusable(true);
        edtWeight.setFocusableInTouchMode(true);
        // Focus matters because the input filter in afterTextChanged only runs while this field
        // has focus.
        edtWeight.requestFocus();
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText(title);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               helper.dismiss();
            }
        });

        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Limits input to 7 integer digits and 3 decimals while the user types.
                if (edtWeight.hasFocus()) {
                    setFourNumber(edtWeight, s);
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open with a toast; a zero gross weight is also
                // refused, but a zero tare weight is accepted.
                String weight = edtWeight.getText().toString().trim();
                if (TextUtils.isEmpty(weight)) {
                    RxToast.normal("请输入重量");
                    return;
                }
                double weightNum = Double.parseDouble(weight);
                // After the first addition the flag is stored as true, so the hint about tapping
                // again to delete or edit appears only once.
                boolean deleteHintShown = (boolean) SPUtil.getBoolean("first_delete_change");
                switch (type) {
                    case 0:  // 添加毛重或者皮重
                        switch (weightType) {
                            case 0:
                                // Any input whose value is zero is rejected as a zero gross weight.
                                if (weightNum == 0) {
                                    RxToast.normal("毛重不能为0");
                                    return;
                                }
                                // Inserting at size - 1 keeps the "+" item last. E.g. [100.0, +]
                                // has size 2, the new item goes to index 1, giving [100.0, new,
                                // +]; size - 2 is then 1, the new item, where the hint is
                                // anchored.
                                roughWeightAdapter.addData(roughWeightAdapter.getData().size() - 1, new AddWeightBean(weightNum, "0"));
                                if (!deleteHintShown) {
                                    popTips("再次点击可删除或修改重量", roughWeightAdapter.getData().size() - 2);
                                    SPUtil.putBoolean("first_delete_change", true);
                                    // The hint is anchored to the new item's view via
                                    // getViewByPosition; the check avoids showing the same window
                                    // twice.
                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                        windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(roughWeightAdapter.getData().size() - 2, R.id.rl_item), 0, 0);
                                    }
                                }
                                break;
                            case 1:
                                tareAdapter.addData(tareAdapter.getData().size() - 1, new AddWeightBean(weightNum, "0"));
                                if (!deleteHintShown) {
                                    popTips("再次点击可删除或修改重量", tareAdapter.getData().size() - 2);
                                    SPUtil.putBoolean("first_delete_change", true);
                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                        windowTip.showAsPopUp(tareAdapter.getViewByPosition(tareAdapter.getData().size() - 2, R.id.rl_item), 0, 0);
                                    }
                                }
                                break;
                        }
                        break;
                    case 1:  // 修改毛重或者皮重
                        switch (weightType) {
                            case 0:
                                if (weightNum == 0) {
                                    RxToast.normal("毛重不能为0");
                                    return;
                                }
                                // Mutates the bean already held in the list and sets it at the
                                // same position so the adapter redraws it; its delFlag stays "0".
                                roughWeightBean.weight = weightNum;
                                roughWeightAdapter.setData(position, roughWeightBean);
                                break;
                            case 1:
                                tareBean.weight = weightNum;
                                tareAdapter.setData(position, tareBean);
                                break;
                        }
                        break;
                }
                // 计算净重
                calculateSuttle();
                helper.dismiss();
            }
        });
    }

    /**
     * Bottom sheet for an active entry, where type is the weight type (0 gross, 1 tare). "Change"
     * reopens weightDialog in edit mode for the same position; "delete" asks for confirmation,
     * then marks the clicked bean with delFlag "2" instead of removing it, so it stays in the
     * list, is sent on submit as "weight,2;" and no longer counts in the sums.
     */
    public void changeDialog(int type, String title, int position) {
        // 修改和删除弹框
        new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_change_delete)
                .setOnClickListener(R.id.tv_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 弹出修改重量框
                        weightDialog(1, type, title, position);
                    }
                })
                .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 弹出删除框
                        new DialogHelper().init(EditDealActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "您正在删除该" + (type != 0 ?
                                        "皮重" : "毛重") + "，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Like the add hint, the restore hint is shown only until
                                        // its stored flag has been set once.
                                        boolean resetHintShown = (boolean) SPUtil.getBoolean("first_reset");
                                        switch (type) {
                                            case 0:
                                                roughWeightBean.delFlag = "2";
                                                roughWeightAdapter.setData(position, roughWeightBean);
                                                if (!resetHintShown) {
                                                    popTips("再次点击可恢复已删除的重量", position);
                                                    SPUtil.putBoolean("first_reset", true);
                                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                                        windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(position, R.id.rl_item), 0, 0);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                tareBean.delFlag = "2";
                                                tareAdapter.setData(position, tareBean);
                                                if (!resetHintShown) {
                                                    popTips("再次点击可恢复已删除的重量", position);
                                                    SPUtil.putBoolean("first_reset", true);
                                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                                        windowTip.showAsPopUp(tareAdapter.getViewByPosition(position, R.id.rl_item), 0, 0);
                                                    }
                                                }
                                                break;
                                        }
                                        // 计算净重
                                        calculateSuttle();
                                    }
                                })
                                .show();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
    }

    /**
     * Confirmation for flag changes: type 0 sets delFlag "2", type 1 sets it back to "0", on
     * roughWeightBean or tareBean according to weightType, then recalculates. The item keeps its
     * position either way.
     */
    public void resetDialog(int type, int weightType, int position) {
        // 删除或恢复弹框
        // type==0表示删除，1表示恢复
        // weightType表示是毛重还是皮重，0--毛重，1--皮重
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, type == 0 ? "您正在删除该" + (weightType != 0 ? "皮重" : "毛重") + "，请谨慎操作！" : "您即将恢复此" + (weightType != 0 ? "皮重" : "毛重") + "信息")
                .setText(R.id.tv_sure, type == 0 ? "删除" : "恢复")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type) {
                            case 0:
                                switch (weightType) {
                                    case 0:
                                        roughWeightBean.delFlag = "2";
                                        roughWeightAdapter.setData(position, roughWeightBean);
                                        break;
                                    case 1:
                                        tareBean.delFlag = "2";
                                        tareAdapter.setData(position, tareBean);
                                        break;
                                }
                                break;
                            case 1:
                                switch (weightType) {
                                    case 0:
                                        roughWeightBean.delFlag = "0";
                                        roughWeightAdapter.setData(position, roughWeightBean);
                                        break;
                                    case 1:
                                        tareBean.delFlag = "0";
                                        tareAdapter.setData(position, tareBean);
                                        break;
                                }
                                break;
                        }
                        // 计算净重
                        calculateSuttle();
                    }
                })
                .show();
    }

    /**
     * Rebuilds all derived values from the adapters' current data. Active items add to the sums
     * and counts and are encoded with flag 0; deleted items are encoded with flag 2 but not
     * summed; the "+" item is skipped. Net weight is the gross sum minus the tare sum reduced by
     * the loss rate, and money amounts follow only when price is non-empty.
     */
    public void calculateSuttle() {
        // 从adapter中获取原始数据
        ArrayList<AddWeightBean> roughData = (ArrayList<AddWeightBean>) roughWeightAdapter.getData();
        ArrayList<AddWeightBean> tareData = (ArrayList<AddWeightBean>) tareAdapter.getData();
        // Counters are reset so each call counts from scratch.
        roughWeightCount = 0;
        tareCount = 0;
        StringBuilder sbRough = new StringBuilder();
        StringBuilder sbTare = new StringBuilder();
        double roughD = 0.00;
        double tareD = 0.00;
        int size = roughData.size();
        for (int i = 0; i < size; i++) {
            AddWeightBean addWeightBean = roughData.get(i);
            // TextUtils.equals keeps a null delFlag from throwing; such an item is simply skipped.
            if (TextUtils.equals(addWeightBean.delFlag, "0")) {
                roughD += addWeightBean.weight;
                sbRough.append(addWeightBean.weight + "," + "0" + ";");
                roughWeightCount ++;
            } else if (TextUtils.equals(addWeightBean.delFlag, "2")) {
                sbRough.append(addWeightBean.weight + "," + "2" + ";");
            }
        }
        int size2 = tareData.size();
        for (int i = 0; i < size2; i++) {
            AddWeightBean addWeightBean = tareData.get(i);
            if (TextUtils.equals(addWeightBean.delFlag, "0")) {
                tareD += addWeightBean.weight;
                sbTare.append(addWeightBean.weight + "," + "0" + ";");
                tareCount ++;
            } else if (TextUtils.equals(addWeightBean.delFlag, "2")) {
                sbTare.append(addWeightBean.weight + "," + "2" + ";");
            }
        }
        grossWeightList = sbRough.toString();
        tareWeightList = sbTare.toString();
        // Sums become strings by double concatenation, e.g. 150.0 becomes "150.0".
        grossWeight = roughD + "";
        tareWeight = tareD + "";

        // 相减计算出最终结果
        double suttle = (roughD - tareD) * (100 - lossRateNum) / 100;

        // Worked example: gross 100.0 and 50.0 active, tare 10.0 active, loss rate 2 gives (150 -
        // 10) * 98 / 100 = 137.2, shown as "137.20kg" after half-up rounding to two places; the
        // lists become "100.0,0;50.0,0;" and "10.0,0;".
        BigDecimal bigDecimal = BigDecimal.valueOf(suttle);
        suttleS = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "kg";
        Log.e(TAG, "净重：" + suttleS);
        tvSuttle.setText(suttleS);

        // 总价
        if (!TextUtils.isEmpty(price)) {
            // The total multiplies the unrounded net weight by the unit price and by 2, then
            // rounds half-up; with a net of 137.2 and price "3.5" that is 960.4, shown as
            // "960.40元".
            totalPriceS = BigDecimal.valueOf(suttle * Double.parseDouble(price) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e(TAG, "总价：" + totalPriceS);
            tvTotalPrice.setText(totalPriceS + "元");

            // 服务费
            if (TextUtils.isEmpty(servicePrice)) {
                servicePrice = "0";
            }

            // setScale returns a new value, so bigDecimal still holds the unrounded net weight;
            // with service price "0.1" the charge is 137.2 * 0.1 * 2 = 27.44.
            bdServiceCharge = BigDecimal.valueOf(bigDecimal.doubleValue() * Double.parseDouble(servicePrice) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e(TAG, "服务费：" + bdServiceCharge);
            // 支付费
            double payS = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
            // Payment is the rounded total minus the rounded charge, computed in double and
            // rounded again for display: 960.40 - 27.44 = 932.96.
            bdPay = new BigDecimal(payS);
            tvPay.setText(bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        }

    }

    /**
     * Submit checks in order: at least one gross entry besides the "+" item (deleted entries also
     * count here), summed gross not below summed tare (compared before the loss rate), a unit
     * price unless type is set, and equal counts of active gross and tare entries. Only then are
     * the fields from the last calculateSuttle sent.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // 先判断是否有重量添加
        if (roughWeightAdapter.getData().size() == 1) {
            RxToast.normal("请输入毛重");
            return;
        }
        // 提交
        if (Double.parseDouble(grossWeight) < Double.parseDouble(tareWeight)) {
            RxToast.normal("净重不能为负数");
            return;
        }
        // Rereads the price so the value sent is what the field shows; when type is set it may be
        // empty and is sent as is.
        price = edtUnitPrice.getText().toString().trim();
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(price)) {
            RxToast.normal("请输入单价");
            return;
        }

        // 如果毛重或者皮重数量有不一致的，需要提示
        if (roughWeightCount != tareCount) {
            // The dialog names the list that is short and shows both counts; e.g. 3 gross and 2
            // tare entries ask for another tare weight.
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_deal_remind)
                    .setText(R.id.tv_content, "您的皮重与毛重数量不对应，请添加" + (roughWeightCount > tareCount ? "皮重" : "毛重") + "后再提交")
                    .setText(R.id.tv_rough_weight, roughWeightCount + "个")
                    .setText(R.id.tv_tare, tareCount + "个")
                    .setOnClickListener(R.id.tv_change, null)
                    .show();
            return;
        }

        presenter.orderEdit(orderNo, grossWeight, tareWeight, price, grossWeightList, tareWeightList, farmerName);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared watcher for the unit price and farmer name fields. It filters the price only while
     * that field has focus, rereads both texts, and with an empty price zeroes total and payment
     * and returns without recalculating, so the net weight keeps its last value.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (edtUnitPrice.hasFocus()) {
            setTwoNumber(edtUnitPrice, s);
        }
        // 总价 = 单价 * 净重
        price = edtUnitPrice.getText().toString().trim();
        farmerName = edtFarmerName.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            tvTotalPrice.setText("0.00" + "元");
            tvPay.setText("0.00" + "元");
            return;
        }

        // 总价 = 单价 * 净重
        // 服务费 = 服务费单价 * 净重
        // 支付 = 总价 - 服务费
        calculateSuttle();
    }

    /**
     * Cleans the weight text in place: at most 7 characters without a point, at most 3 digits
     * after one, a lone "." becomes "0.", and a leading zero followed by anything but a point cuts
     * the text to "0". Each setText fires the same watcher again while the field has focus, which
     * then sees text that already passes.
     */
    private void setFourNumber(EditText editText, CharSequence s) {
        // 整数部分最多7位
        if (!s.toString().contains(".")) {
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // 设置3位小数
        if (s.toString().contains(".")) {
            // Digits after the point are length - 1 - index of the point; e.g. "1.23456" has 5, so
            // it is cut to index + 4 characters, "1.234".
            if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 4);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // substring(0) returns the whole trimmed text, so this matches only when the field holds
        // exactly ".".
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // E.g. "05" becomes "0", while "0.5" is kept because its second character is the point.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);

            }
        }
    }

    /**
     * Same cleaning as setFourNumber but with 2 decimals, used for the unit price; e.g. "3.456"
     * becomes "3.45" and "12345678" becomes "1234567".
     */
    private void setTwoNumber(EditText editText, CharSequence s) {
        // 判断单价
        if (!s.toString().contains(".")) {
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // 设置2位小数
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);

            }
        }
    }

}
