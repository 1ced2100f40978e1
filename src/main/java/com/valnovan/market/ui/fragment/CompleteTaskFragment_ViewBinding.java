/*
 * Binds CompleteTaskFragment's list, refresh layout and share row. Clicks on the share row go to
 * target.onClick through DebouncingOnClickListener, which ignores repeat clicks that come too
 * quickly. The share view is kept so unbind can remove its listener. unbind clears the fields and
 * listener once and throws IllegalStateException if called again.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;

public class CompleteTaskFragment_ViewBinding implements Unbinder {
  private CompleteTaskFragment target;

  private View view7f0a02f1;

  @UiThread
  public CompleteTaskFragment_ViewBinding(final CompleteTaskFragment target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // One lookup serves both the llWxShare field and its click handler.
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "field 'llWxShare' and method 'onClick'");
    target.llWxShare = Utils.castView(view, R.id.ll_wx_share, "field 'llWxShare'", LinearLayout.class);
    // Kept only so unbind can detach the listener later.
    view7f0a02f1 = view;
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
    CompleteTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llWxShare = null;

    // Removing the listener stops the view from holding on to the fragment after unbind.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
  }
}
