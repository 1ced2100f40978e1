// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.mvp;

import android.content.Context;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Runs requests on the io scheduler and hands the answer to its view on the main thread. */
public class BasePresenter<V extends BaseView> {
    public V view;
    public Context context;

    public void attachView(V view) {
        this.view = view;
        context = view.getContext();
    }

    /** For a presenter used without a view: keeps the context requests need. */
    public BasePresenter build(Context context) {
        this.context = context;
        return this;
    }

    /** Lets build(..).getPath(..) compile; ShareMiniPresenter has the real one. */
    public void getPath(String userId, String goodsId) {
    }

    public void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l) {
        requestNormalData(o, l, null, false, true);
    }

    public void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l, boolean showLoading) {
        requestNormalData(o, l, null, showLoading, true);
    }

    public void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l, OnFailListener f) {
        requestNormalData(o, l, f, false, true);
    }

    public void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l, OnFailListener f, boolean showLoading) {
        requestNormalData(o, l, f, showLoading, true);
    }

    public void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l, boolean showLoading, boolean toastFail) {
        requestNormalData(o, l, null, showLoading, toastFail);
    }

    /** ok -> l; not ok -> f, else a toast of the message (when toastFail); network error -> a toast. */
    void requestNormalData(Observable<? extends Res> o, OnAcceptResListener l, OnFailListener f, boolean showLoading, boolean toastFail) {
        request(o, res -> {
            if (res.isOk(context)) {
                if (l != null) l.onResAccept(res);
            } else if (f != null) {
                f.onFail(res);
            } else if (toastFail) {
                RxToast.normal(res.getMsg());
            }
        }, e -> {
            if (toastFail) RxToast.normal("网络异常，请稍后重试");
        }, showLoading);
    }

    void request(Observable<? extends Res> o, Action1<Res> onRes, Action1<Throwable> onError, boolean showLoading) {
        if (showLoading) Dialog.showProgressingDialog(context);
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            if (showLoading) Dialog.dismissProgressDialog();
            onRes.call(res);
        }, e -> {
            if (showLoading) Dialog.dismissProgressDialog();
            e.printStackTrace();
            onError.call(e);
        });
    }
}
