/*
 * Wraps a String-to-String map so it can travel in a Bundle as a Parcelable. writeToParcel writes
 * it with writeMap and the Parcel constructor reads it back into the field's HashMap with readMap.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries a screen's query map (String to String) to another screen in a Bundle.
 */
public class ParcelableMap implements Parcelable {
    /**
     * Starts empty, so getMap returns null only after setMap is given null.
     */
    private Map<String, String> map = new HashMap<>();

    public ParcelableMap() {
    }

    protected ParcelableMap(Parcel in) {
        // readMap fills the HashMap the field already holds, using String's class loader as keys
        // and values are strings.
        in.readMap(map, String.class.getClassLoader());
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay symmetrical with the Parcel constructor, which reads back exactly this one
        // map.
        dest.writeMap(map);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableMap> CREATOR = new Creator<ParcelableMap>() {
        @Override
        public ParcelableMap createFromParcel(Parcel in) {
            return new ParcelableMap(in);
        }

        @Override
        public ParcelableMap[] newArray(int size) {
            return new ParcelableMap[size];
        }
    };
}
