/*
 * Binds CategoryManageActivity's annotated fields to views in its layout and sends clicks on the
 * close icon and the add button to the activity's onViewClicked. Each required view is looked up
 * by id and cast, and the lookup fails with the quoted field description if the layout lacks it.
 * The two clickable views are also kept here so unbind can detach their listeners after clearing
 * the activity's fields. unbind works once and throws on a second call.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class CategoryManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CategoryManageActivity target;

  private View viewIvClose;

  private View viewTvAddCategory;

  @UiThread
  public CategoryManageActivity_ViewBinding(CategoryManageActivity target) {
    // Uses the window's decor view as the root, so every bound id must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryManageActivity_ViewBinding(final CategoryManageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    viewTvAddCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeleteTips = Utils.findRequiredViewAsType(source, R.id.ll_delete_tips, "field 'llDeleteTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivClose = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddCategory = null;
    target.llDeleteTips = null;

    // Listeners are detached through the saved views because the activity's fields were nulled
    // just above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAddCategory.setOnClickListener(null);
    viewTvAddCategory = null;
  }
}
