/*
 * Carries one weighing order's amounts, weights, parties, codes and status flags, and sends it
 * across Android components through Parcel. writeToParcel writes 34 strings and then isSelect as
 * one byte. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so both must change together. Parcel order does not follow field declaration order: paid
 * is written before isSelect even though isSelect is declared first.
 */
package com.valnovan.market.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the constructor and CREATOR unparcel this type; there is no method that refills an existing
 * instance.
 */
public class OrderListBean implements Parcelable {


    /**
     * amount : 300.00
     * marketAddress : 临沂市茶叶市场
     * isPay : 1
     * farmerPhone :
     * weight : 37.00
     * categoryName : 大蒜
     * barCode : 37975538
     * grossWeight : 71.00
     * marketName : 临沂市茶叶市场
     * payAmount : 266.00
     * isDefer:是否延期付款 0：否，1是 列表根据这个判断是否显示可发起付款（100可发起）
     * payType : 1
     * price : 8.00
     * taskNo : 10100000004001874004
     * tareWeight : 34.00
     * serviceFee : 34.00
     * farmerName :
     * farmerAmount : 266.00
     * orderNo : W20210210000000024003
     * createTime : 2021-02-10 10:22:00
     * payTime : 2021-02-10 10:22:00
     * bossName :
     * tareWeightStr : 皮重34.00
     * grossWeightStr : 毛重71.00
     * isSelf : 1
     * agentName :
     * loss:扣耗
     * isModify:100可以修改
     */

    public String amount;
    public String marketAddress;
    public String isPay;
    public String farmerPhone;
    public String weight;
    public String categoryName;
    public String barCode;
    /**
     * grossWeight and tareWeight hold the raw numbers, while grossWeightStr and tareWeightStr hold
     * display text with a label, for example gross 71.00 and tare 34.00 giving the 37.00 shown in
     * weight.
     */
    public String grossWeight;
    public String marketName;
    public String payAmount;
    public String payType;
    public String price;
    public String taskNo;
    public String tareWeight;
    public String serviceFee;
    public String farmerName;
    public String farmerAmount;
    public String orderNo;
    public String createTime;
    public String payTime;
    public String bossName;
    public String tareWeightStr;
    public String grossWeightStr;
    public String isSelf;
    public String agentName;
    public String isDefer;//0：否，1是 列表根据这个判断是否显示可发起付款（100可发起）
    public String isShowRevoke;//0不显示，100可撤回
    public String isModify;//0不可修改，100可修改
    public String loss;//扣耗
    public String agentPhone;
    public String status; //  0待审核，1审核中，2审核通过，3审核不通过，4进入打印队列，5打印完成，6等待回收条码，7条码回收完成，8订单流程作废（60天不回收作废）
    public String cancelTime; // 订单提前过磅 取消时间
    /**
     * Although described as true or false, the value is a String, so callers compare text rather
     * than test a boolean.
     */
    public String isShowRecycle; //false 不显示 true显示 未回收
    /**
     * A local selection flag that is not in the sample data; it defaults to false and is the only
     * non-string value carried through the Parcel.
     */
    public boolean isSelect;
    /**
     * Declared after isSelect but parceled before it, at position 34.
     */
    public String paid;

    public OrderListBean() {
    }

    /**
     * Reads the 34 strings in writeToParcel's order, then one byte for isSelect, where any
     * non-zero byte becomes true.
     */
    protected OrderListBean(Parcel in) {
        amount = in.readString();
        marketAddress = in.readString();
        isPay = in.readString();
        farmerPhone = in.readString();
        weight = in.readString();
        categoryName = in.readString();
        barCode = in.readString();
        grossWeight = in.readString();
        marketName = in.readString();
        payAmount = in.readString();
        payType = in.readString();
        price = in.readString();
        taskNo = in.readString();
        tareWeight = in.readString();
        serviceFee = in.readString();
        farmerName = in.readString();
        farmerAmount = in.readString();
        orderNo = in.readString();
        createTime = in.readString();
        payTime = in.readString();
        bossName = in.readString();
        tareWeightStr = in.readString();
        grossWeightStr = in.readString();
        isSelf = in.readString();
        agentName = in.readString();
        isDefer = in.readString();
        isShowRevoke = in.readString();
        isModify = in.readString();
        loss = in.readString();
        agentPhone = in.readString();
        status = in.readString();
        cancelTime = in.readString();
        isShowRecycle = in.readString();
        paid = in.readString();
        isSelect = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances and
     * arrays.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and a byte are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. A new field must be added at the same position
        // in both this method and the Parcel constructor.
        dest.writeString(amount);
        dest.writeString(marketAddress);
        dest.writeString(isPay);
        dest.writeString(farmerPhone);
        dest.writeString(weight);
        dest.writeString(categoryName);
        dest.writeString(barCode);
        dest.writeString(grossWeight);
        dest.writeString(marketName);
        dest.writeString(payAmount);
        dest.writeString(payType);
        dest.writeString(price);
        dest.writeString(taskNo);
        dest.writeString(tareWeight);
        dest.writeString(serviceFee);
        dest.writeString(farmerName);
        dest.writeString(farmerAmount);
        dest.writeString(orderNo);
        dest.writeString(createTime);
        dest.writeString(payTime);
        dest.writeString(bossName);
        dest.writeString(tareWeightStr);
        dest.writeString(grossWeightStr);
        dest.writeString(isSelf);
        dest.writeString(agentName);
        dest.writeString(isDefer);
        dest.writeString(isShowRevoke);
        dest.writeString(isModify);
        dest.writeString(loss);
        dest.writeString(agentPhone);
        dest.writeString(status);
        dest.writeString(cancelTime);
        dest.writeString(isShowRecycle);
        dest.writeString(paid);
        // Writes 1 for true and 0 for false, which the constructor turns back into a boolean by
        // testing for non-zero.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
