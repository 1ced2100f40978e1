package com.valnovan.market.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

/**
 * 下载安装包的服务，安装包保存为外部存储根目录的 app.apk（下载完成通知点击后安装的文件）
 */
public class MyService extends Service {

    public class MyBinder extends Binder {
        public void startDownload(String url, DownloadUtils.DownloadListener listener) {
            new DownloadUtils().download(url, new File(Environment.getExternalStorageDirectory(), "app.apk"), listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
