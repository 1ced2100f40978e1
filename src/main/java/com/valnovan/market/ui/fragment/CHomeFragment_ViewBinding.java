/*
 * Binds the home fragment's views to its fields and wires click listeners, then undoes both in
 * unbind. The constructor looks up each view by resource id under the given root and casts it to
 * the field's type. Each clickable view is also stored in a private field so that unbind can
 * detach its listener later. Every listener forwards to the fragment's single onViewClicked
 * method, passing the clicked view. unbind runs once after construction, and a second call throws.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.HeaderTaskNormal;

public class CHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private CHomeFragment target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener and drop the reference.
   */
  private View view2131296814;

  private View view2131297042;

  private View view2131296822;

  private View view2131296524;

  private View view2131296531;

  private View view2131296504;

  private View view2131297027;

  private View view2131296826;

  public CHomeFragment_ViewBinding(final CHomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first found as a plain View and then cast
    // into the fragment field, so the same instance can also be stored for unbinding.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error, so a layout missing a bound id
    // fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.htn = Utils.findRequiredViewAsType(source, R.id.htn, "field 'htn'", HeaderTaskNormal.class);
    target.tvTaskMore = Utils.findRequiredViewAsType(source, R.id.tv_task_more, "field 'tvTaskMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    view2131296814 = view;
    // The debouncing listener passes the first click to doClick and drops further clicks on any
    // debounced view until a reset posted to the main thread has run; doClick hands over the
    // clicked view so one handler can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMyTask = Utils.findRequiredViewAsType(source, R.id.rv_my_task, "field 'rvMyTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_entrust_count, "field 'tvEntrustCount' and method 'onViewClicked'");
    target.tvEntrustCount = Utils.castView(view, R.id.tv_entrust_count, "field 'tvEntrustCount'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEntrustMore = Utils.findRequiredViewAsType(source, R.id.tv_entrust_more, "field 'tvEntrustMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_entrust, "field 'llReceiveEntrust' and method 'onViewClicked'");
    target.llReceiveEntrust = Utils.castView(view, R.id.ll_receive_entrust, "field 'llReceiveEntrust'", LinearLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvEntrust = Utils.findRequiredViewAsType(source, R.id.rv_entrust, "field 'rvEntrust'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_task_explain, "field 'ivTaskExplain' and method 'onViewClicked'");
    target.ivTaskExplain = Utils.castView(view, R.id.iv_task_explain, "field 'ivTaskExplain'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive_explain, "field 'ivReceiveExplain' and method 'onViewClicked'");
    target.ivReceiveExplain = Utils.castView(view, R.id.iv_receive_explain, "field 'ivReceiveExplain'", ImageView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_order, "field 'ivCreateOrder' and method 'onViewClicked'");
    target.ivCreateOrder = Utils.castView(view, R.id.iv_create_order, "field 'ivCreateOrder'", ImageView.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get only a click listener and no fragment field, so the description names
    // just the method; they are still stored so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClicked'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tally_book, "method 'onViewClicked'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every fragment field set by the constructor and removes the eight click listeners it
   * attached; calling it a second time throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    CHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes any later call fail at the check above instead
    // of touching the fragment again.
    this.target = null;

    target.titleBar = null;
    target.htn = null;
    target.tvTaskMore = null;
    target.llTask = null;
    target.rvMyTask = null;
    target.tvEntrustCount = null;
    target.tvEntrustMore = null;
    target.llReceiveEntrust = null;
    target.rvEntrust = null;
    target.refreshLayout = null;
    target.avf = null;
    target.rlNotice = null;
    target.ivTaskExplain = null;
    target.ivReceiveExplain = null;
    target.ivCreateOrder = null;

    // Each anonymous listener captures the fragment, so detaching it stops a view that outlives
    // the binding from keeping the fragment reachable; the field is then nulled so the binding
    // releases the view as well.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
