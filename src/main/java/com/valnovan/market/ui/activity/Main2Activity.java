/*
 * Hosts a container and bottom bar and handles input for the whole screen: back needs a double
 * press to exit, and a touch outside the focused EditText hides the soft keyboard.
 * dispatchTouchEvent checks every ACTION_DOWN before normal dispatch, using isShouldHideKeyboard
 * for the hit test and hideKeyboard for the input method call. Messages posted on the RxBus tag
 * "show_msg" are shown in place with WindowToast. There is no presenter.
 */
package com.valnovan.market.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.widget.BottomBarView;
import com.valnovan.market.ui.widget.WindowToast;
import com.umeng.message.entity.UMessage;

public class Main2Activity extends BaseActivity {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bottom_bar)
    BottomBarView bottomBar;

    /**
     * 当配置改变时调用
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Stores "allow_privacy" as true each time the activity initializes.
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
        // Returning false without calling super skips the framework's own key handling, so a
        // single back press never closes the screen. Only a second press accepted by
        // RxToast.doubleClickExit kills the app and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //重写了物理按键的处理
            if (RxToast.doubleClickExit()) {
                App.getInstance().killApp();
                finish();
            }
            return false;
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // Focus is read before the event is dispatched, so the test uses the view that was
            // focused before this tap.
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from window position plus size. An EditText at (40, 200) sized 300×50
            // spans x 40–340 and y 200–250, so a tap at (100, 220) keeps the keyboard and one at
            // (100, 300) hides it. Comparisons are strict, so a tap exactly on an edge counts as
            // outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // Without a token there is no window to hide input from; HIDE_NOT_ALWAYS leaves the
        // keyboard up if it was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Subscribe(
            tags = {
                    @Tag("show_msg")
            }
    )
    public void refreshChild(Object result) {
        // The payload is cast to UMessage, so any other type posted on this tag throws
        // ClassCastException.
        UMessage message = (UMessage) result;
        WindowToast.showToast(this, message.title, message.text);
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
        return R.layout.activity_main2;
    }
}
