/*
 * Lets the user tick several deals in a list and give them all one unit price and one pay type
 * through a chain of dialogs. inputPrice collects the ticked rows and asks for the price.
 * makePriceDialog asks for the pay type and, for code "3", a phone for each order. It then either
 * sends the offer at once or, for code "3", first checks the pay password through showPwd and
 * checkPayPwd. The fields price, payType, orderNos and password carry state between these dialogs
 * and the presenter callbacks, so each step relies on the earlier ones having set them. orderOffer
 * reloads the list, shows per-order results for code "3" and posts a "deal_refresh" event.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.adapter.MakePriceResultAdapter;
import com.valnovan.market.ui.adapter.MakePriceSureAdapter;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.ParcelableMap;
import com.valnovan.market.ui.presenter.BatchPricePresenter;
import com.valnovan.market.ui.view.BatchPriceView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.NumberUtil;
import com.valnovan.market.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prices several deals at once. The list holds the deals waiting for a price under the filter map
 * passed as "data"; the ticked ones get one unit price and one pay type. Online payment needs each
 * farmer's phone and the pay password.
 */
public class BatchPriceActivity extends RVActivity<BatchPricePresenter> implements BatchPriceView {
    /**
     * Holds the six digit cells of the pay password dialog. showPwd fills as many of them as there
     * are typed characters, and a length of six triggers the check.
     */
    private static final int[] PASS_IDS = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
    /**
     * Starts as an empty map so getParams_2 never returns null when the "data" extra is missing;
     * otherwise it is replaced by the extra's map.
     */
    private Map<String, String> params = new HashMap<>();
    private DialogHelper sureHelper;
    /**
     * Set by the price dialog's confirm button, then read by makePriceDialog, by the direct offer
     * and again by checkPayPwd.
     */
    private String price;
    /**
     * Reset to "" each time the confirm dialog opens; the confirm button refuses to go on while it
     * is still empty.
     */
    private String payType = "";
    /**
     * The comma-joined "orderNo-phone" string built on confirm, kept so that checkPayPwd can send
     * it after the password round trip.
     */
    private String orderNos;
    /**
     * Set only when six password characters have been typed; passed to orderOffer by checkPayPwd.
     */
    private String password;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_batch_price;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Guards against a start without extras, in which case the empty default map stays in
        // place.
        ParcelableMap map = extras == null ? null : extras.getParcelable("data");
        if (map != null) params = map.getMap();
        presenter.emptyView = new EmptyView(this).setText("暂无待开价订单");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_make_price).setOnClickListener(v -> inputPrice());
    }

    @Override
    public BatchPricePresenter createPresenter() {
        return new BatchPricePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        StatementStatus2Adapter adapter = new StatementStatus2Adapter();
        adapter.setIsPay("2");
        adapter.setSelectMode(true);
        return adapter;
    }

    @Override
    protected void initAdapterListener() {
        // Tapping a row or any of its child views flips the same selection flag, so both paths
        // behave alike.
        adapter.setOnItemClickListener(this::toggle);
        adapter.setOnItemChildClickListener(this::toggle);
    }

    private void toggle(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderListBean bean = (OrderListBean) adapter.getItem(position);
        bean.isSelect = !bean.isSelect;
        // getItem takes a data index while notifyItemChanged takes an adapter position, so the
        // header count is added. For example, with one header, data index 2 is redrawn at position
        // 3.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    /**
     * Walks the adapter's current data in list order, so the confirm dialog and the order string
     * keep the on-screen order of the ticked rows.
     */
    private List<OrderListBean> selected() {
        List<OrderListBean> list = new ArrayList<>();
        for (Object o : adapter.getData()) {
            if (((OrderListBean) o).isSelect) list.add((OrderListBean) o);
        }
        return list;
    }

    private void inputPrice() {
        // The list is captured here and passed along, so rows ticked or unticked after this point
        // do not change the batch being priced.
        List<OrderListBean> list = selected();
        if (list.isEmpty()) {
            RxToast.normal("请选择订单");
            return;
        }
        DialogHelper priceHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_price)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        EditText edtPrice = priceHelper.getView(R.id.edt_price);
        // Every edit is run through NumberUtil.setNumber with the limits 7 and 2 before the user
        // can confirm.
        edtPrice.addTextChangedListener(new Watcher(s -> NumberUtil.setNumber(edtPrice, s, 7, 2)));
        priceHelper.getView(R.id.tv_sure).setOnClickListener(v -> {
            price = edtPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                RxToast.normal("请输入单价");
                return;
            }
            // The price dialog closes only once a price has been stored in the field that the
            // later steps read.
            priceHelper.dismiss();
            makePriceDialog(list);
        });
    }

    private void makePriceDialog(List<OrderListBean> list) {
        // Clears any pay type left over from a previous batch, so the user must pick again for
        // this one.
        payType = "";
        sureHelper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        MakePriceSureAdapter sureAdapter = new MakePriceSureAdapter();
        sureAdapter.setPrice(price);
        RecyclerView rvMakePrice = sureHelper.getView(R.id.rv_make_price);
        rvMakePrice.setAdapter(sureAdapter);
        sureAdapter.setList(list);
        TextView[] types = {sureHelper.getView(R.id.tv_credit), sureHelper.getView(R.id.tv_cash_tally), sureHelper.getView(R.id.tv_pay_online)};
        // Runs in parallel with types: credit gives "1", cash tally gives "0" and online pay gives
        // "3". The index ties each view to its code.
        String[] codes = {"1", "0", "3"};
        for (int i = 0; i < types.length; i++) {
            String code = codes[i];
            types[i].setOnClickListener(v -> {
                payType = code;
                // Marks only the tapped view as selected, so exactly one pay type looks chosen at
                // a time.
                for (TextView type : types) type.setSelected(type == v);
                sureAdapter.setPayType(payType);
            });
        }
        sureHelper.getView(R.id.tv_sure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(payType)) {
                RxToast.normal("请选择支付方式");
                return;
            }
            StringBuilder orders = new StringBuilder();
            // Builds one "orderNo-phone" item per order, comma-separated. For orders A and B with
            // code "0" this gives "A-,B-". With code "3" and phones p and q it gives "A-p,B-q".
            for (int i = 0; i < list.size(); i++) {
                String phone = "";
                if (TextUtils.equals("3", payType)) {
                    phone = sureAdapter.getPhone(list.get(i)).trim();
                    // One missing or invalid phone stops the whole confirm with a toast and leaves
                    // the dialog open, so nothing is sent for any order.
                    if (TextUtils.isEmpty(phone)) {
                        RxToast.normal("请填写手机号");
                        return;
                    }
                    if (!VerifyUtil.phone(phone)) {
                        RxToast.normal("请填写正确的手机号");
                        return;
                    }
                }
                orders.append(i == 0 ? "" : ",").append(list.get(i).orderNo).append("-").append(phone);
            }
            orderNos = orders.toString();
            // Any code other than "3" sends straight away with an empty password and closes the
            // dialog.
            if (!TextUtils.equals("3", payType)) {
                sureHelper.dismiss();
                presenter.orderOffer(orderNos, price, payType, "");
            } else if (TextUtils.equals("1", App.getInstance().isPwd)) {
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal_no_title)
                        .setText(R.id.tv_content, "您还未设置支付密码")
                        .setText(R.id.tv_sure, "设置密码")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, x -> changePassword("1"))
                        .show();
            } else {
                showPwd();
            }
        });
    }

    private void changePassword(String type) {
        UiSwitch.bundle(this, ChangePayPasswordActivity.class, new BUN().putString("type", type).ok());
    }

    private void showPwd() {
        // Also offers the change-password screen with type "2" from the forgot link.
        DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, v -> changePassword("2"))
                .show();
        EditText edtPassword = helper.getView(R.id.edt_password);
        edtPassword.requestFocus();
        edtPassword.addTextChangedListener(new Watcher(s -> {
            for (int i = 0; i < PASS_IDS.length; i++) {
                ((TextView) helper.getView(PASS_IDS[i])).setText(i < s.length() ? "●" : "");
            }
            // At exactly six characters the password is stored, sent for checking, and this dialog
            // closes. The outcome arrives in checkPayPwd or checkPayPwdFail.
            if (s.length() == 6) {
                password = s.toString();
                presenter.checkPayPwd(password);
                helper.dismiss();
            }
        }));
    }

    @Override
    public void checkPayPwd(RES result) {
        // The confirm dialog is closed only after the password passes, so a wrong password leaves
        // it open for another try. It relies on sureHelper still pointing at the dialog of the
        // current batch.
        sureHelper.dismiss();
        presenter.orderOffer(orderNos, price, payType, password);
    }

    @Override
    public void checkPayPwdFail(RES result) {
        // Shows the message from the failed check, with a button that leads to the change-password
        // screen with type "2".
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, result.msg)
                .setOnClickListener(R.id.tv_cancel, null)
                .setText(R.id.tv_sure, "忘记密码")
                .setOnClickListener(R.id.tv_sure, v -> changePassword("2"))
                .show();
    }

    @Override
    public void orderOffer(OrderOfferBean bean) {
        // The list is reloaded first, so priced deals drop out of it whatever pay type was used.
        onRefresh();
        if (TextUtils.equals("3", payType)) {
            List<OrderOfferBean.SuccessOrderBean> list = new ArrayList<>();
            DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_make_price_result)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();
            MakePriceResultAdapter resultAdapter = new MakePriceResultAdapter();
            ((RecyclerView) helper.getView(R.id.rv_make_price)).setAdapter(resultAdapter);
            // Only the first success entry is tagged "1" and only the first failure entry is
            // tagged "2". Successes come first in the merged list.
            if (bean.successOrder != null && !bean.successOrder.isEmpty()) {
                bean.successOrder.get(0).type = "1";
                list.addAll(bean.successOrder);
            }
            boolean failed = bean.failOrder != null && !bean.failOrder.isEmpty();
            if (failed) {
                bean.failOrder.get(0).type = "2";
                list.addAll(bean.failOrder);
            }
            // The reason line is hidden when there are no failures. Its text is still filled from
            // failMsg either way.
            helper.setGone(R.id.tv_fail_reason, !failed).setText(R.id.tv_fail_reason, "失败原因：" + bean.failMsg);
            resultAdapter.setList(list);
        }
        // Posts "2" when the pay type was "1" and "1" for every other code.
        RxBus.get().post("deal_refresh", TextUtils.equals("1", payType) ? "2" : "1");
    }

    /**
     * Text watcher that only reports the text after each change.
     */
    private static class Watcher implements TextWatcher {
        /**
         * The single callback that afterTextChanged forwards to; the other two TextWatcher methods
         * do nothing.
         */
        private final java.util.function.Consumer<Editable> after;

        Watcher(java.util.function.Consumer<Editable> after) {
            this.after = after;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            after.accept(s);
        }
    }
}
