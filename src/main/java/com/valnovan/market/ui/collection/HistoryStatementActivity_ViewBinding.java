/*
 * Binds the title bar, list, refresh layout and share row of HistoryStatementActivity to its
 * fields, and sends share-row clicks to its onClick. unbind clears these references again. A
 * missing id or a view of the wrong type makes construction throw. Calling unbind a second time
 * throws IllegalStateException because target is already null.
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

public class HistoryStatementActivity_ViewBinding implements Unbinder {
  private HistoryStatementActivity target;

  private View view7f0a02f1;

  public HistoryStatementActivity_ViewBinding(HistoryStatementActivity target) {
    // The decor view serves as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryStatementActivity_ViewBinding(final HistoryStatementActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "field 'llWxShare' and method 'onClick'");
    target.llWxShare = Utils.castView(view, R.id.ll_wx_share, "field 'llWxShare'", LinearLayout.class);
    view7f0a02f1 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // leads to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llWxShare = null;

    // Removing the listener stops the share row from calling into the activity after unbind.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
  }
}
