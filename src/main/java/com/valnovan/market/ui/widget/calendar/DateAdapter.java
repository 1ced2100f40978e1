/*
 * Turns the shared data list into TextView rows. Headings become bold, left-aligned month or year
 * labels. Cells become centered numbers colored by state and enabled. Owners change data directly
 * and then call a notify method, and every tap is handed to the owning list, which decides what
 * the tap means.
 */
package com.valnovan.market.ui.widget.calendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Items of a {@link DateList}; a tap on a cell with a day goes to the list's onClick.
 */
public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<DateBean> data = new ArrayList<>();
    private final DateList owner;
    private final String suffix;

    DateAdapter(DateList owner, String suffix) {
        this.owner = owner;
        this.suffix = suffix;
    }

    @Override
    public int getItemViewType(int position) {
        // Using itemType as the view type gives headings and cells separate view pools, so a
        // heading view is never rebound as a cell.
        return data.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        float dp = parent.getResources().getDisplayMetrics().density;
        // Makes every item 44dp tall, which is 132 px at density 3.0.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        tv.setTextSize(viewType == DateBean.HEAD ? 15 : 14);
        if (viewType == DateBean.HEAD) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (15 * dp), 0, 0, 0);
        } else {
            tv.setGravity(Gravity.CENTER);
        }
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateBean bean = data.get(position);
        TextView tv = (TextView) holder.itemView;
        if (bean.itemType == DateBean.HEAD) {
            String m = bean.getMonthStr();
            // A four-character value is a year, so "2024" shows as 2024年. Otherwise "2024-03"
            // becomes 2024年03月.
            tv.setText(m.length() == 4 ? m + "年" : m.replace("-", "年") + "月");
            // Headings return here, so they get no color, background or click listener.
            return;
        }
        // Blank cells get empty text, but they still get colors and a listener. The shown owners'
        // onClick methods ignore beans without a day.
        tv.setText(bean.getDay() == null ? "" : bean.getDay() + suffix);
        // State 1 is checked first, so a picked cell is white on green even when it is disabled.
        tv.setTextColor(bean.state == 1 ? Color.WHITE : bean.enabled ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
        tv.setBackgroundColor(bean.state == 1 ? Color.parseColor("#22D59D") : bean.state == 2 ? Color.parseColor("#E0F8EE") : Color.TRANSPARENT);
        tv.setOnClickListener(v -> {
            // Reading the position at tap time rather than at bind time sends the tap to the bean
            // now at that place. NO_POSITION, seen while an update is pending, is ignored.
            int p = holder.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION) owner.onClick(data.get(p));
        });
    }
}
