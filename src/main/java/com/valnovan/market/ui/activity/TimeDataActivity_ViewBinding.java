/*
 * Wires TimeDataActivity's nine bound fields to views found by id under the given root. Clicks on
 * ll_select_order and ll_select_date go to onViewClicked, which branches on the view id. Both
 * clickable views are kept in view7f0a02c7 and view7f0a02c6, so unbind can detach their listeners
 * after it nulls the activity's fields. unbind may be called only once.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.SearchView;

public class TimeDataActivity_ViewBinding implements Unbinder {
    private TimeDataActivity target;

    private View view7f0a02c7;
    private View view7f0a02c6;

    @UiThread
    public TimeDataActivity_ViewBinding(TimeDataActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeDataActivity_ViewBinding(TimeDataActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has the
        // wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The view is found first and then cast, so the same reference can serve as both the field
        // and the click target.
        View view = Utils.findRequiredView(source, R.id.ll_select_order, "field 'llSelectOrder' and method 'onViewClicked'");
        target.llSelectOrder = Utils.castView(view, R.id.ll_select_order, "field 'llSelectOrder'", LinearLayout.class);
        // Kept so unbind can remove the listener after target.llSelectOrder has been nulled.
        view7f0a02c7 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is
        // still being handled, so a quick double tap toggles a popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.tvSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_select_order, "field 'tvSelectOrder'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        target.ivSelectDate = Utils.findRequiredViewAsType(source, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
        // The local view variable is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
        target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        view7f0a02c6 = view;
        // Routed to the same onViewClicked as the order tab; the method tells the two apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeDataActivity target = this.target;
        // target is nulled below, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.llSelectOrder = null;
        target.iRecyclerView = null;
        target.tvSelectOrder = null;
        target.ivSelect = null;
        target.sv = null;
        target.tvSelectDate = null;
        target.ivSelectDate = null;
        target.llSelectDate = null;

        // Listeners are removed through the stored references, because the activity's fields are
        // already null at this point.
        view7f0a02c7.setOnClickListener(null);
        view7f0a02c7 = null;
        view7f0a02c6.setOnClickListener(null);
        view7f0a02c6 = null;
    }
}
