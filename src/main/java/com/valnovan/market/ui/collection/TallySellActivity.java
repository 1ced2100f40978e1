/*
 * Records a new sale or edits an existing one, then sends it through the presenter. initThings
 * fills default values. When an IncomeDetailBean arrives under "data", it copies that bean's
 * fields into the inputs and keeps incomeNo, and incomeNo later makes submit call incomeEdit
 * instead of incomeCreate. A single TextWatcher on the sale amount and the eight fee inputs
 * recomputes total spend and balance after every edit. The client list comes from
 * presenter.customerList and is marked against cusId. It is picked from a bottom dialog that sets
 * cusId. When incomeCreate reports back, the screen toasts, posts "refresh_sell_tally" on RxBus
 * and closes.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.SelectClientAdapter;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.bean.IncomeDetailBean;
import com.valnovan.market.ui.presenter.TallySellPresenter;
import com.valnovan.market.ui.view.TallySellView;
import com.valnovan.market.ui.widget.DialogSingleCalendar;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;

/**
 * 记一笔（销售）: a new sale, or the sale passed as "data" edited. Costs and balance follow the typed
 * amounts.
 */
public class TallySellActivity extends BaseActivity<TallySellPresenter> implements TallySellView {
    // Bound by TallySellActivity_ViewBinding.
    TitleBar titleBar;
    /**
     * The fee views are read through fees() and extraFees(), whose fixed orders decide both which
     * extend value each fee row shows and where it lands in the submitted fields.
     */
    InputOtherFeeView iofvSellPlace, iofvSellCategory, iofvSellWeight, iofvSellCount, iofvSellMoney, iofvStallFee, iofvCarriage,
            iofvJoinFee, iofvOtherFee1, iofvOtherFee2, iofvOtherFee3, iofvOtherFee4, iofvOtherFee5, iofvSellLoss;
    TextView tvSelectDate, tvSellSpend, tvBalance, tvSubmit, tvSellClient;
    LinearLayout llSelectDate, llAddFee, llBottom, llSellClient;
    View line1, line2, line3, line4;
    ImageView ivClientNext;

    /**
     * date is held as yyyy-MM-dd. cusId starts empty, so a new sale with no client picked sends
     * "". A null incomeNo means create mode.
     */
    private String date, cusId = "", incomeNo;
    /**
     * Created on the first date tap and then reused, so later opens keep the same dialog instance.
     */
    private DialogSingleCalendar calendar;
    /**
     * Rebuilt on every client-row tap; the adapter's item click dismisses whichever dialog was
     * built last.
     */
    private DialogHelper clientHelper;
    private final SelectClientAdapter clientAdapter = new SelectClientAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_sell;
    }

    @Override
    public TallySellPresenter createPresenter() {
        return new TallySellPresenter();
    }

    @Override
    public void initListeners() {
        // One watcher is shared by every input and ignores which field changed: each edit
        // recomputes from all fields, so the totals never drift.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double spend = 0;
                // Blank or non-numeric fee text counts as 0. For example, stall fee 10 and
                // carriage 5.5 give spend 15.50, and an amount of 100 then gives a balance of
                // 84.50. Loss is not in fees(), so it never affects spend or balance.
                for (InputOtherFeeView fee : fees()) spend += value(fee.getContent());
                tvSellSpend.setText(String.format("%.2f", spend));
                tvBalance.setText(String.format("%.2f", value(iofvSellMoney.getContent()) - spend));
            }
        };
        // The amount has the watcher too, because balance depends on it even though spend does
        // not.
        iofvSellMoney.edtContent.addTextChangedListener(watcher);
        for (InputOtherFeeView fee : fees()) fee.edtContent.addTextChangedListener(watcher);
        // Stores the picked client's id for submit and shows its name. clientHelper is always set
        // here, because this adapter only appears inside that dialog.
        clientAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomListBean bean = clientAdapter.getItem(position);
            cusId = bean.cusId;
            tvSellClient.setText(bean.cusName);
            clientHelper.dismiss();
        });
    }

    /**
     * A new array is built on every call. Indexes 0-2 are the stall, carriage and join fees, and
     * 3-7 are the five extra fees matching extend1-5. submit maps index i to f[6 + i], so
     * reordering this array changes what is posted.
     */
    private InputOtherFeeView[] fees() {
        return new InputOtherFeeView[]{iofvStallFee, iofvCarriage, iofvJoinFee, iofvOtherFee1, iofvOtherFee2, iofvOtherFee3, iofvOtherFee4, iofvOtherFee5};
    }

    /**
     * The extra fee rows are interleaved with their divider lines. All start hidden and are
     * revealed through TallyActivity.showNextFee with llAddFee.
     */
    private View[] extraFees() {
        return new View[]{iofvOtherFee1, line1, iofvOtherFee2, line2, iofvOtherFee3, line3, iofvOtherFee4, line4, iofvOtherFee5};
    }

    /**
     * Any RuntimeException, including a null string or unparsable text, yields 0, so "", " " and
     * "abc" all count as zero in the totals and in edit-mode checks.
     */
    private static double value(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The default bill date is today; the timestamp is converted to seconds before formatting.
        date = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        titleBar.getTvTitle().setText("记一笔");
        // Hides every extra fee row first, so a new sale shows only the fixed fees and edit mode
        // reveals only the rows it fills.
        for (View v : extraFees()) v.setVisibility(View.GONE);
        // The presence of this parcelable is what switches the screen into edit mode.
        IncomeDetailBean data = getIntent().getParcelableExtra("data");
        if (data != null) {
            // A non-empty incomeNo makes submit call incomeEdit.
            incomeNo = data.incomeNo;
            titleBar.getTvTitle().setText("编辑销售账单");
            date = data.billDate;
            cusId = data.cusId;
            tvSellClient.setText(data.cusName);
            // The edit request carries no client, so an edited sale keeps its client.
            llSellClient.setOnClickListener(null);
            ivClientNext.setVisibility(View.GONE);
            iofvSellPlace.setText(data.address);
            iofvSellCategory.setText(data.categoryName);
            iofvSellWeight.setText(data.weight);
            iofvSellCount.setText(data.num);
            iofvSellMoney.setText(data.amount);
            iofvStallFee.setText(data.stallFee);
            iofvCarriage.setText(data.carriageFee);
            iofvJoinFee.setText(data.enterFee);
            iofvSellLoss.setText(data.loss);
            String[] extend = {data.extend1, data.extend2, data.extend3, data.extend4, data.extend5};
            for (int i = 0; i < extend.length; i++) {
                // Zero or blank extend values leave their row hidden. For example, extend1 "0" and
                // extend3 "8" fill only fees()[5], which is iofvOtherFee3.
                if (value(extend[i]) == 0) continue;
                fees()[3 + i].setText(extend[i]);
                while (fees()[3 + i].getVisibility() == View.GONE) TallyActivity.showNextFee(extraFees(), llAddFee);
            }
        }
        // Covers both branches: today for a new sale, and the bean's billDate when editing.
        tvSelectDate.setText(date);
        // The client list is fetched in both modes, so customerList can mark the current cusId.
        presenter.customerList();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                // The dialog is initialised with the date current at the first tap only.
                if (calendar == null) {
                    calendar = new DialogSingleCalendar(this).init(date, "", "").setListener(new DialogSingleCalendar.DialogOperateListener() {
                        @Override
                        public void onDateSure(String startDate) {
                            date = startDate;
                            tvSelectDate.setText(startDate);
                        }

                        @Override
                        public void onDateCancel() {
                        }
                    });
                }
                calendar.show(llSelectDate);
                break;
            case R.id.ll_add_fee:
                // Each tap reveals the next hidden extra fee row.
                TallyActivity.showNextFee(extraFees(), llAddFee);
                break;
            case R.id.ll_sell_client:
                // Every tap builds a fresh dialog but reuses clientAdapter, so the loaded list and
                // its marks carry over.
                clientHelper = new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_select_client)
                        .setOnClickListener(R.id.iv_close, null)
                        .show();
                RecyclerView recyclerView = clientHelper.getView(R.id.iRecyclerView);
                recyclerView.setAdapter(clientAdapter);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String category = iofvSellCategory.getContent().trim();
        String amount = iofvSellMoney.getContent().trim();
        // Only the product name and the amount are required; every other field may be blank.
        if (TextUtils.isEmpty(category)) {
            RxToast.normal("请输入品名");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            RxToast.normal("请输入销售金额");
            return;
        }
        // f holds: 0 category, 1 place, 2 weight, 3 count, 4 amount, 5 date, 6-13 the eight fees
        // in fees() order, and 14 loss.
        String[] f = new String[15];
        f[0] = category;
        f[1] = iofvSellPlace.getContent().trim();
        f[2] = TallyActivity.num(iofvSellWeight.getContent());
        f[3] = TallyActivity.num(iofvSellCount.getContent());
        f[4] = amount;
        f[5] = date;
        // fees()[0..2] go to f[6..8], and the extra fees fees()[3..7] go to f[9..13].
        for (int i = 0; i < 8; i++) f[6 + i] = TallyActivity.num(fees()[i].getContent());
        f[14] = TallyActivity.num(iofvSellLoss.getContent());
        // incomeCreate/incomeEdit post categoryName, address, weight, num, amount, billDate,
        // stallFee, carriageFee, enterFee, extend1-5, then cusId (incomeNo when editing), loss.
        if (TextUtils.isEmpty(incomeNo)) {
            // Create sends cusId in the client slot; edit puts incomeNo in that slot instead, so
            // the client cannot change on edit.
            presenter.incomeCreate(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], cusId, f[14]);
        } else {
            presenter.incomeEdit(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], incomeNo, f[14]);
        }
    }

    @Override
    public void customerList(ArrayList<CustomListBean> data) {
        // Marks with type 1 the row whose cusId equals the current one and sets 0 on all others,
        // so a reload never leaves a stale mark.
        for (CustomListBean bean : data) bean.type = TextUtils.equals(cusId, bean.cusId) ? 1 : 0;
        clientAdapter.setList(data);
    }

    @Override
    public void customerAdd(RES res) {
        // After a client is added, the list is reloaded so the new client appears.
        presenter.customerList();
    }

    @Override
    public void incomeCategoryList(ArrayList<String> data) {
    }

    @Override
    public void incomeAddressList(ArrayList<String> data) {
    }

    @Override
    public void incomeCreate(RES res) {
        // Success toasts, asks RxBus subscribers of "refresh_sell_tally" to reload, and closes the
        // screen.
        RxToast.normal("记账成功");
        RxBus.get().post("refresh_sell_tally", "");
        finish();
    }
}
