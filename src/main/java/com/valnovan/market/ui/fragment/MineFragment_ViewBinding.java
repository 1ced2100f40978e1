/*
 * Connects a MineFragment to its inflated layout. The constructor finds 35 views and stores them
 * in the fragment's fields, then gives the 24 views listed in CLICK_IDS one shared click listener
 * that forwards to onViewClicked. unbind reverses both steps and may run only once per binding.
 * Lookups use the required variants, so a missing id or a view of the wrong type fails when
 * binding rather than later.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.valnovan.market.R;

/**
 * Butter Knife binder for MineFragment: its @BindView fields and the ids of its @OnClick method.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Order matters only as the index into clickViews. ll_help and ll_statistics appear here but get
   * no field, while several ids such as iv_portrait and tv_name are both bound to a field and
   * clickable.
   */
  private static final int[] CLICK_IDS = {R.id.iv_auth, R.id.ll_collection_order, R.id.ll_category_manage,
      R.id.ll_my_farmer, R.id.iv_portrait, R.id.iv_qr_code, R.id.iv_share, R.id.rl_msg, R.id.ll_recharge,
      R.id.ll_withdraw, R.id.ll_my_address, R.id.ll_my_wallet, R.id.ll_my_bank, R.id.ll_my_collection,
      R.id.ll_feedback, R.id.ll_help, R.id.ll_contact_us, R.id.ll_setting, R.id.tv_name, R.id.ll_auth,
      R.id.ll_task_order, R.id.ll_bluetooth, R.id.ll_statistics, R.id.ll_time_data};

  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Keeps each clickable view at the same index as its id, so unbind can remove the listeners.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.llMyAddress = Utils.findRequiredViewAsType(source, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    target.llMyWallet = Utils.findRequiredViewAsType(source, R.id.ll_my_wallet, "field 'llMyWallet'", LinearLayout.class);
    target.llMyBank = Utils.findRequiredViewAsType(source, R.id.ll_my_bank, "field 'llMyBank'", LinearLayout.class);
    target.llMyCollection = Utils.findRequiredViewAsType(source, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llContactUs = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    target.llNoAuth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'llNoAuth'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.llMyFarmer = Utils.findRequiredViewAsType(source, R.id.ll_my_farmer, "field 'llMyFarmer'", LinearLayout.class);
    target.llCategoryManage = Utils.findRequiredViewAsType(source, R.id.ll_category_manage, "field 'llCategoryManage'", LinearLayout.class);
    target.llCollectionOrder = Utils.findRequiredViewAsType(source, R.id.ll_collection_order, "field 'llCollectionOrder'", LinearLayout.class);
    target.llTaskOrder = Utils.findRequiredViewAsType(source, R.id.ll_task_order, "field 'llTaskOrder'", LinearLayout.class);
    target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    target.llTimeData = Utils.findRequiredViewAsType(source, R.id.ll_time_data, "field 'llTimeData'", LinearLayout.class);
    // A single debouncing listener serves all clickable views, so a second click that arrives
    // right after the first is dropped before it reaches onViewClicked.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, and it is the only thing that tells the 24 sources
        // apart.
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // The quoted method name appears in the error thrown when the id is missing.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    MineFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view, so they are not held after the layout
    // is gone.
    target.ivPortrait = null;
    target.tvName = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.llTop = null;
    target.ivQrCode = null;
    target.ivShare = null;
    target.ivMsg = null;
    target.tvMsgCount = null;
    target.rlMsg = null;
    target.tvPhone = null;
    target.tvType = null;
    target.llInfo = null;
    target.tvAmount = null;
    target.tvTitle = null;
    target.llRecharge = null;
    target.llWithdraw = null;
    target.llMyAddress = null;
    target.llMyWallet = null;
    target.llMyBank = null;
    target.llMyCollection = null;
    target.llFeedback = null;
    target.llContactUs = null;
    target.llSetting = null;
    target.ivAuth = null;
    target.llAuth = null;
    target.llNoAuth = null;
    target.refreshLayout = null;
    target.llMyFarmer = null;
    target.llCategoryManage = null;
    target.llCollectionOrder = null;
    target.llTaskOrder = null;
    target.llBluetooth = null;
    target.tvConnectStatus = null;
    target.llTimeData = null;

    for (int i = 0; i < clickViews.length; i++) {
      // The listener is removed before the slot is cleared; doing these in the other order would
      // lose the view reference needed to detach it.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
