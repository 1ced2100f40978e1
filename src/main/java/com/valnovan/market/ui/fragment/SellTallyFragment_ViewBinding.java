/*
 * Binds the views of SellTallyFragment's layout into its fields and routes clicks on three of them
 * to its onClick. The constructor looks up each view in source with ButterKnife's required
 * lookups, which throw if a view is missing or has another type. Each clickable view is also kept
 * in its own field here so that unbind can later clear the same fields and remove those listeners.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;

public class SellTallyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SellTallyFragment target;

    /**
     * The three clickable views, held only so that unbind can detach their listeners.
     */
    private View view7f0a02c6;
    private View view7f0a01c4;
    private View view7f0a02c4;

    @UiThread
    public SellTallyFragment_ViewBinding(final SellTallyFragment target,
                                         View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
        // The view is fetched once untyped because it is needed both as a click source and, after
        // castView, as a typed field.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
        target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        view7f0a02c6 = view;
        // Debounced listener; all three clickable views forward to the one onClick, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_drag, "field 'ivDrag' and method 'onClick'");
        target.ivDrag = Utils.castView(view, R.id.iv_drag, "field 'ivDrag'", ImageView.class);
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
        target.ivClient = Utils.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onClick'");
        target.llSelectClient = Utils.castView(view, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
        view7f0a02c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SellTallyFragment target = this.target;
        // A second unbind throws instead of running again, since target is already null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The fields are nulled so the fragment no longer holds the old view tree after unbinding.
        target.tvDate = null;
        target.ivDateSelect = null;
        target.llSelectDate = null;
        target.tvTotalWeight = null;
        target.tvTotalMoney = null;
        target.tvTotalBalance = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.ivDrag = null;
        target.tvClient = null;
        target.ivClient = null;
        target.llSelectClient = null;

        // Listeners are detached before the stored views are dropped, because each listener holds
        // a reference to target.
        view7f0a02c6.setOnClickListener(null);
        view7f0a02c6 = null;
        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a02c4.setOnClickListener(null);
        view7f0a02c4 = null;
    }
}
