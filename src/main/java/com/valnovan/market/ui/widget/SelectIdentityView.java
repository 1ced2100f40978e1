/*
 * Builds a selectable card from an inflated title, description and check mark, and rebuilds its
 * look on every setSelect call. The constructor reads both text attributes and ends with
 * setSelect(false), so every card starts unchosen. Callers switch between cards by calling
 * setSelect on each one.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * One identity to choose (goods owner, collection agent, farmer): title (wTitle), a line about it
 * (wDesc), and a check mark and green border while chosen.
 */
public class SelectIdentityView extends LinearLayout {

    public SelectIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels for all four sides. At density 2.0 this is 32 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.widget_select_identity, this);
        // getString gives null for a missing attribute, which leaves that text empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectIdentityView);
        ((TextView) findViewById(R.id.tv_siv_title)).setText(a.getString(R.styleable.SelectIdentityView_wTitle));
        ((TextView) findViewById(R.id.tv_siv_desc)).setText(a.getString(R.styleable.SelectIdentityView_wDesc));
        a.recycle();
        setSelect(false);
    }

    public void setSelect(boolean select) {
        // setSelected keeps isSelected() in step with the shown state, so callers can read the
        // choice back.
        setSelected(select);
        findViewById(R.id.iv_siv_check).setVisibility(select ? VISIBLE : INVISIBLE);
        // Creates a new drawable on each call: white, with 8dp corners and a 1dp border that is
        // green when chosen and light grey otherwise. At density 3.0 that is a 24 px radius and a
        // 3 px stroke.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        bg.setStroke(Math.round(getResources().getDisplayMetrics().density), Color.parseColor(select ? "#22D59D" : "#EEEEEE"));
        setBackground(bg);
    }
}
