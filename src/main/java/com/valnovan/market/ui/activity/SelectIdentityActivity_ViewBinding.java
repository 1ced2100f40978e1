/*
 * Wires SelectIdentityActivity to its layout by finding the title bar, the three identity cards
 * and the next button under a root view and assigning them to the activity's fields. Each card and
 * the button get a debouncing click listener that forwards to onViewClicked. These four views are
 * also kept in fields so that unbind can detach their listeners. After unbind, every bound field
 * of the activity is null.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it first so that a repeated unbind is detected.
   */
  private SelectIdentityActivity target;

  private View view2131362847;

  private View view2131362845;

  private View view2131362846;

  private View view2131363214;

  /**
   * Searches from the window's decor view.
   */
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is only looked up and cast. It has no click handling, so no view field is kept
    // for it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.siv_goods_owner, "field 'sivGoodsOwner' and method 'onViewClicked'");
    // The cards are cast to the app's own SelectIdentityView widget, not to the view interface of
    // the same simple name that the activity implements.
    target.sivGoodsOwner = Utils.castView(view, R.id.siv_goods_owner, "field 'sivGoodsOwner'", com.valnovan.market.ui.widget.SelectIdentityView.class);
    view2131362847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_collection, "field 'sivCollection' and method 'onViewClicked'");
    target.sivCollection = Utils.castView(view, R.id.siv_collection, "field 'sivCollection'", com.valnovan.market.ui.widget.SelectIdentityView.class);
    view2131362845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_farmer, "field 'sivFarmer' and method 'onViewClicked'");
    target.sivFarmer = Utils.castView(view, R.id.siv_farmer, "field 'sivFarmer'", com.valnovan.market.ui.widget.SelectIdentityView.class);
    view2131362846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131363214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sivGoodsOwner = null;
    target.sivCollection = null;
    target.sivFarmer = null;
    target.tvNext = null;

    // Listeners are removed from the kept views before those references are dropped.
    view2131362847.setOnClickListener(null);
    view2131362847 = null;
    view2131362845.setOnClickListener(null);
    view2131362845 = null;
    view2131362846.setOnClickListener(null);
    view2131362846 = null;
    view2131363214.setOnClickListener(null);
    view2131363214 = null;
  }
}
