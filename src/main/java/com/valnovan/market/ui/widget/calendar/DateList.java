package com.valnovan.market.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scrolling grid of {@link DateBean}s: headings take a whole row, cells one column each. Day
 * lists (7 columns) get a row of weekday names above the grid.
 */
public abstract class DateList extends LinearLayout {
    public final DateAdapter adapter;
    final RecyclerView recyclerView;

    DateList(Context context, AttributeSet attrs, int columns, String suffix) {
        super(context, attrs);
        setOrientation(VERTICAL);
        adapter = new DateAdapter(this, suffix);
        if (columns == 7) {
            LinearLayout week = new LinearLayout(context);
            for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
                TextView tv = new TextView(context);
                tv.setText(name);
                tv.setGravity(Gravity.CENTER);
                week.addView(tv, new LayoutParams(0, (int) (32 * getResources().getDisplayMetrics().density), 1));
            }
            addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        recyclerView = new RecyclerView(context);
        GridLayoutManager manager = new GridLayoutManager(context, columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.data.get(position).itemType == DateBean.HEAD ? columns : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Unless given an exact height, the list is at most 360dp tall and scrolls.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int max = (int) (360 * getResources().getDisplayMetrics().density);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Fills the list and scrolls to its end, the current month.
     */
    void fill(java.util.List<DateBean> beans) {
        adapter.data.addAll(beans);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(beans.size() - 1);
    }

    /**
     * A tap on a cell, or the same done from code to preselect one.
     */
    public abstract void onClick(DateBean bean);
}
