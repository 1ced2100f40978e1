/*
 * Holds in and out amounts for a month together with a list of flow entries. Only the nested
 * ListBean is Parcelable, so single entries can be passed between Android components while the
 * outer holder cannot.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlowListBean {

    public String outAmount;
    public String queryMonth;
    public String inAmount;
    public List<ListBean> list;

    public static class ListBean implements Parcelable {

        public String amount;
        public String reason;
        public String createTime;
        public String type;
        public String status;
        public String flowNo;
        public String relateNo;

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Entries are written starting with reason, not in declaration order. The Parcel
            // constructor reads them in this same sequence, and any mismatch would put values into
            // the wrong fields.
            dest.writeString(this.reason);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
            dest.writeString(this.relateNo);
            dest.writeString(this.flowNo);
            dest.writeString(this.type);
            dest.writeString(this.status);
        }

        protected ListBean(Parcel in) {
            this.reason = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
            this.relateNo = in.readString();
            this.flowNo = in.readString();
            this.type = in.readString();
            this.status = in.readString();
        }

        /**
         * CREATOR lets Android rebuild a ListBean, or a typed array of them, from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
