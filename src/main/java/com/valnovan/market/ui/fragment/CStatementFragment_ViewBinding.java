/*
 * Binds the statement fragment's views to its fields and attaches click listeners, reversing both
 * in unbind. The constructor resolves each id under the source view and casts the result to the
 * field's declared type. Clickable views are also kept in private fields so unbind can detach
 * their listeners. All eight listeners forward the clicked view to the fragment's onViewClicked,
 * so that one method handles every clickable view. Construct the binding once per inflated view
 * and call unbind exactly once, since a second call throws.
 */
package com.valnovan.market.ui.fragment;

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
import com.valnovan.market.R;

public class CStatementFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is what the check there relies on.
   */
  private CStatementFragment target;

  /**
   * Clickable views, each kept only so unbind can remove its listener and release the reference.
   */
  private View view2131296678;

  private View view2131296804;

  private View view2131296841;

  private View view2131296562;

  private View view2131296539;

  private View view2131296543;

  private View view2131296623;

  private View view2131296615;

  public CStatementFragment_ViewBinding(final CStatementFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field from the quoted description, if the id is
    // missing under source or the view is of another class.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvDefaultPlace = Utils.findRequiredViewAsType(source, R.id.tv_default_place, "field 'tvDefaultPlace'", TextView.class);
    target.rvFlag = Utils.findRequiredViewAsType(source, R.id.rv_flag, "field 'rvFlag'", RecyclerView.class);
    target.llPlaceData = Utils.findRequiredViewAsType(source, R.id.ll_place_data, "field 'llPlaceData'", LinearLayout.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
    // Clickable views are found first as an uncast View, so the same instance can be stored for
    // unbinding once castView has checked its type.
    view = Utils.findRequiredView(source, R.id.ll_default_place, "field 'llDefaultPlace' and method 'onViewClicked'");
    target.llDefaultPlace = Utils.castView(view, R.id.ll_default_place, "field 'llDefaultPlace'", LinearLayout.class);
    view2131296678 = view;
    // After one click is handled, further clicks on any debounced view are dropped until a reset
    // posted to the main thread runs, so clicks arriving in that window never reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderTask = Utils.findRequiredViewAsType(source, R.id.tv_order_task, "field 'tvOrderTask'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
    // The id ll_item is cast to RelativeLayout, not LinearLayout; castView throws if the layout
    // declares it as a different type.
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_order, "field 'llTaskOrder' and method 'onViewClicked'");
    target.llTaskOrder = Utils.castView(view, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRoughWeight = Utils.findRequiredViewAsType(source, R.id.rv_rough_weight, "field 'rvRoughWeight'", RecyclerView.class);
    target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
    target.tvSuttle = Utils.findRequiredViewAsType(source, R.id.tv_suttle, "field 'tvSuttle'", TextView.class);
    target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.edtServiceCharge = Utils.findRequiredViewAsType(source, R.id.edt_service_charge, "field 'edtServiceCharge'", EditText.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.edtFarmerName = Utils.findRequiredViewAsType(source, R.id.edt_farmer_name, "field 'edtFarmerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // line is bound as a plain View with no cast, so any view type under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onViewClicked'");
    target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temp_save, "field 'tvTempSave' and method 'onViewClicked'");
    target.tvTempSave = Utils.castView(view, R.id.tv_temp_save, "field 'tvTempSave'", TextView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  /**
   * Clears all 29 fields the constructor set and then the eight listeners; target is copied into a
   * local and nulled first, so a repeated call fails at the check instead of clearing twice.
   */
  @Override
  public void unbind() {
    CStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.tvDefaultPlace = null;
    target.rvFlag = null;
    target.llPlaceData = null;
    target.tvDefaultAddress = null;
    target.llDefaultPlace = null;
    target.tvOrderTask = null;
    target.rlName = null;
    target.ivClose = null;
    target.llItem = null;
    target.llTaskOrder = null;
    target.rvRoughWeight = null;
    target.rvTare = null;
    target.tvSuttle = null;
    target.edtUnitPrice = null;
    target.tvTotalPrice = null;
    target.edtServiceCharge = null;
    target.tvPay = null;
    target.edtFarmerName = null;
    target.ivScan = null;
    target.edtPhone = null;
    target.tvSave = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.line = null;
    target.tvGoodsName = null;
    target.tvTempSave = null;
    target.tvLoss = null;
    target.refreshLayout = null;

    // Each listener captures the fragment, so detaching it keeps a view that outlives the binding
    // from holding the fragment; nulling the field then lets this binding release the view too.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
