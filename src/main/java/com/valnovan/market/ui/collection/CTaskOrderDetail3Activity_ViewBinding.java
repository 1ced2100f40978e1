/*
 * Wires the views of the order detail screen that offers call, reject, accept and submit actions
 * into the target activity's fields and routes their clicks to one handler. The constructor looks
 * up each required view and stores it on the target. The four clickable views also go into a list
 * and get one shared listener. unbind() undoes both steps and can run only once.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * Binds CTaskOrderDetail3Activity's @BindView fields and @OnClick handlers (ButterKnife's generated form).
 */
public class CTaskOrderDetail3Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); it becomes null there, which is how a second unbind() is detected.
   */
  private CTaskOrderDetail3Activity target;
  /**
   * Keeps each view that got the click listener so unbind() can detach the listener from exactly
   * those views.
   */
  private final java.util.ArrayList<View> clicked = new java.util.ArrayList<>();

  public CTaskOrderDetail3Activity_ViewBinding(CTaskOrderDetail3Activity target) {
    // Uses the window's decor view as the root, so every id below must be found in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public CTaskOrderDetail3Activity_ViewBinding(final CTaskOrderDetail3Activity target, View source) {
    this.target = target;
    View view;
    // One debouncing listener is shared by all clickable views, so onViewClicked must tell them
    // apart by the view it receives; ButterKnife's debouncer drops a second click that arrives
    // before the first is handled.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws when the id is missing, and the description string is put into that
    // error; castView checks the type in a second step.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llEntrustDetail = Utils.findRequiredViewAsType(source, R.id.ll_entrust_detail, "field 'llEntrustDetail'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llRejectAccept = Utils.findRequiredViewAsType(source, R.id.ll_reject_accept, "field 'llRejectAccept'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    CTaskOrderDetail3Activity target = this.target;
    // Guards against a second call, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llCall = null;
    target.tvName = null;
    target.llEntrustDetail = null;
    target.rlBottom = null;
    target.llRejectAccept = null;
    target.tvReject = null;
    target.tvAccept = null;
    target.tvGoodsName = null;
    target.tvGoodsCount = null;
    target.tvEndDate = null;
    target.tvSubmitOrder = null;
    // Detaching the listeners drops the anonymous listener, which holds a reference to the
    // activity.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
