/*
 * Holds eight string fields and an int isShow, and makes them Parcelable. writeToParcel and the
 * protected Parcel constructor use the same sequence, which ends with isShow as an int. CREATOR is
 * declared ahead of the fields and rebuilds instances from a Parcel.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAgentBean implements Parcelable {
    public static final Creator<BossAgentBean> CREATOR = new Creator<BossAgentBean>() {
        @Override
        public BossAgentBean createFromParcel(Parcel in) {
            return new BossAgentBean(in);
        }

        @Override
        public BossAgentBean[] newArray(int size) {
            return new BossAgentBean[size];
        }
    };

    public String isAuth;
    public String phone;
    public String nickName;
    public String aliasName;
    public String id;
    public String avatar;
    public String memberId;
    public String type;
    public int isShow;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isAuth);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.aliasName);
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.memberId);
        dest.writeString(this.type);
        // isShow is the only int and comes last, so it must be read with readInt after all eight
        // strings. Reading it as a string would misalign the whole record.
        dest.writeInt(this.isShow);
    }

    public BossAgentBean() {
    }

    protected BossAgentBean(Parcel in) {
        this.isAuth = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.aliasName = in.readString();
        this.id = in.readString();
        this.avatar = in.readString();
        this.memberId = in.readString();
        this.type = in.readString();
        this.isShow = in.readInt();
    }

}
