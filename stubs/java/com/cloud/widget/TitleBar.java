// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/** Title bar: back image (finishes the Activity), title, right text and right image (app:tb_* attributes). */
public class TitleBar extends RelativeLayout {
    private final ImageView imgLeft, imgRight;
    private final TextView tvTitle, tvRight;

    public TitleBar(Context c, AttributeSet attrs) {
        super(c, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        imgLeft = new ImageView(c);
        imgLeft.setPadding(pad, pad, pad, pad);
        imgLeft.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        imgLeft.setColorFilter(Color.BLACK);
        imgLeft.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        addView(imgLeft, lp);
        tvTitle = new TextView(c);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine();
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);
        LinearLayout right = new LinearLayout(c);
        right.setGravity(Gravity.CENTER_VERTICAL);
        tvRight = new TextView(c);
        tvRight.setPadding(pad, pad, pad, pad);
        tvRight.setTextColor(Color.DKGRAY);
        imgRight = new ImageView(c);
        imgRight.setPadding(pad, pad, pad, pad);
        right.addView(tvRight);
        right.addView(imgRight);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(right, lp);
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(a.getString(R.styleable.TitleBar_tb_title));
        tvRight.setText(a.getString(R.styleable.TitleBar_tb_right_text));
        int img = a.getResourceId(R.styleable.TitleBar_tb_right_img, 0);
        if (img != 0) imgRight.setImageResource(img);
        a.recycle();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }
}
