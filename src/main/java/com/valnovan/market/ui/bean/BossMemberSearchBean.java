/*
 * Pairs one targetUser with a myPartners list of BossAgentBean entries. Both fields stay null
 * until something assigns them.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class BossMemberSearchBean {

    public TargetUserBean targetUser;
    public List<BossAgentBean> myPartners;

    public static class TargetUserBean {

        public String isAuth;
        public String avatar;
        public String nickName;
        public String phone;
        public String userId;
    }
}
