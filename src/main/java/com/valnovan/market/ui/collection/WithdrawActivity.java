/*
 * Withdraws money to a chosen bank card. walletInit loads the usable balance. The bank row opens
 * MyBankActivity for a result, and the chosen card returns in onActivityResult. The confirm button
 * checks the card and the amount, then opens a pay-password dialog whose entry goes to
 * presenter.checkPayPwd. The checkPayPwd callback sends withdrawApply with the stored money and
 * card, and withdrawApply's callback opens WithdrawResultActivity with the withdrawNo and closes
 * this screen. money and card are the state carried from validation to those callbacks.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.WithdrawResultActivity;
import com.valnovan.market.ui.bean.ApplyWithdrawBean;
import com.valnovan.market.ui.bean.BankCardConfigBean;
import com.valnovan.market.ui.bean.WalletInitBean;
import com.valnovan.market.ui.presenter.WithdrawPresenter;
import com.valnovan.market.ui.view.WithdrawView;

/**
 * 提现: an amount up to the usable balance to a bound card, confirmed with the pay password. "type"
 * is the channel chosen on SelectWithdrawActivity.
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView, View.OnClickListener {
    /**
     * Matched in onActivityResult, so only the card picker's result is read.
     */
    private static final int REQUEST_CARD = 100;
    private EditText edtMoney;
    private TextView tvBank, tvUsable;
    /**
     * usable stays null until walletInit returns. money is captured when confirm is tapped, so
     * edits made while the password dialog is open are not sent.
     */
    private String type, usable, money;
    private BankCardConfigBean card;
    /**
     * Replaced on every confirm; the callbacks dismiss whichever dialog was built last.
     */
    private PayPassDialog dialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("提现");
        edtMoney = findViewById(R.id.edt_money);
        tvBank = findViewById(R.id.tv_bank);
        tvUsable = findViewById(R.id.tv_usable);
        presenter.walletInit();
    }

    @Override
    public void initListeners() {
        // Registers this activity as the click listener for the bank row, the "all" button and the
        // confirm button.
        for (int id : new int[]{R.id.ll_bank, R.id.tv_all, R.id.tv_sure}) findViewById(id).setOnClickListener(this);
    }

    /**
     * Null or unparsable text gives 0. Before walletInit returns, usable is null and reads as 0,
     * so any positive amount fails the upper-limit check.
     */
    private static double value(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                // Passes type "1" to the bank list and waits under REQUEST_CARD for the chosen
                // card.
                UiSwitch.bundleRes(this, MyBankActivity.class, new BUN().putString("type", "1").ok(), REQUEST_CARD);
                break;
            case R.id.tv_all:
                // Fills in the whole usable balance as returned by the server, unchanged.
                edtMoney.setText(usable);
                break;
            case R.id.tv_sure:
                money = edtMoney.getText().toString().trim();
                // Checks run in order: card, positive amount, then limit. For example, with usable
                // "50.00", "0" or "abc" gets the second toast and "60" gets the third.
                if (card == null || TextUtils.isEmpty(card.bankCard)) {
                    RxToast.normal("请选择提现银行卡");
                } else if (value(money) <= 0) {
                    RxToast.normal("请输入提现金额");
                } else if (value(money) > value(usable)) {
                    RxToast.normal("提现金额不能大于可提现金额");
                } else {
                    payDialog();
                }
                break;
        }
    }

    private void payDialog() {
        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Only the presenter's checkPayPwd callback continues the withdrawal.
                presenter.checkPayPwd(passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                // Forgetting the password leads to the password-change screen with type "2".
                UiSwitch.bundle(WithdrawActivity.this, ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the previously chosen card in place.
        if (requestCode == REQUEST_CARD && resultCode == RESULT_OK && data != null) {
            card = data.getParcelableExtra("data");
            // Shows the bank name and card number separated by two spaces.
            if (card != null) tvBank.setText(card.bankName + "  " + card.bankCard);
        }
    }

    @Override
    public void walletInit(WalletInitBean result) {
        usable = result.usableAmount;
        tvUsable.setText("可提现金额 ¥" + usable);
    }

    @Override
    public void checkPayPwd(RES result) {
        // The card and money used are the ones validated when confirm was tapped.
        dialog.dismiss();
        // withdrawApply posts applyAmount, channel, accountName, accountNum, bankName.
        presenter.withdrawApply(money, type, card.userName, card.bankCard, card.bankName);
    }

    @Override
    public void withdrawApply(ApplyWithdrawBean bean) {
        // Hands the new withdrawNo to the result screen and closes, so the back button does not
        // return here.
        UiSwitch.bundle(this, WithdrawResultActivity.class, new BUN().putString("withdrawNo", bean.withdrawNo).ok());
        finish();
    }
}
