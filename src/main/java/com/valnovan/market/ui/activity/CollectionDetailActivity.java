package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.presenter.CollectionDetailPresenter;
import com.valnovan.market.ui.view.CollectionDetailView;

/**
 * 代收人员详情：按 uuid（扫码）或 phone/id 查出用户，未添加的添加为代收人员，已添加的修改备注名
 */
public class CollectionDetailActivity extends BaseActivity<CollectionDetailPresenter> implements CollectionDetailView {
    private EditText edtAlias;
    private TextView tvSure;
    private BossBossSearchBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_collection_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        edtAlias = findViewById(R.id.edt_alias);
        tvSure = findViewById(R.id.tv_sure);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presenter.bossBossSearch(bundle.getString("uuid"), bundle.getString("phone"), bundle.getString("id"));
        }
    }

    @Override
    public void initListeners() {
        tvSure.setOnClickListener(v -> {
            if (bean == null) return;
            String alias = edtAlias.getText().toString().trim();
            if (TextUtils.equals("1", bean.isAgent)) {
                presenter.bossAgentEdit(bean.relationId, alias, "1");
            } else {
                presenter.bossAgentAdd(bean.userId, alias, "1");
            }
        });
    }

    @Override
    public CollectionDetailPresenter createPresenter() {
        return new CollectionDetailPresenter();
    }

    @Override
    public void bossBossSearch(BossBossSearchBean result) {
        bean = result;
        ((TextView) findViewById(R.id.tv_name)).setText(result.nickName);
        ((TextView) findViewById(R.id.tv_phone)).setText(result.phone);
        GlideUtils.lAvatar(this, result.avatar, (ImageView) findViewById(R.id.iv_avatar));
        edtAlias.setText(result.aliasName);
        tvSure.setText(TextUtils.equals("1", result.isAgent) ? "保存" : "添加为代收人员");
    }

    @Override
    public void bossAgentAdd(RES result) {
        done("添加成功");
    }

    @Override
    public void bossAgentEdit(RES result) {
        done("修改成功");
    }

    @Override
    public void bossPartnerAdd(RES result) {
        done("添加成功");
    }

    @Override
    public void bossPartnerEdit(RES result) {
        done("修改成功");
    }

    private void done(String msg) {
        RxToast.normal(msg);
        RxBus.get().post("refresh_collection", "");
        finish();
    }
}
