/*
 * Lets the user pick one of three withdrawal rows and opens WithdrawActivity with a string extra
 * "type" that tells which row was tapped: "2" for ll_bank_pay, "1" for ll_ali_pay and "0" for
 * ll_wx_pay. Row clicks reach onViewClicked through the view binding, and the screen has no
 * presenter and no setup of its own.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

/**
 * 提现-选择提现方式
 */
public class SelectWithdrawActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_bank_pay)
    LinearLayout llBankPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_withdraw;
    }

    @OnClick({R.id.ll_bank_pay, R.id.ll_ali_pay, R.id.ll_wx_pay})
    public void onViewClicked(View view) {
        // Dispatch is by view id. Only the three bound rows are wired to this method, so each tap
        // starts exactly one WithdrawActivity.
        switch (view.getId()) {
            case R.id.ll_bank_pay:
                UiSwitch.bundle(this, WithdrawActivity.class, new BUN().putString("type","2").ok());
                break;
            case R.id.ll_ali_pay:
                UiSwitch.bundle(this, WithdrawActivity.class, new BUN().putString("type","1").ok());
                break;
            case R.id.ll_wx_pay:
                UiSwitch.bundle(this, WithdrawActivity.class, new BUN().putString("type","0").ok());
                break;
        }
    }
}
