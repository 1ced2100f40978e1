/*
 * Spaces and colours the gaps of a grid RecyclerView. getItemOffsets splits each column gap
 * between neighbouring cells and adds a top gap to every row after the first. onDraw then fills
 * those offsets with the paint colour. Instances come only from Builder, which reads the colour
 * from a resource.
 */
package com.valnovan.market.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid, filled with one colour: horizontalSpan between columns,
 * verticalSpan between rows, none on the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final float horizontalSpan;
    private final float verticalSpan;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a GridLayoutManager the list is treated as a single column.
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position keep whatever offsets outRect already holds.
        if (position < 0) return;
        // The column is taken from the position alone, which holds when each item fills one span.
        // Example: with 3 spans and horizontalSpan 30, columns 0, 1 and 2 get left 0, 10, 20 and
        // right 20, 10, 0. Each cell gives up 20 pixels, and each gap between cells is 30.
        int column = position % spans;
        // Each cell takes its share of the column gaps so all cells keep the same width.
        outRect.set(Math.round(column * horizontalSpan / spans),
                position >= spans ? Math.round(verticalSpan) : 0,
                Math.round(horizontalSpan - (column + 1) * horizontalSpan / spans), 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the offsets, so the three rectangles cover the left gap, the
            // right gap and the strip above the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private float horizontalSpan;
        private float verticalSpan;
        /**
         * Stays 0, which is fully transparent, unless setColorResource is called; both spans also
         * default to 0.
         */
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public Builder setVerticalSpan(float verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
