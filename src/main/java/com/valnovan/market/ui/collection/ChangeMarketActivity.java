/*
 * Collects province, city, area and a detailed address from four text fields and returns them
 * together as a BossAddressListBean. Nothing is loaded or sent, so no presenter is created.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.BossAddressListBean;

/**
 * 选择地区：填写省市区后返回 "address"(BossAddressListBean)，标题取 "title"
 */
public class ChangeMarketActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_market;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without that extra the layout's own title stays.
        if (bundle != null && bundle.getString("title") != null) {
            ((TitleBar) findViewById(R.id.title_bar)).setTitle(bundle.getString("title"));
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            BossAddressListBean bean = new BossAddressListBean();
            bean.province = text(R.id.edt_province);
            bean.city = text(R.id.edt_city);
            bean.area = text(R.id.edt_area);
            bean.address = text(R.id.edt_address);
            // Only the three region fields are required; the detailed address may be empty. Since
            // text() trims, a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(bean.province) || TextUtils.isEmpty(bean.city) || TextUtils.isEmpty(bean.area)) {
                RxToast.normal("请填写省市区");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtras(new BUN().putP("address", bean).ok()));
            finish();
        });
    }

    /**
     * Returns the trimmed text of an input; the cast requires the id to name an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen never calls presenter, so null is returned.
        return null;
    }
}
