/*
 * Butter Knife binding for FarmerDealFragment: the constructor finds each required view in source
 * by id and assigns it to the matching field of the target, throwing if a view is absent or of the
 * wrong type. It also routes clicks on tv_qr_code to onViewClicked. unbind nulls those fields and
 * the click listener, and may be called only once.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class FarmerDealFragment_ViewBinding implements Unbinder {
  private FarmerDealFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvQrCodeView;

  public FarmerDealFragment_ViewBinding(final FarmerDealFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmerDealFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.avf = null;
    target.rlNotice = null;
    target.tvQrCode = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
  }
}
