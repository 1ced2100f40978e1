/*
 * Binds EntryOrdersFragment's views from the given source view and attaches a debounced click on
 * ll_filter that calls onViewClicked. unbind reverses this by clearing the fragment's fields and
 * removing that listener.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.SearchView;

public class EntryOrdersFragment_ViewBinding implements Unbinder {
  private EntryOrdersFragment target;

  /**
   * Holds the ll_filter view so unbind can still remove its click listener after the fragment's
   * field is cleared.
   */
  private View view7f0a0275;

  @UiThread
  public EntryOrdersFragment_ViewBinding(final EntryOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    // ll_filter backs both a field and the click method, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view7f0a0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryOrdersFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv = null;
    target.ivDateSuttle = null;
    target.llFilter = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
  }
}
