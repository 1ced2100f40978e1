/*
 * Holds nine public string fields for one search result, and flags such as isAgent and isPartner
 * are kept as text.
 */
package com.valnovan.market.ui.bean;

public class BossBossSearchBean {

    public String isAuth;
    public String nickName;
    public String aliasName;
    public String avatar;
    public String userId;
    public String phone;
    public String isAgent;
    public String isPartner;
    public String relationId;


}
