/*
 * Binds the title bar, refresh layout, list and share layout of a CTaskOrderDetail2Activity under
 * one root view, and routes taps on the share layout to the activity's no-argument onClick. unbind
 * clears these fields, detaches the listener and throws if called a second time.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class CTaskOrderDetail2Activity_ViewBinding implements Unbinder {
  private CTaskOrderDetail2Activity target;

  /**
   * Kept so unbind can detach the listener set on the share layout.
   */
  private View wxShareClick;

  public CTaskOrderDetail2Activity_ViewBinding(CTaskOrderDetail2Activity target) {
    // Searches the whole window for the ids, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CTaskOrderDetail2Activity_ViewBinding(final CTaskOrderDetail2Activity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "field 'llWxShare' and method 'onClick'");
    target.llWxShare = Utils.castView(view, R.id.ll_wx_share, "field 'llWxShare'", LinearLayout.class);
    wxShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives no view, so the handler cannot tell what was tapped; here it is wired
        // only to the share layout.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CTaskOrderDetail2Activity target = this.target;
    // Throws on a second call, because the first call set the target field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.iRecyclerView = null;
    target.llWxShare = null;

    wxShareClick.setOnClickListener(null);
    wxShareClick = null;
  }
}
