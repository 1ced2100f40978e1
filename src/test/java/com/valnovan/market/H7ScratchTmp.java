package com.valnovan.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.valnovan.market.ui.activity.*;
import com.valnovan.market.ui.collection.ChangeIdentityActivity;
import com.valnovan.market.ui.collection.ToastActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H7ScratchTmp {
    static void tick(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    static void pump(long ms) { long e = System.currentTimeMillis() + ms; while (System.currentTimeMillis() < e) { tick(20); try { Thread.sleep(20);} catch (Exception x) {} } }
    static String next(Activity a) { Intent i = shadowOf(a).getNextStartedActivity(); return i == null ? null : i.getComponent().getShortClassName() + " " + (i.getExtras() == null ? "" : i.getExtras().toString()); }

    Activity splash(String type) throws Exception {
        StandIn.server();
        if (type != null) StandIn.signIn(type);
        Activity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pump(300); tick(600);
        return a;
    }

    @Test
    public void routes() throws Exception {
        System.out.println("H7 none -> " + next(splash(null)));
        System.out.println("H7 0 -> " + next(splash("0")));
        System.out.println("H7 1 -> " + next(splash("1")));
        System.out.println("H7 2 -> " + next(splash("2")));
    }

    @Test
    public void home() throws Exception {
        StandIn.server(); StandIn.signIn("1");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(1500);
        RecyclerView task = m.findViewById(R.id.rv_my_task), ent = m.findViewById(R.id.rv_entrust);
        System.out.println("H7 home tasks=" + task.getAdapter().getItemCount() + " entrust=" + ent.getAdapter().getItemCount()
                + " count=" + ((TextView) m.findViewById(R.id.tv_entrust_count)).getText()
                + " notice vis=" + m.findViewById(R.id.rl_notice).getVisibility());
        task.measure(0,0); task.layout(0,0,1000,2000);
        System.out.println("H7 task row: " + ((TextView) task.getChildAt(0).findViewById(R.id.tv_num)).getText());
        task.getChildAt(0).performClick();
        System.out.println("H7 task click -> " + next(m));
        ent.measure(0,0); ent.layout(0,0,1000,2000);
        ent.getChildAt(0).performClick();
        System.out.println("H7 entrust click -> " + next(m));
        m.findViewById(R.id.ll_task).performClick();
        System.out.println("H7 ll_task -> " + next(m));
        m.findViewById(R.id.ll_bottom_two).performClick(); tick(100);
        System.out.println("H7 tab2 current=" + ((com.valnovan.market.ui.widget.BottomBarView) m.findViewById(R.id.bottom_bar)).getCurrentFragment());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        System.out.println("H7 back once: toast=" + ShadowToast.getTextOfLatestToast() + " finishing=" + m.isFinishing());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        System.out.println("H7 back twice finishing=" + m.isFinishing());
    }

    @Test
    public void main2AndMsg() throws Exception {
        StandIn.server(); StandIn.signIn("2");
        Main2Activity m = Robolectric.buildActivity(Main2Activity.class).setup().get();
        pump(800);
        com.umeng.message.entity.UMessage msg = new com.umeng.message.entity.UMessage();
        msg.title = "新消息"; msg.text = "内容";
        com.hwangjr.rxbus.RxBus.get().post("show_msg", msg);
        tick(100);
        System.out.println("H7 main2 toast shown=" + ShadowToast.shownToastCount());
        System.out.println("H7 main2 current=" + ((com.valnovan.market.ui.widget.BottomBarView) m.findViewById(R.id.bottom_bar)).getCurrentFragment());
        StandIn.signIn("1");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(500);
        com.hwangjr.rxbus.RxBus.get().post("show_msg", msg);
        tick(100);
        System.out.println("H7 main show_msg -> " + next(a));
    }

    @Test
    public void loginFlow() throws Exception {
        StandIn.server();
        PhoneLoginActivity p = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) p.findViewById(R.id.edt_phone)).setText("123");
        ((EditText) p.findViewById(R.id.edt_code)).setText("1234");
        p.findViewById(R.id.tv_login).performClick();
        System.out.println("H7 bad phone toast=" + ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        ((EditText) p.findViewById(R.id.edt_phone)).setText("13800000001");
        p.findViewById(R.id.tv_login).performClick();
        System.out.println("H7 no policy toast=" + ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        p.findViewById(R.id.pav_policy).performClick();
        p.findViewById(R.id.tv_login).performClick();
        pump(1500);
        System.out.println("H7 login -> " + next(p) + " token=" + SPUtil.getString("token") + " type=" + SPUtil.getString("type"));

        SelectIdentityActivity s = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        s.findViewById(R.id.siv_collection).performClick();
        s.findViewById(R.id.tv_next).performClick();
        pump(1000);
        System.out.println("H7 select -> " + next(s) + " type=" + SPUtil.getString("type"));

        Intent vi = new Intent().putExtra("type", "2");
        VerifyResultActivity v = Robolectric.buildActivity(VerifyResultActivity.class, vi).setup().get();
        System.out.println("H7 verify desc=" + ((TextView) v.findViewById(R.id.tv_desc)).getText());
        v.findViewById(R.id.tv_go_verify).performClick();
        System.out.println("H7 go verify -> " + next(v));

        IdentityVerifyActivity iv = Robolectric.buildActivity(IdentityVerifyActivity.class).setup().get();
        ((EditText) iv.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) iv.findViewById(R.id.edt_id_card)).setText("123");
        iv.findViewById(R.id.tv_complete).performClick();
        System.out.println("H7 bad id toast=" + ShadowToast.getTextOfLatestToast());
        ((EditText) iv.findViewById(R.id.edt_id_card)).setText("11010519491231002X");
        iv.findViewById(R.id.tv_complete).performClick();
        pump(1000);
        System.out.println("H7 id verify -> " + next(iv));

        ChangeIdentityActivity c = Robolectric.buildActivity(ChangeIdentityActivity.class, new Intent().putExtra("type", "1")).setup().get();
        c.findViewById(R.id.tv_change_identity).performClick();
        pump(1000);
        System.out.println("H7 change -> " + next(c) + " type=" + SPUtil.getString("type"));

        LogoutFirstActivity l1 = Robolectric.buildActivity(LogoutFirstActivity.class).setup().get();
        l1.findViewById(R.id.tv_agree_logout).performClick();
        System.out.println("H7 logout1 -> " + next(l1));
        LogoutSecondActivity l2 = Robolectric.buildActivity(LogoutSecondActivity.class).setup().get();
        ((EditText) l2.findViewById(R.id.edt_phone)).setText("13800000001");
        l2.findViewById(R.id.tv_get_code).performClick();
        pump(800);
        System.out.println("H7 countdown=" + ((TextView) l2.findViewById(R.id.tv_get_code)).getText());
        ((EditText) l2.findViewById(R.id.edt_verification_code)).setText("1234");
        Thread.sleep(600);
        l2.findViewById(R.id.tv_login).performClick();
        tick(50);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_sure).performClick();
        pump(1000);
        System.out.println("H7 logout2 -> " + next(l2) + " token=" + SPUtil.getString("token"));

        ToastActivity t = Robolectric.buildActivity(ToastActivity.class, new Intent().putExtra("title", "T").putExtra("text", "X")).setup().get();
        System.out.println("H7 toast title=" + ((TextView) t.findViewById(R.id.tv_assist_toast_title)).getText());
        t.findViewById(R.id.lay).performClick();
        System.out.println("H7 toast click -> " + next(t));
        tick(3100);
        System.out.println("H7 toast finishing=" + t.isFinishing());
    }
}
