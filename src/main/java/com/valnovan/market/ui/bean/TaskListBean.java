/*
 * Parcelable record of one task row, so a task can be carried between Android components in a
 * Bundle or Intent. writeToParcel writes every field in declaration order, and the protected
 * Parcel constructor reads them back in exactly that order. CREATOR is the entry point Android
 * calls to rebuild single instances and arrays. Most fields are strings; rate is a double and
 * isShow an int.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskListBean implements Parcelable {
    public String seriesNo;
    public String superiorNickName;
    public String type;
    public String isSecond;
    public String createTime;
    public String requiredTime;
    public String owner;
    public double rate;
    public String taskNo;
    public String taskTitle;
    public String categoryName;
    public String taskNum;
    public String status;
    public String isCreate;
    public String userType;
    public String phone;
    public String taskId;
    public String price;
    public String relateTitle;
    public String isFee;
    public String finishNum;
    public String relateNo;
    public String staffId;
    public int isShow;

    /**
     * Sets only the three given fields. Every other string stays null, rate stays 0.0 and isShow
     * stays 0, and those defaults are what writeToParcel then writes.
     */
    public TaskListBean(String taskNo,String taskTitle,String owner){
        this.owner = owner;
        this.taskNo =taskNo;
        this.taskTitle = taskTitle;
    }

    /**
     * The write order here is the wire format. Each write must match the read at the same position
     * in TaskListBean(Parcel), so a new field has to be added to both at the same place. Null
     * strings survive the round trip, because writeString and readString carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesNo);
        dest.writeString(this.superiorNickName);
        dest.writeString(this.type);
        dest.writeString(this.isSecond);
        dest.writeString(this.createTime);
        dest.writeString(this.requiredTime);
        dest.writeString(this.owner);
        dest.writeDouble(this.rate);
        dest.writeString(this.taskNo);
        dest.writeString(this.taskTitle);
        dest.writeString(this.categoryName);
        dest.writeString(this.taskNum);
        dest.writeString(this.status);
        dest.writeString(this.isCreate);
        dest.writeString(this.userType);
        dest.writeString(this.phone);
        dest.writeString(this.taskId);
        dest.writeString(this.price);
        dest.writeString(this.relateTitle);
        dest.writeString(this.isFee);
        dest.writeString(this.finishNum);
        dest.writeString(this.relateNo);
        dest.writeString(this.staffId);
        dest.writeInt(this.isShow);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. One field read out of order would
     * hand every later field a neighbour's value or misread a double as string data.
     */
    protected TaskListBean(Parcel in) {
        this.seriesNo = in.readString();
        this.superiorNickName = in.readString();
        this.type = in.readString();
        this.isSecond = in.readString();
        this.createTime = in.readString();
        this.requiredTime = in.readString();
        this.owner = in.readString();
        this.rate = in.readDouble();
        this.taskNo = in.readString();
        this.taskTitle = in.readString();
        this.categoryName = in.readString();
        this.taskNum = in.readString();
        this.status = in.readString();
        this.isCreate = in.readString();
        this.userType = in.readString();
        this.phone = in.readString();
        this.taskId = in.readString();
        this.price = in.readString();
        this.relateTitle = in.readString();
        this.isFee = in.readString();
        this.finishNum = in.readString();
        this.relateNo = in.readString();
        this.staffId = in.readString();
        this.isShow = in.readInt();
    }

    public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
        @Override
        public TaskListBean createFromParcel(Parcel source) {
            return new TaskListBean(source);
        }

        @Override
        public TaskListBean[] newArray(int size) {
            return new TaskListBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
