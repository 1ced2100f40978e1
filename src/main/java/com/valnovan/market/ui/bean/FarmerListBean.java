/*
 * Holds farmerName and farmerPhone strings with no logic.
 */
package com.valnovan.market.ui.bean;

public class FarmerListBean {

    public String farmerName;
    public String farmerPhone;

}
