/*
 * Holds ten string fields and an int isShow for one entry and makes them Parcelable. writeToParcel
 * and the protected Parcel constructor process the fields in declaration order, with isShow as the
 * only int at the end. CREATOR rebuilds an instance or an array from a Parcel.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable {

    public String nickName;
    public String avatar;
    public String agentId;
    public String spentAmount;
    public String tradeNum;
    public String realName;
    public String phone;
    public String friendId;
    public String totalTradeNum;
    public String isAuth;
    /**
     * Defaults to 0. Counts such as tradeNum and totalTradeNum are strings, but this flag is an
     * int and needs writeInt and readInt.
     */
    public int isShow;

    public CollectionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same position here and in the Parcel constructor,
        // because values are matched only by their order.
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.agentId);
        dest.writeString(this.spentAmount);
        dest.writeString(this.tradeNum);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.friendId);
        dest.writeString(this.totalTradeNum);
        dest.writeString(this.isAuth);
        dest.writeInt(this.isShow);
    }

    protected CollectionBean(Parcel in) {
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.agentId = in.readString();
        this.spentAmount = in.readString();
        this.tradeNum = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.friendId = in.readString();
        this.totalTradeNum = in.readString();
        this.isAuth = in.readString();
        this.isShow = in.readInt();
    }

    public static final Creator<CollectionBean> CREATOR = new Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}
