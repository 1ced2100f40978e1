/*
 * Shows one withdrawal's detail. initThings sets the title and asks the presenter for the record
 * named by the "withdrawNo" extra. The withdrawDetail callback then fills the status header, the
 * progress timeline and the labelled rows from that bean.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.WithdrawDetailBean;
import com.valnovan.market.ui.presenter.WithdrawResultPresenter;
import com.valnovan.market.ui.widget.WithdrawResultView;

/**
 * 提现详情 of "withdrawNo": progress (status "0" in progress, "1" done, "2" failed with a reason)
 * and the withdrawal's figures.
 */
public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements com.valnovan.market.ui.view.WithdrawResultView {
    // Bound by WithdrawResultActivity_ViewBinding.
    TitleBar titleBar;
    TextView tvWithdrawTip, tvWithdrawMoney, tvStart, tvUnderway, tvDate, tvEnd, tvReason;
    LinearLayout llTop, llWithdrawSuccess, llWithdrawFail;
    ImageView ivWithdrawStatus;
    /**
     * These rows use the widget class WithdrawResultView, which is a different type from the view
     * interface of the same simple name that this activity implements. That is why the interface
     * is written with its full name.
     */
    WithdrawResultView wrvMoney, wrvServiceCharge, wrvApplyTime, wrvGetTime, wrvWithdrawChannel, wrvName, wrvWithdrawAccount;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public WithdrawResultPresenter createPresenter() {
        return new WithdrawResultPresenter();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvTitle().setText("提现详情");
        // A missing extra is passed on as null.
        presenter.withdrawDetail(getIntent().getStringExtra("withdrawNo"));
    }

    @Override
    public void withdrawDetail(WithdrawDetailBean bean) {
        // fail is computed once and drives both the heading text and which of the two panels is
        // shown.
        boolean fail = TextUtils.equals("2", bean.status);
        // For example, "1" shows 提现成功, while any status other than "1" or "2", null included,
        // shows 提现中.
        tvWithdrawTip.setText(fail ? "提现失败" : TextUtils.equals("1", bean.status) ? "提现成功" : "提现中");
        tvWithdrawMoney.setText("¥" + bean.applyAmount);
        // The icon is selected only for a completed withdrawal, so failed and in-progress records
        // look the same here.
        ivWithdrawStatus.setSelected(TextUtils.equals("1", bean.status));
        tvStart.setText("发起提现 " + bean.createTime);
        tvUnderway.setText("处理中");
        tvDate.setText("预计到账 " + bean.planTime);
        // With no finish time, only the bare label is shown.
        tvEnd.setText(TextUtils.isEmpty(bean.finishTime) ? "到账" : "到账 " + bean.finishTime);
        // The success panel is also shown while the withdrawal is still in progress, because only
        // status "2" hides it.
        llWithdrawSuccess.setVisibility(fail ? View.GONE : View.VISIBLE);
        llWithdrawFail.setVisibility(fail ? View.VISIBLE : View.GONE);
        tvReason.setText(bean.reason);
        wrvMoney.setContent("¥" + bean.amount);
        wrvServiceCharge.setContent("¥" + bean.serviceFee);
        wrvApplyTime.setContent(bean.createTime);
        wrvGetTime.setContent(bean.finishTime);
        // Codes "0", "1" and "2" map to channel names. Any other value is shown as it is, so "3"
        // displays as 3.
        wrvWithdrawChannel.setContent("0".equals(bean.channel) ? "微信" : "1".equals(bean.channel) ? "支付宝" : "2".equals(bean.channel) ? "银行卡" : bean.channel);
        wrvName.setContent(bean.accountName);
        wrvWithdrawAccount.setContent(bean.bankName + " " + bean.accountNum);
    }
}
