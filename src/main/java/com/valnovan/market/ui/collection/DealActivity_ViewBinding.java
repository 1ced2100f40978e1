/*
 * Fills DealActivity's view fields from its layout and routes taps on a fixed set of ids to its
 * onViewClicked, as ButterKnife's Unbinder contract expects. The constructor looks up every field
 * from the given root and gives each click id its own debouncing listener. unbind later nulls the
 * same fields and then the stored target. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public class DealActivity_ViewBinding implements Unbinder {

    /**
     * Every id here must exist in the layout, because findRequiredView throws if it is missing.
     * All of them call the same handler, which is passed the clicked view.
     */
    private static final int[] CLICK_IDS = {R.id.ll_default_place, R.id.iv_scan, R.id.ll_task_order, R.id.tv_save, R.id.tv_submit, R.id.tv_temp_save, R.id.tv_goods_name, R.id.ll_item};
    /**
     * Kept so unbind can reach the activity's fields; null once unbound.
     */
    private DealActivity target;

    public DealActivity_ViewBinding(DealActivity target) {
        // The decor view covers the whole window, so ids are found anywhere in the activity's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public DealActivity_ViewBinding(DealActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, naming the field in quotes, when the id is
        // absent or the view cannot be cast to the given class, so field types must match the
        // layout.
        target.llDefaultPlace = Utils.findRequiredViewAsType(source, R.id.ll_default_place, "field 'llDefaultPlace'", LinearLayout.class);
        target.tvDefaultPlace = Utils.findRequiredViewAsType(source, R.id.tv_default_place, "field 'tvDefaultPlace'", TextView.class);
        target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
        target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
        target.edtServiceCharge = Utils.findRequiredViewAsType(source, R.id.edt_service_charge, "field 'edtServiceCharge'", EditText.class);
        target.llTaskOrder = Utils.findRequiredViewAsType(source, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.rvRoughWeight = Utils.findRequiredViewAsType(source, R.id.rv_rough_weight, "field 'rvRoughWeight'", RecyclerView.class);
        target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
        target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", RecyclerView.class);
        target.tvSuttle = Utils.findRequiredViewAsType(source, R.id.tv_suttle, "field 'tvSuttle'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
        target.tvTempSave = Utils.findRequiredViewAsType(source, R.id.tv_temp_save, "field 'tvTempSave'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
        target.llPlaceData = Utils.findRequiredViewAsType(source, R.id.ll_place_data, "field 'llPlaceData'", LinearLayout.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // llItem is bound as a RelativeLayout, so ll_item must be one in the layout.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables
        // it on a later pass of the main thread. As a result, two quick taps, even on different
        // buttons such as tv_save and tv_submit, reach onViewClicked once.
        for (int id : CLICK_IDS) {
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second call throws, because the first one ends by clearing target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the same 30 fields the constructor set, in the same order; a field added there
        // needs a line here too.
        target.llDefaultPlace = null;
        target.tvDefaultPlace = null;
        target.tvDefaultAddress = null;
        target.edtFarmerName = null;
        target.edtPhone = null;
        target.ivScan = null;
        target.edtUnitPrice = null;
        target.edtServiceCharge = null;
        target.llTaskOrder = null;
        target.tvGoodsName = null;
        target.rvRoughWeight = null;
        target.rvTare = null;
        target.rvFlag = null;
        target.tvSuttle = null;
        target.tvTotalPrice = null;
        target.tvPay = null;
        target.tvSave = null;
        target.tvSubmit = null;
        target.tvLoss = null;
        target.tvTempSave = null;
        target.refreshLayout = null;
        target.tvEmpty = null;
        target.line = null;
        target.llPlaceData = null;
        target.llSubmit = null;
        target.rlName = null;
        target.tvOrderTask = null;
        target.ivClose = null;
        target.llItem = null;
        target.titleBar = null;
        // After this the binding holds no reference to the activity.
        target = null;
    }
}
