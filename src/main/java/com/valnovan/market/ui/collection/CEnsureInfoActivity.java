/*
 * Loads the purchase figures for one staff entry when the screen opens, shows them in a single
 * text block, and pre-fills the confirmed quantity with the bought weight. Submitting sends the
 * quantity and the staff id for completion; on success it posts refresh events and closes.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.PreCompleteInitBean;
import com.valnovan.market.ui.presenter.CEnsureInfoPresenter;
import com.valnovan.market.ui.view.CEnsureInfoView;

/**
 * 信息确认: shows what a collector bought for the task (extra staffId) and completes it with the
 * confirmed quantity.
 */
public class CEnsureInfoActivity extends BaseActivity<CEnsureInfoPresenter> implements CEnsureInfoView {
    private String staffId;
    private EditText edtFinishNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_ensure_info;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("信息确认");
        edtFinishNum = findViewById(R.id.edt_finish_num);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras staffId stays null, and that value is what both presenter calls
            // receive.
            staffId = extras.getString("staffId");
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String finishNum = edtFinishNum.getText().toString().trim();
            // Only an empty field is rejected; the value is sent as typed, with no number check
            // here.
            if (TextUtils.isEmpty(finishNum)) {
                RxToast.normal("请输入确认数量");
                return;
            }
            // ApiService.staffComplete posts (finishNum, staffId).
            presenter.staffComplete(finishNum, staffId);
        });
        // Starts the load while the submit button is already live, so a submit can run before the
        // figures arrive.
        presenter.taskPreCompleteInit(staffId);
    }

    @Override
    public CEnsureInfoPresenter createPresenter() {
        return new CEnsureInfoPresenter();
    }

    @Override
    public void taskPreCompleteInit(PreCompleteInitBean result) {
        ((TextView) findViewById(R.id.tv_info)).setText("收购重量：" + result.weight + "kg\n收购金额：" + result.amount
                + "元\n收购单价：" + result.price + "\n成本单价：" + result.costPrice + "\n服务费：" + result.serviceFee
                + "元\n管理费：" + result.manageFee + "元\n其他费用：" + result.totalFee + "元");
        // Pre-filling with the weight lets the user confirm the bought amount without retyping it.
        edtFinishNum.setText(result.weight);
    }

    @Override
    public void taskPreComplete(RES result) {
        RxToast.normal("已完成");
        // Both the task list and the entrust list are told to reload before this screen closes.
        RxBus.get().post(MSG.TASK_ORDER_REFRESH, "");
        RxBus.get().post(MSG.ENTRUST_ORDER_REFRESH, "");
        finish();
    }
}
