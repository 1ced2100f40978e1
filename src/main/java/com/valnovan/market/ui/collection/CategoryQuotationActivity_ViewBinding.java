/*
 * Binds the recycler view, refresh layout and title bar of CategoryQuotationActivity by id; none
 * of them gets a click listener. unbind nulls the three fields and can run only once, since it
 * clears target and throws if called again.
 */
package com.valnovan.market.ui.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class CategoryQuotationActivity_ViewBinding implements Unbinder {
  private CategoryQuotationActivity target;

  @UiThread
  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target) {
    // Roots the lookup at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryQuotationActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
