/*
 * Asks the user to choose one of three identities, marks the chosen card, and sends the choice
 * through SelectIdentityPresenter. When the authType view callback runs, the choice is saved under
 * "type" in SPUtil, VerifyResultActivity is opened, and this screen finishes.
 */
package com.valnovan.market.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.SelectIdentityPresenter;
import com.valnovan.market.ui.view.SelectIdentityView;

public class SelectIdentityActivity extends BaseActivity<SelectIdentityPresenter> implements SelectIdentityView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.siv_goods_owner)
    com.valnovan.market.ui.widget.SelectIdentityView sivGoodsOwner;
    @BindView(R.id.siv_collection)
    com.valnovan.market.ui.widget.SelectIdentityView sivCollection;
    @BindView(R.id.siv_farmer)
    com.valnovan.market.ui.widget.SelectIdentityView sivFarmer;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Code of the chosen card, "0" to "2". It is empty until the first pick, and that emptiness is
     * what the next button checks.
     */
    private String type = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The button stays disabled until setSelect runs, so a tap on next normally comes only
        // after a card was picked.
        tvNext.setEnabled(false);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_identity;
    }

    @OnClick({R.id.siv_goods_owner, R.id.siv_collection, R.id.siv_farmer, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_goods_owner:
                type = "0";
                setSelect(0);

                break;
            case R.id.siv_collection:
                type = "1";
                setSelect(1);
                break;
            case R.id.siv_farmer:
                type = "2";
                setSelect(2);
                break;
            case R.id.tv_next:
                // Also guards against an empty type; without a pick it only shows a toast.
                if (!TextUtils.isEmpty(type)) {
                    presenter.authType(type);
                } else {
                    RxToast.normal("请选择身份类型");
                }
                break;
        }
    }

    /**
     * Marks the card at index as selected, clears the other two, then enables the next button. An
     * index outside 0–2 clears all three cards but still enables the button.
     */
    public void setSelect(int index) {
        sivGoodsOwner.setSelect(index == 0 ? true : false);
        sivCollection.setSelect(index == 1 ? true : false);
        sivFarmer.setSelect(index == 2 ? true : false);
        tvNext.setEnabled(true);
    }

    @Override
    public SelectIdentityPresenter createPresenter() {
        return new SelectIdentityPresenter();
    }

    @Override
    public void authType(RES data) {
        SPUtil.putString("type", type);
        UiSwitch.bundle(this,
                VerifyResultActivity.class,
                new BUN().putString("type", "2").ok());
        finish();
    }
}
