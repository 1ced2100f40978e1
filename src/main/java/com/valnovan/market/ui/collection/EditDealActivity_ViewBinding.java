/*
 * Fills EditDealActivity's view fields from its layout and sends taps on the submit button to
 * onViewClicked, with unbind clearing them again. The handler here takes no argument, which works
 * because tv_submit is the only click id. The one-argument constructor searches the window's decor
 * view, so the content view must be set before it runs.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * @自定义注解控件绑定id自动生成的findViewById()
 */
public class EditDealActivity_ViewBinding implements Unbinder {

    /**
     * An id added here would reach the same argument-less handler, which could not tell it apart
     * from tv_submit.
     */
    private static final int[] CLICK_IDS = {R.id.tv_submit};
    /**
     * Kept so unbind can reach the activity's fields.
     */
    private EditDealActivity target;

    public EditDealActivity_ViewBinding(EditDealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view that cannot be cast to the given class,
     * throws IllegalStateException naming the field, so layout and field types must stay in step.
     */
    public EditDealActivity_ViewBinding(EditDealActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
        target.tvSuttle = Utils.findRequiredViewAsType(source, R.id.tv_suttle, "field 'tvSuttle'", TextView.class);
        target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // Service charge and phone are bound as TextView here, while DealActivity's binding uses
        // EditText fields for them. Since EditText extends TextView, this screen's layout may
        // declare either class.
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
        target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rvRoughWeight = Utils.findRequiredViewAsType(source, R.id.rv_rough_weight, "field 'rvRoughWeight'", RecyclerView.class);
        target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llTaskOrder = Utils.findRequiredViewAsType(source, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvUnitPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_tips, "field 'tvUnitPriceTips'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
        target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
        for (int id : CLICK_IDS) {
            // DebouncingOnClickListener drops a tap that arrives before the previous click has
            // been handled, so a quick double tap on submit calls onViewClicked once.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the same 21 fields the constructor set, in the same order; a new binding needs a
        // line in both places.
        target.titleBar = null;
        target.refreshLayout = null;
        target.tvGoodsName = null;
        target.tvOrderTask = null;
        target.tvSuttle = null;
        target.edtUnitPrice = null;
        target.tvTotalPrice = null;
        target.tvServiceCharge = null;
        target.tvPay = null;
        target.tvPayStyle = null;
        target.edtFarmerName = null;
        target.tvPhone = null;
        target.rvRoughWeight = null;
        target.rvTare = null;
        target.tvTips = null;
        target.llTaskOrder = null;
        target.llSubmit = null;
        target.tvSubmit = null;
        target.tvUnitPriceTips = null;
        target.line = null;
        target.tvLoss = null;
        // Nulled last, so a repeat call fails the check at the top.
        target = null;
    }
}
