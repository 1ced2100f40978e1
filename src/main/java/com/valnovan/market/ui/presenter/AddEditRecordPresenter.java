/*
 * Sends the requests of the planting record screen: adding or editing a record and the
 * thirdCategoryList lookup go through the NetEngine service and requestNormalData, each handing
 * the cast result to the matching view method. uploadFile does not use that service. It posts a
 * multipart form straight to the upload path with OkHttp, carrying the saved token, and hands the
 * response text back on the main thread. A progress dialog stays open while the upload runs.
 */
package com.valnovan.market.ui.presenter;

import android.os.Handler;
import android.os.Looper;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.AddEditRecordView;
import com.valnovan.market.utils.NetEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AddEditRecordPresenter extends BasePresenter<AddEditRecordView> {

    /**
     * Every field goes to the service unchanged and in the same order; the result reaches the view
     * as RES.
     */
    public void myArchivesAdd(String categoryName, String categoryId, String varietyName, String plantArea, String province, String city, String area, String address
            , String longitude, String latitude, String plantTime, String plantNum, String imgUrl, String town, String village, String plantDay) {
        requestNormalData(NetEngine.getService().myArchivesAdd(categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude
                , plantTime, plantNum, imgUrl, town, village, plantDay), res -> {
            view.myArchivesAdd((RES) res);
            return false;
        }, true);
    }

    /**
     * Same as myArchivesAdd with the record id in front.
     */
    public void myArchivesEdit(String id, String categoryName, String categoryId, String varietyName, String plantArea, String province, String city, String area, String address
            , String longitude, String latitude, String plantTime, String plantNum, String imgUrl, String town, String village, String plantDay) {
        requestNormalData(NetEngine.getService().myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude
                , plantTime, plantNum, imgUrl, town, village, plantDay), res -> {
            view.myArchivesEdit((RES) res);
            return false;
        }, true);
    }

    public void thirdCategoryList(String parentId, String categoryName) {
        requestNormalData(NetEngine.getService().thirdCategoryList(parentId, categoryName), res -> {
            // The data is cast to a raw ArrayList; a payload of another type throws
            // ClassCastException here.
            view.thirdCategoryList((ArrayList) res.getData());
            return false;
        });
    }

    /**
     * 多张图片一次上传，返回的 json 交给 view.uploadSuccess（在主线程）
     */
    public void uploadFile(String module, List<File> files) {
        // The dialog opens before the request is built; every callback path below closes it on the
        // main thread.
        Dialog.showProgressingDialog(view.getContext());
        // The form holds a "module" field, then one "file" part per file; an empty list sends only
        // the module.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("module", module);
        for (File file : files) {
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // The token is read at call time, so the header is "Bearer " plus whatever is saved under
        // "token".
        Request request = new Request.Builder().url(Constants.getBaseHost() + "/api/file/ossUpload")
                .addHeader("Authorization", "Bearer " + SPUtil.getString("token")).post(body.build()).build();
        // OkHttp runs its callbacks on a background thread, so dialog and view work are posted
        // through this main-thread handler.
        Handler main = new Handler(Looper.getMainLooper());
        // Each upload builds its own client with a 10-second connect and 20-second read timeout.
        new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the dialog closes; the view is not told.
                main.post(Dialog::dismissProgressDialog);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before close; a non-2xx status gives null, and then only the
                // dialog closes.
                String json = response.isSuccessful() ? response.body().string() : null;
                response.close();
                main.post(() -> {
                    Dialog.dismissProgressDialog();
                    // view is checked on the main thread because it may have been detached by the
                    // time the post runs.
                    if (json != null && view != null) view.uploadSuccess(json);
                });
            }
        });
    }
}
