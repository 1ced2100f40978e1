/*
 * Binds the views of a withdrawal-result screen to fields of WithdrawResultActivity, and later
 * clears them. A constructor looks up each view by resource id under a source view and stores it
 * on the activity. unbind drops the reference to the activity and sets each bound field back to
 * null. The calls must come in that order: construct once, then unbind at most once, because a
 * second unbind throws.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.WithdrawResultView;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null after unbind, and that is how a repeated
     * unbind is detected.
     */
    private WithdrawResultActivity target;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity layout.
     */
    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws an exception that carries the quoted field description if the id is
     * missing under source or the view is not of the given class. The layout and these fields must
     * therefore stay in step.
     */
    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_status, "field 'ivWithdrawStatus'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tv_underway, "field 'tvUnderway'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.wrvMoney = Utils.findRequiredViewAsType(source, R.id.wrv_money, "field 'wrvMoney'", WithdrawResultView.class);
        target.wrvServiceCharge = Utils.findRequiredViewAsType(source, R.id.wrv_service_charge, "field 'wrvServiceCharge'", WithdrawResultView.class);
        target.wrvApplyTime = Utils.findRequiredViewAsType(source, R.id.wrv_apply_time, "field 'wrvApplyTime'", WithdrawResultView.class);
        target.wrvGetTime = Utils.findRequiredViewAsType(source, R.id.wrv_get_time, "field 'wrvGetTime'", WithdrawResultView.class);
        target.wrvWithdrawChannel = Utils.findRequiredViewAsType(source, R.id.wrv_withdraw_channel, "field 'wrvWithdrawChannel'", WithdrawResultView.class);
        target.wrvName = Utils.findRequiredViewAsType(source, R.id.wrv_name, "field 'wrvName'", WithdrawResultView.class);
        target.wrvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.wrv_withdraw_account, "field 'wrvWithdrawAccount'", WithdrawResultView.class);
        target.llWithdrawSuccess = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_success, "field 'llWithdrawSuccess'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llWithdrawFail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_fail, "field 'llWithdrawFail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawResultActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binder stops holding the activity and any later unbind hits the
        // check above.
        this.target = null;

        // Nulls the same fields the constructor set, one for one. A field added there needs a
        // matching line here, or the activity keeps that view after unbinding.
        target.titleBar = null;
        target.tvWithdrawTip = null;
        target.tvWithdrawMoney = null;
        target.llTop = null;
        target.ivWithdrawStatus = null;
        target.tvStart = null;
        target.tvUnderway = null;
        target.tvDate = null;
        target.tvEnd = null;
        target.wrvMoney = null;
        target.wrvServiceCharge = null;
        target.wrvApplyTime = null;
        target.wrvGetTime = null;
        target.wrvWithdrawChannel = null;
        target.wrvName = null;
        target.wrvWithdrawAccount = null;
        target.llWithdrawSuccess = null;
        target.tvReason = null;
        target.llWithdrawFail = null;
    }
}
