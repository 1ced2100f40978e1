/*
 * One labelled input row; title and hint come from XML attributes at construction, and edtContent
 * is public for direct access besides setText and getContent.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * A form row: a title (attribute wTitle) and an input (hint from wHint).
 */
public class InputOtherFeeView extends LinearLayout {
    public EditText edtContent;

    public InputOtherFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.widget_input_other_fee, this);
        edtContent = findViewById(R.id.edt_iofv_content);
        // A missing attribute gives a null title or hint; the TypedArray is recycled once both are
        // read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputOtherFeeView);
        ((TextView) findViewById(R.id.tv_iofv_title)).setText(a.getString(R.styleable.InputOtherFeeView_wTitle));
        edtContent.setHint(a.getString(R.styleable.InputOtherFeeView_wHint));
        a.recycle();
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    /**
     * The input, trimmed.
     */
    public String getContent() {
        // Input of only spaces returns "".
        return edtContent.getText().toString().trim();
    }
}
