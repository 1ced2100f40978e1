// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.mvp;

import android.view.View;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.RxToast;

import java.util.ArrayList;

import rx.Observable;

/**
 * Paged list presenter: getData() asks for {@link #page}; the rows go to view.bindData(rows, page > 1),
 * so page 1 replaces the list and later pages are appended. The screen resets page to 1 on refresh
 * and advances it on load-more.
 */
public abstract class RLRVPresenter<V extends RLRVView> extends BasePresenter<V> {
    public int page = 1;
    public int pageSize = 10;
    /** Shows the progress dialog for the next list request only. */
    public boolean showLoading;
    /** Shown by the list screen when page 1 comes back empty. */
    public View emptyView;

    public abstract void getData();

    public void requestNormalListData(Observable<? extends Res> o) {
        requestNormalListData(o, null);
    }

    /** l (if any) sees the whole response first; returning true keeps the rows from the view. */
    public void requestNormalListData(Observable<? extends Res> o, OnAcceptResListener l) {
        final int p = page;
        boolean loading = showLoading;
        showLoading = false;
        request(o, res -> {
            if (res.isOk(context)) {
                if (l == null || !l.onResAccept(res)) {
                    view.bindData(res.getData() == null ? new ArrayList<>() : res.getData(), p > 1);
                }
            } else {
                RxToast.normal(res.getMsg());
                failed(p);
            }
        }, e -> {
            if (p == 1) {
                view.onErrorFail(0, "网络异常，点击重试", v -> {
                    page = 1;
                    getData();
                });
            } else {
                RxToast.normal("网络异常，请稍后重试");
            }
            failed(p);
        }, loading);
    }

    private void failed(int p) {
        if (p > 1) {
            if (page == p) page--;
            view.bindData(new ArrayList<>(), true);
        }
    }
}
