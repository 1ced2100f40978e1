/*
 * Holds nine address string fields, including coordinates and an isDefault flag, and makes them
 * Parcelable. The Parcel constructor and writeToParcel both walk the fields in declaration order,
 * and CREATOR calls that constructor when Android unpacks a Parcel.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAddressListBean implements Parcelable {

    public String area;
    public String address;
    public String province;
    public String city;
    public String latitude;
    public String name;
    public String addressId;
    public String longitude;
    public String isDefault;

    public BossAddressListBean() {
    }

    protected BossAddressListBean(Parcel in) {
        area = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        latitude = in.readString();
        name = in.readString();
        addressId = in.readString();
        longitude = in.readString();
        isDefault = in.readString();
    }

    public static final Creator<BossAddressListBean> CREATOR = new Creator<BossAddressListBean>() {
        @Override
        public BossAddressListBean createFromParcel(Parcel in) {
            return new BossAddressListBean(in);
        }

        @Override
        public BossAddressListBean[] newArray(int size) {
            return new BossAddressListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude and longitude travel as strings. A new field must go in at the same position
        // here and in the Parcel constructor, or every later field is read shifted by one.
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(latitude);
        dest.writeString(name);
        dest.writeString(addressId);
        dest.writeString(longitude);
        dest.writeString(isDefault);
    }
}
