/*
 * Collects a bank, an account holder name and a card number, submits them through the presenter,
 * and hands the chosen bank config back to the caller. The bank is picked in SelectBankActivity
 * and read back in onActivityResult, while the two edit fields are typed in. One TextWatcher
 * callback shared by all three fields keeps userName and bankCard current and gates the confirm
 * button. When the bankCardConfig view callback arrives, the activity returns the selected bean
 * with RESULT_OK and finishes.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BankCardConfigBean;
import com.valnovan.market.ui.presenter.BindBankPresenter;
import com.valnovan.market.ui.view.BindBankView;

public class BindBankActivity extends BaseActivity<BindBankPresenter> implements BindBankView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_bank_num)
    EditText edtBankNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Request code that ties the bank picker launch to its result branch in onActivityResult.
     */
    private final int REQUEST_SELECT_BANK = 100;
    private BankCardConfigBean bean;
    private String userName;
    private String bankCard;
    private String configId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The confirm button starts disabled and is only enabled inside afterTextChanged, which
        // assigns bankCard first, so the confirm click reads a value set there.
        tvSure.setEnabled(false);
        // Watching tvBankName too means the picker result that sets the bank name rechecks the
        // button state.
        tvBankName.addTextChangedListener(this);
        edtName.addTextChangedListener(this);
        edtBankNum.addTextChangedListener(this);

    }

    @Override
    public BindBankPresenter createPresenter() {
        return new BindBankPresenter();
    }

    @OnClick({R.id.ll_select_bank, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_bank:
                UiSwitch.bundleRes(this, SelectBankActivity.class, new BUN().putString("type", "1").ok(), REQUEST_SELECT_BANK);
                break;
            case R.id.tv_sure:
                // Accepts 15 to 19 characters after trimming; for example a 16-character number
                // passes, while 14 or 20 characters show a toast and nothing is sent.
                if (bankCard.length() < 15 || bankCard.length() > 19) {
                    RxToast.normal("请输入正确的银行卡号");
                    return;
                }
                presenter.bankCardConfig(userName, bankCard, configId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_BANK: {
                    if (data == null) break;
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // A missing bean leaves configId and the bank name from any earlier pick
                        // unchanged.
                        bean = extras.getParcelable("data");
                        if (bean == null) break;
                        configId = bean.configId;
                        tvBankName.setText(bean.bankName);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void bankCardConfig(RES bean) {
        Intent intent = new Intent();
        // The RES argument is not read; the caller receives the bank config bean picked earlier,
        // under the key "data".
        intent.putExtras(new BUN().putP("data", this.bean).ok());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String bankName = tvBankName.getText().toString().trim();
        userName = edtName.getText().toString().trim();
        bankCard = edtBankNum.getText().toString().trim();
        // All three trimmed values must be non-empty, so input made only of spaces counts as empty
        // and keeps the button disabled.
        if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(bankCard)) {
            tvSure.setEnabled(true);
        } else {
            tvSure.setEnabled(false);
        }
    }
}
