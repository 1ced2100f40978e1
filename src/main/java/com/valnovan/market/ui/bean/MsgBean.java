package com.valnovan.market.ui.bean;

/**
 * Message list row. isView is text ("100" in the sample), so compare it as a string.
 */
public class MsgBean {


    /**
     * isView : 100
     * msgId : 2
     * createTime : 2021-08-09
     * msgTitle : 【系统公告】美团联名内测入口上线
     * msgContent : 亲爱的用户： 您好！ 如要使用交易免单红包/加油称红包，需在“小程序-我的-更多玩法-联名玩法”开通本功能，未开通入驻该市场的用户，我们会在用户入驻本市场成功后，自动发送该项。
     * pic :
     */

    public String isView;
    public String msgId;
    public String createTime;
    public String msgTitle;
    public String msgContent;
    public String pic;
}
