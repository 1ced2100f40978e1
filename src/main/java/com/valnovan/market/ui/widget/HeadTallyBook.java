package com.valnovan.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;

/**
 * Head of a tally book: the summary's title and totals.
 */
public class HeadTallyBook extends LinearLayout {

    public HeadTallyBook(Context context) {
        this(context, null);
    }

    public HeadTallyBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.widget_head_tally_book, this);
    }

    /**
     * Shows the "汇总" label above the head.
     */
    public void setHead(boolean head) {
        findViewById(R.id.tv_htb_head).setVisibility(head ? VISIBLE : GONE);
    }

    /**
     * type chooses the title as the tally book rows do: "2" the creation time, "3" the staff
     * member, any other the task title. An index above 0 is shown before it. A null summary
     * leaves the head as it is.
     */
    public void setItem(RLRES.SummaryBean item, String type, int index) {
        if (item == null) return;
        TextView tvIndex = findViewById(R.id.tv_htb_index);
        tvIndex.setVisibility(index > 0 ? VISIBLE : GONE);
        tvIndex.setText(String.valueOf(index));
        String title = "2".equals(type) ? item.createTimeString : "3".equals(type) ? item.staffNickName : item.taskTitle;
        ((TextView) findViewById(R.id.tv_htb_title)).setText(title);
        ((TextView) findViewById(R.id.tv_htb_weight)).setText("收购量\n" + item.finishNum + "kg");
        ((TextView) findViewById(R.id.tv_htb_money)).setText("收购金额\n" + item.cost + "元");
        ((TextView) findViewById(R.id.tv_htb_total)).setText("合计\n" + item.totalLoan + "元");
        ((TextView) findViewById(R.id.tv_htb_price)).setText("均价\n" + item.price + "元/斤");
        ((TextView) findViewById(R.id.tv_htb_fee)).setText("其他费用\n" + item.totalFee + "元");
    }
}
