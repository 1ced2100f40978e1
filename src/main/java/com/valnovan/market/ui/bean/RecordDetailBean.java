/*
 * Carries one record's details, covering location, crop, weight and count fields plus a nested
 * weather block, as an Android Parcelable. writeToParcel emits the fields in a fixed sequence. The
 * Parcel constructor, reached through CREATOR, and readFromParcel both consume them in that same
 * sequence, so adding, removing or moving a field means changing all three together. WeatherBean
 * follows the same pattern for its own eight fields and is stored as one embedded Parcelable entry
 * inside the outer stream.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordDetailBean implements Parcelable {

    /**
     * Every value except weather is a String, so coordinates, weights and counts arrive as text
     * that callers must parse. Any of them may be null, and Parcel carries a null String through
     * as null.
     */
    public String area;
    public String address;
    public String town;
    public String city;
    public String latitude;
    public String categoryName;
    public String imgUrl;
    public String plantTime;
    public String province;
    public String recentWeight;
    public String varietyId;
    public String plantNum;
    public String createTime;
    /**
     * Nested weather snapshot, parcelled as one embedded object between createTime and
     * monthDealNum.
     */
    public WeatherBean weather;
    public String monthDealNum;
    public String plantArea;
    public String id;
    public String varietyName;
    public String village;
    public String categoryId;
    public String monthWeight;
    public String longitude;
    public String plantDay;
    public String isEdit;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.town);
        dest.writeString(this.city);
        dest.writeString(this.latitude);
        dest.writeString(this.categoryName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.plantTime);
        dest.writeString(this.province);
        dest.writeString(this.recentWeight);
        dest.writeString(this.varietyId);
        dest.writeString(this.plantNum);
        dest.writeString(this.createTime);
        // writeParcelable records the concrete class name before the contents. A null weather is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.weather, flags);
        dest.writeString(this.monthDealNum);
        dest.writeString(this.plantArea);
        dest.writeString(this.id);
        dest.writeString(this.varietyName);
        dest.writeString(this.village);
        dest.writeString(this.categoryId);
        dest.writeString(this.monthWeight);
        dest.writeString(this.longitude);
        dest.writeString(this.plantDay);
        dest.writeString(this.isEdit);
    }

    /**
     * Refills an existing instance from a parcel positioned at the start of this object's data,
     * reading in exactly the writeToParcel order. It repeats the constructor's steps, so the two
     * must be edited together.
     */
    public void readFromParcel(Parcel source) {
        this.area = source.readString();
        this.address = source.readString();
        this.town = source.readString();
        this.city = source.readString();
        this.latitude = source.readString();
        this.categoryName = source.readString();
        this.imgUrl = source.readString();
        this.plantTime = source.readString();
        this.province = source.readString();
        this.recentWeight = source.readString();
        this.varietyId = source.readString();
        this.plantNum = source.readString();
        this.createTime = source.readString();
        // The class loader passed here must be able to find WeatherBean, because Parcel uses it to
        // resolve the class name that writeParcelable stored.
        this.weather = source.readParcelable(WeatherBean.class.getClassLoader());
        this.monthDealNum = source.readString();
        this.plantArea = source.readString();
        this.id = source.readString();
        this.varietyName = source.readString();
        this.village = source.readString();
        this.categoryId = source.readString();
        this.monthWeight = source.readString();
        this.longitude = source.readString();
        this.plantDay = source.readString();
        this.isEdit = source.readString();
    }

    /**
     * No-arg constructor for code that fills the public fields directly.
     */
    public RecordDetailBean() {
    }

    /**
     * Used by CREATOR to rebuild an instance. The reads must mirror writeToParcel field for field,
     * or every value after the first mismatch lands in the wrong field.
     */
    protected RecordDetailBean(Parcel in) {
        this.area = in.readString();
        this.address = in.readString();
        this.town = in.readString();
        this.city = in.readString();
        this.latitude = in.readString();
        this.categoryName = in.readString();
        this.imgUrl = in.readString();
        this.plantTime = in.readString();
        this.province = in.readString();
        this.recentWeight = in.readString();
        this.varietyId = in.readString();
        this.plantNum = in.readString();
        this.createTime = in.readString();
        this.weather = in.readParcelable(WeatherBean.class.getClassLoader());
        this.monthDealNum = in.readString();
        this.plantArea = in.readString();
        this.id = in.readString();
        this.varietyName = in.readString();
        this.village = in.readString();
        this.categoryId = in.readString();
        this.monthWeight = in.readString();
        this.longitude = in.readString();
        this.plantDay = in.readString();
        this.isEdit = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR. The framework calls createFromParcel to
     * unparcel one object and newArray to allocate typed arrays, whose slots start null.
     */
    public static final Creator<RecordDetailBean> CREATOR = new Creator<RecordDetailBean>() {
        @Override
        public RecordDetailBean createFromParcel(Parcel source) {
            return new RecordDetailBean(source);
        }

        @Override
        public RecordDetailBean[] newArray(int size) {
            return new RecordDetailBean[size];
        }
    };

    /**
     * Weather snapshot embedded in a record; every field is text and may be null.
     */
    public static class WeatherBean implements Parcelable {

        public String temp;
        public String relativeHumidity;
        public String windClass;
        public String windDir;
        public String weather;
        public String district;
        public String upTime;
        public String imageUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.temp);
            dest.writeString(this.relativeHumidity);
            dest.writeString(this.windClass);
            dest.writeString(this.windDir);
            dest.writeString(this.weather);
            dest.writeString(this.district);
            dest.writeString(this.upTime);
            dest.writeString(this.imageUrl);
        }

        /**
         * Refills this instance in place; it must stay aligned with writeToParcel and the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            this.temp = source.readString();
            this.relativeHumidity = source.readString();
            this.windClass = source.readString();
            this.windDir = source.readString();
            this.weather = source.readString();
            this.district = source.readString();
            this.upTime = source.readString();
            this.imageUrl = source.readString();
        }

        public WeatherBean() {
        }

        protected WeatherBean(Parcel in) {
            this.temp = in.readString();
            this.relativeHumidity = in.readString();
            this.windClass = in.readString();
            this.windDir = in.readString();
            this.weather = in.readString();
            this.district = in.readString();
            this.upTime = in.readString();
            this.imageUrl = in.readString();
        }

        public static final Creator<WeatherBean> CREATOR = new Creator<WeatherBean>() {
            @Override
            public WeatherBean createFromParcel(Parcel source) {
                return new WeatherBean(source);
            }

            @Override
            public WeatherBean[] newArray(int size) {
                return new WeatherBean[size];
            }
        };
    }
}
