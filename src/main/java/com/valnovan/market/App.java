/*
 * Sets up process-wide services when the application starts. onCreate records the context only in
 * the main process, then initialises the shared-preference helper, then calls initThirdService to
 * set up screen adaptation and WeChat registration, then the Baidu map SDK, then Umeng statistics
 * and push. Umeng preInit runs on every start, but full Umeng init and push registration wait on
 * the stored allow_privacy flag. The static wxapi keeps the WeChat handle for the rest of the app.
 */
package com.valnovan.market;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.valnovan.market.utils.PushHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends BaseApp {
    /**
     * Assigned only when shouldInit finds this is the main package process; in any other process
     * of the app it stays null.
     */
    public Context context;
    private Handler handler;

    //微信API实例
    public static IWXAPI wxapi;

    public void onCreate() {
        super.onCreate();
        if (shouldInit()) {
            context = this;
        }
        // Must run before the SPUtil.getBoolean check further down, which reads the privacy flag
        // through this helper.
        SPUtil.init();//初始化sp工具类
        MultiDex.install(this);
        // Runs before the map and Umeng setup and also assigns the static wxapi.
        initThirdService();
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        //设置使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);


        // 友盟统计
        UMConfigure.setLogEnabled(true);


        PushHelper.preInit(this);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //支持在子进程中统计自定义事件
        UMConfigure.setProcessEvent(true);
        // Runs on every start, whatever the privacy flag holds; init below is given the same app
        // key and message secret again.
        UMConfigure.preInit(this,"YOUR_UMENG_APPKEY","YOUR_UMENG_MESSAGE_SECRET");
        // Full Umeng init and push registration run only once the stored "allow_privacy" flag is
        // true. preInit above runs either way.
        if (SPUtil.getBoolean("allow_privacy")){
            //参数依次为上下文、appkey、渠道名、设备类型、推送secret
            UMConfigure.init(this,"YOUR_UMENG_APPKEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_MESSAGE_SECRET");
            // Push registration follows UMConfigure.init inside the same branch, so both are
            // skipped whenever the flag is not true.
            PushHelper.init(this);
        }
        // These two settings are applied again after the privacy branch, with the same values as
        // before preInit.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //支持在子进程中统计自定义事件
        UMConfigure.setProcessEvent(true);

    }

    /**
     * 初始化第三方服务
     */
    public void initThirdService() {

        // Saves the calling thread's priority so it can be restored once the AutoSize and WeChat
        // setup finishes.
        int oldPriority = Process.getThreadPriority(Process.myTid());
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        //支持自定义Fragment的适配参数
        AutoSizeConfig.getInstance()
                .setCustomFragment(true);

        //微信
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        //将应用的appid注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Puts back the priority saved at the start of the method.
        Process.setThreadPriority(oldPriority);

    }

    /**
     * 判断所在进程是否为主进程
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        // Returns true only when one entry matches both this pid and the package name; a process
        // named like package:push shares the pid lookup but not the name, so it gets false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads two hidden framework members by reflection. Each lookup has its own try, so a failure
     * in the first still lets the second run, and exceptions are only printed.
     */
    private void closeAndroidPDialog() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoke takes null as its receiver.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown on the current ActivityThread
            // instance.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseApp getContext() {
        // Hands this application instance to the base class as its BaseApp.
        return this;
    }
}
