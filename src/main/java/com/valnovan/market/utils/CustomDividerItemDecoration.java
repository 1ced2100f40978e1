/*
 * Draws a divider after RecyclerView items. getItemOffsets reserves size pixels below or to the
 * right of each item that gets a line, and onDraw paints a rectangle in the paint colour into that
 * space. Both ask hasLine, so the reserved space and the drawing agree on which items have a line.
 */
package com.valnovan.market.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line after each item but the last. Orientation 0 draws horizontal lines under the rows of a
 * vertical list, inset by paddingStart and paddingEnd; any other value draws vertical lines.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int paddingStart;
    private final int paddingEnd;
    private final int size;
    private final Paint paint = new Paint();
    /**
     * Items before this adapter position get no line, e.g. 1 when position 0 is a header.
     */
    private int from;

    public CustomDividerItemDecoration(Context context, int orientation) {
        // A one-pixel #EEEEEE line with no insets.
        this(context, orientation, 1, Color.parseColor("#EEEEEE"));
    }

    public CustomDividerItemDecoration(Context context, int orientation, int size, int color) {
        this(context, orientation, 0, 0, size, color);
    }

    public CustomDividerItemDecoration(Context context, int orientation, int paddingStart, int paddingEnd, int size, int color) {
        this.orientation = orientation;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.size = size;
        paint.setColor(color);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    private boolean hasLine(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // A view being removed has adapter position -1, which fails the check whenever from is 0
        // or more. Example: with 5 items and from 1, positions 1, 2 and 3 get lines.
        return position >= from && position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(view, parent, state)) {
            // Items without a line get a zero offset, so they take no extra space.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent, state)) continue;
            if (orientation == 0) {
                int top = child.getBottom();
                // Starts at the child's bottom edge, inside the gap reserved below it, and spans
                // the list width less the parent's padding and both insets.
                c.drawRect(parent.getPaddingLeft() + paddingStart, top,
                        parent.getWidth() - parent.getPaddingRight() - paddingEnd, top + size, paint);
            } else {
                int left = child.getRight();
                // For vertical lines the insets apply at the top and bottom instead.
                c.drawRect(left, parent.getPaddingTop() + paddingStart,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - paddingEnd, paint);
            }
        }
    }
}
