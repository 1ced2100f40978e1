/*
 * Binds the views of the detail screen with the chart, lists and fee area into the target activity
 * and sends all their clicks to one handler. The constructor finds each view by id, casts it where
 * a type is needed and stores it on the target. Each view that takes clicks is also put in a list
 * and given the shared listener. unbind() nulls every field, removes those listeners and may be
 * called only once, because the target is cleared first.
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
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.market.R;

/**
 * Binds CTaskOrderDetail5Activity's @BindView fields and @OnClick handlers (ButterKnife's generated form).
 */
public class CTaskOrderDetail5Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private CTaskOrderDetail5Activity target;
  /**
   * Collects the nine clickable views in binding order; unbind() walks this list to remove their
   * listeners.
   */
  private final java.util.ArrayList<View> clicked = new java.util.ArrayList<>();

  public CTaskOrderDetail5Activity_ViewBinding(CTaskOrderDetail5Activity target) {
    // The decor view is the search root, so the ids must belong to the activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  public CTaskOrderDetail5Activity_ViewBinding(final CTaskOrderDetail5Activity target, View source) {
    this.target = target;
    View view;
    // Every clickable view below shares this debouncing listener, and onViewClicked receives the
    // tapped view to pick its action; a repeated tap is dropped until the first one has been
    // handled.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredViewAsType finds and casts in one call and throws with the given description if
    // the id is absent or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvBuyAlready = Utils.findRequiredViewAsType(source, R.id.tv_buy_already, "field 'tvBuyAlready'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // A view that is both a field and a click source is found once, then cast, recorded and given
    // the listener, so the field and the click target are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChart.class);
    target.llPie = Utils.findRequiredViewAsType(source, R.id.ll_pie, "field 'llPie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    clicked.add(view);
    view.setOnClickListener(click);
    // The rl_bottom view is cast to LinearLayout here, so the target's field and the layout
    // element must both be of that type for the cast to pass.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivTotalFee = Utils.findRequiredViewAsType(source, R.id.iv_total_fee, "field 'ivTotalFee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_collection, "field 'llAddCollection' and method 'onViewClicked'");
    target.llAddCollection = Utils.castView(view, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
    clicked.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_total_fee, "field 'llTotalFee' and method 'onViewClicked'");
    target.llTotalFee = Utils.castView(view, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    clicked.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tally_book, "field 'tvTallyBook' and method 'onViewClicked'");
    target.tvTallyBook = Utils.castView(view, R.id.tv_tally_book, "field 'tvTallyBook'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llMore1 = Utils.findRequiredViewAsType(source, R.id.ll_more_1, "field 'llMore1'", LinearLayout.class);
    target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more_2, "field 'llMore2'", LinearLayout.class);
    // No cast is done, so the tv_point field holds a plain View.
    target.tvPoint = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    view = Utils.findRequiredView(source, R.id.ll_input_fee, "field 'llInputFee' and method 'onViewClicked'");
    target.llInputFee = Utils.castView(view, R.id.ll_input_fee, "field 'llInputFee'", LinearLayout.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.tvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvInputTitle'", TextView.class);
    target.tvTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_title, "field 'tvTotalFeeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_share, "field 'tvWxShare' and method 'onViewClicked'");
    target.tvWxShare = Utils.castView(view, R.id.tv_wx_share, "field 'tvWxShare'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    CTaskOrderDetail5Activity target = this.target;
    // A second unbind() throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTaskTitle = null;
    target.tvBuyAlready = null;
    target.tvTotalMoney = null;
    target.tvUnitPrice = null;
    target.tvTotalFee = null;
    target.tvDetail = null;
    target.tvBuyCount = null;
    target.rvCollection = null;
    target.pie = null;
    target.llPie = null;
    target.tvGoBuy = null;
    target.llCalendar = null;
    target.rlBottom = null;
    target.ivTotalFee = null;
    target.llAddCollection = null;
    target.llTotalFee = null;
    target.tvTallyBook = null;
    target.tvSubmitOrder = null;
    target.refreshLayout = null;
    target.rvGoods = null;
    target.llMore1 = null;
    target.llMore2 = null;
    target.tvPoint = null;
    target.llInputFee = null;
    target.tvInputTitle = null;
    target.tvTotalFeeTitle = null;
    target.tvWxShare = null;
    // Removing the listeners releases the anonymous listener and the activity it captures;
    // clearing the list afterwards keeps nothing from the old layout.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
