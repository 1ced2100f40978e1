/*
 * Binds BindBankActivity's view fields by id and routes clicks on the bank row and the confirm
 * button to onViewClicked. It keeps each clicked view so unbind can detach its listener. Unbind
 * clears the fields and the listeners in one pass and throws if run twice.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * @自定义注解控件绑定id自动生成的findViewById()
 */
public class BindBankActivity_ViewBinding implements Unbinder {

    private BindBankActivity target;
    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View llSelectBankClickView;
    private View tvSureClickView;

    public BindBankActivity_ViewBinding(BindBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBankActivity_ViewBinding(BindBankActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        View view;
        // Lookup and cast are split here because the same view also receives the click listener,
        // and the error text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_select_bank, "field 'llSelectBank' and method 'onViewClicked'");
        target.llSelectBank = Utils.castView(view, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
        llSelectBankClickView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, which limits
        // repeated picker launches or submissions from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_num, "field 'edtBankNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BindBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvBankName = null;
        target.llSelectBank = null;
        target.edtName = null;
        target.edtBankNum = null;
        target.tvSure = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the activity
        // held through target.
        llSelectBankClickView.setOnClickListener(null);
        llSelectBankClickView = null;
        tvSureClickView.setOnClickListener(null);
        tvSureClickView = null;
    }
}
