/*
 * Binds SettingActivity's layout: the title bar, two list rows and the exit label are found under
 * a root view and stored in the activity's fields. These three clickable views, plus the
 * change-identity row, get debouncing listeners that call onViewClicked. All four clickable views
 * are kept so that unbind can detach their listeners.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.market.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it and throws if it is already null.
   */
  private SettingActivity target;

  private View view2131362355;

  private View view2131362348;

  private View view2131363129;

  private View view2131362388;

  /**
   * The root for the lookups is the window's decor view.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", BaseLinearLayout.class);
    view2131362355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", BaseLinearLayout.class);
    view2131362348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131363129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-identity row has no activity field, only a click handler. It is held only in
    // view2131362388, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_change_identity, "method 'onViewClicked'");
    view2131362388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four bound fields are cleared here; listeners are then removed from all four
    // clicked views.
    target.titleBar = null;
    target.llAgreePolicy = null;
    target.llAboutUs = null;
    target.tvExit = null;

    view2131362355.setOnClickListener(null);
    view2131362355 = null;
    view2131362348.setOnClickListener(null);
    view2131362348 = null;
    view2131363129.setOnClickListener(null);
    view2131363129 = null;
    view2131362388.setOnClickListener(null);
    view2131362388 = null;
  }
}
