// Plain stand-in for the Baidu map SDK: remembers the initialisation and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
