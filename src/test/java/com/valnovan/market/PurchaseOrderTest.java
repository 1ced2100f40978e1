/*
 * Robolectric tests of purchase-order publishing, QR scan lookup, the address book, collectors and
 * farmers, each run against the StandIn server. A test usually seeds the server with add, put or
 * fail, opens a screen, drives it through the helpers, and then checks both the UI and the last
 * request the server recorded for a path. views and texts flatten a view tree into visible text.
 * row binds each adapter item to a fresh holder so rows that are off screen can still be matched,
 * and tap waits for such a row, scrolls to it and clicks it. back delivers a finished child's
 * result by hand. reseed restores a path's answer after a test has overridden it.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.market.ui.activity.CollectionDetailActivity;
import com.valnovan.market.ui.activity.CreatePurchaseOrderActivity;
import com.valnovan.market.ui.activity.MyPurchaseOrderActivity;
import com.valnovan.market.ui.activity.QrScanActivity;
import com.valnovan.market.ui.activity.SelectCollectionActivity;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.collection.AddressBookActivity;
import com.valnovan.market.ui.collection.DealActivity;
import com.valnovan.market.ui.collection.MyFarmerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Purchase orders, QR scan, address book, collectors, my farmers. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {

    /**
     * After each test, the rule waits until no io-scheduler request is under way, so a late reply
     * cannot reach the next test.
     */
    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * The list is a depth-first pre-order walk that includes v itself; for a view that is not a
     * ViewGroup, the loop condition stops at once.
     */
    static List<View> views(View v) {
        List<View> out = new ArrayList<>(List.of(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /**
     * Only each TextView's own visibility is checked, so text inside a hidden parent still counts.
     * EditTexts are included, and every text is followed by a newline, so an expected string such
     * as "a\nb" matches two adjacent views.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        for (View t : views(v)) if (t instanceof TextView && t.getVisibility() == View.VISIBLE) sb.append(((TextView) t).getText()).append('\n');
        return sb.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * This returns an empty string when no dialog has been shown, so a contains check fails
     * instead of throwing.
     */
    static String dialogText() {
        return ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * The last request recorded for the path; this throws if none was made. It reads the static
     * field, so the server must already be started, which open ensures.
     */
    static Map<String, String> last(String path) {
        List<Map<String, String>> all = StandIn.server.requests(path);
        return all.get(all.size() - 1);
    }

    /** The named fields of the path's last request, joined by "|". */
    static String sent(String path, String... keys) {
        // For example, if the last request had a=1 and b=2, then sent(path, "a", "b") gives "1|2".
        // A missing key appears as "null".
        StringJoiner j = new StringJoiner("|");
        for (String k : keys) j.add(last(path).get(k));
        return j.toString();
    }

    /** The adapter position of the row that shows the text once bound, -1 if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int row(RecyclerView rv, String s) {
        RecyclerView.Adapter a = rv.getAdapter();
        // Each data item is bound into a new holder rather than read from the laid-out rows, so
        // rows that are not on screen are found too; the first match wins.
        for (int i = 0; a != null && i < ((BaseQuickAdapter<?, ?>) a).getData().size(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (texts(h.itemView).contains(s)) return i;
        }
        return -1;
    }

    /** Taps the row that shows the text (or its child view with the id, when not 0). */
    static void tap(RecyclerView rv, String s, int childId) {
        // The position is computed again after the wait because the lambda cannot hand it out; the
        // scroll makes a bound holder exist at that position.
        StandIn.waitFor(() -> row(rv, s) >= 0);
        int pos = row(rv, s);
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? v : v.findViewById(childId)).performClick();
    }

    /** Hands the finished child's result to the parent that started it for a result. */
    static void back(Activity parent, Activity child) {
        // This fails if the child has not finished.
        assertTrue(child.isFinishing());
        // Robolectric does not route results by itself; receiveResult matches the child's intent
        // against the parent's pending startActivityForResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(300);
    }

    /**
     * The tests below use the type extra to choose a screen's mode, for example "2" for picking an
     * address or for listing my collectors.
     */
    static Intent with(Class<?> cls, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type);
    }

    /** Puts the data file's answer for the path back. */
    static void reseed(String path) throws Exception {
        // The data file is read relative to the working directory, and its entry for the path
        // under "paths" becomes the path's answer again, undoing a put or fail made in a test.
        StandIn.server.put(path, JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json")))
                .getAsJsonObject().getAsJsonObject("paths").get(path));
    }

    @Test
    public void aPurchaseOrderIsPublishedWithThePickedCollectorAndListed() throws Exception {
        // A collector and an address for that collector's userId are seeded, so picking the
        // collector makes the screen fetch this address.
        StandIn.server().add("/api/boss/member", Map.of("id", "M15a", "memberId", "U15a", "nickName", "代收十五", "phone", "13900000015"));
        StandIn.server.add("/api/order/address", Map.of("userId", "U15a", "addressId", "A15a", "address", "城南市场 城南路 8 号"));
        // payer registers an agent with pay password 123456 and signs in. Setting isPwd to "0" on
        // the App makes publishing ask for that password, rather than prompting the user to set
        // one as the next test does.
        StandIn.payer("tk-pay15", "123456");
        App.getInstance().isPwd = "0";
        CreatePurchaseOrderActivity a = StandIn.open(CreatePurchaseOrderActivity.class, null);
        type(a, R.id.edt_title, "收购番茄15");
        type(a, R.id.edt_goods_name, "番茄");
        type(a, R.id.edt_purchase_count, "800");
        type(a, R.id.edt_commission, "0.05");
        type(a, R.id.edt_money, "960");
        // This runs queued main-thread work and delays before the click.
        StandIn.settle(500);
        a.findViewById(R.id.ll_select_collection).performClick();
        Activity pick = StandIn.follow(a);
        tap(pick.findViewById(R.id.iRecyclerView), "代收十五", 0);
        // The picked collector comes back to the create screen only through back.
        back(a, pick);
        StandIn.waitFor(() -> "城南市场 城南路 8 号".equals(text(a, R.id.tv_address)));
        assertEquals("代收十五", text(a, R.id.tv_collection));
        assertEquals("U15a", sent("/api/order/address/list", "userId"));
        StandIn.settle(500);
        a.findViewById(R.id.tv_publish).performClick();
        // The first EditText in the password dialog is the password field.
        EditText pwd = views(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().filter(v -> v instanceof EditText)
                .map(v -> (EditText) v).findFirst().get();
        // a wrong pay password is refused and nothing is published
        pwd.setText("111111");
        // Setting the text alone triggers the check; no button is tapped.
        StandIn.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
        pwd.setText("123456");
        StandIn.waitFor(a::isFinishing);
        // The expected request carries the typed fields, the collector's userId, the password, the
        // fetched address and a trade type of 0, in the order of the keys listed.
        assertEquals("收购番茄15|番茄|800|0.05|U15a|960|123456|城南市场 城南路 8 号|0", sent("/api/order/boss/add", "orderTitle", "category",
                "orderNum", "agentFeePrice", "agentId", "authedAmount", "payPwd", "agentAddress", "tradeType"));
        Activity list = StandIn.follow(a);
        assertTrue(list instanceof MyPurchaseOrderActivity);
        RecyclerView orders = list.findViewById(R.id.iRecyclerView);
        StandIn.waitFor(() -> row(orders, "收购番茄15") >= 0);
        // The texts of one row are joined by newlines, so this string spans several views.
        assertTrue(row(orders, "代收：代收十五　授权金额：960元\n收购数量：800　已完成：0") >= 0);
        // Splitting with limit -1 keeps trailing pieces, so the number of pieces minus one counts
        // occurrences: "x收购番茄15y" gives 2 pieces and therefore 1 listing.
        assertEquals(1, texts(orders).split("收购番茄15", -1).length - 1);
    }

    @Test
    public void publishingNamesTheFirstMissingFieldAndAsksForAPayPasswordFirst() throws Exception {
        CreatePurchaseOrderActivity a = StandIn.open(CreatePurchaseOrderActivity.class, null);
        // At each step, the value for the previously missing field is set, and publishing must
        // then name the next missing one. Step 0 sets nothing, and the collector's text is set
        // directly rather than picked.
        String[][] steps = {{"", "请输入交易标题"}, {"标题15", "请输入收购品类"}, {"番茄", "请输入收购数量"}, {"100", "请设置代收人员"}, {"代收", "请输入授权金额"}};
        int[] ids = {0, R.id.edt_title, R.id.edt_goods_name, R.id.edt_purchase_count, R.id.tv_collection};
        for (int i = 0; i < steps.length; i++) {
            if (ids[i] != 0) ((TextView) a.findViewById(ids[i])).setText(steps[i][0]);
            StandIn.settle(500);
            a.findViewById(R.id.tv_publish).performClick();
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        // Setting isPwd to "1" makes publishing show the set-password prompt, whose confirm button
        // starts a screen with type "1".
        App.getInstance().isPwd = "1";
        type(a, R.id.edt_money, "50");
        StandIn.settle(500);
        a.findViewById(R.id.tv_publish).performClick();
        assertTrue(dialogText().contains("为保障账户安全，请设置交易密码"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    private static QrScanActivity scan(String text) throws Exception {
        // The text is drawn into a 200×200 image pixel by pixel in row-major order, with x = i %
        // 200 and y = i / 200; modules become opaque black and everything else white. The image is
        // then written to a temporary PNG.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        File png = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(px, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return scan(png);
    }

    /** The scanner opened as the app does, handed the picture as if picked from the album. */
    static QrScanActivity scan(File png) throws Exception {
        // The storage permissions are granted so the album picker is launched without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrScanActivity a = StandIn.open(QrScanActivity.class, null);
        ((TitleBar) a.findViewById(R.id.title_bar)).getTvRight().performClick();
        // The title bar's right action starts the picker for a result with request code 1.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        // The next started intent is discarded so that a later StandIn.follow returns the screen
        // the scan opens.
        shadowOf(a).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // putIntentResult builds the result intent the picture library returns, here carrying one
        // media item with the PNG's path.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        StandIn.settle(300);
        return a;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedPictureOpensTheUserItNamesWhoIsAddedAsACollector() throws Exception {
        // The search answer is overridden for this test only; the finally block restores it from
        // the data file.
        StandIn.server().put("/api/boss/boss/search", Map.of("userId", "U15q", "nickName", "扫码十五", "phone", "13900000151", "isAgent", "0"));
        try {
            QrScanActivity scan = scan("https://m.example/qr?uuid=U15q");
            // The uuid parameter of the scanned link is sent as uuid.
            assertEquals("U15q", sent("/api/boss/boss/search", "uuid"));
            Activity detail = StandIn.follow(scan);
            assertTrue(detail instanceof CollectionDetailActivity);
            StandIn.waitFor(() -> "扫码十五".equals(text(detail, R.id.tv_name)));
            // With isAgent "0", the button offers to add the user; the collectors test uses "1"
            // and expects the save text instead.
            assertEquals("添加为代收人员", text(detail, R.id.tv_sure));
            type(detail, R.id.edt_alias, "小十五");
            detail.findViewById(R.id.tv_sure).performClick();
            StandIn.waitFor(detail::isFinishing);
            assertEquals("U15q|小十五", sent("/api/boss/member/add", "memberId", "aliasName"));
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        } finally {
            reseed("/api/boss/boss/search");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQrCodeThatNamesNoUserGivesTheScreensMessage() throws Exception {
        // The search is made to answer with code "500" and a message; passing nulls in the finally
        // block clears the failure.
        StandIn.server().fail("/api/boss/boss/search", "500", "未找到该用户");
        try {
            QrScanActivity scan = scan("https://m.example/qr?uuid=NONE15");
            StandIn.waitFor(() -> dialogText().contains("未找到该用户"));
            // No screen is started, and the single-button dialog's confirm button finishes the
            // scanner.
            assertNull(shadowOf(scan).getNextStartedActivity());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_single).performClick();
            assertTrue(scan.isFinishing());
        } finally {
            StandIn.server.fail("/api/boss/boss/search", null, null);
        }
    }

    @Test
    public void theAddressBookListsAddressesHandsOneBackAndSetsTheDefault() throws Exception {
        StandIn.server().add("/api/boss/address", Map.of("addressId", "AD15", "name", "十五号仓", "province", "山东省", "city", "潍坊市",
                "area", "寿光市", "address", "菜园路15号", "isDefault", "1", "label", ""));
        // With type "2", the book acts as a picker: tapping a row finishes it with the address as
        // a parcelable under "address".
        Activity pick = StandIn.open(AddressBookActivity.class, with(AddressBookActivity.class, "2"));
        // A row shows province, city, area and street joined with no separators.
        tap(pick.findViewById(R.id.iRecyclerView), "山东省潍坊市寿光市菜园路15号", 0);
        assertTrue(pick.isFinishing());
        assertEquals("AD15", shadowOf(pick).getResultIntent().<BossAddressListBean>getParcelableExtra("address").addressId);
        // Opened without a type, the book treats a tap on a row as setting it as the default,
        // which sends an edit request and shows a toast.
        Activity book = StandIn.open(AddressBookActivity.class, null);
        tap(book.findViewById(R.id.iRecyclerView), "十五号仓", 0);
        StandIn.waitFor(() -> "已设为默认地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("AD15|十五号仓|0", sent("/api/boss/address/edit", "addressId", "name", "isDefault"));
        RecyclerView rv = book.findViewById(R.id.iRecyclerView);
        // The reloaded list shows the default marker under the new address and no longer under the
        // other one.
        StandIn.waitFor(() -> row(rv, "菜园路15号\n默认") >= 0 && row(rv, "城南路 8 号\n默认") < 0);
        Activity deal = StandIn.open(DealActivity.class, null);
        StandIn.waitFor(() -> "十五号仓".equals(text(deal, R.id.tv_default_place)));
        // Tapping the other address makes it the default again, and the test waits for its marker.
        tap(rv, "城南市场", 0);
        StandIn.waitFor(() -> row(rv, "城南路 8 号\n默认") >= 0);
    }

    @Test
    public void myCollectorsAreRenamedAndDeleted() throws Exception {
        StandIn.server().add("/api/boss/member", Map.of("id", "M15b", "memberId", "U15b", "nickName", "代收乙十五", "phone", "13900000016"));
        // The search answer marks the user as a collector (isAgent "1") with a relationId, so the
        // detail screen offers to save an alias instead of adding the user.
        StandIn.server.put("/api/boss/boss/search", Map.of("userId", "U15b", "nickName", "代收乙十五", "phone", "13900000016", "isAgent", "1", "relationId", "M15b"));
        try {
            Activity list = StandIn.open(SelectCollectionActivity.class, with(SelectCollectionActivity.class, "2"));
            assertEquals("我的代收人员", ((TitleBar) list.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
            RecyclerView rv = list.findViewById(R.id.iRecyclerView);
            tap(rv, "代收乙十五", 0);
            Activity detail = StandIn.follow(list);
            // Opening the detail screen looks the user up by phone and id.
            assertEquals("13900000016|U15b", sent("/api/boss/boss/search", "phone", "id"));
            StandIn.waitFor(() -> "保存".equals(text(detail, R.id.tv_sure)));
            type(detail, R.id.edt_alias, "乙十五");
            detail.findViewById(R.id.tv_sure).performClick();
            StandIn.waitFor(detail::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("M15b|乙十五", sent("/api/boss/member/edit", "relationId", "aliasName"));
            // Tapping the renamed row's detail child opens a confirm dialog; confirming it sends
            // the removal and the row leaves the list.
            tap(rv, "乙十五", R.id.tv_detail);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            StandIn.waitFor(() -> row(rv, "乙十五") < 0);
            assertEquals("M15b", sent("/api/boss/member/remove", "ids"));
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        } finally {
            reseed("/api/boss/boss/search");
        }
    }

    @Test
    public void myFarmersListsTheFarmersDealtWithAndShowsOnesFigures() throws Exception {
        StandIn.server().add("/api/boss/farmer", Map.of("farmerName", "种植户十五", "farmerPhone", "13900000152", "dealNum", "3",
                "weight", "900", "price", "1.50", "tradeTime", "2024-05-15"));
        Activity a = StandIn.open(MyFarmerActivity.class, null);
        assertEquals("我的种植户", ((TitleBar) a.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        tap(a.findViewById(R.id.iRecyclerView), "种植户十五", 0);
        // The dialog lists the seeded phone, deal count, weight and average price, one per line.
        assertTrue(dialogText().contains("电话：13900000152\n交易笔数：3\n交易重量：900\n均价：1.50"));
        assertTrue(text(a, R.id.tv_total).startsWith("共"));
        // The list asks for page 1 first.
        assertEquals("1", sent("/api/boss/farmer/list", "currentPage"));
    }
}
