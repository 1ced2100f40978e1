/*
 * Holds ten public string fields for one list row, and isSelect and isAuth are among them as text.
 */
package com.valnovan.market.ui.bean;

public class BossListBean {

    public String type;
    public String nickName;
    public String aliasName;
    public String isSelect;
    public String id;
    public String avatar;
    public String phone;
    public String isAuth;
    public String userId;
    public String label;
}
