// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.inter;

/** Gets a response that passed Res.isOk; true means the response was fully handled. */
public interface OnAcceptResListener {
    boolean onResAccept(Res res);
}
