/*
 * Holds one category's packing, pricing and selection fields and makes them Parcelable. It has two
 * public constructors: an empty one, and one that sets only categoryName and delFlag and leaves
 * every other field null and isShow at 0. writeToParcel and the protected Parcel constructor share
 * one field sequence, and CREATOR turns a Parcel back into an instance.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryListBean implements Parcelable {

    public String packWay;
    public String packSpecs;
    public String categoryNo;
    public String packType;
    public String lossRate;
    public String remark;
    public String categoryName;
    public String categoryId;
    public String priceWay;
    public String specsUnit;
    public String delFlag;
    public String isDel;
    public String isSelect;
    public String weight;
    /**
     * This is the only int field, so it defaults to 0 where the other fields default to null.
     */
    public int isShow;

    public CategoryListBean() {
    }

    public CategoryListBean(String categoryName, String delFlag) {
        this.categoryName = categoryName;
        this.delFlag = delFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packWay);
        dest.writeString(this.packSpecs);
        dest.writeString(this.categoryNo);
        dest.writeString(this.packType);
        dest.writeString(this.lossRate);
        dest.writeString(this.remark);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.priceWay);
        dest.writeString(this.specsUnit);
        // From delFlag on, the write order (isSelect, weight, isDel) departs from the declaration
        // order. The Parcel constructor mirrors this order exactly, since values are read back by
        // position.
        dest.writeString(this.delFlag);
        dest.writeString(this.isSelect);
        dest.writeString(this.weight);
        dest.writeString(this.isDel);
        // isShow is written last as an int, so readInt must stay the final read.
        dest.writeInt(this.isShow);
    }

    protected CategoryListBean(Parcel in) {
        this.packWay = in.readString();
        this.packSpecs = in.readString();
        this.categoryNo = in.readString();
        this.packType = in.readString();
        this.lossRate = in.readString();
        this.remark = in.readString();
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.priceWay = in.readString();
        this.specsUnit = in.readString();
        this.delFlag = in.readString();
        this.isSelect = in.readString();
        this.weight = in.readString();
        this.isDel = in.readString();
        this.isShow = in.readInt();
    }

    public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel source) {
            return new CategoryListBean(source);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };
}
