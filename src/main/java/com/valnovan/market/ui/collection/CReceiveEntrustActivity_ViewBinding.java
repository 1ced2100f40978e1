/*
 * Binds the title bar, tab strip and pager of CReceiveEntrustActivity into its fields, failing if
 * a view is missing or has another type, and clears them again in unbind. No click listeners are
 * set, so unbind only nulls fields, and a second call throws because target is already null.
 */
package com.valnovan.market.ui.collection;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.market.R;

public class CReceiveEntrustActivity_ViewBinding implements Unbinder {
  private CReceiveEntrustActivity target;

  /**
   * Searches the activity's whole window through its decor view, so the layout must be set before
   * this runs.
   */
  public CReceiveEntrustActivity_ViewBinding(CReceiveEntrustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CReceiveEntrustActivity_ViewBinding(CReceiveEntrustActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabReceiveEntrust = Utils.findRequiredViewAsType(source, R.id.tab_receive_entrust, "field 'tabReceiveEntrust'", SlidingTabLayout.class);
    target.vpReceiveEntrust = Utils.findRequiredViewAsType(source, R.id.vp_receive_entrust, "field 'vpReceiveEntrust'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CReceiveEntrustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabReceiveEntrust = null;
    target.vpReceiveEntrust = null;
  }
}
