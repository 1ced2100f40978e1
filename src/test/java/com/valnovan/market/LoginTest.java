/*
 * Runs the sign-in, identity and account-cancel flows across several screens, following each
 * started screen with StandIn. Each test checks toasts, values stored through SPUtil, the next
 * started class and the requests logged for each path. Tests that change a user work on their own
 * user added to /api/user, and the After method resets the server's signed-in user. One-key login
 * reads the carrier's number from the quicklogin.phone system property, which is set before each
 * use and cleared after it.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInServer;

import com.cloud.utils.SPUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.valnovan.market.ui.activity.IdentityVerifyActivity;
import com.valnovan.market.ui.activity.LogoutFirstActivity;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.activity.OneKeyLoginActivity;
import com.valnovan.market.ui.activity.PhoneLoginActivity;
import com.valnovan.market.ui.activity.SelectIdentityActivity;
import com.valnovan.market.ui.activity.SettingActivity;
import com.valnovan.market.ui.activity.VerifyResultActivity;
import com.valnovan.market.utils.NetEngine;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in by phone or one key, choosing and verifying an identity, changing it, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /** A login makes its user the stand-in's fallback user; later tests expect the data file's first user again. */
    @After
    public void forgetTheSignedInUser() throws Exception {
        // The field is private on StandInServer, hence the reflection; the null check covers the
        // case where no server exists.
        java.lang.reflect.Field f = StandInServer.class.getDeclaredField("signedIn");
        f.setAccessible(true);
        if (StandIn.server != null) f.set(StandIn.server, null);
    }

    /**
     * Sleeps 510 ms and drains the main looper before clicking, then drains again so the work the
     * click posted has run before the next assertion.
     */
    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Peeks rather than takes, so several checks on one screen all see the same started intent.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A goods owner only this test uses, so what the stand-in writes into its user touches no other test's. */
    private static void ownUser(String token, String phone) throws Exception {
        StandIn.server().add("/api/user", Map.of("token", token, "type", "0", "phone", phone));
    }

    @Test
    public void aGoodsOwnerLogsInByPhoneAndCodeAndLandsOnIdentitySelection() throws Exception {
        ownUser("tk-login7", "13977770001");
        OneKeyLoginActivity oneKey = StandIn.open(OneKeyLoginActivity.class, null);
        // The other-login link starts the phone login screen, which follow then reaches.
        oneKey.findViewById(R.id.tv_other_login).performClick();
        Activity a = StandIn.follow(oneKey);
        type(a, R.id.edt_phone, "13977770001");
        tap(a, R.id.tv_get_code);
        // A disabled get-code button shows the code request went out; its type "1" is the login
        // kind, while the cancel test expects "2".
        StandIn.waitFor(() -> !a.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals("1", last("/api/sys/sendSms").get("type"));
        type(a, R.id.edt_code, "5821");
        // Ticks the policy box; without it, login stops at the agreement toast, as the validation
        // test shows.
        a.findViewById(R.id.pav_policy).performClick();
        tap(a, R.id.tv_login);
        StandIn.waitFor(() -> "tk-login7".equals(SPUtil.getString("token")));
        Map<String, String> sent = last("/api/user/sms/login");
        assertEquals("13977770001", sent.get("phone"));
        assertEquals("5821", sent.get("verificationCode"));
        // The user was added with type "0", so "0" is stored and identity selection is the next
        // screen.
        assertEquals("0", SPUtil.getString("type"));
        assertEquals(SelectIdentityActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAgentWhoAgreesAtLoginGetsAPushedMessageAsTheMainScreensBannerInThatSession() throws Exception {
        // a fresh start without consent sets no push handler (an earlier test's start may have)
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).setMessageHandler(null);
        PhoneLoginActivity a = StandIn.open(PhoneLoginActivity.class, null);
        type(a, R.id.edt_phone, "13800000001");
        type(a, R.id.edt_code, "5821");
        a.findViewById(R.id.pav_policy).performClick();
        tap(a, R.id.tv_login);
        // Signing in with 13800000001 and code 5821 stores token tk-agent, and for that user the
        // next screen is MainActivity.
        StandIn.waitFor(() -> "tk-agent".equals(SPUtil.getString("token")));
        Activity main = StandIn.follow(a);
        assertTrue(main instanceof MainActivity);
        UMessage m = new UMessage();
        m.title = "新的代收单29";
        // The push is delivered after login, so the handler set during this session turns it into
        // a screen started from main whose title view shows the message title.
        PushAgent.deliver(m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新的代收单29", text(StandIn.follow(main), R.id.tv_assist_toast_title));
    }

    @Test
    public void anEmptyOrMalformedPhoneOrNoAgreementGivesTheScreensMessageAndSendsNothing() throws Exception {
        PhoneLoginActivity a = StandIn.open(PhoneLoginActivity.class, null);
        // Both counts are taken first, so the final asserts prove that none of the three refused
        // attempts sent a request.
        int sms = StandIn.server.requests("/api/sys/sendSms").size(), login = StandIn.server.requests("/api/user/sms/login").size();
        tap(a, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the phone format check even though a code is typed.
        type(a, R.id.edt_phone, "1297777000");
        type(a, R.id.edt_code, "5821");
        tap(a, R.id.tv_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A valid eleven-digit number then stops only at the unticked agreement.
        type(a, R.id.edt_phone, "13977770002");
        tap(a, R.id.tv_login);
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Settling gives any stray request time to appear before the counts are compared.
        StandIn.settle(200);
        assertEquals(sms, StandIn.server.requests("/api/sys/sendSms").size());
        assertEquals(login, StandIn.server.requests("/api/user/sms/login").size());
        assertNull(started(a));
    }

    @Test
    public void oneKeyLoginNeedsTheAgreementThenSignsUpTheCarriersNumberAsAGoodsOwner() throws Exception {
        // One-key login reads the carrier's number from this property; it is cleared once the
        // login screen finishes.
        System.setProperty("quicklogin.phone", "13977770009");
        OneKeyLoginActivity a = StandIn.open(OneKeyLoginActivity.class, null);
        int before = StandIn.server.requests("/api/user/flashVerify/login").size();
        // The masked display keeps the first three and last four digits: 13977770009 shows as
        // 139****0009.
        assertEquals("139****0009", text(a, R.id.tv_phone));
        tap(a, R.id.tv_one_key_login);
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.pav_policy).performClick();
        tap(a, R.id.tv_one_key_login);
        StandIn.waitFor(a::isFinishing);
        System.clearProperty("quicklogin.phone");
        assertEquals(before + 1, StandIn.server.requests("/api/user/flashVerify/login").size());
        // A non-empty flashAccessToken shows that the one-key request carried the carrier token.
        assertTrue(!last("/api/user/flashVerify/login").get("flashAccessToken").isEmpty());
        assertTrue(!SPUtil.getString("token").isEmpty());
        // A number with no account is signed up as a new user, so the stored type is "0" and
        // identity selection follows.
        assertEquals("13977770009", SPUtil.getString("phone"));
        assertEquals("0", SPUtil.getString("type"));
        assertEquals(SelectIdentityActivity.class.getName(), started(a));
    }

    @Test
    public void aGoodsOwnerChoosesAnIdentityAndPassesTheRealNameCheck() throws Exception {
        ownUser("tk-ident7", "13977770003");
        // signIn sets the role, then the token is pointed at this test's own user so that what the
        // server writes lands on that user.
        StandIn.signIn("0");
        SPUtil.putString("token", "tk-ident7");
        SelectIdentityActivity select = StandIn.open(SelectIdentityActivity.class, null);
        // Pressing next with no identity picked shows only a toast.
        tap(select, R.id.tv_next);
        assertEquals("请选择身份类型", ShadowToast.getTextOfLatestToast());
        tap(select, R.id.siv_collection);
        tap(select, R.id.tv_next);
        StandIn.waitFor(select::isFinishing);
        // Picking the collection identity sends type "1" and also stores "1" locally.
        assertEquals("1", last("/api/user/auth/type").get("type"));
        assertEquals("1", SPUtil.getString("type"));
        Activity result = StandIn.follow(select);
        assertEquals("您已注册成功", text(result, R.id.tv_desc));
        tap(result, R.id.tv_go_verify);
        Activity verify = StandIn.follow(result);
        assertTrue(verify instanceof IdentityVerifyActivity);
        int sent = StandIn.server.requests("/api/user/auth/realName").size();
        type(verify, R.id.edt_name, "赵七");
        // This 18-character number ends in 1 and is refused without a realName request; the same
        // number ending in X is then accepted.
        type(verify, R.id.edt_id_card, "110105194912310021");
        tap(verify, R.id.tv_complete);
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, StandIn.server.requests("/api/user/auth/realName").size());
        type(verify, R.id.edt_id_card, "11010519491231002X");
        tap(verify, R.id.tv_complete);
        StandIn.waitFor(verify::isFinishing);
        assertEquals("赵七", last("/api/user/auth/realName").get("realName"));
        assertEquals("11010519491231002X", last("/api/user/auth/realName").get("idNum"));
        Activity done = StandIn.follow(verify);
        assertEquals("您已通过实名认证", text(done, R.id.tv_desc));
        // After verification the result screen hides its go-verify button and leaves only the way
        // home.
        assertEquals(View.GONE, done.findViewById(R.id.tv_go_verify).getVisibility());
        tap(done, R.id.tv_go_home);
        assertEquals(MainActivity.class.getName(), started(done));
    }

    @Test
    public void changingIdentityFromSettingsSwitchesTheMainScreenAndTheStoredType() throws Exception {
        // This test's own user has type "1", and the settings screen below gets the same type as
        // its extra.
        StandIn.server().add("/api/user", Map.of("token", "tk-switch7", "type", "1", "phone", "13977770005"));
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-switch7");
        // Opened first so the test can check that the switch also closes the main screen it
        // replaces.
        MainActivity main = StandIn.open(MainActivity.class, null);
        SettingActivity settings = StandIn.open(SettingActivity.class, new Intent().putExtra("type", "1"));
        tap(settings, R.id.ll_change_identity);
        Activity change = StandIn.follow(settings);
        assertEquals("收购商", text(change, R.id.tv_identity));
        int before = StandIn.server.requests("/api/user/switchIdentity").size();
        tap(change, R.id.tv_change_identity);
        StandIn.waitFor(change::isFinishing);
        assertEquals(before + 1, StandIn.server.requests("/api/user/switchIdentity").size());
        // The switch turns type "1" into "2" both in local storage and in the server's user info,
        // which is read back here through a blocking call on the service.
        assertEquals("2", SPUtil.getString("type"));
        assertEquals("2", NetEngine.getService().getUserInfo().toBlocking().first().getData().type);
        // A type "2" user lands on Main2Activity, and both earlier screens are finished.
        assertEquals(Main2Activity.class.getName(), started(change));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changingIdentityFromSettingsOpenedWithNoTypeDoesNotCrashWhenTheServerReplies() throws Exception {
        StandIn.server().add("/api/user", Map.of("token", "tk-switch7n", "type", "1", "phone", "13977770006"));
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-switch7n");
        // Unlike the previous test, no type extra is passed, which checks that the reply is
        // handled without the error toast.
        SettingActivity settings = StandIn.open(SettingActivity.class, null);
        tap(settings, R.id.ll_change_identity);
        Activity change = StandIn.follow(settings);
        int before = StandIn.server.requests("/api/user/switchIdentity").size();
        // Clearing earlier toasts means any toast seen below can only come from the switch reply.
        ShadowToast.reset();
        tap(change, R.id.tv_change_identity);
        // Waits for exactly one new switch request, then settles so its reply has been handled.
        StandIn.waitFor(() -> StandIn.server.requests("/api/user/switchIdentity").size() == before + 1);
        StandIn.settle(300);
        // a crash in the reply's handler ends as the network-error toast
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(started(change));
    }

    @Test
    public void cancellingTheAccountChecksTheCodeThenEndsOnTheLoginScreenWithNoTokenAndTheNumberSignsUpAnew() throws Exception {
        StandIn.server().add("/api/user", Map.of("token", "tk-cancel7", "type", "1", "phone", "13977770004"));
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-cancel7");
        LogoutFirstActivity first = StandIn.open(LogoutFirstActivity.class, null);
        tap(first, R.id.tv_agree_logout);
        Activity second = StandIn.follow(first);
        type(second, R.id.edt_phone, "13977770004");
        // Logging in without a code stops at the code toast, before any confirm dialog appears.
        tap(second, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        tap(second, R.id.tv_get_code);
        StandIn.waitFor(() -> !second.findViewById(R.id.tv_get_code).isEnabled());
        // Type "2" marks the code as one for cancelling, where login uses "1".
        assertEquals("2", last("/api/sys/sendSms").get("type"));
        type(second, R.id.edt_verification_code, "7310");
        tap(second, R.id.tv_login);
        // Pressing the confirm dialog's sure button is what sends the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13977770004", last("/api/user/accountCancel").get("phone"));
        assertEquals("7310", last("/api/user/accountCancel").get("verificationCode"));
        // The token is cleared to empty, the one-key login screen is started and the first cancel
        // screen is finished.
        assertEquals("", SPUtil.getString("token"));
        assertEquals(OneKeyLoginActivity.class.getName(), started(second));
        assertTrue(first.isFinishing());
        // the agent is gone: its number signs up as a new goods owner
        System.setProperty("quicklogin.phone", "13977770004");
        Activity login = StandIn.follow(second);
        login.findViewById(R.id.pav_policy).performClick();
        tap(login, R.id.tv_one_key_login);
        StandIn.waitFor(login::isFinishing);
        System.clearProperty("quicklogin.phone");
        assertEquals(SelectIdentityActivity.class.getName(), started(login));
    }

    /**
     * Latest request logged for the path; fails with IndexOutOfBoundsException when none was
     * logged.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> all = StandIn.server.requests(path);
        return all.get(all.size() - 1);
    }
}
