/*
 * Connects AddEditRecordActivity's view fields to views found under a root view, routes clicks
 * from four of them to target.onClick, and undoes both in unbind. The one-argument constructor
 * uses the activity window's decor view as the root. Each lookup uses butterknife's
 * Utils.findRequiredViewAsType with the field name quoted for its error message, so a missing or
 * mistyped id surfaces at construction rather than later.
 */
package com.valnovan.market.ui.farmer;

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
import com.valnovan.market.ui.widget.InputOtherFeeView;

/**
 * @自定义注解控件绑定id自动生成的findViewById()
 */
public class AddEditRecordActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind and also serves as the already-unbound flag.
     */
    private AddEditRecordActivity target;
    /**
     * Kept so unbind clears exactly the listeners set here.
     */
    private View[] clickViews;

    public AddEditRecordActivity_ViewBinding(AddEditRecordActivity target) {
        // Searching from the decor view covers the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AddEditRecordActivity_ViewBinding(AddEditRecordActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.edtTown = Utils.findRequiredViewAsType(source, R.id.edt_town, "field 'edtTown'", EditText.class);
        target.edtVillage = Utils.findRequiredViewAsType(source, R.id.edt_village, "field 'edtVillage'", EditText.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.iofvPlantCategorySecond = Utils.findRequiredViewAsType(source, R.id.iofv_plant_category_second, "field 'iofvPlantCategorySecond'", InputOtherFeeView.class);
        target.iofvPlantArea = Utils.findRequiredViewAsType(source, R.id.iofv_plant_area, "field 'iofvPlantArea'", InputOtherFeeView.class);
        target.iofvPlantCount = Utils.findRequiredViewAsType(source, R.id.iofv_plant_count, "field 'iofvPlantCount'", InputOtherFeeView.class);
        target.iofvPlantDays = Utils.findRequiredViewAsType(source, R.id.iofv_plant_days, "field 'iofvPlantDays'", InputOtherFeeView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llPlantCategory = Utils.findRequiredViewAsType(source, R.id.ll_plant_category, "field 'llPlantCategory'", LinearLayout.class);
        target.llPlantDate = Utils.findRequiredViewAsType(source, R.id.ll_plant_date, "field 'llPlantDate'", LinearLayout.class);
        target.llPlantLocation = Utils.findRequiredViewAsType(source, R.id.ll_plant_location, "field 'llPlantLocation'", LinearLayout.class);
        target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Built after the lookups because it reads the fields just assigned: the location,
        // category and date rows and the confirm button.
        clickViews = new View[]{target.llPlantLocation, target.llPlantCategory, target.llPlantDate, target.tvSure};
        for (View view : clickViews) {
            // Butterknife's debouncing listener drops repeated clicks that come too close together
            // and forwards the rest through doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        AddEditRecordActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields are emptied.
        this.target = null;

        target.titleBar = null;
        target.tvPlace = null;
        target.edtTown = null;
        target.edtVillage = null;
        target.tvCategory = null;
        target.iofvPlantCategorySecond = null;
        target.iofvPlantArea = null;
        target.iofvPlantCount = null;
        target.iofvPlantDays = null;
        target.tvDate = null;
        target.llPlantCategory = null;
        target.llPlantDate = null;
        target.llPlantLocation = null;
        target.rvAddPhoto = null;
        target.llBottom = null;
        target.tvSure = null;
        // Removes the listeners, whose anonymous classes reference target, so the views no longer
        // reach the activity.
        for (View v : clickViews) v.setOnClickListener(null);
    }
}
