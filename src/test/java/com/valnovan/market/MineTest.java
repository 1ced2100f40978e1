package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.market.ui.activity.*;
import com.valnovan.market.ui.bean.MsgBean;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.fragment.CHomeFragment;
import com.valnovan.market.ui.fragment.MineFragment;
import com.valnovan.market.ui.presenter.UpdateInter;
import com.valnovan.market.utils.NetEngine;
import com.valnovan.market.utils.download.DownloadProgressService;
import com.valnovan.market.utils.download.MyService;

import java.io.File;
import java.nio.file.Files;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, profile, settings, feedback, messages, real name, QR code, upgrade check, sharing. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Searches the main screen's fragment manager for the first fragment of the class and returns
     * null when none is attached yet, which is why callers wait on it.
     */
    private static <T extends Fragment> T tab(Activity main, Class<T> cls) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** MainActivity for the stand-in's agent, switched to tab five once the user has arrived (getUser sets usableAmount). */
    private static View mineTab() throws Exception {
        // The token is set to the agent's token, so the user info request returns the agent's
        // profile.
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-agent");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_five).performClick();
        // Waits until the user info has been applied (usableAmount set) and the mine fragment has
        // a view, since both arrive asynchronously after the click.
        StandIn.waitFor(() -> App.getInstance().usableAmount != null && tab(main, MineFragment.class).getView() != null);
        return tab(main, MineFragment.class).getView();
    }

    /** The view with the id in a screen or a fragment's view. */
    private static View v(Object in, int id) {
        // Accepts only an Activity or a View; any other object fails the cast.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static String text(Object in, int id) {
        return ((TextView) v(in, id)).getText().toString();
    }

    private static Activity click(Object in, int id) throws Exception {
        v(in, id).performClick();
        // A fragment view's context may be a wrapper around the activity, so the base contexts are
        // unwrapped until the activity is found, and that activity's next started screen is
        // followed.
        Context c = in instanceof Activity ? (Activity) in : ((View) in).getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return StandIn.follow((Activity) c);
    }

    private static void toast(String msg) {
        // Waits rather than asserts, since the toast may be shown only after a request returns.
        StandIn.waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The most recent request to the path; throws if none was recorded.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> r = StandIn.server.requests(path);
        return r.get(r.size() - 1);
    }

    @Test
    public void theMineTabShowsTheUsersFiguresFromTheStandIn() throws Exception {
        // Adds an unread message so the unread count badge has something to show.
        StandIn.server().add("/api/msg", Map.of("msgId", "M14u", "msgTitle", "未读十四", "isView", "0"));
        View mine = mineTab();
        assertEquals("张收购", text(mine, R.id.tv_name));
        assertEquals("4200.00", text(mine, R.id.tv_amount));
        assertEquals("收购商", text(mine, R.id.tv_type));
        StandIn.waitFor(() -> mine.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        // The expected count is fetched from the same service with a blocking call, so the assert
        // holds whatever other tests have added.
        assertEquals(String.valueOf(NetEngine.getService().getNotReadMsg().toBlocking().first().data.count), text(mine, R.id.tv_msg_count));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_no_auth).getVisibility());
    }

    @Test
    public void aNewUsersMineTabLoadsWithoutAnError() throws Exception {
        // Adds a user record with a new token, so the mine tab loads for a user with no earlier
        // data.
        StandIn.server().add("/api/user", Map.of("token", "tk-new14", "userId", "U14n", "type", "1", "phone", "13900000140", "nickName", "新人十四"));
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-new14");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_five).performClick();
        StandIn.waitFor(() -> tab(main, MineFragment.class).getView() != null && "新人十四".equals(text(tab(main, MineFragment.class).getView(), R.id.tv_name)));
        StandIn.settle(300);
        // A load failure would show the network error toast, so its absence is the check.
        assertNotEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNicknameTypedInEditInfoReachesTheStandInAndComesBack() throws Exception {
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-agent");
        // The info screen shows the nickname passed in the intent, and the edit screen starts from
        // it.
        Intent in = new Intent().putExtra("info", "张收购").putExtra("avatar", "");
        UserInfoActivity info = StandIn.open(UserInfoActivity.class, in);
        try {
            EditInfoActivity edit = (EditInfoActivity) click(info, R.id.ll_nickname);
            EditText field = edit.findViewById(R.id.edt_info);
            assertEquals("张收购", field.getText().toString());
            // A blank nickname is refused with a toast; the padded one below is trimmed before it
            // is sent.
            field.setText("  ");
            ((TitleBar) edit.findViewById(R.id.title_bar)).getTvRight().performClick();
            toast("请输入昵称");
            field.setText(" 老张收菜 ");
            ((TitleBar) edit.findViewById(R.id.title_bar)).getTvRight().performClick();
            StandIn.waitFor(edit::isFinishing);
            assertEquals("老张收菜", last("/api/user/update").get("nickName"));
            // Hands the edit screen's result back to the info screen as the system would, so the
            // new nickname is shown there.
            shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    shadowOf(edit).getResultIntent());
            assertEquals("老张收菜", text(info, R.id.tv_nickname));
        } finally {
            // Puts the agent's nickname back, since other tests assert on it.
            NetEngine.getService().updateInfo("张收购").toBlocking().first();
        }
    }

    @Test
    public void settingsShowTheVersionInAboutAndThePrivacyPage() throws Exception {
        StandIn.signIn("1");
        SettingActivity set = StandIn.open(SettingActivity.class, new Intent().putExtra("type", "1"));
        AboutUsActivity about = (AboutUsActivity) click(set, R.id.ll_about_us);
        // The about screen shows the app version with a "V" prefix.
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        WebViewActivity web = (WebViewActivity) click(set, R.id.ll_agree_policy);
        // The privacy entry opens the web screen on the Constants.privacy URL.
        assertEquals(Constants.privacy, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void loggingOutLeavesNoTokenAndShowsTheLoginScreen() throws Exception {
        StandIn.signIn("1");
        SettingActivity set = StandIn.open(SettingActivity.class, new Intent().putExtra("type", "1"));
        set.findViewById(R.id.tv_exit).performClick();
        // Logging out leaves the stored token empty and starts the one-key login screen.
        assertEquals("", SPUtil.getString("token"));
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        toast("退出成功");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedFeedbackWithAPickedPhotoReachesTheStandIn() throws Exception {
        StandIn.signIn("1");
        FeedBackActivity fb = StandIn.open(FeedBackActivity.class, null);
        // a photo picked from the album shows in its slot
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fb.findViewById(R.id.iv_photo).performClick();
        StandIn.settle(100);
        // A real 40 x 30 PNG is written, so the picked photo can be decoded and its size checked.
        File png = File.createTempFile("feedback", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(png).toString());
        // Answers the picker's request in the PictureSelector result format with the one picked
        // file.
        shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        ImageView photo = fb.findViewById(R.id.iv_photo);
        // The slot shows the decoded 40 x 30 image, so the picked file really was loaded.
        assertEquals("40x30", photo.getDrawable().getIntrinsicWidth() + "x" + photo.getDrawable().getIntrinsicHeight());
        ((EditText) fb.findViewById(R.id.edt_feedback)).setText("行情页面打开太慢了，希望改进一下");
        ((EditText) fb.findViewById(R.id.edt_phone)).setText("13800000009");
        fb.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(fb::isFinishing);
        Map<String, String> sent = last("/api/sys/userFeedback");
        assertTrue(sent.get("imageUrl").startsWith(StandIn.server.url() + "files/"));
        assertEquals("行情页面打开太慢了，希望改进一下", sent.get("content"));
        assertEquals("13800000009", sent.get("phone"));
        assertEquals("1", sent.get("type"));
    }

    @Test
    public void emptyShortOrLongFeedbackAndABadPhoneGiveTheScreensMessages() throws Exception {
        StandIn.signIn("1");
        FeedBackActivity fb = StandIn.open(FeedBackActivity.class, null);
        int before = StandIn.server.requests("/api/sys/userFeedback").size();
        EditText text = fb.findViewById(R.id.edt_feedback);
        View submit = fb.findViewById(R.id.tv_submit);
        // The submit button starts disabled, but a click still gives the minimum-length toast.
        assertFalse(submit.isEnabled());
        submit.performClick();
        toast("请输入最少10个字");
        text.setText("太慢了");
        assertTrue(submit.isEnabled());
        // Three characters enable the button and show the count "3", but are still under the
        // 10-character minimum.
        assertEquals("3", text(fb, R.id.tv_count));
        submit.performClick();
        toast("请输入最少10个字");
        // Builds a string of 201 repeated characters, which is past the upper limit.
        text.setText(new String(new char[201]).replace('\0', '慢'));
        submit.performClick();
        toast("输入内容过长");
        // This text has 14 characters and passes the length checks, so the phone number check is
        // reached.
        text.setText("行情页面打开太慢了，希望改进");
        ((EditText) fb.findViewById(R.id.edt_phone)).setText("12345");
        submit.performClick();
        toast("请输入正确手机号");
        StandIn.settle(200);
        // None of the refused submissions sent a request.
        assertEquals(before, StandIn.server.requests("/api/sys/userFeedback").size());
    }

    /** The message list opened with the given record in it, paging on until its row is there. */
    private static MsgActivity msgs(String id, List<Integer> at) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("msgId", id);
        m.put("msgTitle", "标题" + id);
        m.put("msgContent", "<b>内容</b>");
        m.put("createTime", "2024-06-01 08:00");
        m.put("isView", "0");
        StandIn.server().add("/api/msg", m);
        StandIn.signIn("1");
        MsgActivity a = StandIn.open(MsgActivity.class, null);
        RecyclerView list = a.findViewById(R.id.iRecyclerView);
        // Pages at most 20 times; each pass waits for rows, records every position whose msgId
        // matches into at, and returns once one is found; otherwise it loads the next page and
        // waits for the row count to grow.
        for (int i = 0; i < 20; i++) {
            StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int p = 0; p < data.size(); p++) if (id.equals(((MsgBean) data.get(p)).msgId)) at.add(p);
            if (!at.isEmpty()) return a;
            int n = data.size();
            a.onLoadMore();
            StandIn.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > n);
        }
        // Reached only when 20 pages pass without the record.
        throw new AssertionError("message not listed");
    }

    private static BaseQuickAdapter<?, ?> adapter(MsgActivity a) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    @Test
    public void readingAListedMessageOpensItsDetailAndSendsTheReadRequest() throws Exception {
        // A nanoTime id keeps this record apart from those added by earlier tests of the run.
        String id = "MT" + System.nanoTime();
        List<Integer> at = new ArrayList<>();
        MsgActivity a = msgs(id, at);
        BaseQuickAdapter<?, ?> ad = adapter(a);
        // Calls the adapter's item click listener directly, at the position msgs found.
        ad.getOnItemClickListener().onItemClick(ad, a.findViewById(R.id.iRecyclerView), at.get(0));
        // The row is marked read in place once the read request returns.
        StandIn.waitFor(() -> "1".equals(((MsgBean) ad.getData().get(at.get(0))).isView));
        assertEquals(id, last("/api/msg/singleRead").get("msgId"));
        MsgDetailActivity d = (MsgDetailActivity) StandIn.follow(a);
        StandIn.waitFor(() -> text(d, R.id.tv_msg_title).equals("标题" + id));
        // The detail content is shown without its HTML tags.
        assertEquals("内容", text(d, R.id.web_msg));
        assertEquals(id, last("/api/msg/detail").get("msgId"));
    }

    @Test
    public void readAllSendsOneRequestAndReloadsTheList() throws Exception {
        MsgActivity a = msgs("MT" + System.nanoTime(), new ArrayList<>());
        // Request counts are taken first so only this click's requests are measured.
        int all = StandIn.server.requests("/api/msg/allRead").size(), lists = StandIn.server.requests("/api/msg/list").size();
        ((TitleBar) a.findViewById(R.id.title_bar)).getTvRight().performClick();
        StandIn.waitFor(() -> StandIn.server.requests("/api/msg/list").size() > lists);
        assertEquals(all + 1, StandIn.server.requests("/api/msg/allRead").size());
        // The reload starts again from page one.
        assertEquals("1", last("/api/msg/list").get("currentPage"));
    }

    @Test
    public void deletingAMessageSendsItsIdAndRemovesItsRow() throws Exception {
        String id = "MT" + System.nanoTime();
        List<Integer> at = new ArrayList<>();
        MsgActivity a = msgs(id, at);
        BaseQuickAdapter<?, ?> ad = adapter(a);
        int n = ad.getData().size();
        // A long press opens a dialog whose delete button removes the message.
        ad.getOnItemLongClickListener().onItemLongClick(ad, a.findViewById(R.id.iRecyclerView), at.get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The row is removed from the adapter's data, so the count drops by one.
        StandIn.waitFor(() -> ad.getData().size() == n - 1);
        assertEquals(id, last("/api/msg/delete").get("msgId"));
    }

    @Test
    public void theRealNameEntryChecksItsFieldsAndShowsTheVerifiedName() throws Exception {
        RealNameActivity rn = (RealNameActivity) click(mineTab(), R.id.ll_auth);
        try {
            // The name is checked first, then the id number; the first number is refused and the
            // one differing only in its last character is accepted.
            EditText name = rn.findViewById(R.id.edt_name), card = rn.findViewById(R.id.edt_id_card);
            rn.findViewById(R.id.tv_complete).performClick();
            toast("请输入真实姓名");
            name.setText("张建华");
            card.setText("110105194912310021");
            rn.findViewById(R.id.tv_complete).performClick();
            toast("请输入正确身份证号");
            card.setText("11010519491231002X");
            rn.findViewById(R.id.tv_complete).performClick();
            StandIn.waitFor(rn::isFinishing);
            assertEquals("11010519491231002X", last("/api/user/auth/realName").get("idNum"));
            // After success the screen finishes and opens the success screen with the name and
            // number.
            RealNameSuccessActivity ok = (RealNameSuccessActivity) StandIn.follow(rn);
            assertEquals("姓名：张建华", text(ok, R.id.tv_name));
            assertEquals("身份证号：11010519491231002X", text(ok, R.id.tv_card_num));
        } finally {
            NetEngine.getService().authRealName("张建华", "").toBlocking().first();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeShowsTheServedCodeWhichTheScannerReadsAsTheUser() throws Exception {
        MyQrCodeActivity qr = (MyQrCodeActivity) click(mineTab(), R.id.iv_qr_code);
        assertTrue(qr.getIntent().getStringExtra("qrCode").startsWith(StandIn.server.url()));
        ImageView iv = qr.findViewById(R.id.iv_qr_code);
        // The image is decoded asynchronously, so the test waits for a bitmap drawable before
        // saving it.
        StandIn.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        File png = File.createTempFile("myqr", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            ((BitmapDrawable) iv.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The saved PNG is read by the scanner, and the search it leads to carries the agent's
        // uuid.
        Activity detail = StandIn.follow(PurchaseOrderTest.scan(png));
        assertEquals("U1001", last("/api/boss/boss/search").get("uuid"));
        StandIn.waitFor(() -> "张收购".equals(text(detail, R.id.tv_name)));
    }

    /** The stand-in's version records: the data file's and those a test adds, which it takes off again (every later start would be offered them). */
    @SuppressWarnings("unchecked")
    private static List<Object> versions() throws Exception {
        // Reads the server's private records map, so tests can remove the version records they
        // add.
        java.lang.reflect.Field f = StandInServer.class.getDeclaredField("records");
        f.setAccessible(true);
        return ((Map<String, List<Object>>) f.get(StandIn.server())).get("/api/sys/version");
    }

    private static Map<String, String> version(String name, String force) {
        // Returns a mutable copy, since Map.of maps cannot take the apkUrl that the download test
        // adds.
        return new HashMap<>(Map.of("clientType", "0", "appType", "0", "versionName", name, "isUpdate", "1", "isForce", force, "upgradePoint", "修复" + name));
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialogForcedWithoutLaterAndLaterSilencesIt() throws Exception {
        List<Object> vs = versions();
        // Records how many version records the data file gave, so the finally block removes only
        // the added ones.
        int seeded = vs.size();
        StandIn.server.add("/api/sys/version", version("9.9.9", "1"));
        try {
            StandIn.signIn("1");
            MainActivity main = StandIn.open(MainActivity.class, null);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("V9.9.9", ((TextView) d.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("修复9.9.9", ((TextView) d.findViewById(R.id.tv_update_content)).getText().toString());
            // A forced update hides the later button and cannot be cancelled.
            assertEquals(View.GONE, d.findViewById(R.id.tv_left).getVisibility());
            assertFalse(shadowOf(d).isCancelable());
            // The upgrade request carries the app's own version name.
            assertEquals("1.0.0", last("/api/sys/upgrade").get("versionName"));
            d.dismiss();
            StandIn.server.add("/api/sys/version", version("9.9.10", "0"));
            UpdateInter check = new UpdateInter();
            // A second check is run by hand with the home fragment as its view, now with a
            // non-forced record added.
            check.attachView(tab(main, CHomeFragment.class));
            check.getUpdateInfo(main, 0);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
            Dialog later = ShadowDialog.getLatestDialog();
            assertEquals("V9.9.10", ((TextView) later.findViewById(R.id.tv_version)).getText().toString());
            // The non-forced dialog shows the later button.
            assertEquals(View.VISIBLE, later.findViewById(R.id.tv_left).getVisibility());
            later.findViewById(R.id.tv_left).performClick();
            assertFalse(later.isShowing());
            int asked = StandIn.server.requests("/api/sys/upgrade").size();
            // After later is chosen, a new check still asks the server but shows no new dialog:
            // the latest dialog stays the one already closed.
            check.getUpdateInfo(main, 0);
            StandIn.waitFor(() -> StandIn.server.requests("/api/sys/upgrade").size() > asked);
            StandIn.settle(300);
            assertEquals(later, ShadowDialog.getLatestDialog());
        } finally {
            vs.subList(seeded, vs.size()).clear();
        }
    }

    @Test
    public void updatingNowDownloadsThePackageAndTheDownloadsNotificationOpensTheInstallerOnIt() throws Exception {
        List<Object> vs = versions();
        int seeded = vs.size();
        Map<String, String> up = version("9.9.9", "1");
        up.put("apkUrl", StandIn.server.url() + "api/sys/news");
        StandIn.server.add("/api/sys/version", up);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // Binding either download service returns the binder from a real set-up instance, so
            // the app's binds reach working services.
            for (Class<? extends Service> s : List.of(MyService.class, DownloadProgressService.class)) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, s), new ComponentName(app, s),
                        Robolectric.setupService(s).onBind(null));
            }
            StandIn.signIn("1");
            StandIn.open(MainActivity.class, null);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            // Waits until the notification with id 7 has a content intent, which is set once the
            // download is done.
            StandIn.waitFor(() -> shadowOf(nm).getNotification(7) != null && shadowOf(nm).getNotification(7).contentIntent != null);
            shadowOf(nm).getNotification(7).contentIntent.send();
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            // The installer is opened on app.apk in the app's external files directory with the
            // package archive type.
            assertEquals(new File(app.getExternalFilesDir(null), "app.apk"), apk);
            assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("市场公告"));
        } finally {
            vs.subList(seeded, vs.size()).clear();
        }
    }

    @Test
    public void sharingToTheMiniProgramWithoutWeChatGivesTheCodesMessage() throws Exception {
        StandIn.signIn("1");
        CReceiveEntrustActivity a = StandIn.open(CReceiveEntrustActivity.class, null);
        ((TitleBar) a.findViewById(R.id.title_bar)).getTvRight().performClick();
        toast("分享失败，请确认已安装微信");
        assertEquals("9", last("/api/share/getPath").get("type"));
    }
}
