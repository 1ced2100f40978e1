/*
 * Holds nine string fields and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the fields in one fixed sequence, and the protected Parcel constructor
 * reads them back in that same sequence. CREATOR is the entry point Android uses to rebuild an
 * instance or an array.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardConfigBean implements Parcelable {

    public String bankCard;
    public String imgUrl;
    public String bankName;
    public String bgColor;
    public String type;
    public String bankCardValue;
    public String bankCardId;
    public String configId;
    public String userName;

    public BankCardConfigBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence differs from the declaration order. The Parcel constructor must read
        // in exactly this sequence, because a Parcel stores values by position and not by name.
        dest.writeString(this.imgUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.bankName);
        dest.writeString(this.type);
        dest.writeString(this.bankCard);
        dest.writeString(this.configId);
        dest.writeString(this.bankCardId);
        dest.writeString(this.bankCardValue);
        dest.writeString(this.userName);
    }

    protected BankCardConfigBean(Parcel in) {
        this.imgUrl = in.readString();
        this.bgColor = in.readString();
        this.bankName = in.readString();
        this.type = in.readString();
        this.bankCard = in.readString();
        this.configId = in.readString();
        this.bankCardId = in.readString();
        this.bankCardValue = in.readString();
        this.userName = in.readString();
    }

    public static final Creator<BankCardConfigBean> CREATOR = new Creator<BankCardConfigBean>() {
        @Override
        public BankCardConfigBean createFromParcel(Parcel source) {
            return new BankCardConfigBean(source);
        }

        @Override
        public BankCardConfigBean[] newArray(int size) {
            return new BankCardConfigBean[size];
        }
    };
}
