/*
 * Looks up TallyBook2Activity's views in a source view and assigns them to the activity's fields.
 * ll_select_date and iv_drag each get their own debounced listener, which passes the tapped view
 * to the activity's onClick. Both views are also kept in fields here, so that unbind can detach
 * their listeners. unbind nulls every field and then those two references; a second unbind throws.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.HeadTallyBook;

/**
 * Binds TallyBook2Activity's views and its two click targets (ll_select_date, iv_drag).
 */
public class TallyBook2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TallyBook2Activity target;

  /**
   * Kept only so unbind can remove the listener from iv_drag.
   */
  private View ivDragView;

  /**
   * Kept only so unbind can remove the listener from ll_select_date.
   */
  private View llSelectDateView;

  public TallyBook2Activity_ViewBinding(TallyBook2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TallyBook2Activity_ViewBinding(final TallyBook2Activity target, View source) {
    this.target = target;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Field names and ids differ here: tvWeight is tv_weight_top, and tvMoney is tv_money_top.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_top, "field 'tvWeight'", TextView.class);
    target.tvDateTop = Utils.findRequiredViewAsType(source, R.id.tv_date_top, "field 'tvDateTop'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_top, "field 'tvMoney'", TextView.class);
    target.htb = Utils.findRequiredViewAsType(source, R.id.htb, "field 'htb'", HeadTallyBook.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    View view;
    // Fetched uncast, so that the same object fills the field, is remembered for unbind and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
    target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
    ivDragView = view;
    // Forwards the tapped view so that onClick can tell the two targets apart by id; taps in quick
    // succession are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TallyBook2Activity target = this.target;
    // A second unbind reaches here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWeight = null;
    target.tvDateTop = null;
    target.tvMoney = null;
    target.htb = null;
    target.refreshLayout = null;
    target.iRecyclerView = null;
    target.ivDrag = null;
    target.ivDateSelect = null;
    target.llSelectDate = null;

    // Each listener is removed before its reference is dropped; the order matters because the
    // reference is needed to reach the view.
    ivDragView.setOnClickListener(null);
    ivDragView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
  }
}
