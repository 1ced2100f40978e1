/*
 * Binds the CashTallyFragment layout's views into the fragment's fields and routes clicks on three
 * of them to its single onClick(View), then clears all of this on unbind. The constructor looks up
 * each required view by id. The three clickable views are found once as plain Views, cast for the
 * field, and also kept here so unbind can remove their listeners. unbind may run only once per
 * binding.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;

public class CashTallyFragment_ViewBinding implements Unbinder {
  private CashTallyFragment target;

  /**
   * These three references exist only to detach listeners in unbind(); each is the same view the
   * fragment also stores in a field.
   */
  private View llSelectDateClickView;

  private View llSelectClientClickView;

  private View ivDragClickView;

  public CashTallyFragment_ViewBinding(final CashTallyFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    // Found as a plain View first because this id needs both a field and a click method; castView
    // then checks it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateClickView = view;
    // Each listener passes the clicked view through, so CashTallyFragment.onClick tells the three
    // apart by id; the debouncing base ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.ivClient = Utils.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onClick'");
    target.llSelectClient = Utils.castView(view, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    llSelectClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
    target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    ivDragClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashTallyFragment target = this.target;
    // this.target is nulled first, so a second call throws here rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivDateSelect = null;
    target.llSelectDate = null;
    target.tvClient = null;
    target.ivClient = null;
    target.llSelectClient = null;
    target.tvTotalWeight = null;
    target.tvTotalMoney = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.ivDrag = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbinding.
    llSelectDateClickView.setOnClickListener(null);
    llSelectDateClickView = null;
    llSelectClientClickView.setOnClickListener(null);
    llSelectClientClickView = null;
    ivDragClickView.setOnClickListener(null);
    ivDragClickView = null;
  }
}
