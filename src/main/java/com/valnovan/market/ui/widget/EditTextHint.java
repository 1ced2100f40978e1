package com.valnovan.market.ui.widget;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * Gives an EditText of the screen a hint at 14sp, whatever size its typed text is.
 */
public class EditTextHint {
    private final EditText editText;
    private final String hint;

    public EditTextHint(Activity activity, String hint, int editTextId) {
        this.editText = activity.findViewById(editTextId);
        this.hint = hint;
    }

    public void showHint() {
        SpannableString text = new SpannableString(hint);
        text.setSpan(new AbsoluteSizeSpan(14, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(text));
    }
}
