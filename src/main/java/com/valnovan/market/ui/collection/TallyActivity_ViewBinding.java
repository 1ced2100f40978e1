/*
 * Wires the views of TallyActivity's layout into the activity's fields by resource id and routes
 * clicks on nine of those views to the activity's single onViewClicked handler. The two-argument
 * constructor does all lookups and listener setup in one pass, and the one-argument form uses the
 * activity window's decor view as the search root. The nine clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners after the activity's fields are
 * cleared. unbind may run only once per binding; a second call throws IllegalStateException.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.InputOtherFeeView;

public class TallyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks a binding that has
   * already been released.
   */
  private TallyActivity target;

  /**
   * Kept apart from the activity's llBuyOrder field because unbind nulls that field before it
   * removes listeners; this reference is what lets the listener still be detached.
   */
  private View llBuyOrderView;

  private View llSelectDateView;

  private View ivClearPersonView;

  private View llBuyPersonView;

  private View llAddFeeView;

  private View tvSubmitView;

  private View ivClearBuyOrderView;

  private View ivClearTypeView;

  private View ivSelectTypeView;

  /**
   * Searches the whole window hierarchy, so the activity's content view must already be set;
   * otherwise each required lookup fails on a missing id.
   */
  public TallyActivity_ViewBinding(TallyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TallyActivity_ViewBinding(final TallyActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for every view that needs both a field and a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_buy_order, "field 'tvBuyOrder'", TextView.class);
    // The quoted description is used only in the error message thrown when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_buy_order, "field 'llBuyOrder' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout and throws with the field
    // description if it is not.
    target.llBuyOrder = Utils.castView(view, R.id.ll_buy_order, "field 'llBuyOrder'", LinearLayout.class);
    llBuyOrderView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished, so quick double taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the activity must tell the source apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtBuyPerson = Utils.findRequiredViewAsType(source, R.id.edt_buy_person, "field 'edtBuyPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_person, "field 'ivClearPerson' and method 'onViewClicked'");
    target.ivClearPerson = Utils.castView(view, R.id.iv_clear_person, "field 'ivClearPerson'", ImageView.class);
    ivClearPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_person, "field 'llBuyPerson' and method 'onViewClicked'");
    target.llBuyPerson = Utils.castView(view, R.id.ll_buy_person, "field 'llBuyPerson'", LinearLayout.class);
    llBuyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; type selection clicks go through ivSelectType and ivClearType
    // further down.
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.llWeigth = Utils.findRequiredViewAsType(source, R.id.ll_weigth, "field 'llWeigth'", LinearLayout.class);
    target.edtUnitPrice = Utils.findRequiredViewAsType(source, R.id.edt_unit_price, "field 'edtUnitPrice'", EditText.class);
    target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", LinearLayout.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.iofvCollectionFee = Utils.findRequiredViewAsType(source, R.id.iofv_collection_fee, "field 'iofvCollectionFee'", InputOtherFeeView.class);
    target.iofvLoadUnloadFee = Utils.findRequiredViewAsType(source, R.id.iofv_load_unload_fee, "field 'iofvLoadUnloadFee'", InputOtherFeeView.class);
    target.iofvPackFee = Utils.findRequiredViewAsType(source, R.id.iofv_pack_fee, "field 'iofvPackFee'", InputOtherFeeView.class);
    target.iofvCoolieFee = Utils.findRequiredViewAsType(source, R.id.iofv_coolie_fee, "field 'iofvCoolieFee'", InputOtherFeeView.class);
    target.iofvFreightFee = Utils.findRequiredViewAsType(source, R.id.iofv_freight_fee, "field 'iofvFreightFee'", InputOtherFeeView.class);
    target.iofvManageFee = Utils.findRequiredViewAsType(source, R.id.iofv_manage_fee, "field 'iofvManageFee'", InputOtherFeeView.class);
    target.iofvOtherFee = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee, "field 'iofvOtherFee'", InputOtherFeeView.class);
    target.iofvOtherFee1 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee1, "field 'iofvOtherFee1'", InputOtherFeeView.class);
    // The separator lines line1 to line4 are bound as plain View with no type check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.iofvOtherFee2 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee2, "field 'iofvOtherFee2'", InputOtherFeeView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.iofvOtherFee3 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee3, "field 'iofvOtherFee3'", InputOtherFeeView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.iofvOtherFee4 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee4, "field 'iofvOtherFee4'", InputOtherFeeView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.iofvOtherFee5 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee5, "field 'iofvOtherFee5'", InputOtherFeeView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_fee, "field 'llAddFee' and method 'onViewClicked'");
    target.llAddFee = Utils.castView(view, R.id.ll_add_fee, "field 'llAddFee'", LinearLayout.class);
    llAddFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom is bound without a listener; the submit click is taken by tvSubmit above.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.edtBuyOrder = Utils.findRequiredViewAsType(source, R.id.edt_buy_order, "field 'edtBuyOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_buy_order, "field 'ivClearBuyOrder' and method 'onViewClicked'");
    target.ivClearBuyOrder = Utils.castView(view, R.id.iv_clear_buy_order, "field 'ivClearBuyOrder'", ImageView.class);
    ivClearBuyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuyOrder = Utils.findRequiredViewAsType(source, R.id.iv_buy_order, "field 'ivBuyOrder'", ImageView.class);
    target.edtSelectType = Utils.findRequiredViewAsType(source, R.id.edt_select_type, "field 'edtSelectType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_type, "field 'ivClearType' and method 'onViewClicked'");
    target.ivClearType = Utils.castView(view, R.id.iv_clear_type, "field 'ivClearType'", ImageView.class);
    ivClearTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_type, "field 'ivSelectType' and method 'onViewClicked'");
    target.ivSelectType = Utils.castView(view, R.id.iv_select_type, "field 'ivSelectType'", ImageView.class);
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for display only and get no click handling here.
    target.lineBuyOrder = Utils.findRequiredView(source, R.id.line_buy_order, "field 'lineBuyOrder'");
    target.linePerson = Utils.findRequiredView(source, R.id.line_person, "field 'linePerson'");
    target.ivSelectDate = Utils.findRequiredViewAsType(source, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
    target.tvBuyOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_order_title, "field 'tvBuyOrderTitle'", TextView.class);
  }

  /**
   * Releases the binding in three steps: mark it cleared, null every activity field, then detach
   * the listeners.
   */
  @Override
  public void unbind() {
    TallyActivity target = this.target;
    // Guards against a second call; after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway through still leaves the binding marked as
    // released.
    this.target = null;

    target.titleBar = null;
    target.tvBuyOrder = null;
    target.llBuyOrder = null;
    target.tvSelectDate = null;
    target.llSelectDate = null;
    target.edtBuyPerson = null;
    target.ivClearPerson = null;
    target.llBuyPerson = null;
    target.llSelectType = null;
    target.edtWeight = null;
    target.llWeigth = null;
    target.edtUnitPrice = null;
    target.llUnitPrice = null;
    target.edtMoney = null;
    target.llMoney = null;
    target.iofvCollectionFee = null;
    target.iofvLoadUnloadFee = null;
    target.iofvPackFee = null;
    target.iofvCoolieFee = null;
    target.iofvFreightFee = null;
    target.iofvManageFee = null;
    target.iofvOtherFee = null;
    target.iofvOtherFee1 = null;
    target.line1 = null;
    target.iofvOtherFee2 = null;
    target.line2 = null;
    target.iofvOtherFee3 = null;
    target.line3 = null;
    target.iofvOtherFee4 = null;
    target.line4 = null;
    target.iofvOtherFee5 = null;
    target.llAddFee = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.edtBuyOrder = null;
    target.ivClearBuyOrder = null;
    target.ivBuyOrder = null;
    target.edtSelectType = null;
    target.ivClearType = null;
    target.ivSelectType = null;
    target.lineBuyOrder = null;
    target.linePerson = null;
    target.ivSelectDate = null;
    target.tvBuyOrderTitle = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // binding from keeping the activity reachable.
    llBuyOrderView.setOnClickListener(null);
    llBuyOrderView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    ivClearPersonView.setOnClickListener(null);
    ivClearPersonView = null;
    llBuyPersonView.setOnClickListener(null);
    llBuyPersonView = null;
    llAddFeeView.setOnClickListener(null);
    llAddFeeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivClearBuyOrderView.setOnClickListener(null);
    ivClearBuyOrderView = null;
    ivClearTypeView.setOnClickListener(null);
    ivClearTypeView = null;
    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
  }
}
