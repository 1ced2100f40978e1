/*
 * Sets TradeTicketActivity's title bar, recycler view and refresh layout from views found by id,
 * using the window's decor view when no root is given, and sets them to null on unbind. No click
 * listeners are wired here, so unbind only clears the fields. findRequiredViewAsType fails at
 * once, naming the field, when an id is missing or the view has another class.
 */
package com.valnovan.market.ui.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class TradeTicketActivity_ViewBinding implements Unbinder {
  private TradeTicketActivity target;

  @UiThread
  public TradeTicketActivity_ViewBinding(TradeTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeTicketActivity_ViewBinding(TradeTicketActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeTicketActivity target = this.target;
    // The first unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
