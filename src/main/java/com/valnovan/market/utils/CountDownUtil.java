/*
 * Disables a button and counts down on it once a second on the main thread, enabling it again when
 * the count reaches zero. Disposing of the returned Disposable stops the ticks.
 */
package com.valnovan.market.utils;

import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The SMS code button: disabled while it shows the seconds left, enabled again at the end.
 */
public class CountDownUtil {

    public static Disposable countDown(Context context, int seconds, TextView button) {
        button.setEnabled(false);
        // Emits ticks 0 to seconds, the first at once. With seconds 60 the text goes 60s, 59s and
        // so on down to 1s, and tick 60 restores the button.
        return Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = seconds - tick;
                    if (left > 0) {
                        button.setText(left + "s");
                    } else {
                        button.setText("重新获取");
                        button.setEnabled(true);
                    }
                });
    }
}
