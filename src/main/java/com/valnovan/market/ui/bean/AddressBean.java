/*
 * Holds an address string and its addressId as public fields with no logic.
 */
package com.valnovan.market.ui.bean;

public class AddressBean {

    public String address;
    public String addressId;

}
