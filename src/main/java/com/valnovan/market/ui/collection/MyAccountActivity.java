/*
 * Wallet screen. onResume requests the wallet summary, and walletInit shows the balance and
 * today's income and outgo, keeps isPwd, and copies the password flag, card flag and usable amount
 * into App's shared fields. Six entry views share onClick, which routes by view id and sends money
 * actions to password setup while isPwd is "1".
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.PaySettingActivity;
import com.valnovan.market.ui.bean.WalletInitBean;
import com.valnovan.market.ui.presenter.MyAccountPresenter;
import com.valnovan.market.ui.view.MyAccountView;

/**
 * 我的钱包: balance and today's flows, and the way to recharge, withdraw, the money details,
 * withdrawal records, bank cards and pay password. Reloaded each time it shows.
 */
public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountView, View.OnClickListener {
    private TextView tvAmount, tvTodayIn, tvTodayOut;
    /**
     * Set by walletInit; null until its first answer.
     */
    private String isPwd;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_account;
    }

    @Override
    public MyAccountPresenter createPresenter() {
        return new MyAccountPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("我的钱包");
        tvAmount = findViewById(R.id.tv_amount);
        tvTodayIn = findViewById(R.id.tv_today_in);
        tvTodayOut = findViewById(R.id.tv_today_out);
    }

    @Override
    public void initListeners() {
        for (int id : new int[]{R.id.ll_recharge, R.id.ll_withdraw, R.id.ll_money_detail, R.id.ll_withdraw_record,
                R.id.ll_my_bank, R.id.ll_pay_setting}) {
            // The activity is the listener, so onClick has to handle each of these six ids.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initThings refreshes the figures every time the user
        // comes back from a sub-screen.
        presenter.walletInit();
    }

    @Override
    public void walletInit(WalletInitBean bean) {
        isPwd = bean.isPwd;
        // Overwrites App's copies with each response.
        App.getInstance().isPwd = bean.isPwd;
        App.getInstance().isBank = bean.isCard;
        App.getInstance().usableAmount = bean.usableAmount;
        tvAmount.setText(bean.usableAmount);
        tvTodayIn.setText("今日收入 ¥" + bean.todayInAmount);
        tvTodayOut.setText("今日支出 ¥" + bean.todayOutAmount);
    }

    @Override
    public void onClick(View v) {
        // Recharge, withdraw and pay setting go to ChangePayPasswordActivity with type "1" while
        // isPwd is "1". Money detail, withdraw record and bank cards always reach their own
        // screens.
        int id = v.getId();
        // As on the mine page, money moves only once a pay password ("isPwd" "0") is set.
        if (id != R.id.ll_money_detail && id != R.id.ll_withdraw_record && id != R.id.ll_my_bank && TextUtils.equals("1", isPwd)) {
            UiSwitch.bundle(this, ChangePayPasswordActivity.class, new BUN().putString("type", "1").ok());
        } else if (id == R.id.ll_recharge) {
            UiSwitch.single(this, RechargeActivity.class);
        } else if (id == R.id.ll_withdraw) {
            UiSwitch.single(this, SelectWithdrawActivity.class);
        } else if (id == R.id.ll_money_detail) {
            UiSwitch.single(this, MoneyDetailActivity.class);
        } else if (id == R.id.ll_withdraw_record) {
            UiSwitch.single(this, WithdrawRecordActivity.class);
        } else if (id == R.id.ll_my_bank) {
            // Type "2" opens the card list for managing, not for picking and returning a card.
            UiSwitch.bundle(this, MyBankActivity.class, new BUN().putString("type", "2").ok());
        } else {
            // Only ll_pay_setting is left to reach this branch.
            UiSwitch.single(this, PaySettingActivity.class);
        }
    }
}
