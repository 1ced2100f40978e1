/*
 * Connects CDataActivity's view fields to views found by id, and sends clicks on the back icon and
 * the category filter row to onViewClicked. Building the binding must come before those fields are
 * used. unbind clears every field and listener, and calling it a second time throws.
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

public class CDataActivity_ViewBinding implements Unbinder {
  private CDataActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131362250;

  /**
   * Holds the category filter row so unbind can remove its click listener.
   */
  private View view2131362383;

  public CDataActivity_ViewBinding(CDataActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CDataActivity_ViewBinding(final CDataActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with a message naming the field.
    target.tabStatistics = Utils.findRequiredViewAsType(source, R.id.tab_statistics, "field 'tabStatistics'", SlidingTabLayout.class);
    target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", ViewPager.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_filter, "field 'llCategoryFilter' and method 'onViewClicked'");
    target.llCategoryFilter = Utils.castView(view, R.id.ll_category_filter, "field 'llCategoryFilter'", LinearLayout.class);
    view2131362383 = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131362250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CDataActivity target = this.target;
    // The target is nulled first, so a second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStatistics = null;
    target.vpStatistics = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.llCategoryFilter = null;
    target.ivLeft = null;

    // The listeners are removed from the held views so clicks stop reaching the finished activity.
    view2131362383.setOnClickListener(null);
    view2131362383 = null;
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
  }
}
