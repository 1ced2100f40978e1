/*
 * Binds PaySettingActivity's title bar and two password rows from a root view, and routes clicks
 * on both rows to onViewClicked. The two row views are also kept in fields here so unbind can
 * detach their listeners. unbind may run only once per instance.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
  private PaySettingActivity target;

  private View rlChangePasswordView;

  private View rlResetPasswordView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the id is absent from the layout. A renamed or removed row
    // therefore fails here, at bind time, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", LinearLayout.class);
    rlChangePasswordView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not open the password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'rlResetPassword' and method 'onViewClicked'");
    target.rlResetPassword = Utils.castView(view, R.id.rl_reset_password, "field 'rlResetPassword'", LinearLayout.class);
    rlResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared on the first call, so a second call throws. Each listener captures target,
   * so detaching it stops the views from keeping the activity reachable.
   */
  @Override
  public void unbind() {
    PaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlChangePassword = null;
    target.rlResetPassword = null;

    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlResetPasswordView.setOnClickListener(null);
    rlResetPasswordView = null;
  }
}
