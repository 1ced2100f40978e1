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
  private CTaskOrderDetail5Activity target;
  private View view_ll_calendar;
  private View view_ll_add_collection;
  private View view_ll_total_fee;
  private View view_tv_go_buy;
  private View view_tv_detail;
  private View view_tv_submit_order;
  private View view_tv_tally_book;
  private View view_ll_input_fee;
  private View view_tv_wx_share;

  public CTaskOrderDetail5Activity_ViewBinding(CTaskOrderDetail5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CTaskOrderDetail5Activity_ViewBinding(final CTaskOrderDetail5Activity target, View source) {
    this.target = target;
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvBuyAlready = Utils.findRequiredViewAsType(source, R.id.tv_buy_already, "field 'tvBuyAlready'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view_tv_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChart.class);
    target.llPie = Utils.findRequiredViewAsType(source, R.id.ll_pie, "field 'llPie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    view_tv_go_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    view_ll_calendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivTotalFee = Utils.findRequiredViewAsType(source, R.id.iv_total_fee, "field 'ivTotalFee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_collection, "field 'llAddCollection' and method 'onViewClicked'");
    target.llAddCollection = Utils.castView(view, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
    view_ll_add_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_fee, "field 'llTotalFee' and method 'onViewClicked'");
    target.llTotalFee = Utils.castView(view, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    view_ll_total_fee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tally_book, "field 'tvTallyBook' and method 'onViewClicked'");
    target.tvTallyBook = Utils.castView(view, R.id.tv_tally_book, "field 'tvTallyBook'", TextView.class);
    view_tv_tally_book = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    view_tv_submit_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llMore1 = Utils.findRequiredViewAsType(source, R.id.ll_more_1, "field 'llMore1'", LinearLayout.class);
    target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more_2, "field 'llMore2'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    view = Utils.findRequiredView(source, R.id.ll_input_fee, "field 'llInputFee' and method 'onViewClicked'");
    target.llInputFee = Utils.castView(view, R.id.ll_input_fee, "field 'llInputFee'", LinearLayout.class);
    view_ll_input_fee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvInputTitle'", TextView.class);
    target.tvTotalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_title, "field 'tvTotalFeeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_share, "field 'tvWxShare' and method 'onViewClicked'");
    target.tvWxShare = Utils.castView(view, R.id.tv_wx_share, "field 'tvWxShare'", TextView.class);
    view_tv_wx_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CTaskOrderDetail5Activity target = this.target;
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
    view_ll_calendar.setOnClickListener(null);
    view_ll_calendar = null;
    view_ll_add_collection.setOnClickListener(null);
    view_ll_add_collection = null;
    view_ll_total_fee.setOnClickListener(null);
    view_ll_total_fee = null;
    view_tv_go_buy.setOnClickListener(null);
    view_tv_go_buy = null;
    view_tv_detail.setOnClickListener(null);
    view_tv_detail = null;
    view_tv_submit_order.setOnClickListener(null);
    view_tv_submit_order = null;
    view_tv_tally_book.setOnClickListener(null);
    view_tv_tally_book = null;
    view_ll_input_fee.setOnClickListener(null);
    view_ll_input_fee = null;
    view_tv_wx_share.setOnClickListener(null);
    view_tv_wx_share = null;
  }
}
