package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossAgentBean;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.BossMemberSearchBean;
import com.valnovan.market.ui.presenter.AddCollectionPresenter;
import com.valnovan.market.ui.view.AddCollectionView;
import com.valnovan.market.utils.VerifyUtil;

/**
 * 添加收购人: finds a user by phone and adds them as a collector on the server. The new collector is
 * posted on "add_collection" and the pickers reload on "collection_refresh".
 */
public class AddCollectionActivity extends BaseActivity<AddCollectionPresenter> implements AddCollectionView {
    private EditText edtPhone;
    private View llResult;
    private BossBossSearchBean found;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_collection;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("添加收购人");
        edtPhone = findViewById(R.id.edt_phone);
        llResult = findViewById(R.id.ll_result);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String phone = edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                RxToast.normal("请输入手机号");
            } else if (!VerifyUtil.phone(phone)) {
                RxToast.normal("请输入正确的手机号");
            } else {
                // ApiService.bossBossSearch posts (uuid, phone, id); only the phone is known here.
                presenter.bossBossSearch("", phone, "");
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> presenter.bossAgentAdd(found.userId, found.aliasName, "1"));
    }

    @Override
    public void bossAgentAdd(RES result) {
        BossAgentBean bean = new BossAgentBean();
        bean.id = found.relationId;
        bean.memberId = found.userId;
        bean.nickName = found.nickName;
        bean.aliasName = found.aliasName;
        bean.phone = found.phone;
        bean.avatar = found.avatar;
        bean.isAuth = found.isAuth;
        RxBus.get().post(MSG.ADD_COLLECTION, bean);
        RxBus.get().post(MSG.COLLECTION_REFRESH, "");
        RxToast.normal("添加成功");
        finish();
    }

    @Override
    public AddCollectionPresenter createPresenter() {
        return new AddCollectionPresenter();
    }

    @Override
    public void bossBossSearch(BossBossSearchBean result) {
        found = result;
        if (result == null) {
            bossSearchFail();
            return;
        }
        llResult.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(result.aliasName) ? result.nickName : result.aliasName);
        ((TextView) findViewById(R.id.tv_phone)).setText(result.phone);
    }

    @Override
    public void bossSearchFail() {
        llResult.setVisibility(View.GONE);
        RxToast.normal("未找到该用户");
    }

    @Override
    public void bossMemberQuery(BossMemberSearchBean result) {
    }
}
