package com.valnovan.market.ui.widget.keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * For inputs typed on the app's own keys: the system keyboard stays closed for them.
 */
public class KeyboardUtil {

    public static void hideSystemSofeKeyboard(Context context, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
