/*
 * Uploads a file as a multipart form to /api/file/ossUpload under the base host, showing a
 * progress dialog until OkHttp answers. Each call builds its own client with 10 s connect and 20 s
 * read timeouts. Its interceptor adds a User-Agent describing the app and device, plus a bearer
 * token read from SPUtil under "token". A successful reply's raw body string goes to the view's
 * uploadSuccess. Failures and non-2xx replies only close the dialog.
 */
package com.valnovan.market.ui.presenter;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.market.ui.view.UserInfoView;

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

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * synchronized covers only building and enqueueing the request; the upload runs
     * asynchronously, so two calls can still be in flight at once.
     */
    public synchronized void uploadFile(String module, File img) {
        Dialog.showProgressingDialog(view.getContext());
        int appVersionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().addHeader("User-Agent", "type/android;app_version_code/" + appVersionCode + ";app_version_name/" + PackageUtils.getAppVersionName(
                                BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";" +
                                "system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token")).build())).build();
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, img);
        // The form has two parts: "module" with the given text, and "file" carrying the file's
        // bytes under its own name.
        RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("module", module).addFormDataPart("file", img.getName(), requestBody).build();
        Request request = new Request.Builder()
                .url(Constants.getBaseHost() + "/api/file/ossUpload")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dialog.dismissProgressDialog();
                if (response.isSuccessful()) {
                    // OkHttp calls back on its own worker thread, and delivery is skipped when
                    // view is null.
                    if (view!=null){
                        view.uploadSuccess(response.body().string());
                    }
                }
                // Closing releases the connection; string() above has already consumed the body.
                response.close();
            }
        });
    }
}
