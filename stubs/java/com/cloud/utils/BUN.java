// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Bundle builder. */
public class BUN {
    private final Bundle b = new Bundle();

    public BUN putString(String k, String v) {
        b.putString(k, v);
        return this;
    }

    public BUN putP(String k, Parcelable v) {
        b.putParcelable(k, v);
        return this;
    }

    public BUN putBoolean(String k, boolean v) {
        b.putBoolean(k, v);
        return this;
    }

    public BUN putInt(String k, int v) {
        b.putInt(k, v);
        return this;
    }

    public BUN putPARR(String k, ArrayList<? extends Parcelable> v) {
        b.putParcelableArrayList(k, v);
        return this;
    }

    public Bundle ok() {
        return b;
    }
}
