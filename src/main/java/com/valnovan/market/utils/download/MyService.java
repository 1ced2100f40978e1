/*
 * A bound service whose binder downloads the installer into app.apk under the app's external files
 * directory. Progress and completion go to the caller's listener.
 */
package com.valnovan.market.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;

/**
 * 下载安装包的服务，安装包保存为本应用外部文件目录的 app.apk（下载完成通知点击后安装的文件），别的应用改不了它
 */
public class MyService extends Service {

    public class MyBinder extends Binder {
        public void startDownload(String url, DownloadUtils.DownloadListener listener) {
            // Each call writes to the same file, replacing any earlier download.
            new DownloadUtils().download(url, new File(getExternalFilesDir(null), "app.apk"), listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
