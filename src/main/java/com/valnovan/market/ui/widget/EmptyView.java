package com.valnovan.market.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * What a list shows when it has no rows: a picture over a line of text ("暂无数据" unless set).
 * Setters return the view so they can be chained.
 */
public class EmptyView extends FrameLayout {
    private final LinearLayout llContent;
    private final ImageView ivImg;
    private final TextView tvText;

    public EmptyView(Context context) {
        super(context);
        inflate(context, R.layout.widget_empty, this);
        llContent = findViewById(R.id.ll_empty_view);
        ivImg = findViewById(R.id.iv_empty_view);
        tvText = findViewById(R.id.tv_empty_view);
    }

    public EmptyView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public EmptyView setTxtGone() {
        tvText.setVisibility(GONE);
        return this;
    }

    public EmptyView setImg(int resId) {
        ivImg.setImageResource(resId);
        return this;
    }

    /**
     * Margins of the content in dp: horizontal on both sides, top above it.
     */
    public EmptyView setMargin(float horizontal, int top) {
        LayoutParams lp = (LayoutParams) llContent.getLayoutParams();
        lp.setMargins(dp(horizontal), dp(top), dp(horizontal), 0);
        llContent.setLayoutParams(lp);
        return this;
    }

    /**
     * Background of the content (picture and text), e.g. a placeholder card.
     */
    public EmptyView setBg(int resId) {
        llContent.setBackgroundResource(resId);
        return this;
    }

    public EmptyView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /**
     * A fixed height in dp instead of filling the list.
     */
    public EmptyView setHeight(int height) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(height)));
        return this;
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
