/*
 * Connects a TaskOrderFragment to its inflated layout. The constructor looks up ten views in
 * source by id and stores each in a field of the fragment. Four of them get click listeners that
 * all forward to the fragment's one onViewClicked method, which receives the clicked view. Those
 * four views are also kept here so unbind can detach their listeners. unbind may run only once; it
 * nulls the fragment's view fields and the kept views.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;

public class TaskOrderFragment_ViewBinding implements Unbinder {
  private TaskOrderFragment target;

  /**
   * These four fields hold the clickable views found in the constructor; they exist only so unbind
   * can remove the listeners again.
   */
  private View view7f0a028a;

  private View view7f0a04d8;

  private View view7f0a0507;

  private View view7f0a0273;

  /**
   * source must already contain the inflated layout. Each required lookup throws if its id is
   * missing or the view has another type, so a layout edit that drops one of these views fails
   * here rather than later as a null field.
   */
  public TaskOrderFragment_ViewBinding(final TaskOrderFragment target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvMerge = Utils.findRequiredViewAsType(source, R.id.tv_merge, "field 'tvMerge'", TextView.class);
    // A clickable view is fetched once as a plain View, then cast for the fragment's field and
    // reused for both the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.ll_merge, "field 'llMerge' and method 'onViewClicked'");
    target.llMerge = Utils.castView(view, R.id.ll_merge, "field 'llMerge'", LinearLayout.class);
    view7f0a028a = view;
    // The debouncing base class ignores a click delivered right after another, before its internal
    // re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener shares onViewClicked with the merge, create-order and explain views, so the
    // handler must branch on the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    view7f0a0507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeeExplain = Utils.findRequiredViewAsType(source, R.id.tv_see_explain, "field 'tvSeeExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskOrderFragment target = this.target;
    // target is cleared before anything else, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvMerge = null;
    target.llMerge = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.tvCreateOrder = null;
    target.tvSeeExplain = null;
    target.llExplain = null;
    target.llTips = null;

    // Each anonymous listener captures target, so removing the listeners stops a view that
    // outlives this binding from keeping the fragment reachable.
    view7f0a028a.setOnClickListener(null);
    view7f0a028a = null;
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
  }
}
