/*
 * Inflates a task summary header and keeps its clickable rows and icons in public fields for host
 * screens to wire up and show or hide. setData fills the title and five total cells. Each cell
 * shows its value on the first line and its label on the second, with an empty value shown as 0.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovan.market.R;

/**
 * Summary head of a task's deals: title, the date range entries and the totals. The screens
 * switch between the calendar entry (no range) and the trading-date label (a range picked).
 */
public class HeaderTaskNormal extends LinearLayout {
    public LinearLayout llCalendar;
    public LinearLayout llTradingDate;
    public TextView tvTradingDate;
    public ImageView ivTradingDate;
    public LinearLayout llCount;
    public ImageView ivCountNext;
    public LinearLayout llOtherFee;
    public ImageView ivOtherFeeNext;

    public HeaderTaskNormal(Context context) {
        this(context, null);
    }

    public HeaderTaskNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The layout must be inflated into this view before the lookups below, or the fields would
        // be null.
        inflate(context, R.layout.widget_header_task_normal, this);
        llCalendar = findViewById(R.id.ll_htn_calendar);
        llTradingDate = findViewById(R.id.ll_htn_trading_date);
        tvTradingDate = findViewById(R.id.tv_htn_trading_date);
        ivTradingDate = findViewById(R.id.iv_htn_trading_date);
        llCount = findViewById(R.id.ll_htn_count);
        ivCountNext = findViewById(R.id.iv_htn_count_next);
        llOtherFee = findViewById(R.id.ll_htn_other_fee);
        ivOtherFeeNext = findViewById(R.id.iv_htn_other_fee_next);
    }

    /**
     * Empty amounts show as 0.
     */
    public void setData(String title, String weight, String cost, String dealNum, String totalFee, String price) {
        ((TextView) findViewById(R.id.tv_htn_title)).setText(title);
        // Example: weight "12.5" shows "12.5\n收购量(kg)", while weight "" or null shows
        // "0\n收购量(kg)".
        show(R.id.tv_htn_weight, weight, "收购量(kg)");
        show(R.id.tv_htn_cost, cost, "收购金额(元)");
        show(R.id.tv_htn_deal_num, dealNum, "交易笔数");
        show(R.id.tv_htn_fee, totalFee, "其他费用(元)");
        show(R.id.tv_htn_price, price, "均价(元/kg)");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both become "0".
     */
    private void show(int id, String value, String label) {
        ((TextView) findViewById(id)).setText((TextUtils.isEmpty(value) ? "0" : value) + "\n" + label);
    }
}
