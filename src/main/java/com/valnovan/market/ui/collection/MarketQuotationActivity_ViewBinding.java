/*
 * Connects MarketQuotationActivity's annotated fields to views in its layout and routes their
 * clicks. The constructor looks up each required view by id. It checks each view's type before
 * storing it in the activity. It also keeps the three clickable views so unbind can remove their
 * listeners later. The date arrow and the date row forward to onClick(View), and the back icon
 * forwards to the no-argument onClick(). unbind works only once and clears every field and
 * listener it set.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.market.R;

public class MarketQuotationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null in unbind, which is how a second unbind is detected.
   */
  private MarketQuotationActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their click listeners.
   */
  private View view7f0a01bf;

  private View view7f0a0176;

  private View view7f0a0261;

  @UiThread
  public MarketQuotationActivity_ViewBinding(MarketQuotationActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketQuotationActivity_ViewBinding(final MarketQuotationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and field types must agree.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_date_select, "field 'ivDateSelect' and method 'onClick'");
    target.ivDateSelect = Utils.castView(view, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    view7f0a01bf = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, and then
    // hands the view to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view7f0a0261 = view;
    // Same handler as the arrow: onClick(View) puts both ids in the same case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", BaseImageView.class);
    view7f0a0176 = view;
    // The back icon calls the no-argument overload, which only finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketQuotationActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivDateSelect = null;
    target.llDate = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.imgLeft = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
  }
}
