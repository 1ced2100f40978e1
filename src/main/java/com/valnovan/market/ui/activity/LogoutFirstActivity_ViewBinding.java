/*
 * Binds LogoutFirstActivity's title bar and its two choice views under a source view, and routes
 * clicks on either choice to onViewClicked with the clicked view, which the activity dispatches by
 * id.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class LogoutFirstActivity_ViewBinding implements Unbinder {
  private LogoutFirstActivity target;

  private View tvAgreeLogoutView;

  private View tvNotLogoutView;

  /**
   * Searching from the decor view covers the full activity window.
   */
  public LogoutFirstActivity_ViewBinding(LogoutFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutFirstActivity_ViewBinding(final LogoutFirstActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The required lookup throws if the agree view is missing; the cast step then checks it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_agree_logout, "field 'tvAgreeLogout' and method 'onViewClicked'");
    target.tvAgreeLogout = Utils.castView(view, R.id.tv_agree_logout, "field 'tvAgreeLogout'", TextView.class);
    tvAgreeLogoutView = view;
    // Debounced listeners drop repeated clicks until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_logout, "field 'tvNotLogout' and method 'onViewClicked'");
    target.tvNotLogout = Utils.castView(view, R.id.tv_not_logout, "field 'tvNotLogout'", TextView.class);
    tvNotLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutFirstActivity target = this.target;
    // Releasing the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAgreeLogout = null;
    target.tvNotLogout = null;

    // Both listeners are detached through the kept views so the views no longer call into the
    // released activity.
    tvAgreeLogoutView.setOnClickListener(null);
    tvAgreeLogoutView = null;
    tvNotLogoutView.setOnClickListener(null);
    tvNotLogoutView = null;
  }
}
