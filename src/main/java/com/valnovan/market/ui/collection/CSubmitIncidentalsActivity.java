/*
 * Edits the seven fees of a task and sends them, with five extra values kept from the loaded
 * detail and a remark. When a staff id is given, the saved fees are loaded first. The flag picks
 * whether the fees are written against taskNo or taskStaffId. For "single", a successful save is
 * followed by taskComplete before the screen closes. Otherwise it only posts a refresh event and
 * closes.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.presenter.CSubmitIncidentalsPresenter;
import com.valnovan.market.ui.view.CSubmitIncidentalsView;

/**
 * 提交凭证: fills in a task's other fees. Extras: taskNo, taskStaffId, relateNo, and flag ("total":
 * fees of an order not yet confirmed, written by taskNo; "single": written before completing, so
 * the task is completed afterwards).
 */
public class CSubmitIncidentalsActivity extends BaseActivity<CSubmitIncidentalsPresenter> implements CSubmitIncidentalsView {
    /**
     * Same order as the fee fields of ApiService.staffWriteFee / taskPreWriteFee.
     */
    private static final int[] FEE_IDS = {R.id.edt_manage_fee, R.id.edt_load_unload_fee, R.id.edt_coolie_fee,
            R.id.edt_pack_fee, R.id.edt_freight_fee, R.id.edt_collection_fee, R.id.edt_other_fee};
    /**
     * All four come from extras and stay null when there are none; relateNo is sent as "" in that
     * case.
     */
    private String taskNo, taskStaffId, relateNo, flag;
    /**
     * Five empty strings by default, so a save without loaded detail still sends five values.
     */
    private String[] extend = {"", "", "", "", ""};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_submit_incidentals;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("其他费用");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            taskStaffId = extras.getString("taskStaffId");
            relateNo = extras.getString("relateNo");
            flag = extras.getString("flag");
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        // A fresh entry without a staff id starts from empty fields and skips the load.
        if (!TextUtils.isEmpty(taskStaffId)) {
            presenter.taskFeeDetail(taskStaffId);
        }
    }

    private void submit() {
        // Twelve slots: the seven fees from the fields at indexes 0 to 6, then the five extend
        // values at indexes 7 to 11.
        String[] f = new String[12];
        for (int i = 0; i < FEE_IDS.length; i++) {
            String s = ((EditText) findViewById(FEE_IDS[i])).getText().toString().trim();
            // A blank fee is sent as "0", e.g. an empty freight field gives f[4] = "0".
            f[i] = TextUtils.isEmpty(s) ? "0" : s;
        }
        System.arraycopy(extend, 0, f, 7, 5);
        String remark = ((EditText) findViewById(R.id.edt_mark)).getText().toString().trim();
        // A "total" flag writes against taskNo; every other flag, including null, writes against
        // taskStaffId.
        boolean pre = TextUtils.equals("total", flag);
        presenter.taskPreWriteFee(pre, pre ? taskNo : taskStaffId, f, remark, relateNo == null ? "" : relateNo);
    }

    @Override
    public CSubmitIncidentalsPresenter createPresenter() {
        return new CSubmitIncidentalsPresenter();
    }

    @Override
    public void taskFeeDetail(TaskFeeInitBean b) {
        // The values follow the order of FEE_IDS, so index i fills the i-th fee field.
        String[] v = {b.manageFee, b.handFee, b.workFee, b.packFee, b.carriageFee, b.agentFee, b.otherFee};
        for (int i = 0; i < FEE_IDS.length; i++) {
            ((EditText) findViewById(FEE_IDS[i])).setText(v[i]);
        }
        ((EditText) findViewById(R.id.edt_mark)).setText(b.remark);
        // The extend values are kept for the next submit, and nulls become "" so the array copy
        // never sends null.
        extend = new String[]{b.extend1, b.extend2, b.extend3, b.extend4, b.extend5};
        for (int i = 0; i < 5; i++) {
            if (extend[i] == null) extend[i] = "";
        }
    }

    @Override
    public void taskPreWriteFee(RES result) {
        RxToast.normal("提交成功");
        // For "single" the screen stays open until taskComplete answers, and that callback posts
        // the refreshes and closes.
        if (TextUtils.equals("single", flag)) {
            presenter.taskComplete(taskNo);
            return;
        }
        RxBus.get().post(MSG.TASK_ORDER_REFRESH, "");
        finish();
    }

    @Override
    public void taskComplete(RES result) {
        RxBus.get().post(MSG.TASK_ORDER_REFRESH, "");
        RxBus.get().post(MSG.ENTRUST_ORDER_REFRESH, "");
        finish();
    }
}
