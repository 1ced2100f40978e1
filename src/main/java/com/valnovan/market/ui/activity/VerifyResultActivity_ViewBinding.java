/*
 * Wires VerifyResultActivity to its layout. The constructor looks up each view under source and
 * assigns it to the activity's fields, routing taps on the two buttons through one shared
 * debouncing listener to onViewClicked. unbind reverses this, and it may run only once per
 * binding.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
  private VerifyResultActivity target;

  private View tvGoVerifyView;

  private View tvGoHomeView;

  /**
   * The window's decor view is used as the root, so views are looked up across the whole activity
   * window.
   */
  public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // One listener serves both buttons. Debouncing drops a second click that arrives before the
    // first one has been handled.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The raw view is kept in a field so that unbind can detach its click listener later.
    tvGoVerifyView = Utils.findRequiredView(source, R.id.tv_go_verify, "field 'tvGoVerify' and method 'onViewClicked'");
    target.tvGoVerify = Utils.castView(tvGoVerifyView, R.id.tv_go_verify, "field 'tvGoVerify'", TextView.class);
    tvGoVerifyView.setOnClickListener(click);
    tvGoHomeView = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(tvGoHomeView, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    tvGoHomeView.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    VerifyResultActivity target = this.target;
    // Clearing target first marks the binding as released, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleBar = null;
    target.ivStatus = null;
    target.tvTips = null;
    target.tvDesc = null;
    target.tvGoVerify = null;
    target.tvGoHome = null;
    // Removing the listeners stops these views from holding the listener, which references the
    // activity.
    tvGoVerifyView.setOnClickListener(null);
    tvGoVerifyView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
