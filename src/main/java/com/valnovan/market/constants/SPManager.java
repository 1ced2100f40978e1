/*
 * Collects shared-preference key names as string constants and has no behaviour of its own.
 */
package com.valnovan.market.constants;

/**
 * sharepreference常量
 */

public class SPManager {

    public static final String IS_SAVE = "is_save";

    public static final String ALLOW_PRIVACY = "allow_privacy";

    /**
     * This is the same literal that RES.isOk removes through SPUtil on codes 1003, 1004, 2001 and
     * 2004.
     */
    public static final String TOKEN = "token";
    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String SERVICE_TARIFFING = "service_tariffing";  //服务参数
    public static final String DEVICE_TOKEN = "device_token";   //推送的devicetoken，唯标志

    //第一次更改状态弹窗
    public static final String FIRST_DELETE_CHANGE = "first_delete_change";
    public static final String FIRST_RESET = "first_reset";
}
