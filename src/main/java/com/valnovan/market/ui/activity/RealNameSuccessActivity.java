package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.presenter.RealNameSuccessPresenter;
import com.valnovan.market.ui.view.RealNameSuccessView;

/**
 * 已实名：显示姓名和身份证号
 */
public class RealNameSuccessActivity extends BaseActivity<RealNameSuccessPresenter> implements RealNameSuccessView {
    private TextView tvName;
    private TextView tvCardNum;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        tvName = findViewById(R.id.tv_name);
        tvCardNum = findViewById(R.id.tv_card_num);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            show(bundle.getString("name"), bundle.getString("cardNum"));
        }
        presenter.getUser();
    }

    private void show(String name, String cardNum) {
        tvName.setText("姓名：" + name);
        tvCardNum.setText("身份证号：" + cardNum);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_name_success;
    }

    @Override
    public RealNameSuccessPresenter createPresenter() {
        return new RealNameSuccessPresenter();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        show(bean.realName, bean.idNum);
    }
}
