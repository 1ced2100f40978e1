/*
 * Drives a screen where a buyer records a purchase from a farmer. The buyer sets a place, the
 * farmer's name and phone, a task order and category, gross and tare weighings, a unit price and a
 * service-charge rate. Weighings live in two AddWeightAdapter lists whose item clicks open add,
 * change, delete and restore dialogs, and each edit ends in calculateSuttle. That method sums the
 * active entries, serializes both lists and derives net weight, total, service fee and payable
 * amount into shared fields and labels. Save and submit buttons validate through testData and then
 * call presenter.orderCreate. The DealView callbacks either start a manual payment or finish with
 * a "deal_refresh" RxBus post, while the isChangKey and isChangeData flags make leaving the screen
 * offer a draft save first.
 */
package com.valnovan.market.ui.collection;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.QrScanActivity;
import com.valnovan.market.ui.adapter.AddWeightAdapter;
import com.valnovan.market.ui.adapter.CategoryPopupAdapter2;
import com.valnovan.market.ui.adapter.ContactAdapter;
import com.valnovan.market.ui.adapter.PlaceFlagAdapter;
import com.valnovan.market.ui.bean.AddWeightBean;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.FarmerListBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.OrderCreateBean;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.presenter.DealPresenter;
import com.valnovan.market.ui.view.DealView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.SoftKeyBoardListener;
import com.valnovan.market.utils.VerifyUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the TextWatcher for the unit price, service charge, farmer name and phone fields, so the
 * afterTextChanged below runs for edits to any of those four, including text set by code.
 */
public class DealActivity extends BaseActivity<DealPresenter> implements DealView, TextWatcher {
    @BindView(R.id.ll_default_place)
    LinearLayout llDefaultPlace;
    @BindView(R.id.tv_default_place)
    TextView tvDefaultPlace;
    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.edt_unit_price)
    EditText edtUnitPrice;
    @BindView(R.id.edt_service_charge)
    EditText edtServiceCharge;
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rv_rough_weight)
    RecyclerView rvRoughWeight;
    @BindView(R.id.rv_tare)
    RecyclerView rvTare;
    @BindView(R.id.rv_flag)
    RecyclerView rvFlag;
    @BindView(R.id.tv_suttle)
    TextView tvSuttle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.tv_temp_save)
    TextView tvTempSave;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_place_data)
    LinearLayout llPlaceData;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_item)
    RelativeLayout llItem;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private String marketAddress = "";
    private String marketName = "";
    /**
     * Staff identifier of the chosen task order; while it is empty or null, submit and the
     * deferred-price save stop and offer to pick a task order.
     */
    private String staffId;
    private String farmerName = "";
    private String farmerPhone = "";
    private String farmerId;
    /**
     * Unit price text as last read from edtUnitPrice; while it is empty, the total and payable
     * amounts are not computed.
     */
    private String price;
    /**
     * Service charge rate text; calculateSuttle, afterTextChanged and the category result replace
     * an empty value with "0" before parsing it.
     */
    private String servicePrice;
    private String deviceNo;
    private String isPay = "";
    /**
     * Set to "1" by the plain save and to "0" by the deferred-price save; orderCreate reads it to
     * choose the refresh value it posts when not submitting.
     */
    private String isDefer;
    /**
     * Payment type sent with the order: "0" from the cash button, "1" from the credit button, "3"
     * from the online button, and empty when none is chosen; a draft loaded by tempDetail can
     * preset it.
     */
    private String payType = "";
    /**
     * Number of the draft loaded by tempDetail; it is sent back with every orderCreate and used by
     * onRefresh to reload the draft.
     */
    private String orderNo;
    private String isTemp;
    private String marketId;
    private boolean isSelect;
    /**
     * Task number of the chosen task order; tapping the goods name is refused while it is empty.
     */
    private String taskNo;
    /**
     * Written by calculateSuttle as one "weight,flag;" item per entry that is not the add tile,
     * e.g. "50.0,0;30.0,2;" for one active and one deleted weighing.
     */
    private String grossWeightList;
    private String tareWeightList;
    private String categoryNo;
    private String categoryName;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to route each
     * result.
     */
    public final int REQUEST_TASK_ORDER = 100;
    public final int REQUEST_ADDRESS_SELECT = 101;
    public final int REQUEST_SCAN_USER = 102;
    public final int REQUEST_CATEGORY_NAME = 103;

    /**
     * Shows the comma-separated place labels from getUser as a horizontal row.
     */
    private PlaceFlagAdapter placeFlagAdapter = new PlaceFlagAdapter();
    /**
     * Each weight list ends with an entry whose delFlag is "-1", appended in tempDetail, which
     * acts as the add tile; real entries carry "0" for active or "2" for deleted and are inserted
     * before it.
     */
    private AddWeightAdapter roughWeightAdapter = new AddWeightAdapter();
    private AddWeightAdapter tareAdapter = new AddWeightAdapter();
    /**
     * Categories split from the draft's task category text; cleared when the task order is
     * removed.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    private CategoryPopupAdapter2 categoryPopAdapter = new CategoryPopupAdapter2();
    private ContactAdapter contactAdapter = new ContactAdapter();
    /**
     * windowList holds the farmer suggestions built once in showUser, and windowTip the one-time
     * hint rebuilt by each popTips call.
     */
    private CustomPopupWindow windowList, windowCategory, windowTip;
    private View popupList;
    private RecyclerView rvList;
    /**
     * Sums of the active gross and tare entries as strings such as "50.0", written by
     * calculateSuttle and parsed again by afterTextChanged, testData and the category result.
     */
    private String grossWeight;
    private String tareWeight;
    /**
     * Net weight text with two decimals and a "kg" suffix, e.g. "44.10kg"; it is shown in the
     * summary dialog.
     */
    private String suttleS;
    /**
     * Loss rate text for the summary dialog; lossRateNum holds the same value as a percentage
     * number for the net weight formula.
     */
    private String lossRate;
    /**
     * totalPriceS, bdPay and bdServiceCharge hold the last computed total, payable amount and
     * service fee, and each is set only when a price is present.
     */
    private BigDecimal totalPriceS, bdPay, bdServiceCharge, bdServiceRate;
    /**
     * Becomes true the first time the soft keyboard opens and stays true, so text set by code
     * before that is not taken as a user edit.
     */
    private boolean showKeyboard;
    /**
     * Set by afterTextChanged once the keyboard has been shown; together with showKeyboard it
     * marks typed edits as unsaved.
     */
    private boolean isChangeData;
    /**
     * Set by weight, category, task order, place, scan and payment choices; while it is true,
     * leaving the screen asks the user to save a draft first.
     */
    private boolean isChangKey;
    /**
     * Numbers of active gross and tare entries from the last calculateSuttle; submit and the
     * deferred-price save require them to be equal.
     */
    private int roughWeightCount;
    private int tareCount;
    private double lossRateNum;
    /**
     * Payment buttons of the dialog most recently opened by showInfoDialog; payStyle toggles their
     * selection.
     */
    private TextView tvCredit, tvCash, tvPayOnline;
    /**
     * True only on the submit path; orderCreate uses it to choose between starting a payment and
     * just finishing.
     */
    private boolean isSubmit;
    /**
     * Entries last clicked in each list; the change, delete and restore dialogs edit these objects
     * in place and then call setData at the clicked position to redraw them.
     */
    private AddWeightBean roughWeightBean, tareBean;

    /**
     * Builds a hint popup that shows msg but does not display it; callers show windowTip anchored
     * on an item view. position % 3 picks the arrow: 0 shows the first down-triangle, 2 shows the
     * third, and 1 hides both, so position 4 gives 1.
     */
    public void popTips(String msg, int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_deal_tip, new LinearLayout(this));

        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivTriangleDown1 = view.findViewById(R.id.iv_triangle_down1);
        ImageView ivTriangleDown3 = view.findViewById(R.id.iv_triangle_down3);
        int flag = (position % 3);
        if (flag == 0) {
            ivTriangleDown1.setVisibility(View.VISIBLE);
            ivTriangleDown3.setVisibility(View.GONE);
        } else if (flag == 1) {
            ivTriangleDown1.setVisibility(View.GONE);
            ivTriangleDown3.setVisibility(View.GONE);
        } else if (flag == 2) {
            ivTriangleDown1.setVisibility(View.GONE);
            ivTriangleDown3.setVisibility(View.VISIBLE);
        }
        tvTip.setText(msg);

        // Each call replaces windowTip with a new window, so callers always show the one just
        // built.
        windowTip = new CustomPopupWindow(view);
        windowTip.initPopupWindow(2);
    }

    /**
     * Bottom dialog for one weight. markData 0 adds a new entry and markData 1 changes the clicked
     * entry at position; type 0 means gross and type 1 means tare. position is used only when
     * changing.
     */
    public void weightDialog(int markData, int type, String title, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_weight, null);
        DialogHelper helper = new DialogHelper()
                .init(this, Gravity.BOTTOM)
                .setContentView(view)
                .show();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText edtWeight = view.findViewById(R.id.edt_weight);
        // The weight field is focused at once so that the watcher below, which formats only while
        // focused, applies to typed input.
        edtWeight.setFocusable(true);
        edtWeight.setFocusableInTouchMode(true);
        edtWeight.requestFocus();
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        tvTitle.setText(title);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.dismiss();
            }
        });

        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Limits typed input to seven characters without a point and three decimals after
                // it.
                if (edtWeight.hasFocus()) setFourNumber(edtWeight, editable);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the deal dirty as soon as Sure is tapped, before the input is checked.
                isChangKey = true;

                String s = edtWeight.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    RxToast.normal("请输入重量");
                    return;
                }
                double weight = Double.parseDouble(s);

                // Once the first hint has been shown the preference stays true, so the add hint
                // appears once per installation.
                boolean deleteHintShown = (boolean) SPUtil.getBoolean("first_delete_change");

                if (markData == 0) {
                    if (type == 0) {
                        // Only gross weight rejects zero, whatever its spelling; a zero tare is
                        // accepted.
                        if (weight == 0) {
                            RxToast.normal("毛重不能为0");
                            return;
                        }
                        // Inserts before the trailing add tile. With [50.0 active, tile], size is
                        // 2, so the new entry goes to index 1, the tile moves to 2, and size - 2
                        // then points the hint at the new entry.
                        roughWeightAdapter.addData(roughWeightAdapter.getData().size() - 1, new AddWeightBean(weight, "0"));
                        if (!deleteHintShown) {
                            popTips("再次点击可删除或修改重量", roughWeightAdapter.getData().size() - 2);
                            SPUtil.putBoolean("first_delete_change", true);
                            // The hint is shown only if its window is not already visible.
                            if (!windowTip.getmPopupWindow().isShowing()) {
                                windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(roughWeightAdapter.getData().size() - 2, R.id.rl_item), 0, 0);
                            }
                        }
                    } else if (type == 1) {
                        tareAdapter.addData(tareAdapter.getData().size() - 1, new AddWeightBean(weight, "0"));
                        if (!deleteHintShown) {
                            popTips("再次点击可删除或修改重量", tareAdapter.getData().size() - 2);
                            SPUtil.putBoolean("first_delete_change", true);
                            if (!windowTip.getmPopupWindow().isShowing()) {
                                windowTip.showAsPopUp(tareAdapter.getViewByPosition(tareAdapter.getData().size() - 2, R.id.rl_item), 0, 0);
                            }
                        }
                    }
                } else if (markData == 1) {
                    if (type == 0) {
                        if (weight == 0) {
                            RxToast.normal("毛重不能为0");
                            return;
                        }
                        // Edits the clicked entry in place; setData at the same position redraws
                        // that row.
                        roughWeightBean.weight = weight;
                        roughWeightAdapter.setData(position, roughWeightBean);
                    } else if (type == 1) {
                        tareBean.weight = weight;
                        tareAdapter.setData(position, tareBean);
                    }
                }

                // Recomputes sums, serialized lists and money after any add or change; the dialog
                // closes only after an accepted entry.
                calculateSuttle();
                helper.dismiss();
            }
        });
    }

    /**
     * Offers change or delete for an active entry. Change reopens weightDialog in change mode.
     * Delete asks for confirmation and then sets delFlag "2" instead of removing the entry, so it
     * stays listed, is serialized with flag 2, and can be restored through resetDialog.
     */
    public void changeDialog(int type, String title, int position) {
        new DialogHelper()
                .init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_change_delete)
                .setOnClickListener(R.id.tv_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        weightDialog(1, type, title, position);
                    }
                })
                .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new DialogHelper()
                                .init(DealActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "您正在删除该" + (type == 0 ? "毛重" : "皮重") + "，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isChangKey = true;

                                        // The restore hint is shown once per installation, tracked
                                        // by the "first_reset" preference.
                                        boolean resetHintShown = (boolean) SPUtil.getBoolean("first_reset");
                                        if (type == 0) {
                                            roughWeightBean.delFlag = "2";
                                            roughWeightAdapter.setData(position, roughWeightBean);
                                            if (!resetHintShown) {
                                                popTips("再次点击可恢复已删除的重量", position);
                                                SPUtil.putBoolean("first_reset", true);
                                                if (!windowTip.getmPopupWindow().isShowing()) {
                                                    windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(position, R.id.rl_item), 0, 0);
                                                }
                                            }
                                        } else if (type == 1) {
                                            tareBean.delFlag = "2";
                                            tareAdapter.setData(position, tareBean);
                                            if (!resetHintShown) {
                                                popTips("再次点击可恢复已删除的重量", position);
                                                SPUtil.putBoolean("first_reset", true);
                                                if (!windowTip.getmPopupWindow().isShowing()) {
                                                    windowTip.showAsPopUp(tareAdapter.getViewByPosition(position, R.id.rl_item), 0, 0);
                                                }
                                            }
                                        }

                                        // Recomputes so the deleted weight leaves the sums and
                                        // counts.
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
     * Confirms deleting (markData 0 sets delFlag "2") or restoring (markData 1 sets delFlag "0")
     * the clicked entry. The list click listeners call it only with 1, for entries already marked
     * deleted. type 0 edits roughWeightBean and type 1 edits tareBean.
     */
    public void resetDialog(int markData, int type, int position) {
        new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, markData == 0 ? "您正在删除该" + (type == 0 ? "毛重" : "皮重") + "，请谨慎操作！" : "您即将恢复此" + (type == 0 ? "毛重" : "皮重") + "信息")
                .setText(R.id.tv_sure, markData == 0 ? "删除" : "恢复")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isChangKey = true;

                        if (markData == 0) {
                            if (type == 0) {
                                roughWeightBean.delFlag = "2";
                                roughWeightAdapter.setData(position, roughWeightBean);
                            } else if (type == 1) {
                                tareBean.delFlag = "2";
                                tareAdapter.setData(position, tareBean);
                            }
                        } else if (markData == 1) {
                            if (type == 0) {
                                roughWeightBean.delFlag = "0";
                                roughWeightAdapter.setData(position, roughWeightBean);
                            } else if (type == 1) {
                                tareBean.delFlag = "0";
                                tareAdapter.setData(position, tareBean);
                            }
                        }

                        calculateSuttle();
                    }
                })
                .show();
    }

    /**
     * Recomputes everything from both lists. Entries with delFlag "0" are summed, counted and
     * serialized with flag 0. Entries with "2" are serialized with flag 2 but not summed, and the
     * "-1" add tile is skipped.
     */
    public void calculateSuttle() {
        ArrayList<AddWeightBean> roughWeights = (ArrayList<AddWeightBean>) roughWeightAdapter.getData();
        ArrayList<AddWeightBean> tares = (ArrayList<AddWeightBean>) tareAdapter.getData();

        double grossSum = 0, tareSum = 0;
        roughWeightCount = 0;
        tareCount = 0;

        StringBuilder grossBuilder = new StringBuilder();
        StringBuilder tareBuilder = new StringBuilder();

        for (int i = 0; i < roughWeights.size(); i++) {
            AddWeightBean bean = roughWeights.get(i);
            if (TextUtils.equals(bean.delFlag, "0")) {
                grossSum += bean.weight;
                grossBuilder.append(bean.weight + "," + "0" + ";");
                roughWeightCount++;
            } else if (TextUtils.equals(bean.delFlag, "2")){
                grossBuilder.append(bean.weight + "," + "2" + ";");
            }
        }
        for (int i = 0; i < tares.size(); i++) {
            AddWeightBean bean = tares.get(i);
            if (TextUtils.equals(bean.delFlag, "0")) {
                tareSum += bean.weight;
                tareBuilder.append(bean.weight + "," + "0" + ";");
                tareCount++;
            } else if (TextUtils.equals(bean.delFlag, "2")) {
                tareBuilder.append(bean.weight + "," + "2" + ";");
            }
        }

        grossWeightList = grossBuilder.toString();
        tareWeightList = tareBuilder.toString();

        // Concatenating a double gives text such as "50.0", which later readers parse back with
        // Double.parseDouble.
        grossWeight = grossSum + "";
        tareWeight = tareSum + "";
        //计算净重
        double suttle = (grossSum - tareSum) * (100.0 - lossRateNum) / 100.0;
        BigDecimal bd = BigDecimal.valueOf(suttle);
        suttleS = bd.setScale(2, RoundingMode.HALF_UP) + "kg";
        Log.e(TAG, "净重：" + suttleS);
        tvSuttle.setText(suttleS);

        // Without a price, the total, payable and service fee keep their previous values.
        if (!TextUtils.isEmpty(price)) {
            //计算总价
            double totalPrice = suttle * Double.parseDouble(price) * 2;
            totalPriceS = BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP);
            Log.e(TAG, "总价：" + totalPriceS);
            tvTotalPrice.setText(totalPriceS + "元");
            //计算服务费
            if (TextUtils.isEmpty(servicePrice)) servicePrice = "0";
            // Uses the unrounded net weight: 44.1 × 0.05 × 2 = 4.41.
            bdServiceCharge = BigDecimal.valueOf(bd.doubleValue() * Double.parseDouble(servicePrice) * 2).setScale(2, RoundingMode.HALF_UP);
            Log.e(TAG, "服务费：" + bdServiceCharge);
            //计算实结金额
            double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
            bdPay = new BigDecimal(pay);
            tvPay.setText(bdPay.setScale(2, RoundingMode.HALF_UP) + "元");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deal;
    }

    @Override
    public DealPresenter createPresenter() {
        return new DealPresenter();
    }

    /**
     * Attaches the listeners for keyboard, lists, toolbar, popups and the name field; initThings
     * attaches the activity's own watcher separately.
     */
    @Override
    public void initListeners() {
        // Only the show event is used; hiding the keyboard leaves showKeyboard true.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showKeyboard = true;
            }

            @Override
            public void keyBoardHide(int height) { }
        });

        // Dispatches on the clicked entry's delFlag: "0" opens change or delete, "2" opens
        // restore, and "-1" (the add tile) opens the add dialog, where the position 0 passed in is
        // ignored.
        roughWeightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                roughWeightBean = (AddWeightBean) adapter.getItem(position);
                switch (roughWeightBean.delFlag) {
                    case "0":
                        changeDialog(0, "修改毛重", position);
                        break;
                    case "2":
                        resetDialog(1, 0, position);
                        break;
                    case "-1":
                        weightDialog(0,0, "添加毛重", 0);
                        break;
                }
            }
        });

        tareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                tareBean = (AddWeightBean) adapter.getItem(position);
                switch (tareBean.delFlag) {
                    case "0":
                        changeDialog(1, "修改皮重", position);
                        break;
                    case "2":
                        resetDialog(1, 1, position);
                        break;
                    case "-1":
                        weightDialog(0,1, "添加皮重", 0);
                        break;
                }
            }
        });

        // Same handling as the back key in onKeyDown. With unsaved edits, the dialog's left button
        // saves a draft and its right button only closes the dialog.
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((showKeyboard && isChangeData) || isChangKey) {
                    new DialogHelper()
                            .init(DealActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "您还未暂存该交易，如要返回请先暂存该交易")
                            .setText(R.id.tv_cancel, "暂存")
                            .setText(R.id.tv_sure, "继续填写")
                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Clears the payment type and isSubmit so the orderCreate
                                    // callback just closes the screen; isDefer is left as it is,
                                    // so when it was never set the callback posts "-1".
                                    payType = "";
                                    isTemp = "0";
                                    isSubmit = false;

                                    if (testData()) {
                                        presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId,
                                                farmerName, farmerPhone, grossWeight, tareWeight,
                                                price, servicePrice, deviceNo, isPay, "0", grossWeightList, tareWeightList, orderNo, "1", payType, categoryNo);
                                    }
                                }
                            })
                            .setOnClickListener(R.id.tv_sure, null)
                            .show();
                } else {
                    finish();
                }
            }
        });

        categoryPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                isChangKey = true;
                categoryName = (String) adapter.getItem(position);
                tvGoodsName.setText(categoryName);
                windowCategory.dismiss();
                categoryPopAdapter.setCategory(categoryName);
                categoryPopAdapter.notifyDataSetChanged();
            }
        });

        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Focus is cleared first so the setText below does not start another farmer
                // search, because the name watcher searches only while the field is focused.
                edtFarmerName.clearFocus();
                FarmerListBean bean = (FarmerListBean) adapter.getItem(position);
                farmerName = bean.farmerName;
                farmerPhone = bean.farmerPhone;
                edtFarmerName.setText(farmerName);
                edtPhone.setText(farmerPhone);
                windowList.dismiss();
                SoftInputUtils.hideSoftMethod(edtPhone);
            }
        });

        // Searches farmers once the focused name field holds at least two characters, and hides
        // the suggestions for shorter input. The activity's own watcher runs on this field as
        // well.
        edtFarmerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                farmerName = edtFarmerName.getText().toString().trim();
                if (edtFarmerName.hasFocus()) {
                    if (!TextUtils.isEmpty(farmerName) && farmerName.length() >= 2) {
                        presenter.orderFarmerList(farmerName);
                    } else {
                        if (windowList != null) windowList.dismiss();
                    }
                }
            }
        });

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The activity watches all four inputs, so money and net weight refresh on each change.
        edtUnitPrice.addTextChangedListener(this);
        edtServiceCharge.addTextChangedListener(this);
        edtFarmerName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);

        presenter.getUser();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFlag.setLayoutManager(manager);
        rvFlag.setAdapter(placeFlagAdapter);

        // When opened with an "orderNo" extra, the screen loads that draft; tempDetail then fills
        // the form and adds the add tile to both lists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String tempOrderNo = bundle.getString("orderNo");
            presenter.tempDetail(tempOrderNo);
        }

        rvRoughWeight.setAdapter(roughWeightAdapter);
        rvTare.setAdapter(tareAdapter);

        // Builds the farmer suggestion popup before any search result can arrive.
        showUser();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Runs for edits to any watched field. It formats only the focused money field, re-reads price
     * and rate, and recomputes money from the stored sum strings rather than from the lists.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // A change counts as a user edit only after the keyboard has appeared.
        if (showKeyboard) isChangeData = true;

        // setText inside these helpers re-enters this method with the shortened text, which then
        // passes their checks.
        if (edtUnitPrice.hasFocus()) setTwoNumber(edtUnitPrice, s);
        if (edtServiceCharge.hasFocus()) setFourNumber(edtServiceCharge, s);

        price = edtUnitPrice.getText().toString().trim();
        servicePrice = edtServiceCharge.getText().toString().trim();


        // Before calculateSuttle has run, for example while tempDetail sets text, the sums are
        // still unset, so they default to "0" here.
        if (TextUtils.isEmpty(grossWeight)) grossWeight = "0";
        if (TextUtils.isEmpty(tareWeight)) tareWeight = "0";
        //计算净重
        double suttle = (Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight)) * (100.0 - lossRateNum) / 100.0;
        BigDecimal bd = BigDecimal.valueOf(suttle);
        suttleS = bd.setScale(2, RoundingMode.HALF_UP) + "kg";
        Log.e(TAG, "净重：" + suttleS);
        tvSuttle.setText(suttleS);

        // An empty price shows a zero total and payable and returns before the rate is stored.
        if (TextUtils.isEmpty(price)) {
            tvTotalPrice.setText("0.00元");
            tvPay.setText("0.00元");
            return;
        }
        //计算总价
        double totalPrice = suttle * Double.parseDouble(price) * 2;
        totalPriceS = BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP);
        Log.e(TAG, "总价：" + totalPriceS);
        tvTotalPrice.setText(totalPriceS + "元");
        //计算服务费
        if (TextUtils.isEmpty(servicePrice)) servicePrice = "0";
        bdServiceCharge = BigDecimal.valueOf(bd.doubleValue() * Double.parseDouble(servicePrice) * 2).setScale(2, RoundingMode.HALF_UP);
        Log.e(TAG, "服务费：" + bdServiceCharge);
        //计算实结金额
        double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
        bdPay = new BigDecimal(pay);
        tvPay.setText(bdPay.setScale(2, RoundingMode.HALF_UP) + "元");

        // Saves the last rate under the "service_tariffing" preference key.
        SPUtil.putString("service_tariffing", servicePrice);
    }

    /**
     * Receives the presenter's result for each orderCreate call. On submit, online payment ("3")
     * starts a manual payment for the draft's orderNo, cash ("0") starts one for the number in the
     * response, and credit closes the screen with refresh "2". Otherwise the screen closes and
     * posts "0" after a deferred-price save, or "-1" in any other case.
     */
    @Override
    public void orderCreate(OrderCreateBean bean) {
        if (isSubmit) {
            if (TextUtils.equals("3", payType)) {
                presenter.orderManualPayment(orderNo, "3");
            } else if (TextUtils.equals("0", payType)) {
                presenter.orderManualPayment(bean.orderNo, "0");
            } else {
                RxBus.get().post("deal_refresh", "2");
                finish();
            }
        } else {
            finish();
            if (TextUtils.equals("0", isDefer)) {
                RxBus.get().post("deal_refresh", "0");
            } else {
                RxBus.get().post("deal_refresh", "-1");
            }
        }
    }

    /**
     * Applies the user's default place and keeps isPwd on App, where showInfoDialog checks it
     * before online payment. An empty place name shows the empty hint in place of the place block.
     * Labels are comma separated, so "a,b" gives two entries.
     */
    @Override
    public void getUser(LoginInfoBean bean) {
        App.getInstance().isPwd = bean.isPwd;
        if (TextUtils.isEmpty(bean.address.name)) {
            tvEmpty.setVisibility(View.VISIBLE);
            llPlaceData.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            llPlaceData.setVisibility(View.VISIBLE);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llDefaultPlace.getLayoutParams();
        params.height = UiUtils.dp2Px(this, 70);
        llDefaultPlace.setLayoutParams(params);
        marketName = bean.address.name;
        marketId = bean.address.addressId;
        tvDefaultPlace.setText(marketName);
        tvDefaultAddress.setText(bean.address.address);
        String label = bean.address.label;
        placeFlagAdapter.setList(new ArrayList<>(Arrays.asList(label.split(","))));
    }

    /**
     * Fills the form from a saved draft. priceWay "0" leaves only submit visible, "1" leaves only
     * the deferred-price save (shown selected), and a missing category or priceWay shows both
     * buttons. The goods label joins the category name with whichever pack and price-way words are
     * present, e.g. name, "定装" and "现价" give "name-定装-现价".
     */
    @Override
    public void tempDetail(TempDetailBean bean) {
        final TempDetailBean.OrderBean.UserCategoryBean category = bean.order.userCategory;
        if (category != null) {
            // An empty or "0.00" rate becomes "0" for the formula, while the loss label shows the
            // server value as received.
            lossRate = category.lossRate;
            if (TextUtils.isEmpty(lossRate)) {
                lossRate = "0";
            } else {
                if (TextUtils.equals("0.00", lossRate)) {
                    lossRate = "0";
                }
            }
            lossRateNum = Double.parseDouble(lossRate);
            tvLoss.setText(category.lossRate);
            categoryNo = category.categoryNo;
        }

        categoryName = bean.order.categoryName;
        String price2 = "";
        String pack = "";
        if (category == null || TextUtils.isEmpty(category.priceWay)) {
            tvTempSave.setVisibility(View.VISIBLE);
            tvTempSave.setSelected(false);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            switch (category.priceWay) { //0现价 1暂缓开价
                case "0":
                    tvTempSave.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    price2 = "现价";
                    break;
                case "1":
                    tvTempSave.setVisibility(View.VISIBLE);
                    tvTempSave.setSelected(true);
                    tvSubmit.setVisibility(View.GONE);
                    price2 = "暂缓开价";
                    break;
            }
        }
        if (category != null && !TextUtils.isEmpty(category.packType)) {//0定装1非定装
            switch (category.packType) {
                case "0":
                    pack = "定装";
                    break;
                case "1":
                    pack = "非定装";
                    break;
            }
        }
        if (!TextUtils.isEmpty(pack) && TextUtils.isEmpty(price2)) {
            tvGoodsName.setText(categoryName + "-" + pack);
        } else if (TextUtils.isEmpty(pack) && !TextUtils.isEmpty(price2)) {
            tvGoodsName.setText(categoryName + "-" + price2);
        } else if (!TextUtils.isEmpty(pack) && !TextUtils.isEmpty(price2)) {
            tvGoodsName.setText(categoryName + "-" + pack + "-" + price2);
        } else if (TextUtils.isEmpty(pack) && TextUtils.isEmpty(price2)) {
            tvGoodsName.setText(categoryName);
        }
        TempDetailBean.OrderBean order = bean.order;
        farmerName = order.farmerName;
        farmerPhone = order.farmerPhone;
        // A "0.00" price, as sent by a deferred-price save, leaves the price field empty so the
        // deal stays unpriced.
        if (!TextUtils.equals("0.00", order.price)) {
            price = order.price;
            edtUnitPrice.setText(order.price);
        }
        servicePrice = order.serviceFeePrice;
        deviceNo = order.deviceNo;
        isPay = order.isPay;
        orderNo = order.orderNo;
        taskNo = order.taskNo;
        staffId = order.staffId;
        String categoryStr = order.taskCategory;//品类列表
        String[] categorys = categoryStr.split(",");
        categoryList = new ArrayList<>(Arrays.asList(categorys));

        if (!TextUtils.isEmpty(order.taskTitle)) {
            llItem.setVisibility(View.VISIBLE);
            tvOrderTask.setText(order.taskTitle + "-" + order.bossName);
        }

        // Server values are shown first; the calculateSuttle at the end overwrites the net weight,
        // and also total and payable when a price is set.
        tvSuttle.setText(order.weight);
        tvTotalPrice.setText(order.amount);
        // A zero rate leaves the service charge field empty.
        if (!TextUtils.isEmpty(servicePrice) && Double.parseDouble(servicePrice) != 0) {
            edtServiceCharge.setText(servicePrice);
        }
        tvPay.setText(order.payAmount);
        payType = order.payType;
        // These setText calls fire the watchers, but the farmer search does not run because the
        // name field is not focused.
        edtFarmerName.setText(order.farmerName);
        edtPhone.setText(order.farmerPhone);

        // Appends the add tile (delFlag "-1") to each list before handing it to its adapter, which
        // is why an adapter size of 1 means there are no weighings.
        bean.grossWeightList.add(new AddWeightBean(0.0, "-1"));
        bean.tareWeightList.add(new AddWeightBean(0.0, "-1"));

        roughWeightAdapter.setList(bean.grossWeightList);
        tareAdapter.setList(bean.tareWeightList);

        // Needed because the watchers fired above computed money from the earlier sums.
        calculateSuttle();
    }

    /**
     * Fills phone and name from a user lookup; the name watcher searches farmers only if that
     * field has focus.
     */
    @Override
    public void bossBossSearch(BossBossSearchBean bean) {
        edtPhone.setText(bean.phone);
        edtFarmerName.setText(bean.nickName);
    }

    /**
     * Shows the failure message and posts "2" but keeps the screen open.
     */
    @Override
    public void payFail(RES res) {
        RxToast.normal(res.msg);
        RxBus.get().post("deal_refresh", "2");
    }

    /**
     * With no matches the list is hidden, but the popup is still shown under the name field.
     */
    @Override
    public void orderFarmerList(ArrayList<FarmerListBean> list) {
        if (list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            contactAdapter.setList(list);
        } else {
            rvList.setVisibility(View.GONE);
        }
        if (windowList != null) windowList.showAsPopUp(edtFarmerName, 0, 0);
    }

    /**
     * After the password check succeeds, creates the order with the same arguments as the cash and
     * credit submit in showInfoDialog; orderCreate then sees isSubmit with payType "3" and starts
     * the manual payment.
     */
    @Override
    public void checkPayPwd(RES res) {
        presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId,
                farmerName, farmerPhone, grossWeight, tareWeight,
                price, servicePrice, "", isPay, "1", grossWeightList, tareWeightList, orderNo, "1", payType, categoryNo);
    }

    /**
     * Shows the failure message. The left button reopens the order summary so the user can retry,
     * and the right button opens the password change screen with type "2", the same as the forgot
     * link in showPwd.
     */
    @Override
    public void checkPayPwdFail(RES res) {
        new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, res.msg)
                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showInfoDialog();
                    }
                })
                .setText(R.id.tv_sure, "忘记密码")
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UiSwitch.bundle(DealActivity.this, ChangePayPasswordActivity.class,
                                new BUN().putString("type", "2").ok());
                    }
                })
                .show();
    }

    /**
     * The manual payment request returned: close the screen and post refresh "1".
     */
    @Override
    public void orderManualPayment(RES res) {
        finish();
        RxBus.get().post("deal_refresh", "1");
    }

    /**
     * Inflates the farmer suggestion list once; orderFarmerList later fills contactAdapter and
     * shows windowList under the name field.
     */
    private void showUser() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupList = inflater.inflate(R.layout.popup_list_3, new LinearLayout(this));
        rvList = popupList.findViewById(R.id.rv_list);
        rvList.setAdapter(contactAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(this,
                LinearLayoutManager.HORIZONTAL,
                UiUtils.dp2Px(this, 15),
                UiUtils.dp2Px(this, 0),
                UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        windowList = new CustomPopupWindow(popupList);
        windowList.initPopupWindow(1);
    }

    /**
     * Pull-to-refresh reloads the user's place and the current draft by orderNo.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getUser();
        presenter.tempDetail(orderNo);
    }

    @Override
    public void fail(RES res) { }

    /**
     * Each handled click first copies name and phone from their fields, so validation and the
     * order use the current text even when no suggestion was picked.
     */
    @OnClick({R.id.ll_default_place, R.id.iv_scan, R.id.ll_task_order, R.id.tv_save, R.id.tv_submit,
            R.id.tv_temp_save, R.id.tv_goods_name, R.id.ll_item})
    public void onViewClicked(View view) {
        farmerName = edtFarmerName.getText().toString().trim();
        farmerPhone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_default_place:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtras(new BUN().putString("type", "2").ok());
                startActivityForResult(intent, REQUEST_ADDRESS_SELECT);
                break;
            case R.id.iv_scan:
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(DealActivity.this, QrScanActivity.class);
                        intent.putExtras(new BUN().putString("type", "1").ok());
                        startActivityForResult(intent, REQUEST_SCAN_USER);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("获取相机权限失败");
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.ll_task_order:
                // The task order picker returns title, staffId, owner and taskNo, which
                // onActivityResult reads.
                Intent intent1 = new Intent(this, CTaskOrder2Activity.class);
                startActivityForResult(intent1, REQUEST_TASK_ORDER);
                break;
            // Removing the task order clears its staff, task, category and loss rate, recomputes
            // with zero loss, and shows both save buttons again.
            case R.id.ll_item:
                isChangKey = true;
                llItem.setVisibility(View.GONE);
                staffId = "";
                categoryNo = "";
                taskNo = "";
                tvGoodsName.setText("");
                categoryName = "";
                categoryList.clear();
                tvLoss.setText("0");
                lossRate = "0";
                lossRateNum = 0;
                calculateSuttle();
                tvTempSave.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_goods_name:
                // Categories come from the task order, so a task order must be chosen first.
                if (TextUtils.isEmpty(taskNo)) {
                    RxToast.normal("请先选择收购单");
                    return;
                }
                Intent intent2 = new Intent(this, CategoryManage3Activity.class);
                intent2.putExtras(new BUN().putString("staffId", staffId).ok());
                startActivityForResult(intent2, REQUEST_CATEGORY_NAME);
                break;
            case R.id.tv_save:
                // Plain save: not a submit and isDefer "1", so the callback closes the screen with
                // refresh "-1".
                isSubmit = false;
                isTemp = "0";
                if (testData()) {
                    isDefer = "1";
                    presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId, farmerName, farmerPhone, grossWeight, tareWeight,
                            price, servicePrice, deviceNo, isPay, "0", grossWeightList, tareWeightList, orderNo, "1", payType, categoryNo);
                }
                break;
            case R.id.tv_submit:
                // Submit path. After testData it needs a price, at least one tare entry besides
                // the add tile, a task order, and equal numbers of active gross and tare entries;
                // only then does it show the summary dialog.
                isSubmit = true;
                isTemp = "1";
                if (testData()) {
                    String priceStr = edtUnitPrice.getText().toString();
                    if (TextUtils.isEmpty(priceStr)) {
                        RxToast.normal("请输入单价");
                        return;
                    }
                    // A size of 1 means only the add tile is present; soft-deleted entries still
                    // count toward the size.
                    if (tareAdapter.getData().size() == 1) {
                        RxToast.normal("请输入皮重");
                        return;
                    }
                    // Without a task order, the dialog's single button opens the task order picker
                    // by clicking that row.
                    if (TextUtils.isEmpty(staffId)) {
                        new DialogHelper()
                                .init(this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "您还未设置收购单，是否设置收购单？")
                                .setGone(R.id.ll_cancel, true)
                                .setGone(R.id.tv_sure_single, false)
                                .setText(R.id.tv_sure_single, "去设置")
                                .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        llTaskOrder.performClick();
                                    }
                                })
                                .show();
                        return;
                    }
                    // Counts come from the last calculateSuttle, and the message names the shorter
                    // list: 2 gross and 3 tare ask for gross, while 3 gross and 2 tare ask for
                    // tare.
                    if (roughWeightCount != tareCount) {
                        new DialogHelper()
                                .init(this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_deal_remind)
                                .setText(R.id.tv_content, "您的皮重与毛重数量不对应，请添加" + (roughWeightCount <= tareCount ? "毛重" : "皮重") + "后再提交")
                                .setText(R.id.tv_rough_weight, roughWeightCount + "个")
                                .setText(R.id.tv_tare, tareCount + "个")
                                .setOnClickListener(R.id.tv_change, null)
                                .show();
                        return;
                    }
                    showInfoDialog();
                }
                break;
            // Deferred-price save: the same checks as submit except the price. After confirmation
            // the price is cleared and the order is created with isDefer "0" and a different
            // last-but-two flag than submit.
            case R.id.tv_temp_save:
                isSubmit = false;
                if (testData()) {
                    if (tareAdapter.getData().size() == 1) {
                        RxToast.normal("请输入皮重");
                        return;
                    }
                    if (TextUtils.isEmpty(staffId)) {
                        new DialogHelper()
                                .init(this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "您还未设置收购单，是否设置收购单？")
                                .setGone(R.id.ll_cancel, true)
                                .setGone(R.id.tv_sure_single, false)
                                .setText(R.id.tv_sure_single, "去设置")
                                .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        llTaskOrder.performClick();
                                    }
                                })
                                .show();
                        return;
                    }
                    if (roughWeightCount != tareCount) {
                        new DialogHelper()
                                .init(this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_deal_remind)
                                .setText(R.id.tv_content, "您的皮重与毛重数量不对应，请添加" + (roughWeightCount <= tareCount ? "毛重" : "皮重") + "后再提交")
                                .setText(R.id.tv_rough_weight, roughWeightCount + "个")
                                .setText(R.id.tv_tare, tareCount + "个")
                                .setOnClickListener(R.id.tv_change, null)
                                .show();
                        return;
                    }
                    //先成交后开价
                    new DialogHelper()
                            .init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "请确保已与种植户协商一致，先成交后开价")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // setText("") also fires afterTextChanged, which shows a zero
                                // total and payable.
                                edtUnitPrice.setText("");
                                price = "";
                                isDefer = "0";
                                presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId, farmerName, farmerPhone, grossWeight, tareWeight,
                                        price, servicePrice, deviceNo, isPay, "1", grossWeightList, tareWeightList, orderNo, "0", payType, categoryNo);
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Highlights one payment button (0 credit, 1 cash, 2 online) and marks the deal dirty; the
     * caller has already set payType.
     */
    private void payStyle(int type) {
        isChangKey = true;
        tvCredit.setSelected(type == 0);
        tvCash.setSelected(type == 1);
        tvPayOnline.setSelected(type == 2);
    }

    /**
     * Summary dialog before submit. Its totals come from the last price computation; the submit
     * path checks the price field before opening it.
     */
    public void showInfoDialog() {
        DialogHelper helper = new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_submit_order)
                .setText(R.id.tv_person_name, farmerName + "  " + farmerPhone)
                .setText(R.id.tv_goods_name, categoryName)
                .setText(R.id.tv_rough_weight, grossWeight + "kg")
                .setText(R.id.tv_tare, tareWeight + "kg")
                .setText(R.id.tv_suttle, suttleS)
                .setText(R.id.tv_loss, lossRate + "%")
                .setText(R.id.tv_unit_price, price + "元/斤")
                .setText(R.id.tv_service_charge, TextUtils.isEmpty(servicePrice) ? "" : (bdServiceCharge + "元"))
                .setText(R.id.tv_total_price, totalPriceS + "元")
                .setText(R.id.tv_pay, bdPay.setScale(2, RoundingMode.HALF_UP) + "元")
                .setText(R.id.tv_address, !TextUtils.isEmpty(marketName) ? marketName : "")
                .setOnClickListener(R.id.tv_cancel, null)
                .show();

        tvCredit = (TextView) helper.getView(R.id.tv_credit);
        tvCash = (TextView) helper.getView(R.id.tv_cash_tally);
        tvPayOnline = (TextView) helper.getView(R.id.tv_pay_online);
        // Preselects the button for the current payType, so a draft saved with "0" opens with cash
        // selected.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));


        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "1";
                payStyle(0);
            }
        });

        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "0";
                payStyle(1);
            }
        });

        tvPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "3";
                payStyle(2);
            }
        });

        helper.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs a payment type. Online payment also needs a valid phone and an
                // existing payment password, and isPwd "1" leads to the set-password dialog
                // instead. Online then asks for the password, while cash and credit create the
                // order directly.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                if (TextUtils.equals("3", payType)) {
                    if (TextUtils.isEmpty(farmerPhone)) {
                        RxToast.normal("请输入手机号码");
                        return;
                    }
                    if (!VerifyUtil.phone(farmerPhone)) {
                        RxToast.normal("请输入正确的手机号码");
                        return;
                    }
                }
                if (TextUtils.equals("3", payType)) {
                    if (TextUtils.equals("1", App.getInstance().isPwd)) {
                        new DialogHelper()
                                .init(DealActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal_no_title)
                                .setText(R.id.tv_content, "您还未设置支付密码")
                                .setText(R.id.tv_sure, "设置密码")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //去修改支付密码
                                        UiSwitch.bundle(DealActivity.this, ChangePayPasswordActivity.class,
                                                new BUN().putString("type", "1").ok());
                                    }
                                })
                                .show();
                        return;
                    }
                    //输入密码
                    showPwd();
                } else {
                    presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId, farmerName, farmerPhone, grossWeight, tareWeight,
                            price, servicePrice, "", isPay, "1", grossWeightList, tareWeightList, orderNo, "1", payType, categoryNo);
                }
                // Reached only after a payment path has started; the validation returns above
                // leave the dialog open.
                helper.dismiss();
            }
        });
    }

    /**
     * Checks shared by every save: a category, at least one gross entry besides the add tile, a
     * valid phone if one was typed (empty is allowed), and gross not below tare. For example,
     * "40.0" against "45.0" fails.
     */
    private boolean testData() {
        if (TextUtils.isEmpty(categoryName)) {
            RxToast.normal("请选择交易品类");
            return false;
        }
        if (roughWeightAdapter.getData().size() == 1) {
            RxToast.normal("请输入毛重");
            return false;
        }
        if (!TextUtils.isEmpty(farmerPhone)) {
            if (!VerifyUtil.phone(farmerPhone)) {
                RxToast.normal("请输入正确手机号");
                return false;
            }
        }
        // Compares the sum strings from the last calculateSuttle, so only active entries count
        // here.
        if (Double.parseDouble(grossWeight) < Double.parseDouble(tareWeight)) {
            RxToast.normal("净重不能为负数");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled, and each one marks the deal dirty.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            isChangKey = true;
            switch (requestCode) {
                case REQUEST_ADDRESS_SELECT:
                    isSelect = true;
                    BossAddressListBean address = bundle.getParcelable("address");
                    // A result without an address changes nothing further.
                    if (address == null) return;
                    marketId = address.addressId;
                    marketName = address.name;
                    tvDefaultPlace.setText(marketName);
                    // The address line joins province, city, area and street with no separators.
                    tvDefaultAddress.setText(address.province + address.city + address.area + address.address);
                    llPlaceData.setVisibility(View.VISIBLE);
                    tvDefaultAddress.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llDefaultPlace.getLayoutParams();
                    params.height = UiUtils.dp2Px(this, 70);
                    llDefaultPlace.setLayoutParams(params);
                    break;
                case REQUEST_SCAN_USER:
                    String uuid = bundle.getString("uuid");
                    // The scanned uuid is sent to presenter.userSearch with empty extra arguments.
                    presenter.userSearch(uuid, "", "");
                    break;
                // A new task order clears the category and loss rate, so the category must be
                // picked again from the new task.
                case REQUEST_TASK_ORDER:
                    if (bundle != null) {
                        String title = bundle.getString("title");
                        staffId = bundle.getString("staffId");
                        String owner = bundle.getString("owner");
                        taskNo = bundle.getString("taskNo");
                        // The task row shows "title-owner" and becomes visible so it can be tapped
                        // to remove the task.
                        tvOrderTask.setText(title + "-" + owner);
                        llItem.setVisibility(View.VISIBLE);
                        tvGoodsName.setText("");
                        categoryName = "";
                        tvLoss.setText("0");
                        lossRate = "0";
                        lossRateNum = 0;
                        calculateSuttle();
                    }
                    break;
                case REQUEST_CATEGORY_NAME:
                    // Category result: sets the name, label, loss rate and save buttons the same
                    // way tempDetail does, and recomputes money inline with the formulas of
                    // calculateSuttle, using the stored sums.
                    CategoryListBean goodsBean = bundle.getParcelable("data");
                    if (goodsBean == null) return;
                    categoryName = goodsBean.categoryName;
                    categoryNo = goodsBean.categoryNo;

                    String priceWay = "";
                    String packType = "";
                    if (!TextUtils.isEmpty(goodsBean.priceWay)) {
                        switch (goodsBean.priceWay) { //0现价 1暂缓开价
                            case "0":
                                priceWay = "现价";
                                break;
                            case "1":
                                priceWay = "暂缓开价";
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(goodsBean.packType)) {//0定装1非定装
                        switch (goodsBean.packType) {
                            case "0":
                                packType = "定装";
                                break;
                            case "1":
                                packType = "非定装";
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(packType) && TextUtils.isEmpty(priceWay)) {
                        tvGoodsName.setText(categoryName + "-" + packType);
                    } else if (TextUtils.isEmpty(packType) && !TextUtils.isEmpty(priceWay)) {
                        tvGoodsName.setText(categoryName + "-" + priceWay);
                    } else if (!TextUtils.isEmpty(packType) && !TextUtils.isEmpty(priceWay)) {
                        tvGoodsName.setText(categoryName + "-" + packType + "-" + priceWay);
                    } else if (TextUtils.isEmpty(packType) && TextUtils.isEmpty(priceWay)) {
                        tvGoodsName.setText(categoryName);
                    }
                    //设置损耗率
                    categoryNo = goodsBean.categoryNo;
                    lossRate = goodsBean.lossRate;
                    if (TextUtils.isEmpty(lossRate)) {
                        lossRate = "0";
                    } else {
                        if (TextUtils.equals("0.00", lossRate)) {
                            lossRate = "0";
                        }
                    }
                    // The rate is a percentage, so "2.5" removes 2.5 % of the net weight.
                    lossRateNum = Double.parseDouble(lossRate);
                    tvLoss.setText(lossRate);
                    //计算净重
                    if (TextUtils.isEmpty(grossWeight)) grossWeight = "0";
                    if (TextUtils.isEmpty(tareWeight)) tareWeight = "0";
                    double suttle = (Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight)) * (100.0 - lossRateNum) / 100.0;
                    BigDecimal bd = BigDecimal.valueOf(suttle);
                    suttleS = bd.setScale(2, RoundingMode.HALF_UP) + "kg";
                    Log.e(TAG, "净重：" + suttleS);
                    tvSuttle.setText(suttleS);

                    if (!TextUtils.isEmpty(price)) {
                        //计算总价
                        double totalPrice = suttle * Double.parseDouble(price) * 2;
                        totalPriceS = BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP);
                        Log.e(TAG, "总价：" + totalPriceS);
                        tvTotalPrice.setText(totalPriceS + "元");
                        //计算服务费
                        if (TextUtils.isEmpty(servicePrice)) servicePrice = "0";
                        bdServiceCharge = BigDecimal.valueOf(bd.doubleValue() * Double.parseDouble(servicePrice) * 2).setScale(2, RoundingMode.HALF_UP);
                        Log.e(TAG, "服务费：" + bdServiceCharge);
                        //计算实结金额
                        double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
                        bdPay = new BigDecimal(pay);
                        tvPay.setText(bdPay.setScale(2, RoundingMode.HALF_UP) + "元");
                    }

                    // priceWay "0" leaves only submit, "1" leaves only the selected deferred-price
                    // save, and an empty value shows both.
                    if (TextUtils.isEmpty(goodsBean.priceWay)) {
                        tvTempSave.setVisibility(View.VISIBLE);
                        tvTempSave.setSelected(false);
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        switch (goodsBean.priceWay) { //0现价 1暂缓开价
                            case "0":
                                tvTempSave.setVisibility(View.GONE);
                                tvSubmit.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                tvTempSave.setVisibility(View.VISIBLE);
                                tvTempSave.setSelected(true);
                                tvSubmit.setVisibility(View.GONE);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Limits money input to seven characters without a point and two decimals after it. It turns a
     * lone "." into "0." and collapses a leading zero followed by a digit to "0". Examples:
     * "12345678" becomes "1234567", "3.456" becomes "3.45", and "05" becomes "0".
     */
    private void setTwoNumber(EditText editText, CharSequence s) {
        if (!s.toString().contains(".")) {
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // Only a text that is exactly "." is prefixed, and the cursor goes after "0.".
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // "0.5" is kept, but "07" is cut back to "0".
        if (s.toString().startsWith("0")) {
            if (s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * Same rules as setTwoNumber but with three decimals, so "1.23456" becomes "1.234"; used for
     * weights and the service charge rate.
     */
    private void setFourNumber(EditText editText, CharSequence s) {
        if (!s.toString().contains(".")) {
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")) {
            if (s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * Back key: with unsaved edits it offers a draft save like the toolbar arrow, otherwise it
     * finishes. It returns false for every key, including back after handling it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((showKeyboard && isChangeData) || isChangKey) {
                new DialogHelper()
                        .init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您还未暂存该交易，如要返回请先暂存该交易")
                        .setText(R.id.tv_cancel, "暂存")
                        .setText(R.id.tv_sure, "继续填写")
                        .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payType = "";
                                isTemp = "0";
                                isSubmit = false;

                                if (testData()) {
                                    presenter.orderCreate(staffId, marketId, marketAddress, marketName, categoryName, farmerId,
                                            farmerName, farmerPhone, grossWeight, tareWeight,
                                            price, servicePrice, deviceNo, isPay, "0", grossWeightList, tareWeightList, orderNo, "1", payType, categoryNo);
                                }
                            }
                        })
                        .setOnClickListener(R.id.tv_sure, null)
                        .show();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Six-box payment password dialog. Each change shows a dot for every typed character and
     * blanks the rest, so three characters fill boxes 1 to 3. At six characters the text goes to
     * presenter.checkPayPwd and the dialog closes; the result arrives in checkPayPwd or
     * checkPayPwdFail.
     */
    public void showPwd() {
        DialogHelper helper = new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //忘记密码
                        UiSwitch.bundle(DealActivity.this, ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                })
                .show();

        EditText edtPassword = (EditText) helper.getView(R.id.edt_password);
        // The field is focused and the keyboard opened at once so the user can type without
        // tapping.
        edtPassword.requestFocus();
        SoftInputUtils.showSoftInput(edtPassword);
        final TextView mTvPass[] = new TextView[6];
        mTvPass[0] = (TextView) helper.getView(R.id.tv_pass1);
        mTvPass[1] = (TextView) helper.getView(R.id.tv_pass2);
        mTvPass[2] = (TextView) helper.getView(R.id.tv_pass3);
        mTvPass[3] = (TextView) helper.getView(R.id.tv_pass4);
        mTvPass[4] = (TextView) helper.getView(R.id.tv_pass5);
        mTvPass[5] = (TextView) helper.getView(R.id.tv_pass6);

        edtPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                char[] array = s.toString().toCharArray();
                // An empty text, e.g. after deleting the only digit, blanks all six boxes.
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
                if (s.toString().length() == 6) {
                    presenter.checkPayPwd(s.toString());
                    helper.dismiss();
                }
            }
        });
    }

}
