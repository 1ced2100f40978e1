/*
 * Builds a two-part row in code: a grey title from the wTitle attribute, then a darker value that
 * stays blank until setContent fills it.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * A row of the withdrawal result: a title (attribute wTitle) on the left, a value on the right.
 */
public class WithdrawResultView extends LinearLayout {
    private final TextView tvContent;

    public WithdrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels for all four sides. At density 3.0 this is 36 px.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#999999"));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WithdrawResultView);
        tvTitle.setText(a.getString(R.styleable.WithdrawResultView_wTitle));
        a.recycle();
        // Width 0 with weight 1 makes the title take all the space the value leaves, which pushes
        // the value to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#333333"));
        addView(tvContent);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }
}
