/*
 * Connects DialogSingleMonth's annotated fields and its onViewClicked handler to the views of its
 * inflated layout, and undoes that in unbind. The two year arrows and the three buttons each get a
 * DebouncingOnClickListener that forwards to onViewClicked, and those views are stored. tvDate,
 * rvMonth and viewCover are only assigned. Every lookup is required, so a layout missing any of
 * these ids fails at bind time with an error naming the field.
 */
package com.valnovan.market.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;

public class DialogSingleMonth_ViewBinding implements Unbinder {
  private DialogSingleMonth target;

  private View view7f0a01db;

  private View view7f0a01ce;

  private View view7f0a05e8;

  private View view7f0a04d8;

  private View view7f0a061f;

  /**
   * Uses the dialog itself as the view root, as when DialogSingleMonth.init binds its inflated
   * view.
   */
  public DialogSingleMonth_ViewBinding(DialogSingleMonth target) {
    this(target, target);
  }

  public DialogSingleMonth_ViewBinding(final DialogSingleMonth target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast to its field type, stored and given a debouncing
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_previous_year, "field 'ivPreviousYear' and method 'onViewClicked'");
    target.ivPreviousYear = Utils.castView(view, R.id.iv_previous_year, "field 'ivPreviousYear'", ImageView.class);
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate and rvMonth get no listeners here; month taps reach the dialog through the adapter's
    // child-click listener instead.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'ivNextYear' and method 'onViewClicked'");
    target.ivNextYear = Utils.castView(view, R.id.iv_next_year, "field 'ivNextYear'", ImageView.class);
    view7f0a01ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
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
    // viewCover is a plain View, so no cast is needed.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
  }

  @Override
  public void unbind() {
    DialogSingleMonth target = this.target;
    // target is cleared first, so a second unbind throws; afterwards the dialog's eight bound
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreviousYear = null;
    target.tvDate = null;
    target.ivNextYear = null;
    target.rvMonth = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.viewCover = null;

    // Listeners are removed from the five stored views before their references are dropped.
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
    view7f0a01ce.setOnClickListener(null);
    view7f0a01ce = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a061f.setOnClickListener(null);
    view7f0a061f = null;
  }
}
