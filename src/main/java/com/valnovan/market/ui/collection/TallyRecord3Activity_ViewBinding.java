/*
 * Wires TallyRecord3Activity's title bar, list and refresh layout to its fields, and clears them
 * in unbind. The view ids are the same as those used by TallyRecord2Activity, because the two
 * activities share a layout.
 */
package com.valnovan.market.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class TallyRecord3Activity_ViewBinding implements Unbinder {
  private TallyRecord3Activity target;

  /**
   * Uses the decor view as the root, so the layout must already be set.
   */
  public TallyRecord3Activity_ViewBinding(TallyRecord3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TallyRecord3Activity_ViewBinding(TallyRecord3Activity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the layout or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  /**
   * It can be called only once; afterwards target is null and another call throws.
   */
  @Override
  public void unbind() {
    TallyRecord3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
