/*
 * Models a three-level category tree. The top level holds an id, a name and a list of second-level
 * nodes, and each second-level node holds a list of third-level nodes. Only the second and third
 * levels are Parcelable, so a second-level node can be passed across components with its children
 * embedded, while the top level cannot be parcelled itself. Each parcelable level writes id before
 * categoryName, and its Parcel constructor and readFromParcel read them back in that order.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryBean {

    public String categoryName;
    public String id;
    /**
     * A plain List, since the top level never passes through a Parcel.
     */
    public List<SecondListBean> list;

    public static class SecondListBean implements Parcelable{
        public String categoryName;
        public String id;
        /**
         * Typed as ArrayList because createTypedArrayList returns an ArrayList, which the read
         * paths assign here directly.
         */
        public ArrayList<ThirdListBean> list;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.categoryName);
            // writeTypedList stores the element count, then each ThirdListBean's own fields. A
            // null list is written as a negative count and reads back as null, while an empty list
            // reads back as an empty ArrayList.
            dest.writeTypedList(this.list);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.categoryName = source.readString();
            // Builds each child through ThirdListBean.CREATOR, so this depends on ThirdListBean
            // writing and reading its three strings symmetrically.
            this.list = source.createTypedArrayList(ThirdListBean.CREATOR);
        }

        public SecondListBean() {
        }

        protected SecondListBean(Parcel in) {
            this.id = in.readString();
            this.categoryName = in.readString();
            this.list = in.createTypedArrayList(ThirdListBean.CREATOR);
        }

        public static final Parcelable.Creator<SecondListBean> CREATOR = new Parcelable.Creator<SecondListBean>() {
            @Override
            public SecondListBean createFromParcel(Parcel source) {
                return new SecondListBean(source);
            }

            @Override
            public SecondListBean[] newArray(int size) {
                return new SecondListBean[size];
            }
        };

        public static class ThirdListBean implements Parcelable{
            public String categoryName;
            public String id;
            /**
             * A single String, not a collection; it is written and read as the third value, after
             * id and categoryName.
             */
            public String list;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.categoryName);
                dest.writeString(this.list);
            }

            public void readFromParcel(Parcel source) {
                this.id = source.readString();
                this.categoryName = source.readString();
                this.list = source.readString();
            }

            public ThirdListBean() {
            }

            protected ThirdListBean(Parcel in) {
                this.id = in.readString();
                this.categoryName = in.readString();
                this.list = in.readString();
            }

            public static final Parcelable.Creator<ThirdListBean> CREATOR = new Parcelable.Creator<ThirdListBean>() {
                @Override
                public ThirdListBean createFromParcel(Parcel source) {
                    return new ThirdListBean(source);
                }

                @Override
                public ThirdListBean[] newArray(int size) {
                    return new ThirdListBean[size];
                }
            };
        }
    }
}
