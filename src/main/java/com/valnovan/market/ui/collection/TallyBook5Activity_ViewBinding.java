/*
 * Wires TallyBook5Activity's layout to its fields and click handler, and undoes that wiring. The
 * constructor looks up four views and assigns them to the activity's fields, then routes clicks on
 * iv_drag and ll_wx_share to onClick. unbind clears those fields and both listeners, and can run
 * only once.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class TallyBook5Activity_ViewBinding implements Unbinder {
  private TallyBook5Activity target;

  private View ivDragView;

  private View llWxShareView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public TallyBook5Activity_ViewBinding(TallyBook5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TallyBook5Activity_ViewBinding(final TallyBook5Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
    target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    ivDragView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap opens the tally screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_wx_share is kept only for its listener and is never assigned to a field.
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "method 'onClick'");
    llWxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TallyBook5Activity target = this.target;
    // A second unbind fails loudly because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivDrag = null;

    // Listeners are removed from the kept view references, which are then dropped.
    ivDragView.setOnClickListener(null);
    ivDragView = null;
    llWxShareView.setOnClickListener(null);
    llWxShareView = null;
  }
}
