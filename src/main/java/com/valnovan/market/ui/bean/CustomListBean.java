/*
 * Holds cusId and cusName strings, with an int type that defaults to 0.
 */
package com.valnovan.market.ui.bean;

public class CustomListBean {

    public String cusId;
    public int type;
    public String cusName;

}
