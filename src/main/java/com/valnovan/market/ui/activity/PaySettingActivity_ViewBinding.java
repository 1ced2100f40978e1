/*
 * Binds PaySettingActivity's title bar and two password rows from the layout. Clicks on both rows
 * go through DebouncingOnClickListener to the activity's onViewClicked, which tells them apart by
 * view id. Both rows are also held in private fields, so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class PaySettingActivity_ViewBinding implements Unbinder {
    private PaySettingActivity target;

    private View rlChangePasswordView;
    private View rlResetPasswordView;

    public PaySettingActivity_ViewBinding(PaySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity parameter is final because the anonymous listeners capture it. Each id must
     * exist under source and have the cast type, or the lookup throws with the given field name in
     * its message.
     */
    public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
        target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", LinearLayout.class);
        rlChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'rlResetPassword' and method 'onViewClicked'");
        target.rlResetPassword = Utils.castView(view, R.id.rl_reset_password, "field 'rlResetPassword'", LinearLayout.class);
        rlResetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls the activity reference before anything else, so a repeated call throws. It then clears
     * the views and removes the listeners, so the layout no longer points back at the activity.
     */
    @Override
    public void unbind() {
        PaySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rlChangePassword = null;
        target.rlResetPassword = null;

        rlChangePasswordView.setOnClickListener(null);
        rlChangePasswordView = null;
        rlResetPasswordView.setOnClickListener(null);
        rlResetPasswordView = null;
    }
}
