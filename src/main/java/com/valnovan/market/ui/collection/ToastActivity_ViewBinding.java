/*
 * Binds ToastActivity's three text views and its outer layout by id, and sends debounced clicks on
 * that layout to onViewClicked. The layout is also kept in layView, so unbind can remove its
 * listener after the activity's fields are set to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;

public class ToastActivity_ViewBinding implements Unbinder {
  private ToastActivity target;

  private View layView;

  @UiThread
  public ToastActivity_ViewBinding(ToastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToastActivity_ViewBinding(final ToastActivity target, View source) {
    this.target = target;

    View view;
    target.tvAssistToastTitle = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_title, "field 'tvAssistToastTitle'", TextView.class);
    target.tvAssistToastTime = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_time, "field 'tvAssistToastTime'", TextView.class);
    target.tvAssistToastContent = Utils.findRequiredViewAsType(source, R.id.tv_assist_toast_content, "field 'tvAssistToastContent'", TextView.class);
    // The layout is found once as a plain View, so the same reference is cast for the field,
    // stored in layView and given the listener.
    view = Utils.findRequiredView(source, R.id.lay, "field 'lay' and method 'onViewClicked'");
    target.lay = Utils.castView(view, R.id.lay, "field 'lay'", LinearLayout.class);
    layView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssistToastTitle = null;
    target.tvAssistToastTime = null;
    target.tvAssistToastContent = null;
    target.lay = null;

    // The stored reference is needed here because target.lay has already been set to null above.
    layView.setOnClickListener(null);
    layView = null;
  }
}
