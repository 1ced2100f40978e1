// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
    public static void showSoftInput(View v) {
        v.requestFocus();
        imm(v).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftMethod(View v) {
        imm(v).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View v) {
        return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
