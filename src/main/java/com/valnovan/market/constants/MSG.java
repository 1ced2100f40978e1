/*
 * Holds string constants, each equal to its own name in lower case, grouped by what they refresh
 * or act on: payments, statements, the user, tallies, deals, buy and entrust orders, collections,
 * task orders, addresses and planting info; there are no methods or state.
 */
package com.valnovan.market.constants;

/**
 * 消息
 */

public class MSG {


    /**
     * All values are distinct, so a string compared against these constants matches at most one of
     * them; a new constant needs a value not used here.
     */
    public final static String NO_PAYMENT_REFRESH = "no_payment_refresh";

    //refresh
    public static final String STATEMENT_REFRESH = "statement_refresh";

    public static final String SHOW_MSG = "show_msg";

    //user
    public static final String USER_REFRESH = "user_refresh";

    public static final String CHANGE_STATEMENT = "change_statement";

    public static final String REFRESH_TALLY = "refresh_tally";

    public static final String REFRESH_SELL_TALLY = "refresh_sell_tally";
    public static final String REFRESH_SELL_TALLY_DETAIL = "refresh_sell_tally_detail";

    public static final String DEAL_REFRESH = "deal_refresh";

    public static final String BUY_ORDER_REFRESH = "buy_order_refresh";

    public static final String ENTRUST_ORDER_REFRESH = "entrust_order_refresh";

    public static final String BUY_ORDER_DETAIL_REFRESH = "buy_order_detail_refresh";

    public static final String COLLECTION_REFRESH = "collection_refresh";

    public static final String TASK_ORDER_REFRESH = "task_order_refresh";

    public static final String CREATE_TASK_ORDER = "create_task_order";
    public static final String DELETE_ADDRESS = "delete_address";
    public static final String ADD_COLLECTION = "add_collection";
    public static final String REFRESH_COMPLETE_ORDER = "refresh_complete_order";
    public static final String REFRESH_PLANTING_INFO = "refresh_planting_info";

}
