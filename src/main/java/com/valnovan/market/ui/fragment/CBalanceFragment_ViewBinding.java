/*
 * Connects a CBalanceFragment to the views of its layout and sends clicks on the get-weight,
 * connect-bluetooth and submit-weight views to the fragment's onViewClicked(View). The constructor
 * looks up each view by id under the source view, checks its type and stores it in the target's
 * field, and it keeps its own reference to each clickable view. unbind undoes this by nulling the
 * fields and detaching the listeners. unbind may run only once after construction, because a
 * second call throws.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class CBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it, so a null here means the bindings are already cleared.
   */
  private CBalanceFragment target;

  /**
   * These views are kept here so unbind can still detach their listeners after the target's fields
   * are nulled, and the submit view has no field on the target at all.
   */
  private View tvGetWeightView;
  private View tvConnectBluetoothView;
  private View tvSubmitWeightView;

  public CBalanceFragment_ViewBinding(final CBalanceFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_get_weight, "field 'tvGetWeight' and method 'onViewClicked'");
    target.tvGetWeight = Utils.castView(view, R.id.tv_get_weight, "field 'tvGetWeight'", TextView.class);
    tvGetWeightView = view;
    // All three clickable views share onViewClicked and pass the clicked view as its argument. The
    // debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect_bluetooth, "field 'tvConnectBluetooth' and method 'onViewClicked'");
    target.tvConnectBluetooth = Utils.castView(view, R.id.tv_connect_bluetooth, "field 'tvConnectBluetooth'", TextView.class);
    tvConnectBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only a click target: the fragment has no field for it, so this class keeps the
    // only reference.
    view = Utils.findRequiredView(source, R.id.tv_submit_weight, "method 'onViewClicked'");
    tvSubmitWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.tvWeight = null;
    target.tvGetWeight = null;
    target.tvStatus = null;
    target.tvConnectBluetooth = null;

    // The saved references are used here because the target's fields were nulled above.
    tvGetWeightView.setOnClickListener(null);
    tvGetWeightView = null;
    tvConnectBluetoothView.setOnClickListener(null);
    tvConnectBluetoothView = null;
    tvSubmitWeightView.setOnClickListener(null);
    tvSubmitWeightView = null;
  }
}
