/*
 * Pairs a device name with an address, both set by its constructor.
 */
package com.valnovan.market.ui.bean;

public class BluetoothBean {
    public String name;
    public String address;

    public BluetoothBean(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
