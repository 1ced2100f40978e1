package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.RealNamePresenter;
import com.valnovan.market.ui.view.RealNameView;
import com.valnovan.market.utils.VerifyUtil;

/**
 * 实名认证：姓名和身份证号
 */
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameView {
    private EditText edtName;
    private EditText edtIdCard;
    private String name;
    private String idNum;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        edtName = findViewById(R.id.edt_name);
        edtIdCard = findViewById(R.id.edt_id_card);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            name = edtName.getText().toString().trim();
            idNum = edtIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                RxToast.normal("请输入真实姓名");
                return;
            }
            if (!VerifyUtil.IDCard(idNum)) {
                RxToast.normal("请输入正确身份证号");
                return;
            }
            presenter.authType(name, idNum);
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_name;
    }

    @Override
    public RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public void authRealName(RES res) {
        UiSwitch.bundle(this, RealNameSuccessActivity.class, new BUN().putString("name", name)
                .putString("cardNum", idNum).ok());
        finish();
    }
}
