/*
 * Connects DialogSingleCalendar's annotated fields and its onViewClicked handler to the views of
 * its inflated layout, and undoes that in unbind. Each of the three buttons gets a
 * DebouncingOnClickListener that forwards taps to onViewClicked. The button views are kept so that
 * unbind can remove those listeners.
 */
package com.valnovan.market.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;
import com.valnovan.market.ui.widget.calendar.SingleCalendarList;

public class DialogSingleCalendar_ViewBinding implements Unbinder {
  private DialogSingleCalendar target;

  private View view7f0a05e8;

  private View view7f0a04d8;

  private View view7f0a061f;

  /**
   * Uses the dialog itself as the view root, matching the bind call in DialogSingleCalendar.init.
   */
  public DialogSingleCalendar_ViewBinding(DialogSingleCalendar target) {
    this(target, target);
  }

  public DialogSingleCalendar_ViewBinding(final DialogSingleCalendar target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent from the
    // layout.
    target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", SingleCalendarList.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    // The button view is stored so unbind can detach its listener later.
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0a061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSingleCalendar target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice; afterwards the
    // dialog's bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvStart = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;

    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a061f.setOnClickListener(null);
    view7f0a061f = null;
  }
}
