/*
 * Connects AddCategoryActivity's view fields to views in its layout and routes taps on nine views
 * to its onViewClicked method. The constructor looks up every view and fails at once if one is
 * absent or of the wrong class. unbind clears those fields and detaches the click listeners, and
 * may run only once per binding.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * @自定义注解控件绑定id自动生成的findViewById()
 */
public class AddCategoryActivity_ViewBinding implements Unbinder {

    /**
     * Views whose taps go to onViewClicked; clickViews keeps the found views at the same indexes
     * so unbind can detach them, so an id added here is both bound and unbound.
     */
    private static final int[] CLICK_IDS = {R.id.tv_full, R.id.tv_in_bulk, R.id.tv_pack_style_reset, R.id.tv_pack_size_reset,
            R.id.tv_save, R.id.tv_kilo, R.id.tv_catty, R.id.tv_open_price_now, R.id.tv_open_price_delay};
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddCategoryActivity target;
    private final View[] clickViews = new View[CLICK_IDS.length];

    public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddCategoryActivity_ViewBinding(AddCategoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtCategory = Utils.findRequiredViewAsType(source, R.id.edt_category, "field 'edtCategory'", EditText.class);
        target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
        target.tvInBulk = Utils.findRequiredViewAsType(source, R.id.tv_in_bulk, "field 'tvInBulk'", TextView.class);
        target.tvPackStyleReset = Utils.findRequiredViewAsType(source, R.id.tv_pack_style_reset, "field 'tvPackStyleReset'", TextView.class);
        target.rvPackSize = Utils.findRequiredViewAsType(source, R.id.rv_pack_size, "field 'rvPackSize'", RecyclerView.class);
        target.tvPackSizeReset = Utils.findRequiredViewAsType(source, R.id.tv_pack_size_reset, "field 'tvPackSizeReset'", TextView.class);
        target.edtSize = Utils.findRequiredViewAsType(source, R.id.edt_size, "field 'edtSize'", EditText.class);
        target.tvKilo = Utils.findRequiredViewAsType(source, R.id.tv_kilo, "field 'tvKilo'", TextView.class);
        target.tvCatty = Utils.findRequiredViewAsType(source, R.id.tv_catty, "field 'tvCatty'", TextView.class);
        target.edtLoss = Utils.findRequiredViewAsType(source, R.id.edt_loss, "field 'edtLoss'", EditText.class);
        target.tvOpenPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_open_price_now, "field 'tvOpenPriceNow'", TextView.class);
        target.tvOpenPriceDelay = Utils.findRequiredViewAsType(source, R.id.tv_open_price_delay, "field 'tvOpenPriceDelay'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
        target.llPackSize = Utils.findRequiredViewAsType(source, R.id.ll_pack_size, "field 'llPackSize'", LinearLayout.class);
        // Each click view is wrapped in Butter Knife's debouncing listener, which ignores taps
        // arriving in quick succession.
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    // Passes the tapped view so onViewClicked can tell the nine ids apart.
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        AddCategoryActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.titleBar = null;
        target.edtCategory = null;
        target.tvFull = null;
        target.tvInBulk = null;
        target.tvPackStyleReset = null;
        target.rvPackSize = null;
        target.tvPackSizeReset = null;
        target.edtSize = null;
        target.tvKilo = null;
        target.tvCatty = null;
        target.edtLoss = null;
        target.tvOpenPriceNow = null;
        target.tvOpenPriceDelay = null;
        target.edtRemark = null;
        target.tvWordCount = null;
        target.tvSave = null;
        target.llBottom = null;
        target.llSize = null;
        target.llPackSize = null;
        // Detaches the listener from every click view bound in the constructor.
        for (View v : clickViews) v.setOnClickListener(null);
    }
}
