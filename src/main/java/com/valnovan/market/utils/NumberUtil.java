package com.valnovan.market.utils;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps a number being typed within intLen whole digits and decLen decimals. Called from
 * afterTextChanged; each edit below fires the watcher again on the corrected text.
 */
public class NumberUtil {

    public static void setNumber(EditText editText, Editable s, int intLen, int decLen) {
        String text = s.toString();
        int dot = text.indexOf('.');
        int whole = dot < 0 ? text.length() : dot;
        if (dot == 0) {
            // ".5" becomes "0.5".
            s.insert(0, "0");
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            // "05" becomes "5".
            s.delete(0, 1);
        } else if (whole > intLen) {
            s.delete(intLen, whole);
        } else if (dot > 0 && text.length() - dot - 1 > decLen) {
            s.delete(dot + decLen + 1, text.length());
        } else {
            return;
        }
        editText.setSelection(s.length());
    }
}
