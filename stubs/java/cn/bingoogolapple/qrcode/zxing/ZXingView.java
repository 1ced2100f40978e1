// Plain stand-in for BGAQRCode's ZXingView: decodes a picture file with ZXing core and hands the text (null if none) to the delegate.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import java.io.FileInputStream;
import java.io.IOException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes on the calling thread, so a large picture blocks that thread; BGAQRCode's
     * decodeQRCode works in a background task instead.
     */
    public void decodeQRCode(String picturePath) {
        String text = null;
        Bitmap bm = null;
        try (FileInputStream in = new FileInputStream(picturePath)) {
            bm = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        if (bm != null) {
            int w = bm.getWidth(), h = bm.getHeight();
            int[] px = new int[w * h];
            bm.getPixels(px, 0, w, 0, 0, w, h);
            try {
                text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
            } catch (NotFoundException ignored) {
            }
        }
        if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
    }
}
