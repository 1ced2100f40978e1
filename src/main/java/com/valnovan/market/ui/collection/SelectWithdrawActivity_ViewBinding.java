/*
 * Connects SelectWithdrawActivity to its layout. It looks up the title bar and the three payment
 * rows under a root view and stores them in the activity's fields. Each row gets a ButterKnife
 * debouncing click listener that forwards to onViewClicked. unbind undoes this by clearing the
 * fields and listeners, and it may be called only once.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class SelectWithdrawActivity_ViewBinding implements Unbinder {
  private SelectWithdrawActivity target;

  /**
   * The row views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View bankPayView;
  private View aliPayView;
  private View wxPayView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public SelectWithdrawActivity_ViewBinding(SelectWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWithdrawActivity_ViewBinding(final SelectWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_pay, "field 'llBankPay' and method 'onViewClicked'");
    target.llBankPay = Utils.castView(view, R.id.ll_bank_pay, "field 'llBankPay'", LinearLayout.class);
    bankPayView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // open WithdrawActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWithdrawActivity target = this.target;
    // Because target is nulled before anything is cleared, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llBankPay = null;
    target.llAliPay = null;
    target.llWxPay = null;

    bankPayView.setOnClickListener(null);
    bankPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
  }
}
