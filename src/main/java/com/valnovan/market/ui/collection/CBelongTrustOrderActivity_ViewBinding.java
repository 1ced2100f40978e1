/*
 * Binds the order list screen's recycler view and refresh layout into the activity, searching the
 * window's decor view when no root is given, and sets both fields back to null on unbind.
 */
package com.valnovan.market.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;

public class CBelongTrustOrderActivity_ViewBinding implements Unbinder {
  private CBelongTrustOrderActivity target;

  public CBelongTrustOrderActivity_ViewBinding(CBelongTrustOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CBelongTrustOrderActivity_ViewBinding(CBelongTrustOrderActivity target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CBelongTrustOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
