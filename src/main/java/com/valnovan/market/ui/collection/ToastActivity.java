/*
 * Shows a notification-style banner across the top of the screen with a title and text taken from
 * the intent, then closes itself after three seconds. initThings widens the window to the display
 * width and pins it to the top before filling the texts, then posts a delayed finish. The finish
 * override applies popup animations, so the timed close and any other finish both use them.
 * Tapping the banner calls UiSwitch.single with MsgActivity.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.activity.MsgActivity;

public class ToastActivity extends BaseActivity {

    @BindView(R.id.tv_assist_toast_title)
    TextView tvAssistToastTitle;
    @BindView(R.id.tv_assist_toast_time)
    TextView tvAssistToastTime;
    @BindView(R.id.tv_assist_toast_content)
    TextView tvAssistToastContent;
    @BindView(R.id.lay)
    LinearLayout lay;

    @Override
    protected int provideContentViewId() {
        return R.layout.toast_top;
    }

    @Override
    protected void initThings(Bundle bundle) {
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();

        //窗口宽度与屏幕宽度相同
        p.width = d.getWidth();

        //设置窗口的位置
        p.gravity = Gravity.TOP;

        // The edits to p take effect only once they are written back to the window.
        this.getWindow().setAttributes(p);

        Bundle bundle1=getIntent().getExtras();
        if (bundle1!=null){
            String title = bundle1.getString("title");
            String text= bundle1.getString("text");
            // The time label is always fixed text. Any time carried by the extras is not used.
            tvAssistToastTime.setText("刚刚");
            tvAssistToastTitle.setText(title);
            tvAssistToastContent.setText(text);
        }

        // The delay is 3000 ms, and the Handler posts to the looper of the thread that runs
        // initThings.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                finish();
            }
        }, 3000);

    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that it replaces the exit transition with the popup
        // animations.
        overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter; it only displays the extras and reacts to a tap.
        return null;
    }

    @Override
    public void initListeners() {

    }


    @OnClick(R.id.lay)
    public void onViewClicked() {
        UiSwitch.single(this, MsgActivity.class);
    }
}
