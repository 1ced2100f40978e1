// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.inter;

public interface OnFailListener {
    void onFail(Res res);
}
