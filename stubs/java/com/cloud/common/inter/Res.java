// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.inter;

import android.content.Context;

public interface Res<T> {
    T getData();

    String getMsg();

    String getCode();

    String getUserName();

    boolean isOk(Context context);
}
