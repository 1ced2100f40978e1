/*
 * Wraps a paged server response. data holds the paging counters and the list, and sits beside the
 * total, montSummary and summary blocks plus msg, code and userName. getData unwraps data.list, so
 * callers of Res see the list type T and get null when no data block came back. isOk counts only
 * code "0" as success. On four login codes it opens the one-key login screen and finishes the
 * calling Activity, without removing the token the way RES does. SummaryBean can travel in Intents
 * or Bundles as a Parcelable, writing and reading its strings in one fixed order.
 */
package com.valnovan.market.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cloud.common.inter.Res;
import com.valnovan.market.ui.activity.OneKeyLoginActivity;

/**
 * 本地约定的约定协议
 * @param <T>
 */
public class RLRES<T> implements Res<T> {

    /**
     * The generic type sits on the inner list, not on this wrapper, so T is what getData returns.
     */
    public DataBean<T> data;

    public TotalBean total;
    public MontSummaryBean montSummary;
    public SummaryBean summary;
    public String msg;
    public String code;
    public String userName;

    @Override
    public T getData() {
        return data == null? null: data.list;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(final Context context) {

        // A null or empty code returns false and skips the switch. Codes other than the four below
        // return false with no side effect.
        boolean ok = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {

            switch (code) {  //1004与1003标识就是登陆异常
                case "1004":
                case "1003":
                case "2001":
                case "2004":
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    break;
            }
        }
        return ok;
    }

    /**
     * A single-string block beside data that holds amount as text; it stays null when the response
     * lacks it.
     */
    public static class TotalBean {

        public String amount;
    }

    /**
     * Holds totalLoan and finishNum as strings; the whole block stays null when the response lacks
     * it.
     */
    public static class MontSummaryBean {

        public String totalLoan;
        public String finishNum;
    }

    /**
     * The page counters are ints and default to 0 when absent, while list keeps whatever type T
     * the caller declared.
     */
    public static class DataBean<T> {

        public int totalPages;
        public int count;
        public int numsPerPage;
        public int currentPage;

        public T list;
    }

    /**
     * Every field is a String, so amounts and counts stay as text and any arithmetic needs parsing
     * by the caller.
     */
    public static class SummaryBean implements Parcelable {

        public String agentFee;
        public String bossName;
        public String bossPhone;
        public String carriageFee;
        public String categoryName;
        public String categoryNo;
        public String cost;
        public String costPrice;
        public String createDate;
        public String createNickName;
        public String createTime;
        public String createTimeString;
        public String deferNum;
        public String dealNum;
        public String extend1;
        public String extend2;
        public String extend3;
        public String extend4;
        public String extend5;
        public String farmerName;
        public String feePrice;
        public String finishNum;
        public String finishTimeString;
        public String flowType;
        public String handFee;
        public String manageFee;
        public String oneStaffId;
        public String otherFee;
        public String packFee;
        public String price;
        public String privateflowId;
        public String seriesNo;
        public String serviceFee;
        public String staffId;
        public String staffNickName;
        public String staffUserId;
        public String status;
        public String taskNo;
        public String taskTitle;
        public String totalFee;
        public String totalLoan;
        public String type;
        public String updateTime;
        public String amount;
        public String weight;
        public String workFee;
        public String finishNumSum;
        public String costSum;

        /**
         * Reads strings in exactly the order writeToParcel writes them, from cost to oneStaffId.
         * Moving, adding or removing a field on only one side shifts every later value into the
         * wrong field.
         */
        protected SummaryBean(Parcel in) {
            cost = in.readString();
            price = in.readString();
            dealNum = in.readString();
            finishNum = in.readString();
            totalFee = in.readString();
            amount = in.readString();
            bossName = in.readString();
            weight = in.readString();
            bossPhone = in.readString();
            feePrice = in.readString();
            costPrice = in.readString();
            totalLoan = in.readString();
            deferNum = in.readString();
            type = in.readString();
            seriesNo = in.readString();
            status = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            createTimeString = in.readString();
            finishTimeString = in.readString();
            taskTitle = in.readString();
            workFee = in.readString();
            packFee = in.readString();
            carriageFee = in.readString();
            agentFee = in.readString();
            otherFee = in.readString();
            extend1 = in.readString();
            extend2 = in.readString();
            extend3 = in.readString();
            extend4 = in.readString();
            extend5 = in.readString();
            handFee = in.readString();
            manageFee = in.readString();
            serviceFee = in.readString();
            staffId = in.readString();
            staffUserId = in.readString();
            taskNo = in.readString();
            staffNickName = in.readString();
            createNickName = in.readString();
            createDate = in.readString();
            privateflowId = in.readString();
            categoryName = in.readString();
            categoryNo = in.readString();
            farmerName = in.readString();
            flowType = in.readString();
            oneStaffId = in.readString();
        }

        /**
         * Declaring the Parcel constructor removes the implicit default one, so new SummaryBean()
         * would not compile without this.
         */
        public SummaryBean() {

        }

        @Override
        public int describeContents() {
            // A return value of 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the format the Parcel constructor reads back. Fields not written here,
            // such as finishNumSum and costSum, come back null after a round trip.
            dest.writeString(cost);
            dest.writeString(price);
            dest.writeString(dealNum);
            dest.writeString(finishNum);
            dest.writeString(totalFee);
            dest.writeString(amount);
            dest.writeString(bossName);
            dest.writeString(weight);
            dest.writeString(bossPhone);
            dest.writeString(feePrice);
            dest.writeString(costPrice);
            dest.writeString(totalLoan);
            dest.writeString(deferNum);
            dest.writeString(type);
            dest.writeString(seriesNo);
            dest.writeString(status);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(createTimeString);
            dest.writeString(finishTimeString);
            dest.writeString(taskTitle);
            dest.writeString(workFee);
            dest.writeString(packFee);
            dest.writeString(carriageFee);
            dest.writeString(agentFee);
            dest.writeString(otherFee);
            dest.writeString(extend1);
            dest.writeString(extend2);
            dest.writeString(extend3);
            dest.writeString(extend4);
            dest.writeString(extend5);
            dest.writeString(handFee);
            dest.writeString(manageFee);
            dest.writeString(serviceFee);
            dest.writeString(staffId);
            dest.writeString(staffUserId);
            dest.writeString(taskNo);
            dest.writeString(staffNickName);
            dest.writeString(createNickName);
            dest.writeString(createDate);
            dest.writeString(privateflowId);
            dest.writeString(categoryName);
            dest.writeString(categoryNo);
            dest.writeString(farmerName);
            dest.writeString(flowType);
            dest.writeString(oneStaffId);
        }

        /**
         * A Parcelable type needs a public static CREATOR. This one rebuilds an object through the
         * Parcel constructor, and newArray returns a typed array of null slots for the framework
         * to fill.
         */
        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel in) {
                return new SummaryBean(in);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };
    }
}
