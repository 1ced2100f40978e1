/*
 * Binds the four view fields of CompleteTaskFragment2 from its inflated view. The constructor
 * looks up each id and casts it to the field's type; ButterKnife throws if an id is missing.
 * unbind clears the fields and works once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.HeaderTaskNormal;

public class CompleteTaskFragment2_ViewBinding implements Unbinder {
  private CompleteTaskFragment2 target;

  @UiThread
  public CompleteTaskFragment2_ViewBinding(CompleteTaskFragment2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.htn = Utils.findRequiredViewAsType(source, R.id.htn, "field 'htn'", HeaderTaskNormal.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteTaskFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.htn = null;
    target.rvTask = null;
    target.refreshLayout = null;
  }
}
