// Plain stand-in for BGAQRCode's scan frame: only shows the tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.Gravity;

public class ScanBoxView extends androidx.appcompat.widget.AppCompatTextView {
    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
