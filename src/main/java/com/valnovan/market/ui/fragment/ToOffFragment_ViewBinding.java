/*
 * Connects a ToOffFragment to its inflated layout. Eight views are looked up in source and stored
 * in the fragment's fields, and two of them, the filter row and the price text, get debounced
 * click listeners that both call the fragment's onViewClicked with the clicked view. unbind may
 * run once; it nulls those fields and detaches both listeners.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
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
import com.valnovan.market.ui.widget.SearchView;

public class ToOffFragment_ViewBinding implements Unbinder {
  private ToOffFragment target;

  /**
   * Kept only so unbind can remove the two click listeners.
   */
  private View view7f0a0275;

  private View view7f0a0574;

  public ToOffFragment_ViewBinding(final ToOffFragment target, View source) {
    this.target = target;

    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    // Each required lookup throws when the id is absent from source or the view has a different
    // type, so the layout must contain all eight views.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view7f0a0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // This listener shares onViewClicked with the filter row, so the handler must branch on the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_make_price, "field 'tvMakePrice' and method 'onViewClicked'");
    target.tvMakePrice = Utils.castView(view, R.id.tv_make_price, "field 'tvMakePrice'", TextView.class);
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToOffFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with an exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.ivDateSuttle = null;
    target.llFilter = null;
    target.llSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvMakePrice = null;
    target.rlBottom = null;

    // Detaching the listeners drops their captured fragment reference from views that may outlive
    // the binding.
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
  }
}
