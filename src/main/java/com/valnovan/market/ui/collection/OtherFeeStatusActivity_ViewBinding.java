/*
 * Looks up each view of OtherFeeStatusActivity inside a source view and stores it in the
 * activity's fields, failing at once if an id is missing or has the wrong type. Only tv_submit
 * gets a click listener, which calls the activity's onViewClicked. unbind reverses the binding: it
 * nulls every field and detaches the listener from each view recorded in clicked. A second unbind
 * throws, because the first one clears target.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * Binds OtherFeeStatusActivity's @BindView fields and @OnClick handlers (ButterKnife's generated form).
 */
public class OtherFeeStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind's null check depends on this to reject a second call.
   */
  private OtherFeeStatusActivity target;
  /**
   * Holds each view that was given the shared click listener, so unbind can detach it; only
   * tv_submit is added.
   */
  private final java.util.ArrayList<View> clicked = new java.util.ArrayList<>();

  public OtherFeeStatusActivity_ViewBinding(OtherFeeStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherFeeStatusActivity_ViewBinding(final OtherFeeStatusActivity target, View source) {
    this.target = target;
    View view;
    // One debounced listener serves every clicked view; it ignores which view fired and always
    // calls onViewClicked with no argument.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    };
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", TextView.class);
    // The divider lines are kept as plain View, so no cast is done for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.llOtherFee1 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee1, "field 'llOtherFee1'", LinearLayout.class);
    target.edtOtherFee1 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee1, "field 'edtOtherFee1'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.llOtherFee2 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee2, "field 'llOtherFee2'", LinearLayout.class);
    target.edtOtherFee2 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee2, "field 'edtOtherFee2'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.llOtherFee3 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee3, "field 'llOtherFee3'", LinearLayout.class);
    target.edtOtherFee3 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee3, "field 'edtOtherFee3'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.llOtherFee4 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee4, "field 'llOtherFee4'", LinearLayout.class);
    target.edtOtherFee4 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee4, "field 'edtOtherFee4'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.llOtherFee5 = Utils.findRequiredViewAsType(source, R.id.ll_other_fee5, "field 'llOtherFee5'", LinearLayout.class);
    target.edtOtherFee5 = Utils.findRequiredViewAsType(source, R.id.edt_other_fee5, "field 'edtOtherFee5'", TextView.class);
    // tv_submit is first fetched uncast so that the same object can be cast into the field and
    // also given the listener; its error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.edtCollectionFee = Utils.findRequiredViewAsType(source, R.id.edt_collection_fee, "field 'edtCollectionFee'", TextView.class);
    target.edtLoadUnloadFee = Utils.findRequiredViewAsType(source, R.id.edt_load_unload_fee, "field 'edtLoadUnloadFee'", TextView.class);
    target.edtPackFee = Utils.findRequiredViewAsType(source, R.id.edt_pack_fee, "field 'edtPackFee'", TextView.class);
    target.edtCoolieFee = Utils.findRequiredViewAsType(source, R.id.edt_coolie_fee, "field 'edtCoolieFee'", TextView.class);
    target.edtFreightFee = Utils.findRequiredViewAsType(source, R.id.edt_freight_fee, "field 'edtFreightFee'", TextView.class);
    target.edtManageFee = Utils.findRequiredViewAsType(source, R.id.edt_manage_fee, "field 'edtManageFee'", TextView.class);
    target.edtOtherFee = Utils.findRequiredViewAsType(source, R.id.edt_other_fee, "field 'edtOtherFee'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.edtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'edtTotal'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherFeeStatusActivity target = this.target;
    // A second unbind reaches here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.titleBar = null;
    target.edtMark = null;
    target.line1 = null;
    target.llOtherFee1 = null;
    target.edtOtherFee1 = null;
    target.line2 = null;
    target.llOtherFee2 = null;
    target.edtOtherFee2 = null;
    target.line3 = null;
    target.llOtherFee3 = null;
    target.edtOtherFee3 = null;
    target.line4 = null;
    target.llOtherFee4 = null;
    target.edtOtherFee4 = null;
    target.line5 = null;
    target.llOtherFee5 = null;
    target.edtOtherFee5 = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.edtCollectionFee = null;
    target.edtLoadUnloadFee = null;
    target.edtPackFee = null;
    target.edtCoolieFee = null;
    target.edtFreightFee = null;
    target.edtManageFee = null;
    target.edtOtherFee = null;
    target.llOtherFee = null;
    target.edtTotal = null;
    target.llTotal = null;
    target.tvTips = null;
    // Detaching the listeners means the views no longer reach the activity through the listener,
    // which captures target.
    for (View v : clicked) v.setOnClickListener(null);
    // Emptied so the list drops its references to the views.
    clicked.clear();
  }
}
