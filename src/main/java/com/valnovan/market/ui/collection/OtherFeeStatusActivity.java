/*
 * Shows a read-only breakdown of one staff fee entry, loaded from the presenter by the taskStaffId
 * extra. taskFeeDetail copies each fee, the total and the check reason into text views. It shows
 * each of the five extended fee rows, with its divider, only when the value is not "0.00". The
 * submit button passes the same extras to the edit screen and closes this one.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.presenter.OtherFeeStatusPresenter;
import com.valnovan.market.ui.view.OtherFeeStatusView;

public class OtherFeeStatusActivity extends BaseActivity<OtherFeeStatusPresenter> implements OtherFeeStatusView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.edt_mark)
    TextView edtMark;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.ll_other_fee1)
    LinearLayout llOtherFee1;

    @BindView(R.id.edt_other_fee1)
    TextView edtOtherFee1;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.ll_other_fee2)
    LinearLayout llOtherFee2;

    @BindView(R.id.edt_other_fee2)
    TextView edtOtherFee2;

    @BindView(R.id.line3)
    View line3;

    @BindView(R.id.ll_other_fee3)
    LinearLayout llOtherFee3;

    @BindView(R.id.edt_other_fee3)
    TextView edtOtherFee3;

    @BindView(R.id.line4)
    View line4;

    @BindView(R.id.ll_other_fee4)
    LinearLayout llOtherFee4;

    @BindView(R.id.edt_other_fee4)
    TextView edtOtherFee4;

    @BindView(R.id.line5)
    View line5;

    @BindView(R.id.ll_other_fee5)
    LinearLayout llOtherFee5;

    @BindView(R.id.edt_other_fee5)
    TextView edtOtherFee5;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.edt_collection_fee)
    TextView edtCollectionFee;

    @BindView(R.id.edt_load_unload_fee)
    TextView edtLoadUnloadFee;

    @BindView(R.id.edt_pack_fee)
    TextView edtPackFee;

    @BindView(R.id.edt_coolie_fee)
    TextView edtCoolieFee;

    @BindView(R.id.edt_freight_fee)
    TextView edtFreightFee;

    @BindView(R.id.edt_manage_fee)
    TextView edtManageFee;

    @BindView(R.id.edt_other_fee)
    TextView edtOtherFee;

    @BindView(R.id.ll_other_fee)
    LinearLayout llOtherFee;

    @BindView(R.id.edt_total)
    TextView edtTotal;

    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Kept whole so the submit button can forward the received extras unchanged.
     */
    private Bundle bundle;
    private String taskStaffId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_fee_status;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        // Without extras no request is made and every field keeps its layout text.
        if (bundle != null) {
            taskStaffId = bundle.getString("taskStaffId");
            presenter.taskFeeDetail(taskStaffId);
        }
    }

    @Override
    public OtherFeeStatusPresenter createPresenter() {
        return new OtherFeeStatusPresenter();
    }

    @Override
    public void taskFeeDetail(TaskFeeInitBean bean) {
        // Values are shown exactly as received; the total is displayed, not summed here.
        edtCollectionFee.setText(bean.agentFee);
        edtLoadUnloadFee.setText(bean.handFee);
        edtPackFee.setText(bean.packFee);
        edtCoolieFee.setText(bean.workFee);
        edtFreightFee.setText(bean.carriageFee);
        edtManageFee.setText(bean.manageFee);
        edtOtherFee.setText(bean.otherFee);
        edtOtherFee1.setText(bean.extend1);
        edtOtherFee2.setText(bean.extend2);
        edtOtherFee3.setText(bean.extend3);
        edtOtherFee4.setText(bean.extend4);
        edtOtherFee5.setText(bean.extend5);
        edtTotal.setText(bean.totalFee);
        edtMark.setText(bean.feeCheckReason);

        // The check is an exact string match against "0.00": "0.00" hides the row, while "0",
        // "0.0" or null leave it visible.
        if (!TextUtils.equals("0.00", bean.extend1)) {
            llOtherFee1.setVisibility(View.VISIBLE);
            // Each divider is shown or hidden with its row, so a hidden row leaves no stray line.
            line1.setVisibility(View.VISIBLE);
        }else {
            llOtherFee1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend2)) {
            llOtherFee2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }else {
            llOtherFee2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend3)) {
            llOtherFee3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        }else {
            llOtherFee3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend4)) {
            llOtherFee4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        }else {
            llOtherFee4.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend5)) {
            llOtherFee5.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
        }else {
            llOtherFee5.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The same bundle, including taskStaffId, goes to the edit screen, and finish removes this
        // screen so going back from the editor skips it.
        UiSwitch.bundle(this, CSubmitIncidentalsActivity.class, bundle);
        finish();
    }
}
