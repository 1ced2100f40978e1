// Small working replacement for PayPassDialog's view: a 6-digit password entry with close and forgot-password actions.
package com.lzj.pass.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView close = new TextView(context);
        close.setText("×  请输入支付密码");
        close.setOnClickListener(v -> { if (listener != null) listener.onPayClose(); });
        EditText pass = new EditText(context);
        pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pass.setGravity(Gravity.CENTER);
        pass.setLetterSpacing(1f);
        pass.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int st, int c, int a) { }

            public void onTextChanged(CharSequence s, int st, int b, int c) { }

            public void afterTextChanged(Editable s) {
                if (s.length() == 6 && listener != null) listener.onPassFinish(s.toString());
            }
        });
        TextView forget = new TextView(context);
        forget.setText("忘记密码？");
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(v -> { if (listener != null) listener.onPayForget(); });
        addView(close);
        addView(pass);
        addView(forget);
        pass.requestFocus();
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
