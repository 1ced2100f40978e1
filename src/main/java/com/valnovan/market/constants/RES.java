/*
 * Wraps a server response in public data, msg, code and userName fields behind the Res getters,
 * and turns the code into a success flag. isOk treats only code "0" as success. For some other
 * codes it also reacts on the UI before returning false: it clears the saved token and opens the
 * one-key login screen, or it shows a dialog_normal dialog carrying msg, and one of those dialogs
 * leads to the address book.
 */
package com.valnovan.market.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.market.R;
import com.valnovan.market.ui.activity.OneKeyLoginActivity;
import com.valnovan.market.ui.collection.AddressBookActivity;

/**
 * 本地约定的约定协议
 */
public class RES<T> implements Res<T> {

    public T data;
    public String msg;
    public String code;
    public String userName;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(final Context context) {
        // ok is fixed before the switch, so every code handled below still returns false. A null
        // code gives false and skips the switch, because TextUtils.isEmpty treats null as empty.
        boolean ok = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "1003":
                case "1004":
                case "2004":
                case "2001":
                    // Uses the same literal key as SPManager.TOKEN and removes it before the login
                    // screen opens. FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
                    // not an Activity.
                    SPUtil.remove("token");
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "3010":
                    // The dialog shows msg in tv_content and changes the visibility of
                    // tv_sure_single and ll_cancel. The single button has a null listener, so this
                    // branch has no follow-up action.
                    new DialogHelper().init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setGone(R.id.tv_sure_single, false)
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
                case "3003":
                    new DialogHelper().init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    // Passes the type value "1" to AddressBookActivity in its
                                    // bundle. This only runs when the user taps tv_sure, not when
                                    // isOk returns.
                                    UiSwitch.bundle(context, AddressBookActivity.class, new BUN().putString("type", "1").ok());
                                }
                            })
                            .show();
                    break;
            }
        }
        return ok;
    }
}
