// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class StringUtil {
    /** The query parameters of a URL (e.g. a scanned code), name -> value. */
    public static Map<String, String> getParams(String url) {
        Map<String, String> m = new HashMap<>();
        Uri u = Uri.parse(url);
        if (u.isHierarchical()) for (String k : u.getQueryParameterNames()) m.put(k, u.getQueryParameter(k));
        return m;
    }
}
