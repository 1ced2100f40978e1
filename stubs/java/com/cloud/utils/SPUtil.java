// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.common.BaseApp;

/** The app's key/value settings over SharedPreferences. */
public class SPUtil {
    private static SharedPreferences sp;

    public static void init() {
        sp = BaseApp.getInstance().getSharedPreferences("cloud_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
