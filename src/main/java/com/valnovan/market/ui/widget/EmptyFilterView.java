package com.valnovan.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The line a filter list shows when it has nothing to offer.
 */
public class EmptyFilterView extends AppCompatTextView {

    public EmptyFilterView(Context context) {
        super(context);
        setText("暂无数据");
        setTextColor(Color.parseColor("#999999"));
        setGravity(Gravity.CENTER);
        int padding = Math.round(20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }
}
