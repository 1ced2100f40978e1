package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds a task's fee listing: summed fees, a list of staff fee rows, and a second list of
 * contact-only staff entries with a separate count string. ListStaffBean is the only Parcelable
 * part, so a single fee row can be handed to another component, while FeeSumBean and ListEmptyBean
 * stay plain holders. ListStaffBean's writeToParcel and Parcel constructor share one field
 * sequence that differs from the declaration order, so edits must follow the write method rather
 * than the field list.
 */
public class TaskFeeListBean {

    public FeeSumBean feeSum;
    /**
     * A count kept as a string apart from listEmpty; nothing here checks that it matches the
     * list's size.
     */
    public String listEmptyNum;
    public List<ListStaffBean> listStaff;
    public List<ListEmptyBean> listEmpty;

    /**
     * Column totals for fee kinds that also appear in ListStaffBean, including extend1Sum to
     * extend5Sum.
     */
    public static class FeeSumBean {

        public String workFeeSum;
        public String otherFeeSum;
        public String packFeeSum;
        public String agentFeeSum;
        public String totalFeeSum;
        public String carriageFeeSum;
        public String manageFeeSum;
        public String handFeeSum;
        public String extend1Sum;
        public String extend2Sum;
        public String extend3Sum;
        public String extend4Sum;
        public String extend5Sum;
    }

    /**
     * One staff member's fee row, parcelable so it can be passed between components intact.
     */
    public static class ListStaffBean implements Parcelable {

        public String workFee;
        public String otherFee;
        public String packFee;
        public String isSelf;
        public String agentFee;
        public String staffAvatar;
        public String staffNickName;
        public String staffPhone;
        public String remark;
        public String type;
        public String totalFee;
        public String taskStaffId;
        public String carriageFee;
        public String extrasFee;
        public String marketId;
        public String handFee;
        public String feePayType;
        public String feeCheckStatus;
        public String feeCheckReason;
        public String feePayStatus;
        public String staffUserId;
        public String staffId;
        public String manageFee;
        public String extend1;
        public String extend2;
        public String extend3;
        public String extend4;
        public String extend5;

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.agentFee);
            dest.writeString(this.carriageFee);
            dest.writeString(this.staffNickName);
            dest.writeString(this.workFee);
            dest.writeString(this.extrasFee);
            dest.writeString(this.otherFee);
            dest.writeString(this.taskStaffId);
            dest.writeString(this.packFee);
            dest.writeString(this.type);
            dest.writeString(this.totalFee);
            dest.writeString(this.staffPhone);
            dest.writeString(this.staffAvatar);
            dest.writeString(this.remark);
            // The extension fields go out in the order 3, 2, 5, 4, 1, and the constructor reads
            // them back in that same order.
            dest.writeString(this.extend3);
            dest.writeString(this.extend2);
            dest.writeString(this.extend5);
            dest.writeString(this.extend4);
            dest.writeString(this.extend1);
            dest.writeString(this.manageFee);
            dest.writeString(this.handFee);
            dest.writeString(this.marketId);
            dest.writeString(this.staffId);
            dest.writeString(this.feeCheckStatus);
            dest.writeString(this.feePayType);
            dest.writeString(this.feeCheckReason);
            dest.writeString(this.feePayStatus);
            dest.writeString(this.isSelf);
            dest.writeString(this.staffUserId);
        }

        /**
         * No-arg constructor for filling the fields directly.
         */
        public ListStaffBean() {
        }

        /**
         * Reads back in exactly writeToParcel's order. This class has no readFromParcel, so this
         * constructor is the only read path and the only place to mirror changes to the write
         * side.
         */
        protected ListStaffBean(Parcel in) {
            this.agentFee = in.readString();
            this.carriageFee = in.readString();
            this.staffNickName = in.readString();
            this.workFee = in.readString();
            this.extrasFee = in.readString();
            this.otherFee = in.readString();
            this.taskStaffId = in.readString();
            this.packFee = in.readString();
            this.type = in.readString();
            this.totalFee = in.readString();
            this.staffPhone = in.readString();
            this.staffAvatar = in.readString();
            this.remark = in.readString();
            this.extend3 = in.readString();
            this.extend2 = in.readString();
            this.extend5 = in.readString();
            this.extend4 = in.readString();
            this.extend1 = in.readString();
            this.manageFee = in.readString();
            this.handFee = in.readString();
            this.marketId = in.readString();
            this.staffId = in.readString();
            this.feeCheckStatus = in.readString();
            this.feePayType = in.readString();
            this.feeCheckReason = in.readString();
            this.feePayStatus = in.readString();
            this.isSelf = in.readString();
            this.staffUserId = in.readString();
        }

        /**
         * CREATOR lets the framework rebuild rows and typed arrays; newArray slots start null.
         */
        public static final Parcelable.Creator<ListStaffBean> CREATOR = new Parcelable.Creator<ListStaffBean>() {
            @Override
            public ListStaffBean createFromParcel(Parcel source) {
                return new ListStaffBean(source);
            }

            @Override
            public ListStaffBean[] newArray(int size) {
                return new ListStaffBean[size];
            }
        };
    }

    /**
     * Contact-only staff entry with no fee fields; it is not Parcelable, so it cannot be written
     * to a Parcel the way ListStaffBean can.
     */
    public static class ListEmptyBean {

        public String taskStaffId;
        public String type;
        public String staffPhone;
        public String staffAvatar;
        public String staffNickName;
    }
}
