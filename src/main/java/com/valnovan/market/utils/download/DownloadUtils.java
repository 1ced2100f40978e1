/*
 * Streams a URL into a file on OkHttp's background thread and reports whole percentages to a
 * DownloadListener. When the request or the write fails, it shows a toast on the main thread. The
 * listener methods run on the background thread, so UI updates must be posted to the main thread.
 */
package com.valnovan.market.utils.download;

import android.os.Handler;
import android.os.Looper;

import com.cloud.widget.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件：在 OkHttp 的线程上保存到 file，每变化一个百分点回调一次进度
 */
public class DownloadUtils {

    public interface DownloadListener {
        void onProgress(int progress);

        void onFileSaved(File file);
    }

    public void download(String url, File file, DownloadListener listener) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> RxToast.normal("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success response is closed and then reported like a network failure.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // and is reported once.
                    long total = body.contentLength(), done = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Example: with total 20000 and reads of 8192 bytes, progress goes 40,
                        // then 81, then 100, and each value is reported once.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            listener.onProgress(last = progress);
                        }
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Runs only after the try block has closed the streams, so the file is complete.
                listener.onFileSaved(file);
            }
        });
    }
}
