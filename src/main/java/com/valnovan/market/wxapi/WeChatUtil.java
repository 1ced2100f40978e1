/*
 * Builds a mini-program share card and sends it to a chat session through the WeChat SDK client
 * kept in App.wxapi. init creates and registers that client, and only when none exists yet.
 * shareMiniApp reads App.wxapi directly, so init has to have run before any share.
 */
package com.valnovan.market.wxapi;

import android.content.Context;

import com.cloud.cons.Constants;
import com.cloud.widget.RxToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnovan.market.App;
import com.valnovan.market.R;

/**
 * 微信分享小程序
 */
public class WeChatUtil {

    public void init(Context context) {
        // Checking for null keeps one client for the whole app, so later init calls change
        // nothing.
        if (App.wxapi == null) {
            App.wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            App.wxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    public static void shareMiniApp(Context context, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = Constants.getBaseHost();
        miniProgram.userName = "YOUR_WECHAT_MINI_ID";
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = context.getString(R.string.app_name);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each request's transaction string different from
        // the one before it.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // When sendReq returns false, the user gets a toast asking them to check that WeChat is
        // installed, and nothing else is done.
        if (!App.wxapi.sendReq(req)) {
            RxToast.normal("分享失败，请确认已安装微信");
        }
    }
}
