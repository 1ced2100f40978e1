/*
 * Carries one income bill's fees, weight, count, category and customer fields as strings, and lets
 * Android pass it between components through Parcel. writeToParcel writes the 22 strings in one
 * fixed order. The Parcel constructor, reached through CREATOR, and readFromParcel read them back
 * in that same order, so all three must change together. Money and weight stay as decimal text
 * such as "2146.50", so no rounding happens here.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a public String, so null and empty values pass through writeString and readString
 * unchanged, and callers must parse any number themselves.
 */
public class IncomeDetailBean implements Parcelable {

    /**
     * carriageFee : 185.00
     * amount : 2146.50
     * stallFee : 82.00
     * address :
     * num : 150
     * weight : 7362.00
     * billDate : 2021-02-05
     * type : 0
     * categoryName : 水蜜桃
     * incomeNo : BS20210204131305436
     * balance : 0.00
     * enterFee : 929.00
     * extend3 : 0
     * extend2 :
     * totalFee : 185.00
     * extend5 :
     * sharer :
     * extend4 : 2
     * extend1 : 0
     * cusName :
     * cusId :
     * loss : 0
     */
    public String carriageFee;
    public String amount;
    public String stallFee;
    public String address;
    public String num;
    public String weight;
    public String billDate;
    public String type;
    public String categoryName;
    public String incomeNo;
    public String balance;
    public String enterFee;
    public String extend3;
    public String extend2;
    public String totalFee;
    public String extend5;
    public String sharer;
    public String extend4;
    public String extend1;
    public String cusName;
    public String cusId;
    public String loss;

    /**
     * Builds an empty bean whose fields are all null until a caller assigns them.
     */
    public IncomeDetailBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If the two orders differ,
     * every later field gets a neighbour's value, for example amount ending up in carriageFee.
     */
    protected IncomeDetailBean(Parcel in) {
        carriageFee = in.readString();
        amount = in.readString();
        stallFee = in.readString();
        address = in.readString();
        num = in.readString();
        weight = in.readString();
        billDate = in.readString();
        type = in.readString();
        categoryName = in.readString();
        incomeNo = in.readString();
        balance = in.readString();
        enterFee = in.readString();
        extend3 = in.readString();
        extend2 = in.readString();
        totalFee = in.readString();
        extend5 = in.readString();
        sharer = in.readString();
        extend4 = in.readString();
        extend1 = in.readString();
        cusName = in.readString();
        cusId = in.readString();
        loss = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the type, so the
     * name and its public static final modifiers must stay.
     */
    public static final Creator<IncomeDetailBean> CREATOR = new Creator<IncomeDetailBean>() {
        @Override
        public IncomeDetailBean createFromParcel(Parcel in) {
            return new IncomeDetailBean(in);
        }

        @Override
        public IncomeDetailBean[] newArray(int size) {
            return new IncomeDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format shared with the Parcel constructor and readFromParcel.
        // Adding a field means adding it at the same position in all three.
        dest.writeString(carriageFee);
        dest.writeString(amount);
        dest.writeString(stallFee);
        dest.writeString(address);
        dest.writeString(num);
        dest.writeString(weight);
        dest.writeString(billDate);
        dest.writeString(type);
        dest.writeString(categoryName);
        dest.writeString(incomeNo);
        dest.writeString(balance);
        dest.writeString(enterFee);
        dest.writeString(extend3);
        dest.writeString(extend2);
        dest.writeString(totalFee);
        dest.writeString(extend5);
        dest.writeString(sharer);
        dest.writeString(extend4);
        dest.writeString(extend1);
        dest.writeString(cusName);
        dest.writeString(cusId);
        dest.writeString(loss);
    }

    /**
     * Fills an existing instance instead of making a new one, using the same 22-field order as the
     * constructor. CREATOR does not call it.
     */
    public void readFromParcel(Parcel dest) {
        carriageFee = dest.readString();
        amount = dest.readString();
        stallFee = dest.readString();
        address = dest.readString();
        num = dest.readString();
        weight = dest.readString();
        billDate = dest.readString();
        type = dest.readString();
        categoryName = dest.readString();
        incomeNo = dest.readString();
        balance = dest.readString();
        enterFee = dest.readString();
        extend3 = dest.readString();
        extend2 = dest.readString();
        totalFee = dest.readString();
        extend5 = dest.readString();
        sharer = dest.readString();
        extend4 = dest.readString();
        extend1 = dest.readString();
        cusName = dest.readString();
        cusId = dest.readString();
        loss = dest.readString();
    }

}
