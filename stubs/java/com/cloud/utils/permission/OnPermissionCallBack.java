// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils.permission;

public interface OnPermissionCallBack {
    void onGranted();

    void onDenyed();
}
