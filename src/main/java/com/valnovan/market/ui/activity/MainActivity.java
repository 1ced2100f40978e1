/*
 * Hosts the main screen, a container plus a BottomBarView whose deal fragment it steers from RxBus
 * events. "change_statement" passes its payload to bottomBar.changeTwo, puts the deal fragment's
 * outer pager on page 0 and forwards the payload. "deal_refresh" moves the deal fragment's nested
 * pagers and reloads the lists involved. "show_msg" opens ToastActivity as a popup carrying a push
 * message's title and text. Back needs a double press to exit, the privacy flag is stored on
 * start, and there is no presenter.
 */
package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.collection.ToastActivity;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.widget.BottomBarView;
import com.umeng.message.entity.UMessage;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bottom_bar)
    BottomBarView bottomBar;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        SPUtil.putBoolean("allow_privacy", true);
    }

    /**
     * Nothing is written to outState, so a recreated activity gets no saved fragment or view state
     * from this bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不调用super
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //重写了物理按键的处理
            if (bottomBar.getCurrentFragment() instanceof DealFragment) {
                if (RxToast.doubleClickExit()) {
                    App.getInstance().killApp();
                    finish();
                }
            } else {
                if (RxToast.doubleClickExit()) {
                    App.getInstance().killApp();
                    finish();
                }
            }

            return false;
        }

        return false;
    }

    //    跳到交易管理界面
    @Subscribe(
            tags = {
                    @Tag("change_statement")
            }
    )
    public void changeStatement(Object o) {
        // changeTwo always gets the payload. The pager reset and forwarding are skipped while
        // dealFragment is null, and the reset alone is skipped while its vpDeal is null.
        bottomBar.changeTwo(o);
        if (bottomBar.dealFragment != null) {
            if (bottomBar.dealFragment.vpDeal != null)
                bottomBar.dealFragment.vpDeal.setCurrentItem(0);
            bottomBar.dealFragment.changeStatement(o);
        }
    }

    //  交易管理
    @Subscribe(
            tags = {
                    @Tag("deal_refresh")
            }
    )
    public void changeBarFour(Object o) {
        // The payload must be a String. Values map to pages: "-1" goes to page 1 and sub-page 0.
        // "0" goes to page 1 and sub-page 1. "1" goes to page 2 and sub-page 1. "2" and "3" go to
        // page 2 and sub-page 0. Any other value does nothing. "1".."3" follow a price too, so the
        // 待开价 list reloads with them.
        String type = (String) o;
        // A deal tab that was never opened has nothing to move or reload: it loads fresh when opened.
        if (bottomBar.dealFragment == null || bottomBar.dealFragment.vpDeal == null) {
            return;
        }
        // A null payload throws NullPointerException here, because a switch on a String
        // dereferences it.
        switch (type) {
            case "-1":
                if (bottomBar.dealFragment != null && bottomBar.dealFragment.vpDeal != null) {
                    bottomBar.dealFragment.vpDeal.setCurrentItem(1);
                    bottomBar.dealFragment.underwayFragment.vpComplete.setCurrentItem(0);
                    bottomBar.dealFragment.underwayFragment.ordersFragment.onRefresh();
                }
                break;
            case "0":
                bottomBar.dealFragment.vpDeal.setCurrentItem(1);
                bottomBar.dealFragment.underwayFragment.vpComplete.setCurrentItem(1);
                bottomBar.dealFragment.underwayFragment.toOffFragment.onRefresh();
                break;
            case "1":
                bottomBar.dealFragment.vpDeal.setCurrentItem(2);
                bottomBar.dealFragment.completeFragment.vpComplete.setCurrentItem(1);
                // childRefresh reloads the completed page for this case, while "2" and "3" reload
                // only its underwayOrder list.
                bottomBar.dealFragment.completeFragment.childRefresh();
                bottomBar.dealFragment.underwayFragment.toOffFragment.onRefresh();
                break;

            case "2":
            case "3":
                bottomBar.dealFragment.vpDeal.setCurrentItem(2);
                bottomBar.dealFragment.completeFragment.vpComplete.setCurrentItem(0);
                bottomBar.dealFragment.completeFragment.underwayOrder.onRefresh();
                bottomBar.dealFragment.underwayFragment.toOffFragment.onRefresh();
                break;
        }
    }

    @Subscribe(
            tags = {
                    @Tag("show_msg")
            }
    )
    public void refreshChild(Object result) {
        // The payload must be a UMessage; its title and text go into the extras under "title" and
        // "text" for ToastActivity.
        UMessage message = (UMessage) result;

        Intent intent = new Intent(this, ToastActivity.class);
        intent.putExtras(new BUN().putString("title", message.title).putString("text", message.text).ok());
        startActivity(intent);
        // Placed right after startActivity so popup_in and popup_out are applied to this
        // transition.
        overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }
}
