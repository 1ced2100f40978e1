/*
 * Carries one market price quote, with time, category, price range, address and unit, and sends it
 * across Android components through Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same five-field order.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketQuotationBean implements Parcelable {

    /**
     * releaseTime : 2021-11-04 12:48:00
     * categoryName : 枇杷
     * priceRange : 4.6-4.6
     * address :
     * unit : 公斤
     */
    public String releaseTime;
    public String categoryName;
    public String priceRange;
    public String address;
    public String unit;

    public MarketQuotationBean() {
    }

    /**
     * Order is releaseTime, categoryName, priceRange, address, unit, matching writeToParcel; a
     * mismatch shifts every later value.
     */
    protected MarketQuotationBean(Parcel in) {
        releaseTime = in.readString();
        categoryName = in.readString();
        priceRange = in.readString();
        address = in.readString();
        unit = in.readString();
    }

    /**
     * Must stay a public static final field named CREATOR for Android to rebuild the type from a
     * Parcel.
     */
    public static final Creator<MarketQuotationBean> CREATOR = new Creator<MarketQuotationBean>() {
        @Override
        public MarketQuotationBean createFromParcel(Parcel in) {
            return new MarketQuotationBean(in);
        }

        @Override
        public MarketQuotationBean[] newArray(int size) {
            return new MarketQuotationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // priceRange stays one string such as "4.6-4.6" and is not split into bounds here.
        dest.writeString(releaseTime);
        dest.writeString(categoryName);
        dest.writeString(priceRange);
        dest.writeString(address);
        dest.writeString(unit);
    }

    /**
     * Refills an existing instance in the same five-field order; CREATOR uses the constructor
     * instead.
     */
    public void readFromParcel(Parcel dest) {
        releaseTime = dest.readString();
        categoryName = dest.readString();
        priceRange = dest.readString();
        address = dest.readString();
        unit = dest.readString();
    }
}
