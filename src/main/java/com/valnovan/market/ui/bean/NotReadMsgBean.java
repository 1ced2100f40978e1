/*
 * Holds the unread message count as an int.
 */
package com.valnovan.market.ui.bean;

public class NotReadMsgBean {

    /**
     * count : 4
     */

    public int count;
}
