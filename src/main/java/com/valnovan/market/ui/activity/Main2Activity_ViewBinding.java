/*
 * Binds Main2Activity's container and bottom bar fields to their views by id and clears them on
 * unbind; neither view gets a listener. A missing id fails at bind time, and a second unbind
 * throws because target is already cleared.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.market.R;
import com.valnovan.market.ui.widget.BottomBarView;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  public Main2Activity_ViewBinding(Main2Activity target) {
    // Uses the decor view as root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.bottomBar = null;
  }
}
