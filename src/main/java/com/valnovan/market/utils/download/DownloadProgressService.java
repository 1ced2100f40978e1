/*
 * A bound service whose binder updates a single progress notification. After binding, clients call
 * notify_progress with a percentage.
 */
package com.valnovan.market.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cloud.utils.NotifyUtil;
import com.valnovan.market.R;

/**
 * 通知栏显示下载进度
 */
public class DownloadProgressService extends Service {
    private NotifyUtil notifyUtil;

    public class MyBinder extends Binder {
        public void notify_progress(int progress) {
            // Created on the first update and reused afterwards, so every call updates the same
            // notification, id 7.
            if (notifyUtil == null) {
                notifyUtil = new NotifyUtil(DownloadProgressService.this, 7);
            }
            String name = getString(R.string.app_name);
            notifyUtil.notify_progress(null, R.mipmap.ic_launcher, name + "正在下载", name + "下载",
                    progress < 100 ? "正在下载中..." : "下载完成", false, false, false, progress, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
