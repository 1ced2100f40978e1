/*
 * Binds QrScanActivity's title bar and scanner view from the layout by id, with no click handling.
 * unbind clears both fields and throws if called a second time.
 */
package com.valnovan.market.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class QrScanActivity_ViewBinding implements Unbinder {
    private QrScanActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public QrScanActivity_ViewBinding(QrScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    }

    @Override
    public void unbind() {
        QrScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.zxingview = null;
    }
}
