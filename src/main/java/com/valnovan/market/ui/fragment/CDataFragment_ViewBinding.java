/*
 * Connects CDataFragment to five views of its layout and sends clicks on the category filter row
 * to its no-argument onViewClicked. unbind nulls those fields and removes the listener, and
 * calling it a second time throws.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.market.R;

public class CDataFragment_ViewBinding implements Unbinder {
  private CDataFragment target;

  /**
   * Kept so unbind can detach the listener after the target's field is nulled.
   */
  private View llCategoryFilterView;

  public CDataFragment_ViewBinding(final CDataFragment target, View source) {
    this.target = target;

    View view;
    target.tabStatistics = Utils.findRequiredViewAsType(source, R.id.tab_statistics, "field 'tabStatistics'", SlidingTabLayout.class);
    target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", ViewPager.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    // One lookup serves both the field and the click handler, and a missing view fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.ll_category_filter, "field 'llCategoryFilter' and method 'onViewClicked'");
    target.llCategoryFilter = Utils.castView(view, R.id.ll_category_filter, "field 'llCategoryFilter'", LinearLayout.class);
    llCategoryFilterView = view;
    // The debouncing listener filters out rapid repeat clicks. The clicked view is dropped because
    // the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CDataFragment target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStatistics = null;
    target.vpStatistics = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.llCategoryFilter = null;

    llCategoryFilterView.setOnClickListener(null);
    llCategoryFilterView = null;
  }
}
