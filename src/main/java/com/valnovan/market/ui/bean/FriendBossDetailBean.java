/*
 * Combines an isFriend flag, one friend record and a list of addresses, each address with a market
 * name.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class FriendBossDetailBean {

    public String isFriend;
    public FriendBean friend;
    public List<AddressListBean> addressList;

    /**
     * Has the same ten string fields as HomeInfoBean.FriendVosBean, but the two are separate
     * types.
     */
    public static class FriendBean {

        public String friendId;
        public String phone;
        public String realName;
        public String nickName;
        public String agentId;
        public String totalTradeNum;
        public String avatar;
        public String tradeNum;
        public String spentAmount;
        public String isAuth;
    }

    public static class AddressListBean {

        public String marketName;
        public String addressId;
        public String address;
    }
}
