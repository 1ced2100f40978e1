/*
 * Binds ChangeIdentityActivity's title bar, avatar, role label, switch button and back icon, and
 * routes clicks on the switch button, back icon and back text to onViewClicked. The back text is
 * looked up only to attach its listener and has no field in the activity. All three clickable
 * views are held here so unbind can remove their listeners after clearing the activity's fields. A
 * second unbind throws.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class ChangeIdentityActivity_ViewBinding implements Unbinder {
  private ChangeIdentityActivity target;

  private View viewTvChangeIdentity;

  private View viewIvBack;

  private View viewTvBack;

  @UiThread
  public ChangeIdentityActivity_ViewBinding(ChangeIdentityActivity target) {
    // Uses the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIdentityActivity_ViewBinding(final ChangeIdentityActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    View view;
    // Required lookup: a missing view fails with the quoted description naming both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_change_identity, "field 'tvChangeIdentity' and method 'onViewClicked'");
    target.tvChangeIdentity = Utils.castView(view, R.id.tv_change_identity, "field 'tvChangeIdentity'", TextView.class);
    viewTvChangeIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method appears in the description because tv_back binds no field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdentityActivity target = this.target;
    // target doubles as the bound flag, so unbinding twice is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvIdentity = null;
    target.tvChangeIdentity = null;
    target.ivBack = null;

    viewTvChangeIdentity.setOnClickListener(null);
    viewTvChangeIdentity = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    // tv_back's listener can only be removed through this saved reference, since the activity
    // keeps no field for it.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
