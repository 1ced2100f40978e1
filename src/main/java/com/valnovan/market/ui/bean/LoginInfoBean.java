/*
 * Holds the signed-in user's profile, balances, status flags and token as strings, plus one nested
 * AddressBean. Flags such as isAuth, isPwd and isCard use string codes like "0" rather than
 * booleans.
 */
package com.valnovan.market.ui.bean;

public class LoginInfoBean {

    /**
     * nickName :
     * totalAmount : 0
     * avatar :
     * freezeAmount : 0
     * realName :
     * isAuth : 0
     * idNum :
     * isCard : 0
     * isPwd : 0
     * type : 0
     * address : {"addressId":"","name":"","address":"","label":""}
     * phone :
     * usableAmount : 0
     * token :
     * barCode :
     */
    public String nickName;
    public String totalAmount;
    public String avatar;
    public String freezeAmount;
    public String realName;
    public String isAuth;
    public String idNum;
    public String isCard; // 0:不需要
    public String isPwd;
    public String type;
    /**
     * Nested object with its own id, name, address text and label, and null when absent.
     */
    public AddressBean address;
    public String phone;
    public String usableAmount;
    /**
     * Token string returned with the login data.
     */
    public String token;
    public String barCode;

    public static class AddressBean {
        public String addressId;
        public String name;
        public String address;
        public String label;
    }
}
