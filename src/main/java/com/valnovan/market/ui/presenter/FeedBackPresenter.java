/*
 * Uploads a file as a multipart form through its own OkHttp client, and sends feedback text
 * through the shared NetEngine service. uploadFile shows a progress dialog and hands the raw
 * response body string to view.uploadSuccess. feedBack sends the content, file URL, phone and
 * type. Nothing in this class links the two calls, so the view decides what follows an upload.
 */
package com.valnovan.market.ui.presenter;

import android.content.Context;
import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.FeedBackView;
import com.valnovan.market.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter() {
    }

    public void feedBack(String content, String furl, String phone, String rtype) {
        requestNormalData(NetEngine.getService().feedback(content, furl, phone, rtype), result -> {
            view.feedBack((RES) result);
            return false;
        }, true);
    }

    /**
     * synchronized only serializes building and enqueuing the request. The upload finishes later
     * on OkHttp's threads, so two uploads can still be in flight at the same time.
     */
    public synchronized void uploadFile(Context context, String module, File file) {
        // Read once outside the interceptor, so every request from this client carries the same
        // version code. The version name is read again inside the interceptor for each request.
        int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        Dialog.showProgressingDialog(context);
        // Builds a new client for every upload, with a 10-second connect timeout and a 20-second
        // read timeout. It is separate from whatever client NetEngine uses.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    Request request = original.newBuilder()
                            .addHeader("User-Agent",
                                    "type/android" +
                                            ";app_version_code/" + versionCode +
                                            ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) +
                                            ";phone_brand/" + Build.BRAND +
                                            ";phone_model/" + Build.MODEL +
                                            ";system_version_code/" + Build.VERSION.SDK_INT +
                                            ";system_version_name/" + Build.VERSION.RELEASE
                            )
                            .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build();
                    return chain.proceed(request);
                }).build();
        // The file part is declared as multipart/form-data instead of the file's own content type.
        // The form field is named "file" and carries file.getName() as its filename.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody build = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The upload endpoint is a fixed path appended to Constants.getBaseHost().
        Request re = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(build)
                .build();
        Call call = client.newCall(re);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the progress dialog is closed. No view method is
                // called.
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, and the view may be detached by then, hence the
                // null check. Only successful responses reach the view; the feedback request they
                // lead to closes the progress dialog, which a failed upload closes here.
                if (response.isSuccessful()) {
                    if (view != null)
                        view.uploadSuccess(response.body().string());
                } else {
                    Dialog.dismissProgressDialog();
                }
                // Runs in both branches. In the success branch string() has already read the body.
                response.close();
            }
        });
    }
}
