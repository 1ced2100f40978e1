/*
 * A boss's name and phone, plus a local isSelect flag starting false.
 */
package com.valnovan.market.ui.bean;

public class OrderBossNameBean {

    public String bossName;
    public String bossPhone;
    public boolean isSelect = false;
}
