/*
 * Connects a OneKeyLoginActivity to its layout by looking up six views by id and storing them in
 * the activity's fields. Clicks on the close icon and on the two login text views go to the
 * activity's onViewClicked through DebouncingOnClickListener, which ignores rapid repeat clicks.
 * Those three clickable views are also kept here, so unbind can detach their listeners after the
 * activity's fields are cleared. Bind once and unbind once; a second unbind throws.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;
import com.valnovan.market.ui.widget.PolicyAgreementView;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
    private OneKeyLoginActivity target;

    /**
     * Private copies of the clickable views. unbind needs them because it nulls the activity's
     * fields before it removes the listeners.
     */
    private View ivCloseView;
    private View tvOneKeyLoginView;
    private View tvOtherLoginView;

    /**
     * Searches under the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error thrown when the id is missing from the
        // layout. castView on the next line fails the same way if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_key_login, "field 'tvOneKeyLogin' and method 'onViewClicked'");
        target.tvOneKeyLogin = Utils.castView(view, R.id.tv_one_key_login, "field 'tvOneKeyLogin'", TextView.class);
        tvOneKeyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
        target.tvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
        tvOtherLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvPhone, pavPolicy and button get no click listener, so unbind only clears their fields.
        target.pavPolicy = Utils.findRequiredViewAsType(source, R.id.pav_policy, "field 'pavPolicy'", PolicyAgreementView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any later call hit the IllegalStateException instead of
        // unbinding twice.
        OneKeyLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvPhone = null;
        target.tvOneKeyLogin = null;
        target.tvOtherLogin = null;
        target.pavPolicy = null;
        target.button = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvOneKeyLoginView.setOnClickListener(null);
        tvOneKeyLoginView = null;
        tvOtherLoginView.setOnClickListener(null);
        tvOtherLoginView = null;
    }
}
