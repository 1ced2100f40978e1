/*
 * Binds RechargeActivity's six views from a root view and wires three click targets. Both copy
 * buttons go to onViewClicked(View), and the phone row goes to the no-argument onViewClicked().
 * The name and account TextViews are bound without listeners because the copy handler only reads
 * their text. The three clickable views are kept in fields so unbind can remove their listeners.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View tvCopyNameView;

  private View tvCopyAccountView;

  private View tvPhoneView;

  /**
   * Looks views up under the window's decor view, so the content view must be set before this
   * constructor runs.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_name, "field 'tvCopyName' and method 'onViewClicked'");
    target.tvCopyName = Utils.castView(view, R.id.tv_copy_name, "field 'tvCopyName'", TextView.class);
    tvCopyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the two copy buttons, but no listener is attached; it only supplies the text
    // the account copy button reads.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_account, "field 'tvCopyAccount' and method 'onViewClicked'");
    target.tvCopyAccount = Utils.castView(view, R.id.tv_copy_account, "field 'tvCopyAccount'", TextView.class);
    tvCopyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // Calls the overload without a view argument, because the phone row has its own handler and
    // does not need the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. Removing the three listeners
   * matters because each one captures target and would otherwise keep the activity reachable from
   * its views.
   */
  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCompanyName = null;
    target.tvCopyName = null;
    target.tvAccount = null;
    target.tvCopyAccount = null;
    target.tvPhone = null;

    tvCopyNameView.setOnClickListener(null);
    tvCopyNameView = null;
    tvCopyAccountView.setOnClickListener(null);
    tvCopyAccountView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
