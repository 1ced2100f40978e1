/*
 * Edits the user's nickname. The current value arrives as the "info" extra and the title bar's
 * right action submits it. A blank value is rejected with a toast; otherwise it is sent through
 * the presenter. On success a refresh event is posted and the new value is returned to the caller
 * as the result.
 */
package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.EditInfoPresenter;
import com.valnovan.market.ui.view.EditInfoView;

/**
 * 修改昵称
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_info)
    EditText edtInfo;
    private String userInfo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initListeners() {
        // The save action lives on the title bar's right text, not on a button in the layout.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo = edtInfo.getText().toString().trim();
                if(TextUtils.isEmpty(userInfo)){
                    RxToast.normal("请输入昵称");
                }else {
                    presenter.updateInfo(userInfo);
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            String info = extras.getString("info");
            edtInfo.setText(info);
            // Puts the cursor at the end of the prefilled nickname.
            edtInfo.setSelection(edtInfo.getText().toString().length());
        }
    }

    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    public void updateInfo(RES  res) {
        // Broadcasts on the "user_refresh" tag so that other screens can reload user data.
        RxBus.get().post("user_refresh","");
        Intent intent =new Intent();
        // Returns the trimmed value that was submitted, under the same "info" key that the screen
        // was opened with.
        intent.putExtra("info",userInfo);
        setResult(RESULT_OK,intent);
        finish();
    }
}
