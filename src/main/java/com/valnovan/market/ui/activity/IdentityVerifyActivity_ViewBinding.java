/*
 * Binds IdentityVerifyActivity's title bar, two input fields and complete button to views under a
 * source view, and forwards clicks on the button to its argument-free onViewClicked.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class IdentityVerifyActivity_ViewBinding implements Unbinder {
  private IdentityVerifyActivity target;

  private View tvCompleteView;

  /**
   * The single-argument form searches the activity's whole window.
   */
  public IdentityVerifyActivity_ViewBinding(IdentityVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityVerifyActivity_ViewBinding(final IdentityVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The clicked view is not passed on because the target method takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityVerifyActivity target = this.target;
    // Clearing the target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtIdCard = null;
    target.tvComplete = null;

    // The button reference kept at bind time is the only way left to remove its listener after the
    // activity field is cleared.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
