/*
 * Holds six public string fields, and even flags such as isUpdate and isForce are kept as text.
 */
package com.valnovan.market.ui.bean;

public class ApkInfoBean {

    public String isUpdate;
    public String versionCode;
    public String apkUrl;
    public String versionName;
    public String isForce;
    public String upgradePoint;
}
