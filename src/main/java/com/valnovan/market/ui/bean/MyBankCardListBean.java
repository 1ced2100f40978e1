/*
 * Holds a display flag string and the list of configured bank cards.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class MyBankCardListBean {

    /**
     * isDisplay : -1
     */

    public String isDisplay;
    public List<BankCardConfigBean> cards;

}
