/*
 * Renders one row per goods category with a background bar whose width is the row's value divided
 * by divisor, scaled to the usable screen width. The type given to the constructor chooses the
 * value: 0 uses finishedNum shown in jin, 1 uses spentAmount shown as an expense. setDivisor must
 * be called before rows bind, because convert divides by it.
 */
package com.valnovan.market.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BossClassifyChartBean;

public class GoodsStatisticsAdapter extends BaseQuickAdapter<BossClassifyChartBean.ClassifyBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The value that fills a full-width bar; a row whose value equals it gets the whole itemWidth.
     */
    private double divisor;
    /**
     * Selects the measure shown and used for bar width: 0 for quantity, 1 for spending.
     */
    private int type;

    public void setDivisor(double divisor) {
        this.divisor = divisor;
    }

    public GoodsStatisticsAdapter(int type) {
        super(R.layout.item_goods_name);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BossClassifyChartBean.ClassifyBean item) {
        viewHolder.setText(R.id.tv_index, viewHolder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_goods_name, item.category)
                .setText(R.id.tv_unit_price, "均价：" + item.averagePrice + "元");
        TextView tvTotalPrice = viewHolder.getView(R.id.tv_total_price);
        View view_bg = viewHolder.getView(R.id.view_bg);

        // Usable width is the screen width minus 30dp; on a 1080px screen at density 3 that is
        // 1080 - 90 = 990px.
        int itemWidth = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dp2Px(getContext(), 30);
        Log.e("itemWidth", "" + itemWidth);
        ViewGroup.LayoutParams layoutParams = view_bg.getLayoutParams();
        switch (type) {
            case 0:
                tvTotalPrice.setText(item.finishedNum + "斤");
                // For finishedNum 50 and divisor 200 the ratio is 0.25, and 990 × 0.25 = 247.5
                // truncates to 247px.
                layoutParams.width = (int) (itemWidth * (item.finishedNum / divisor));
                Log.e("ratio", "" + (item.finishedNum / divisor));
                Log.e("width", "" + layoutParams.width);
                break;
            case 1:
                // Spending is shown with a "-¥" prefix, and its bar is scaled the same way as
                // quantity.
                tvTotalPrice.setText("-¥" + item.spentAmount);
                layoutParams.width = (int) (itemWidth * (item.spentAmount / divisor));
                Log.e("ratio", "" + (item.spentAmount / divisor));
                Log.e("width", "" + layoutParams.width);
                break;
        }
        // Setting the params again is what makes the view pick up the new width.
        view_bg.setLayoutParams(layoutParams);
    }
}
