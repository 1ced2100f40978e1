/*
 * Robolectric tests that drive the farmer screens through their views: the bottom tabs of
 * Main2Activity, the history-deal list, and the add/edit planting-archive screen. Each test signs
 * in, gives StandIn's server the rows it should return for some paths, opens an activity, then
 * clicks views and checks what is shown and what was sent. The helpers here and those imported
 * from PurchaseOrderTest do the clicking, row lookup and request inspection. Screens reached by a
 * click are picked up with StandIn.follow, and async work is awaited with StandIn.waitFor or
 * StandIn.settle before asserting.
 */
package com.valnovan.market;

import static com.valnovan.market.PurchaseOrderTest.back;
import static com.valnovan.market.PurchaseOrderTest.dialogText;
import static com.valnovan.market.PurchaseOrderTest.last;
import static com.valnovan.market.PurchaseOrderTest.row;
import static com.valnovan.market.PurchaseOrderTest.sent;
import static com.valnovan.market.PurchaseOrderTest.tap;
import static com.valnovan.market.PurchaseOrderTest.text;
import static com.valnovan.market.PurchaseOrderTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.farmer.AddEditRecordActivity;
import com.valnovan.market.ui.farmer.HistoryDealActivity;
import com.valnovan.market.ui.fragment.FarmerContactsFragment;
import com.valnovan.market.ui.fragment.FarmerDealFragment;
import com.valnovan.market.ui.fragment.FarmerMineFragment;
import com.valnovan.market.ui.fragment.MarketQuotationFragment;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.ui.widget.SearchView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The farmer's tabs, history deals and planting archives. */
@RunWith(RobolectricTestRunner.class)
public class FarmerTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Clicks the bottom-tab view and lets 300 ms pass, then returns the view of the first attached
     * fragment of the wanted class. If no such fragment exists it throws AssertionError, so a tab
     * that failed to switch fails here with the class name rather than as a later
     * NullPointerException.
     */
    private static View tab(Main2Activity a, int tabId, Class<? extends Fragment> cls) {
        a.findViewById(tabId).performClick();
        StandIn.settle(300);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    /**
     * Builds one trade row in which only the order number, category, boss and create time vary;
     * the other six fields are fixed, making ten pairs in all.
     */
    private static Map<String, String> trade(String no, String category, String boss, String time) {
        return Map.of("orderNo", no, "categoryName", category, "bossName", boss, "agentName", "代收十七", "marketName", "城北市场",
                "status", "2", "isModify", "0", "payType", "0", "payAmount", "99.00", "createTime", time);
    }

    /**
     * Idles the main looper first, so a result handed in just before (receiveResult) has been
     * applied before the button reads the screen's state.
     */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void theFarmersTabsShowWhatTheStandInWasGiven() throws Exception {
        StandIn.signIn("2");
        // Two trades are given, but only the one stamped TallyTest.TODAY is expected on the trades
        // tab; the dated one is asserted absent below.
        StandIn.server().add("/api/farmer/trade", trade("FT1701", "番茄十七", "货主十七", TallyTest.TODAY + " 09:00"));
        StandIn.server.add("/api/farmer/trade", trade("FT1703", "黄瓜十七", "货主十七", "2024-05-17 09:00"));
        StandIn.server.add("/api/farmer/report/boss", Map.of("bossId", "B17", "bossName", "货主十七", "dealNum", "4", "weight", "880",
                "price", "2.10", "tradeTime", "2024-05-17"));
        StandIn.server.add("/api/price/category", Map.of("categoryName", "茄子十七", "priceRange", "2.00-2.40", "unit", "斤", "address", "城北市场",
                "releaseTime", TallyTest.TODAY));
        StandIn.server.add("/api/farmer/my/archives", Map.of("id", "AR17", "categoryName", "辣椒十七", "plantArea", "6", "plantNum", "3000"));
        Main2Activity a = StandIn.open(Main2Activity.class, null);
        RecyclerView trades = tab(a, R.id.ll_bottom_one, FarmerDealFragment.class).findViewById(R.id.iRecyclerView);
        StandIn.waitFor(() -> row(trades, "番茄十七") >= 0);
        // Order number FT1701 is expected in the same row as its category, displayed as 流水号：1701.
        assertEquals(row(trades, "番茄十七"), row(trades, "流水号：1701"));
        assertEquals(-1, row(trades, "黄瓜十七"));
        // Tapping the boss on the contacts tab opens a dialog built from the
        // /api/farmer/report/boss row: dealNum 4, weight 880, price 2.10, tradeTime.
        tap(tab(a, R.id.ll_bottom_two, FarmerContactsFragment.class).findViewById(R.id.iRecyclerView), "货主十七", 0);
        assertTrue(dialogText().contains("交易笔数：4\n交易重量：880\n均价：2.10\n最近交易：2024-05-17"));
        RecyclerView prices = tab(a, R.id.ll_bottom_three, MarketQuotationFragment.class).findViewById(R.id.iRecyclerView);
        // The price row joins category, priceRange plus 元/ and unit, and address, separated by two
        // spaces, e.g. 茄子十七  2.00-2.40元/斤  城北市场.
        StandIn.waitFor(() -> row(prices, "茄子十七  2.00-2.40元/斤  城北市场") >= 0);
        View mine = tab(a, R.id.ll_bottom_five, FarmerMineFragment.class);
        // The mine tab shows the phone of the account signed in as "2".
        assertEquals("13800000002", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        StandIn.waitFor(() -> row(mine.findViewById(R.id.rv_record), "种植面积：6　种植数量：3000") >= 0);
    }

    @Test
    public void historyDealsOpenFromTheTradesTabExpandAndCollapseAndAreSearchedAndFiltered() throws Exception {
        StandIn.signIn("2");
        StandIn.server().add("/api/farmer/trade", trade("HD1702", "冬瓜十七", "历史货主十七", "2024-05-17 09:00"));
        Main2Activity main = StandIn.open(Main2Activity.class, null);
        ((TitleBar) tab(main, R.id.ll_bottom_one, FarmerDealFragment.class).findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity h = StandIn.follow(main);
        assertTrue(h instanceof HistoryDealActivity);
        RecyclerView rv = h.findViewById(R.id.iRecyclerView);
        // The array order matters: the first tap on the item must expand the deal detail (VISIBLE)
        // and the second must collapse it (GONE).
        for (int shown : new int[] {View.VISIBLE, View.GONE}) {
            tap(rv, "冬瓜十七", R.id.ll_item);
            assertEquals(shown, rv.findViewHolderForAdapterPosition(row(rv, "冬瓜十七")).itemView.findViewById(R.id.rl_deal).getVisibility());
        }
        ((SearchView) h.findViewById(R.id.sv_search)).getEdtPlate().setText("历史货主十七");
        // Typing in the search box is expected to re-query /api/farmer/trade/list with keyWords;
        // waitFor is needed because that request is sent asynchronously.
        StandIn.waitFor(() -> "历史货主十七".equals(last("/api/farmer/trade/list").get("keyWords")));
        TitleBar title = h.findViewById(R.id.title_bar);
        title.getTvRight().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        StandIn.waitFor(() -> "白菜".equals(last("/api/farmer/trade/list").get("categoryName")));
        assertEquals("白菜", title.getTvRight().getText().toString());
    }

    @Test
    public void anArchiveRecordWithRegionCategoryAreaAndAPhotoIsUploadedSavedAndListed() throws Exception {
        StandIn.signIn("2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Main2Activity main = StandIn.open(Main2Activity.class, null);
        View mine = tab(main, R.id.ll_bottom_five, FarmerMineFragment.class);
        mine.findViewById(R.id.tv_add_record).performClick();
        AddEditRecordActivity a = (AddEditRecordActivity) StandIn.follow(main);
        click(a, R.id.ll_plant_location);
        Activity place = StandIn.follow(a);
        place.findViewById(R.id.tv_sure).performClick();
        // Confirming an empty region form is refused with this toast, and the screen stays open.
        assertEquals("请填写省市区", ShadowToast.getTextOfLatestToast());
        type(place, R.id.edt_province, "山东省");
        type(place, R.id.edt_city, "潍坊市");
        type(place, R.id.edt_area, "寿光市");
        type(place, R.id.edt_address, "北园17号");
        place.findViewById(R.id.tv_sure).performClick();
        // Returns from the region screen to the record screen, delivering the region as its
        // result.
        back(a, place);
        // Only province, city and area are shown, joined by spaces; the street address is kept for
        // the save request.
        assertEquals("山东省 潍坊市 寿光市", text(a, R.id.tv_place));
        click(a, R.id.ll_plant_category);
        Activity category = StandIn.follow(a);
        tap(category.findViewById(R.id.rv_second), "白菜", 0);
        back(a, category);
        assertEquals("白菜", text(a, R.id.tv_category));
        InputOtherFeeView variety = a.findViewById(R.id.iofv_plant_category_second);
        // Focus comes before the text so the variety field opens its suggestion popup; typing 心
        // must list 黄心白菜.
        variety.edtContent.requestFocus();
        variety.edtContent.setText("心");
        StandIn.settle(300);
        assertTrue(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list), "黄心白菜") >= 0);
        ((InputOtherFeeView) a.findViewById(R.id.iofv_plant_area)).edtContent.setText("17.5");
        // A real file is written so the upload on save has a file to read.
        File photo = File.createTempFile("plant", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 7, 1, 7});
        // Tapping the "+" cell starts the photo picker for a result with request code 2.
        tap(a.findViewById(R.id.rv_add_photo), "+", R.id.rl_item);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, picker.requestCode);
        LocalMedia media = new LocalMedia();
        // Here the photo comes through the Android Q path; the next test covers media carrying
        // only a plain path.
        media.setAndroidQToPath(photo.getPath());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(a, R.id.tv_sure);
        StandIn.waitFor(a::isFinishing);
        String file = last("/api/file/ossUpload").get("file");
        assertTrue(file.endsWith(photo.getName()));
        assertEquals("plant", sent("/api/file/ossUpload", "module"));
        // CT11 is the category id the category screen returns for 白菜. imgUrl is expected to be the
        // server URL followed by the uploaded file name with its first character removed.
        assertEquals("白菜|CT11|17.5|山东省|潍坊市|寿光市|北园17号|" + StandIn.server.url() + file.substring(1), sent("/api/farmer/my/archives/add",
                "categoryName", "categoryId", "plantArea", "province", "city", "area", "address", "imgUrl"));
        // Once saved, the new record is expected in the mine tab's list without reopening the tab.
        StandIn.waitFor(() -> row(mine.findViewById(R.id.rv_record), "种植面积：17.5") >= 0);
    }

    @Test
    public void aPhotoThePickerGivesOnlyAPathForIsUploadedAndTheRecordAdded() throws Exception {
        StandIn.signIn("2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AddEditRecordActivity a = StandIn.open(AddEditRecordActivity.class, null);
        click(a, R.id.ll_plant_category);
        // The category screen's result is handed back directly as secondId CT11 and categoryName
        // 白菜, skipping that screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("secondId", "CT11").putExtra("categoryName", "白菜"));
        File photo = File.createTempFile("plantPath", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 7, 1, 7});
        // the picker opens once in 800 ms (PictureSelector's DoubleUtils), and the test before may have just opened it
        StandIn.settle(800);
        tap(a.findViewById(R.id.rv_add_photo), "+", R.id.rl_item);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(a, R.id.tv_sure);
        StandIn.waitFor(a::isFinishing);
        String file = last("/api/file/ossUpload").get("file");
        assertTrue(file.endsWith(photo.getName()));
        // Only category and image URL are checked; the path-only media must still upload and yield
        // the same URL shape.
        assertEquals("白菜|" + StandIn.server.url() + file.substring(1), sent("/api/farmer/my/archives/add", "categoryName", "imgUrl"));
    }

    @Test
    public void anArchiveRecordTappedOnTheMineTabIsEditedAndSaved() throws Exception {
        StandIn.signIn("2");
        StandIn.server().add("/api/farmer/my/archives", Map.of("id", "AR17e", "categoryName", "南瓜十七", "categoryId", "CT11", "plantArea", "5", "plantNum", "100"));
        Main2Activity main = StandIn.open(Main2Activity.class, null);
        RecyclerView records = tab(main, R.id.ll_bottom_five, FarmerMineFragment.class).findViewById(R.id.rv_record);
        tap(records, "南瓜十七", 0);
        // The edit screen is started only after some async step, so the test waits for the started
        // intent before following it.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AddEditRecordActivity a = (AddEditRecordActivity) StandIn.follow(main);
        // Opening the edit screen requests the record's detail by its id.
        assertEquals("AR17e", sent("/api/farmer/my/archives/detail", "id"));
        assertEquals("南瓜十七", text(a, R.id.tv_category));
        ((InputOtherFeeView) a.findViewById(R.id.iofv_plant_area)).edtContent.setText("9");
        click(a, R.id.tv_sure);
        StandIn.waitFor(a::isFinishing);
        // The edit keeps the record id and the unchanged plantNum 100 and sends the new area, 9.
        assertEquals("AR17e|南瓜十七|9|100", sent("/api/farmer/my/archives/edit", "id", "categoryName", "plantArea", "plantNum"));
        StandIn.waitFor(() -> row(records, "种植面积：9　种植数量：100") >= 0);
    }

    /**
     * No sign-in here; the checks run before any request. Validation order: category first, then
     * region once a town is typed, then the detailed address.
     */
    @Test
    public void aRecordNeedsACategoryAndATownOrVillageNeedsTheRegionAndBoth() throws Exception {
        AddEditRecordActivity a = StandIn.open(AddEditRecordActivity.class, null);
        int sent = StandIn.server.requests("/api/farmer/my/archives/add").size();
        click(a, R.id.tv_sure);
        assertEquals("请选择种植品类", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_plant_category);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("secondId", "CT11").putExtra("categoryName", "白菜"));
        type(a, R.id.edt_town, "洛城街道");
        click(a, R.id.tv_sure);
        assertEquals("请选择种植地区", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_plant_location);
        BossAddressListBean region = new BossAddressListBean();
        region.province = "山东省";
        // A region with only a province passes the region check, so the next refusal is the
        // missing detailed address.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("address", region));
        click(a, R.id.tv_sure);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // Waits 300 ms before comparing request counts, so a late add request would be counted and
        // fail the test.
        StandIn.settle(300);
        assertEquals(sent, StandIn.server.requests("/api/farmer/my/archives/add").size());
    }
}
