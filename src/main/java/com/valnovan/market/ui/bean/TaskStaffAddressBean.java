/*
 * Holds one market's date, weight, price, amount, fees and deal count, all as strings.
 */
package com.valnovan.market.ui.bean;

public class TaskStaffAddressBean {
    public String marketName;
    public String dateString;
    public String weight;
    public String price;
    public String amount;
    public String totalFee;
    public String dealNum;
}
