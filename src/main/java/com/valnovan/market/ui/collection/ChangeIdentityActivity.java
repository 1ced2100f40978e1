/*
 * Lets the user switch between two roles coded "1" and "2", taken from the "type" extra.
 * initThings labels the screen with the current role and offers the other one. The switch button
 * only asks the presenter to switch, and the screen changes only when the switchIdentity callback
 * arrives. That callback opens the other role's main activity, stores the new code under "type"
 * with SPUtil, passes the old main activity and SettingActivity to BaseApp.removeActivity, and
 * finishes.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.activity.SettingActivity;
import com.valnovan.market.ui.presenter.ChangeIdentityPresenter;
import com.valnovan.market.ui.view.ChangeIdentityView;

/**
 * 角色切换
 */

public class ChangeIdentityActivity extends BaseActivity<ChangeIdentityPresenter> implements ChangeIdentityView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_change_identity)
    TextView tvChangeIdentity;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Current role code from the intent; both initThings and switchIdentity read it, and any value
     * other than "1" or "2" changes nothing.
     */
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_identity;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }
        // With no type the layout's default avatar and labels stay, and the switchIdentity
        // callback later does nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "1":
                //切换为种植户
                ivAvatar.setImageResource(R.drawable.ic_collection_default);
                tvIdentity.setText("收购商");
                tvChangeIdentity.setText("切换为“种植户”");
                break;
            case "2":
                ivAvatar.setImageResource(R.drawable.ic_farmer_default);
                tvIdentity.setText("种植户");
                tvChangeIdentity.setText("切换为“收购商”");
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public ChangeIdentityPresenter createPresenter() {
        return new ChangeIdentityPresenter();
    }


    /**
     * Both back views just finish without switching.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_change_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_change_identity:
                // The RES passed back to switchIdentity is not inspected; reaching that callback
                // is enough to switch.
                presenter.switchIdentity();
                break;
            default:
                break;
        }
    }

    @Override
    public void switchIdentity(RES res) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "2":
                //切换为收购商
                UiSwitch.single(this, MainActivity.class);
                SPUtil.putString("type", "1");
                BaseApp.getInstance().removeActivity(Main2Activity.class);
                BaseApp.getInstance().removeActivity(SettingActivity.class);
                finish();
                break;
            case "1":
                // Mirror of the other case: role "1" opens Main2Activity, stores "2" and removes
                // MainActivity instead.
                UiSwitch.single(this, Main2Activity.class);
                SPUtil.putString("type", "2");
                BaseApp.getInstance().removeActivity(MainActivity.class);
                BaseApp.getInstance().removeActivity(SettingActivity.class);
                finish();
                break;
        }
    }
}
