// Plain stand-in for the Baidu location SDK: after start() it posts a fix whose city and district come from the system
// properties "location.city" and "location.district" (empty if unset), again every scan span of 1000 ms or more, until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = option.needAddress
                        ? new BDLocation(System.getProperty("location.city", ""), System.getProperty("location.district", ""))
                        : new BDLocation(null, null);
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
                if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
