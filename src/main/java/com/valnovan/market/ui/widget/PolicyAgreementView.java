package com.valnovan.market.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * The user agreement and privacy policy consent line: a tick that a tap on the line toggles.
 * isSelected() tells whether the user agreed.
 */
public class PolicyAgreementView extends LinearLayout {

    public ImageView ivAgreePolicy;

    public PolicyAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        ivAgreePolicy = new ImageView(context);
        ivAgreePolicy.setImageResource(R.drawable.select_agree_policy);
        addView(ivAgreePolicy);
        TextView text = new TextView(context);
        text.setText("我已阅读并同意《用户协议》和《隐私政策》");
        text.setPadding(12, 0, 0, 0);
        addView(text);
        setOnClickListener(v -> ivAgreePolicy.setSelected(!ivAgreePolicy.isSelected()));
    }

    @Override
    public boolean isSelected() {
        return ivAgreePolicy.isSelected();
    }
}
