/*
 * Wires the views of ToBeConfirmActivity's layout into the activity's fields and routes clicks on
 * five of them to its onViewClicked method, then undoes all of that in unbind. The constructor
 * looks up each id under a root view and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field, so unbind can detach the listener later. Every lookup is
 * required, so a layout missing any listed id fails while binding instead of leaving a null field.
 * unbind clears the activity's fields and the listeners, and a second call throws.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class ToBeConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private ToBeConfirmActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields have been nulled.
   */
  private View llCallClick;

  private View tvChangeBuyCountClick;

  private View tvChangeMoneyClick;

  private View ivSeeMoreClick;

  private View llSeeMoreClick;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window. The layout
   * must already be set on the window, which means this has to run after setContentView.
   */
  public ToBeConfirmActivity_ViewBinding(ToBeConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Any view that contains the layout will work.
   */
  public ToBeConfirmActivity_ViewBinding(final ToBeConfirmActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.llCarPosition = Utils.findRequiredViewAsType(source, R.id.ll_car_position, "field 'llCarPosition'", LinearLayout.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    // view is reused for each clickable lookup. It is found untyped first, so the same instance
    // can be cast into the activity's field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallClick = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once. The clicked view is passed on so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyCountAlready = Utils.findRequiredViewAsType(source, R.id.tv_buy_count_already, "field 'tvBuyCountAlready'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvAuthMoney = Utils.findRequiredViewAsType(source, R.id.tv_auth_money, "field 'tvAuthMoney'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    // line is bound as a plain View with no cast, so any widget type may carry this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // All five click targets share the one handler, and the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_change_buy_count, "field 'tvChangeBuyCount' and method 'onViewClicked'");
    target.tvChangeBuyCount = Utils.castView(view, R.id.tv_change_buy_count, "field 'tvChangeBuyCount'", TextView.class);
    tvChangeBuyCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_money, "field 'tvChangeMoney' and method 'onViewClicked'");
    target.tvChangeMoney = Utils.castView(view, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    tvChangeMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChangeInfo = Utils.findRequiredViewAsType(source, R.id.ll_change_info, "field 'llChangeInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_see_more, "field 'ivSeeMore' and method 'onViewClicked'");
    target.ivSeeMore = Utils.castView(view, R.id.iv_see_more, "field 'ivSeeMore'", ImageView.class);
    ivSeeMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see_more, "field 'llSeeMore' and method 'onViewClicked'");
    target.llSeeMore = Utils.castView(view, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
    llSeeMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvAuthMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_auth_money_2, "field 'tvAuthMoney2'", TextView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    target.tvCollectionCharges = Utils.findRequiredViewAsType(source, R.id.tv_collection_charges, "field 'tvCollectionCharges'", TextView.class);
    target.tvIncidentals = Utils.findRequiredViewAsType(source, R.id.tv_incidentals, "field 'tvIncidentals'", TextView.class);
    target.tvCoolieCharges = Utils.findRequiredViewAsType(source, R.id.tv_coolie_charges, "field 'tvCoolieCharges'", TextView.class);
    target.tvPackingExpense = Utils.findRequiredViewAsType(source, R.id.tv_packing_expense, "field 'tvPackingExpense'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_other_fee, "field 'llOtherFee'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    target.rvTimeData = Utils.findRequiredViewAsType(source, R.id.rv_time_data, "field 'rvTimeData'", RecyclerView.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    // If a view's class doesn't match the requested type, the cast fails here during binding, not
    // later when the field is used.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // hits the check and throws instead of clearing twice.
    ToBeConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every bound field releases the activity's references to the view tree. After this,
    // any of these fields reads as null in the activity.
    target.titleBar = null;
    target.tvCarPlate = null;
    target.llCarPosition = null;
    target.tvOrderTitle = null;
    target.llCall = null;
    target.tvBuyCountAlready = null;
    target.tvUnitPrice = null;
    target.tvStatus = null;
    target.tvPercent = null;
    target.tvAuthMoney = null;
    target.tvCostMoney = null;
    target.line = null;
    target.tvChangeBuyCount = null;
    target.tvChangeMoney = null;
    target.llChangeInfo = null;
    target.ivSeeMore = null;
    target.llSeeMore = null;
    target.tvBuyCount = null;
    target.tvAuthMoney2 = null;
    target.tvCollectionName = null;
    target.tvCollectionCharges = null;
    target.tvIncidentals = null;
    target.tvCoolieCharges = null;
    target.tvPackingExpense = null;
    target.tvFreight = null;
    target.llOtherFee = null;
    target.tvAddress = null;
    target.tvOrderNum = null;
    target.tvDate = null;
    target.llMoreInfo = null;
    target.rvTimeData = null;
    target.tvOtherFee = null;
    target.tvPayStyle = null;
    target.refreshLayout = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled. Each anonymous listener holds the activity, so detaching them lets the activity be
    // released even if the views outlive it.
    llCallClick.setOnClickListener(null);
    llCallClick = null;
    tvChangeBuyCountClick.setOnClickListener(null);
    tvChangeBuyCountClick = null;
    tvChangeMoneyClick.setOnClickListener(null);
    tvChangeMoneyClick = null;
    ivSeeMoreClick.setOnClickListener(null);
    ivSeeMoreClick = null;
    llSeeMoreClick.setOnClickListener(null);
    llSeeMoreClick = null;
  }
}
