/*
 * Holds wallet flags and today's in, out and usable amounts, all as strings.
 */
package com.valnovan.market.ui.bean;

public class WalletInitBean {
    public String isPwd;
    public String isCard;
    public String todayInAmount;
    public String todayOutAmount;
    public String usableAmount;
}
