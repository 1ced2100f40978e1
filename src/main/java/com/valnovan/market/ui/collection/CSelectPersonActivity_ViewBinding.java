/*
 * Binds CSelectPersonActivity's title bar, search box, list, refresh layout, confirm button, add
 * row and tip text into its fields, and routes clicks on the confirm button to onViewClicked,
 * which builds the activity's result. Each lookup fails when the id is missing or the view has
 * another type, so the layout must contain all seven views. unbind runs once: it nulls the fields,
 * detaches the confirm listener and throws on a second call.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.SearchView;

public class CSelectPersonActivity_ViewBinding implements Unbinder {
  private CSelectPersonActivity target;

  /**
   * Held so that unbind can remove the click listener, which captures the activity.
   */
  private View tvSureView;

  public CSelectPersonActivity_ViewBinding(CSelectPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CSelectPersonActivity_ViewBinding(final CSelectPersonActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debounced listener lets a fast double tap on confirm reach onViewClicked only once; the
    // clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddCollection = Utils.findRequiredViewAsType(source, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CSelectPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvSure = null;
    target.llAddCollection = null;
    target.tvTips = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
