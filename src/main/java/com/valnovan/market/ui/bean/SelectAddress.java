/*
 * Carries a picked address with its coordinates between components as a Parcelable. lat and lng
 * are primitive doubles, so they are 0.0 rather than null when never set.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddress implements Parcelable {

    public String address;
    public String area;
    public double lat;
    public double lng;
    public String city;
    public String province;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.area);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    public SelectAddress() {
    }

    protected SelectAddress(Parcel in) {
        this.address = in.readString();
        this.area = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    /**
     * CREATOR lets the framework rebuild SelectAddress objects and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<SelectAddress> CREATOR = new Parcelable.Creator<SelectAddress>() {
        @Override
        public SelectAddress createFromParcel(Parcel source) {
            return new SelectAddress(source);
        }

        @Override
        public SelectAddress[] newArray(int size) {
            return new SelectAddress[size];
        }
    };
}
