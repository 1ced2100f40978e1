/*
 * Holds eleven string fields and makes them Parcelable so they can be passed between Android
 * components. The fields are a begin and end time, year and month bounds, a type, a category name
 * and three ids. The Parcel constructor and writeToParcel handle all eleven in declaration order,
 * and CREATOR builds instances from a Parcel.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionParamsBean implements Parcelable {

    public String beginTime;
    public String endTime;
    public String type;

    /**
     * The year and month bounds are separate strings from beginTime and endTime, and nothing in
     * this class relates or validates them against each other.
     */
    public String startYear;
    public String startMonth;
    public String endYear;
    public String endMonth;
    public String categoryName;
    public String collectionId;
    public String marketId;
    /**
     * 登陆用户ID
     */
    public String loginUserId;

    public CollectionParamsBean() {
    }

    protected CollectionParamsBean(Parcel in) {
        beginTime = in.readString();
        endTime = in.readString();
        type = in.readString();
        startYear = in.readString();
        startMonth = in.readString();
        endYear = in.readString();
        endMonth = in.readString();
        categoryName = in.readString();
        collectionId = in.readString();
        marketId = in.readString();
        loginUserId = in.readString();
    }

    public static final Creator<CollectionParamsBean> CREATOR = new Creator<CollectionParamsBean>() {
        @Override
        public CollectionParamsBean createFromParcel(Parcel in) {
            return new CollectionParamsBean(in);
        }

        @Override
        public CollectionParamsBean[] newArray(int size) {
            return new CollectionParamsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing stays in declaration order, so a new field goes at the same spot here and in the
        // Parcel constructor.
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(type);
        dest.writeString(startYear);
        dest.writeString(startMonth);
        dest.writeString(endYear);
        dest.writeString(endMonth);
        dest.writeString(categoryName);
        dest.writeString(collectionId);
        dest.writeString(marketId);
        dest.writeString(loginUserId);
    }
}
