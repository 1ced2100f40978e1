/*
 * Binds a CTaskOrderDetail1Activity's view fields to views found by id under one root view, and
 * wires sixteen clickable views to the activity's single onViewClicked(View) handler. The
 * constructor does every lookup in one pass, so the layout must already be attached to the source
 * view before it runs. Each clickable view is also kept in a private field of this binder, because
 * unbind later needs those exact views to detach their listeners. unbind clears every activity
 * field the constructor assigned and every listener it set, and it may run only once per binder.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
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
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.market.R;

/**
 * Holds the activity only between construction and unbind; a null target is what marks the binder
 * as spent.
 */
public class CTaskOrderDetail1Activity_ViewBinding implements Unbinder {
  private CTaskOrderDetail1Activity target;

  /**
   * Views that carry a listener from this binder, kept so unbind can remove each listener; the
   * activity's own fields are not used for this.
   */
  private View taskTypeClick;
  private View explainClick;
  private View totalFeeClick;
  private View detailClick;
  private View goBuyClick;
  private View tallyBookClick;
  private View belongOrderClick;
  private View categoryManageClick;
  private View inputFeeClick;
  private View categoryManage1Click;
  private View inputFee1Click;
  private View pieSelectClick;
  private View pieSelectLayoutClick;
  private View addCollectionClick;
  private View wxShareClick;
  private View calendarClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; call it after setContentView, or the required lookups fail.
   */
  public CTaskOrderDetail1Activity_ViewBinding(CTaskOrderDetail1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the ids below, for example an inflated root instead
   * of the window.
   */
  public CTaskOrderDetail1Activity_ViewBinding(final CTaskOrderDetail1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // missing or the view has another type, so a layout change shows up here at bind time rather
    // than as a later null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // For a clickable view the view is first fetched untyped, then cast for the activity field,
    // and the same instance is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType' and method 'onViewClicked'");
    target.tvTaskType = Utils.castView(view, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    taskTypeClick = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been
    // dispatched, so a quick double tap reaches the handler once. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself here, so onViewClicked must switch on the view id to
        // tell, for example, the task type text apart from the explain icon.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_explain, "field 'ivTaskExplain' and method 'onViewClicked'");
    target.ivTaskExplain = Utils.castView(view, R.id.iv_task_explain, "field 'ivTaskExplain'", ImageView.class);
    explainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they get a field but no listener, and need no cleanup beyond clearing
    // the field.
    target.tvBuyAlready = Utils.findRequiredViewAsType(source, R.id.tv_buy_already, "field 'tvBuyAlready'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.ivTotalFee = Utils.findRequiredViewAsType(source, R.id.iv_total_fee, "field 'ivTotalFee'", ImageView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_fee, "field 'llTotalFee' and method 'onViewClicked'");
    target.llTotalFee = Utils.castView(view, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    totalFeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.llMore1 = Utils.findRequiredViewAsType(source, R.id.ll_more_1, "field 'llMore1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    goBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tally_book, "field 'tvTallyBook' and method 'onViewClicked'");
    target.tvTallyBook = Utils.castView(view, R.id.tv_tally_book, "field 'tvTallyBook'", TextView.class);
    tallyBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_belong_order, "field 'llBelongOrder' and method 'onViewClicked'");
    target.llBelongOrder = Utils.castView(view, R.id.ll_belong_order, "field 'llBelongOrder'", LinearLayout.class);
    belongOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_manage, "field 'llCategoryManage' and method 'onViewClicked'");
    target.llCategoryManage = Utils.castView(view, R.id.ll_category_manage, "field 'llCategoryManage'", LinearLayout.class);
    categoryManageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvInputTitle'", TextView.class);
    // Fetched without a cast, so tvPoint is only checked to exist, not to be of any particular
    // view type.
    target.tvPoint = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    view = Utils.findRequiredView(source, R.id.rl_input_fee, "field 'rlInputFee' and method 'onViewClicked'");
    target.rlInputFee = Utils.castView(view, R.id.rl_input_fee, "field 'rlInputFee'", RelativeLayout.class);
    inputFeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_category_manage_1, "field 'llCategoryManage1' and method 'onViewClicked'");
    target.llCategoryManage1 = Utils.castView(view, R.id.ll_category_manage_1, "field 'llCategoryManage1'", LinearLayout.class);
    categoryManage1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_input_title_2, "field 'tvInputTitle2'", TextView.class);
    target.tvPoint1 = Utils.findRequiredView(source, R.id.tv_point_1, "field 'tvPoint1'");
    view = Utils.findRequiredView(source, R.id.ll_input_fee_1, "field 'llInputFee1' and method 'onViewClicked'");
    target.llInputFee1 = Utils.castView(view, R.id.ll_input_fee_1, "field 'llInputFee1'", LinearLayout.class);
    inputFee1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMenu1 = Utils.findRequiredViewAsType(source, R.id.ll_menu_1, "field 'llMenu1'", LinearLayout.class);
    // Both the pie icon and its enclosing layout get listeners; a tap on the icon goes to the
    // icon's listener and a tap elsewhere in the layout goes to the layout's, each passing its own
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_pie_select, "field 'ivPieSelect' and method 'onViewClicked'");
    target.ivPieSelect = Utils.castView(view, R.id.iv_pie_select, "field 'ivPieSelect'", ImageView.class);
    pieSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pie_select, "field 'llPieSelect' and method 'onViewClicked'");
    target.llPieSelect = Utils.castView(view, R.id.ll_pie_select, "field 'llPieSelect'", LinearLayout.class);
    pieSelectLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The PieChart and both RecyclerViews are only located here; filling them with data and
    // adapters is left to the activity.
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChart.class);
    target.llPie = Utils.findRequiredViewAsType(source, R.id.ll_pie, "field 'llPie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_collection, "field 'llAddCollection' and method 'onViewClicked'");
    target.llAddCollection = Utils.castView(view, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
    addCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more_2, "field 'llMore2'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "field 'llWxShare' and method 'onViewClicked'");
    target.llWxShare = Utils.castView(view, R.id.ll_wx_share, "field 'llWxShare'", LinearLayout.class);
    wxShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBottom is cast to LinearLayout, so the rl_bottom view in this layout must be a
    // LinearLayout or a subclass of it.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    // Last clickable view; any clickable view added here needs a matching setOnClickListener(null)
    // and null assignment in unbind.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    calendarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, so the views and the activity are no longer referenced
   * through this binder or its listeners.
   */
  @Override
  public void unbind() {
    CTaskOrderDetail1Activity target = this.target;
    // A second call throws instead of doing nothing, since the click fields below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call reaches the throw above, even if this call
    // stops partway.
    this.target = null;

    // Nulls each activity field assigned in the constructor, so activity code running after unbind
    // sees null rather than a detached view.
    target.titleBar = null;
    target.tvTaskType = null;
    target.ivTaskExplain = null;
    target.tvBuyAlready = null;
    target.tvTotalMoney = null;
    target.tvBuyCount = null;
    target.ivTotalFee = null;
    target.tvTotalFee = null;
    target.llTotalFee = null;
    target.tvUnitPrice = null;
    target.llMore1 = null;
    target.tvDetail = null;
    target.tvGoBuy = null;
    target.tvTallyBook = null;
    target.llBelongOrder = null;
    target.llCategoryManage = null;
    target.tvInputTitle = null;
    target.tvPoint = null;
    target.rlInputFee = null;
    target.llMenu = null;
    target.llCategoryManage1 = null;
    target.tvInputTitle2 = null;
    target.tvPoint1 = null;
    target.llInputFee1 = null;
    target.llMenu1 = null;
    target.ivPieSelect = null;
    target.llPieSelect = null;
    target.pie = null;
    target.llPie = null;
    target.llAddCollection = null;
    target.rvCollection = null;
    target.rvGoods = null;
    target.llMore2 = null;
    target.refreshLayout = null;
    target.llWxShare = null;
    target.rlBottom = null;
    target.llCalendar = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; the binder then drops the view itself.
    taskTypeClick.setOnClickListener(null);
    taskTypeClick = null;
    explainClick.setOnClickListener(null);
    explainClick = null;
    totalFeeClick.setOnClickListener(null);
    totalFeeClick = null;
    detailClick.setOnClickListener(null);
    detailClick = null;
    goBuyClick.setOnClickListener(null);
    goBuyClick = null;
    tallyBookClick.setOnClickListener(null);
    tallyBookClick = null;
    belongOrderClick.setOnClickListener(null);
    belongOrderClick = null;
    categoryManageClick.setOnClickListener(null);
    categoryManageClick = null;
    inputFeeClick.setOnClickListener(null);
    inputFeeClick = null;
    categoryManage1Click.setOnClickListener(null);
    categoryManage1Click = null;
    inputFee1Click.setOnClickListener(null);
    inputFee1Click = null;
    pieSelectClick.setOnClickListener(null);
    pieSelectClick = null;
    pieSelectLayoutClick.setOnClickListener(null);
    pieSelectLayoutClick = null;
    addCollectionClick.setOnClickListener(null);
    addCollectionClick = null;
    wxShareClick.setOnClickListener(null);
    wxShareClick = null;
    calendarClick.setOnClickListener(null);
    calendarClick = null;
  }
}
