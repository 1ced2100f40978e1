/*
 * Robolectric tests of the agent's deal tab and the screens around it: recording deals, pricing
 * them one at a time or in a batch, settling, editing, the recycle bin, statements and the deal
 * events sent over RxBus. They also hold the static helpers CategoryTest imports. row and tap find
 * rows by their bound text, with tap loading further pages first. child and back open a screen
 * started for a result and hand its result back. sent reads fields of the last request StandIn
 * recorded. asked is static state shared by child, back and CategoryTest, so the helpers are meant
 * to be called in pairs on one thread. Each test seeds its own records through StandIn.server
 * before opening the main screen with main or dealTab.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonParser;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.collection.BatchPriceActivity;
import com.valnovan.market.ui.collection.CMyStatementActivity;
import com.valnovan.market.ui.collection.AddressBookActivity;
import com.valnovan.market.ui.collection.DealActivity;
import com.valnovan.market.ui.collection.EditDealActivity;
import com.valnovan.market.ui.collection.HistoryStatementActivity;
import com.valnovan.market.ui.collection.RecycleBinActivity;
import com.valnovan.market.ui.collection.StatementDetailActivity;
import com.valnovan.market.ui.collection.UpdateRecordActivity;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.fragment.CStatementStatusFragment;
import com.valnovan.market.ui.fragment.DealSlipFragment;
import com.valnovan.market.ui.fragment.ToOffFragment;
import com.valnovan.market.ui.widget.BottomBarView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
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

/** The deal tab, pricing, settling, editing, the recycle bin and statements (helpers shared with CategoryTest). */
@RunWith(RobolectricTestRunner.class)
public class DealTest {

    @Rule
    public final TestRule drained = StandIn.drained();
    /**
     * Set by child to the last start-for-result, and read by back when handing the result over. A
     * second child call before back would overwrite it.
     */
    static ShadowActivity.IntentForResult asked;

    /**
     * Walks the tree depth first, adding each visible TextView's text followed by a newline. An
     * EditText counts as a TextView, so typed text is included too. Visibility is only checked on
     * the TextView itself, not on its parents.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * The decor view covers the whole activity window, so findViewById reaches the title bar as
     * well as the content.
     */
    static View v(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** Taps a view; ButterKnife's debouncing listener takes one tap per main-looper turn. */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialog(int id) {
        // Dialogs are looked up in the most recently shown one, so a helper that opens a second
        // dialog shifts every later lookup to that dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** The named fields of the path's last request, joined by spaces. */
    static String sent(String path, String... keys) {
        // Each key is read from the last request only. With no request yet, or a key that is
        // missing, String.join writes "null", e.g. "null null" for two keys. This lets waitFor
        // conditions compare with equals before anything has been sent.
        List<Map<String, String>> all = StandIn.server.requests(path);
        List<String> out = new ArrayList<>();
        for (String k : keys) out.add(all.isEmpty() ? null : all.get(all.size() - 1).get(k));
        return String.join(" ", out);
    }

    /** Puts the data file's answer for the path back. */
    static void reseed(String path) throws Exception {
        // The file is read relative to the working directory. A path that is not under "paths"
        // gives null, which is then put as the answer.
        StandIn.server.put(path, JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject()
                .getAsJsonObject("paths").get(path));
    }

    /** The adapter position of the row that shows the text once bound, -1 if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int row(RecyclerView rv, String s) {
        // Each data item is bound into a fresh view holder, so rows that are off screen are found
        // as well. The returned position counts header rows, e.g. one header and data index 2 give
        // 3. A missing adapter gives -1.
        BaseQuickAdapter a = (BaseQuickAdapter) rv.getAdapter();
        for (int i = 0; a != null && i < a.getData().size(); i++) {
            int pos = i + a.getHeaderLayoutCount();
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
            a.bindViewHolder(h, pos);
            if (texts(h.itemView).contains(s)) return pos;
        }
        return -1;
    }

    /** Loads further pages (when more is given) until a row shows the text, then taps it or its child view with the id. */
    static void tap(RecyclerView rv, Runnable more, String s, int childId) {
        // Runs at most eight rounds. Each round waits 300 ms and loads one more page only if the
        // text is still missing. A null loader skips straight to the wait.
        for (int i = 0; more != null && i < 8 && row(rv, s) < 0; i++) {
            StandIn.settle(300);
            if (row(rv, s) < 0) more.run();
        }
        StandIn.waitFor(() -> row(rv, s) >= 0);
        int pos = row(rv, s);
        // Scrolling first is needed because findViewHolderForAdapterPosition finds only rows that
        // have been laid out.
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.iRecyclerView);
    }

    /** Opens the screen the activity started last for a result. */
    static Activity child(Activity from) throws Exception {
        // The activity class is taken from the asked intent's component, and that same intent is
        // given to the opened screen, so extras such as flag and staffId arrive.
        asked = shadowOf(from).getNextStartedActivityForResult();
        return StandIn.open(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent);
    }

    /** Hands the finished child's result to the activity that asked for it. */
    static void back(Activity from, Activity child) {
        // The child has to be finishing already. Its result code and data are passed on, and the
        // settle lets the caller react.
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(300);
    }

    static void pick(Activity from, String s, int childId) throws Exception {
        Activity child = child(from);
        tap(list(v(child)), null, s, childId);
        back(from, child);
    }

    /** Taps the weight list's add slot and enters the weight in its dialog. */
    static void weigh(View root, int id, String w) {
        RecyclerView rv = root.findViewById(id);
        // The last adapter item is the add slot, which opens the weight dialog.
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        ((EditText) dialog(R.id.edt_weight)).setText(w);
        dialog(R.id.tv_sure).performClick();
        StandIn.settle(100);
    }

    /** A deal record of the stand-in: a credit deal on the unpaid list unless kv says otherwise. */
    static Map<String, Object> order(String no, String farmer, Object... kv) {
        // The defaults are split over two Map.of calls because Map.of takes at most ten pairs. The
        // kv pairs are applied last, so they override any default.
        Map<String, Object> m = new HashMap<>(Map.of("orderNo", no, "farmerName", farmer, "farmerPhone", "13900000090", "categoryName", "豆角九",
                "grossWeight", "60.00", "tareWeight", "10.00", "weight", "50.00", "price", "2.00", "amount", "200.00", "payAmount", "200.00"));
        m.putAll(Map.of("serviceFee", "0.00", "payType", "1", "isPay", "1", "isDefer", "1", "isModify", "1", "status", "2", "loss", "0",
                "marketName", "城南市场", "createTime", "2024-05-09 09:00", "bossName", "货主九"));
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> weights(String gross, String tare) {
        // Gives a single gross entry and a single tare entry, each with delFlag "0".
        return Map.of("grossWeightList", List.of(Map.of("weight", gross, "delFlag", "0")), "tareWeightList", List.of(Map.of("weight", tare, "delFlag", "0")));
    }

    /** The agent's main screen, signed in as the data file's agent. */
    static MainActivity main() throws Exception {
        StandIn.server();
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-agent");
        return StandIn.open(MainActivity.class, null);
    }

    static Object tab(Activity main, int id) {
        // Returns the bottom bar's current fragment once the click and a settle have run.
        click(v(main), id);
        StandIn.settle(300);
        return ((BottomBarView) main.findViewById(R.id.bottom_bar)).getCurrentFragment();
    }

    static DealFragment dealTab() throws Exception {
        return (DealFragment) tab(main(), R.id.ll_bottom_two);
    }

    @Test
    public void aDealIsRecordedOnTheDealTabWithItsTaskCategoryWeightsAndPriceThenPaidInCash() throws Exception {
        StandIn.server().add("/api/order/task", Map.of("taskNo", "T9a", "taskTitle", "收购茄子9", "owner", "货主九", "staffId", "ST9a"));
        StandIn.server.add("/api/task/category", Map.of("categoryNo", "C9a", "categoryName", "茄子九", "lossRate", "2", "priceWay", "0", "packType", "1"));
        DealFragment tab = dealTab();
        Activity main = tab.getActivity();
        View v = tab.getView();
        click(v, R.id.ll_task_order);
        // Task rows show the title, a dash, then the owner.
        pick(main, "收购茄子9-货主九", R.id.ll_item);
        assertEquals("收购茄子9-货主九", text(v, R.id.tv_order_task));
        click(v, R.id.tv_goods_name);
        // The category picker is started with the chosen task's staffId.
        assertEquals("ST9a", shadowOf(main).peekNextStartedActivityForResult().intent.getStringExtra("staffId"));
        pick(main, "茄子九", 0);
        // packType "1" shows as 非定装 and priceWay "0" as 现价, matching what CategoryTest expects.
        assertEquals("茄子九-非定装-现价", text(v, R.id.tv_goods_name));
        weigh(v, R.id.rv_rough_weight, "100");
        weigh(v, R.id.rv_rough_weight, "20");
        weigh(v, R.id.rv_tare, "6");
        weigh(v, R.id.rv_tare, "4");
        type(v, R.id.edt_unit_price, "2");
        type(v, R.id.edt_service_charge, "0.1");
        type(v, R.id.edt_farmer_name, "赵九");
        type(v, R.id.edt_phone, "13900000009");
        // The shown figures follow from the entries. Net weight is (100 + 20 − 6 − 4) × 0.98 =
        // 107.80 with the 2 % loss. The total is 107.80 × 2 × 2 = 431.20. The pay is 431.20 − 0.1
        // × 215.60 = 409.64.
        assertEquals("107.80kg 431.20元 409.64元", text(v, R.id.tv_suttle) + " " + text(v, R.id.tv_total_price) + " " + text(v, R.id.tv_pay));
        click(v, R.id.tv_submit);
        dialog(R.id.tv_cash_tally).performClick();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
        // The weight lists are sent as weight,delFlag pairs each ending in ";", e.g.
        // "100.0,0;20.0,0;". isTemp is "1" and payType is "0" for cash.
        assertEquals("ST9a 城南市场 茄子九 C9a 赵九 13900000009 120.0 10.0 100.0,0;20.0,0; 6.0,0;4.0,0; 2 0.1 1 0", sent("/api/order/create",
                "staffId", "marketName", "categoryName", "categoryNo", "farmerName", "farmerPhone", "grossWeight", "tareWeight",
                "grossWeightList", "tareWeightList", "price", "servicePrice", "isTemp", "payType"));
        assertEquals("0", sent("/api/order/manualPayment", "payType"));
        assertEquals(1, tab.completeFragment.vpComplete.getCurrentItem());
        // After the deal is sent, the form's net weight goes back to zero.
        assertEquals("0.00kg", text(v, R.id.tv_suttle));
        CStatementStatusFragment paid = (CStatementStatusFragment) tab.completeFragment.getChildFragmentManager().getFragments().get(1);
        tap(list(paid.getView()), paid::onLoadMore, "赵九", 0);
        assertTrue(row(list(paid.getView()), "净重：107.80\n单价：2  总价：431.20") >= 0);
    }

    @Test
    public void aDealWithoutCategoryWeightPriceOrTareGetsTheFormsMessageAndIsNotSent() throws Exception {
        StandIn.server().add("/api/task/category", Map.of("categoryNo", "C9r", "categoryName", "黄瓜九", "lossRate", "0", "priceWay", ""));
        DealFragment tab = dealTab();
        View v = tab.getView();
        int sent = StandIn.server.requests("/api/order/create").size();
        // Each step comes in one of three shapes. {id, toast} clicks the view and expects the
        // toast. {0, null} chooses the task and its category. {id, value, toast or null} types the
        // value into an EditText or adds it through weigh. The last errors come from a gross of 30
        // against a tare of 40, and from a second gross with only one tare.
        Object[][] steps = {{R.id.tv_save, "请选择交易品类"}, {R.id.tv_goods_name, "请先选择收购单"}, {0, null}, {R.id.tv_save, "请输入毛重"},
                {R.id.rv_rough_weight, "0", "毛重不能为0"}, {R.id.rv_rough_weight, "30", null}, {R.id.tv_submit, "请输入单价"},
                {R.id.edt_unit_price, "2", null}, {R.id.tv_submit, "请输入皮重"}, {R.id.rv_tare, "40", null}, {R.id.tv_save, "净重不能为负数"},
                {R.id.rv_rough_weight, "50", null}, {R.id.tv_submit, "您的皮重与毛重数量不对应，请添加皮重后再提交"},
                {R.id.edt_phone, "12345", null}, {R.id.tv_save, "请输入正确手机号"}};
        for (Object[] s : steps) {
            int id = (int) s[0];
            if (id == 0) {
                // Posting change_statement sets the task on the form without opening the task
                // picker.
                RxBus.get().post("change_statement", Map.of("taskNo", "T9r", "taskTitle", "收购黄瓜9", "owner", "货主九", "staffId", "ST9r"));
                StandIn.settle(200);
                click(v, R.id.tv_goods_name);
                pick(tab.getActivity(), "黄瓜九", 0);
            } else if (s.length == 2) {
                click(v, id);
                assertEquals(s[1], ShadowToast.getTextOfLatestToast());
            } else if (v.findViewById(id) instanceof EditText) {
                type(v, id, (String) s[1]);
            } else {
                weigh(v, id, (String) s[1]);
                if (s[2] != null) assertEquals(s[2], ShadowToast.getTextOfLatestToast());
                // A refused weight leaves its dialog open, so it is dismissed before the next
                // step.
                if (s[2] != null) ShadowDialog.getLatestDialog().dismiss();
            }
        }
        StandIn.settle(300);
        assertEquals(sent, StandIn.server.requests("/api/order/create").size());
    }

    @Test
    public void aDealSavedAsADraftIsListedUnderWayAndLeavesItOnceSubmittedWithAPrice() throws Exception {
        StandIn.server().add("/api/order/task", Map.of("taskNo", "T9d", "taskTitle", "收购芹菜9", "owner", "货主九", "staffId", "ST9d"));
        StandIn.server.add("/api/task/category", Map.of("categoryNo", "C9d", "categoryName", "芹菜九", "lossRate", "0", "priceWay", "", "packType", "0"));
        StandIn.server.add("/api/boss/address", Map.of("addressId", "AD9d", "name", "冷链仓九", "address", "冷库路9号", "isDefault", "1", "label", "仓库,冷库"));
        // The address book is opened first and kept, so the test can choose 城南市场 in it again at
        // the end.
        Activity book = StandIn.open(AddressBookActivity.class, null);
        tap(list(v(book)), null, "冷链仓九", 0);
        DealFragment tab = dealTab();
        View t = tab.getView();
        click(t, R.id.ll_task_order);
        pick(tab.getActivity(), "收购芹菜9-货主九", R.id.ll_item);
        click(t, R.id.tv_goods_name);
        pick(tab.getActivity(), "芹菜九", 0);
        weigh(t, R.id.rv_rough_weight, "50");
        weigh(t, R.id.rv_tare, "5");
        type(t, R.id.edt_farmer_name, "钱九");
        type(t, R.id.edt_phone, "13900000091");
        click(t, R.id.tv_save);
        // Saving without a price files the deal as a draft: the underway page, inner page 0.
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 1 && tab.underwayFragment.vpComplete.getCurrentItem() == 0);
        tap(list(tab.underwayFragment.ordersFragment.getView()), tab.underwayFragment.ordersFragment::onLoadMore, "种植户：钱九  13900000091", R.id.ll_item);
        Activity deal = StandIn.follow(tab.getActivity());
        assertTrue(deal instanceof DealActivity);
        View v = v(deal);
        // 50 − 5 with loss rate 0 gives 45.00 kg.
        StandIn.waitFor(() -> "45.00kg".equals(text(v, R.id.tv_suttle)));
        // the place row shows each label of the default place
        StandIn.waitFor(() -> "仓库\n冷库\n".equals(texts(v.findViewById(R.id.rv_flag))));
        assertEquals("收购芹菜9-货主九 芹菜九 钱九", text(v, R.id.tv_order_task) + " " + text(v, R.id.tv_goods_name) + " " + text(v, R.id.edt_farmer_name));
        click(v, R.id.tv_submit);
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_unit_price, "3");
        // 45 × 2 × 3 = 270.00, using the same factor of 2 as the first test.
        assertEquals("270.00元", text(v, R.id.tv_total_price));
        click(v, R.id.tv_submit);
        dialog(R.id.tv_credit).performClick();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(deal::isFinishing);
        // A credit deal is sent with isDefer "1", and a deal opened from a draft is sent with
        // isTemp "1".
        assertEquals("ST9d C9d 3 50.0 5.0 1 1", sent("/api/order/create", "staffId", "categoryNo", "price", "grossWeight", "tareWeight", "isTemp", "isDefer"));
        assertTrue(sent("/api/order/create", "orderNo").matches("\\w+"));
        RecyclerView unpaid = list(tab.completeFragment.underwayOrder.getView());
        tap(unpaid, tab.completeFragment.underwayOrder::onLoadMore, "钱九", 0);
        // it can be voided there
        assertEquals(View.VISIBLE, unpaid.findViewHolderForAdapterPosition(row(unpaid, "钱九")).itemView.findViewById(R.id.ll_invalid).getVisibility());
        // A refresh of the drafts drops the submitted deal, since it no longer appears in the
        // draft list.
        tab.underwayFragment.ordersFragment.onRefresh();
        StandIn.waitFor(() -> row(list(tab.underwayFragment.ordersFragment.getView()), "钱九") < 0);
        // its collector is the signed-in agent
        tap(unpaid, null, "钱九", R.id.ll_more);
        popup(R.id.ll_edit_record);
        assertEquals("代收：张收购", text(v(StandIn.follow(tab.getActivity())), R.id.tv_person_name));
        tap(list(v(book)), null, "城南市场", 0);
        StandIn.settle(300);
    }

    @Test
    public void aDealWaitingForAPriceIsPricedAndPaidOnlineWithThePayPassword() throws Exception {
        // isDefer "0" with isPay "2" puts the deal on the to-price list.
        StandIn.server().add("/api/order", order("O9p", "孙九", "isDefer", "0", "isPay", "2"));
        DealFragment tab = dealTab();
        tap(list(tab.underwayFragment.toOffFragment.getView()), tab.underwayFragment.toOffFragment::onLoadMore, "孙九", R.id.ll_make_price);
        dialog(R.id.tv_sure).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.edt_price)).setText("2.5");
        dialog(R.id.tv_sure).performClick();
        dialog(R.id.tv_pay_online).performClick();
        StandIn.settle(200);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("孙九\n"));
        // isPwd is set on App before paying, and StandIn.payer gets the token and password the
        // payment is expected to use.
        App.getInstance().isPwd = "0";
        StandIn.payer("tk-pay9", "654321");
        ((EditText) dialog(R.id.edt_phone)).setText("13900000092");
        dialog(R.id.tv_sure).performClick();
        ((EditText) dialog(R.id.edt_password)).setText("654321");
        StandIn.waitFor(() -> sent("/api/order/offer", "payType").equals("3"));
        assertEquals("654321", sent("/api/wallet/pwd/check", "password"));
        // orderNos pairs each order with the phone typed for it as orderNo-phone.
        assertEquals("O9p-13900000092 2.5 654321", sent("/api/order/offer", "orderNos", "price", "password"));
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
    }

    @Test
    public void dealsArePricedInABatchForTheTickedOnesWithOnePriceAndPayType() throws Exception {
        StandIn.server().add("/api/order", order("O9b1", "周九甲", "isDefer", "0"));
        StandIn.server.add("/api/order", order("O9b2", "周九乙", "isDefer", "0"));
        DealFragment tab = dealTab();
        RecyclerView toPrice = list(tab.underwayFragment.toOffFragment.getView());
        StandIn.waitFor(() -> row(toPrice, "周九甲") >= 0);
        click(tab.underwayFragment.toOffFragment.getView(), R.id.tv_make_price);
        BatchPriceActivity batch = (BatchPriceActivity) StandIn.follow(tab.getActivity());
        click(v(batch), R.id.tv_make_price);
        // Pricing with nothing ticked only shows the toast.
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        tap(list(v(batch)), batch::onLoadMore, "周九甲", 0);
        tap(list(v(batch)), null, "周九乙", 0);
        click(v(batch), R.id.tv_make_price);
        ((EditText) dialog(R.id.edt_price)).setText("1.8");
        dialog(R.id.tv_sure).performClick();
        // The second confirm comes before a payment type is chosen, which brings the payment type
        // toast.
        dialog(R.id.tv_sure).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        dialog(R.id.tv_cash_tally).performClick();
        dialog(R.id.tv_sure).performClick();
        // With cash, no phone is typed, so each entry ends in a bare dash and the entries are
        // joined by commas.
        StandIn.waitFor(() -> sent("/api/order/offer", "orderNos", "price", "payType").equals("O9b1-,O9b2- 1.8 0"));
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
        StandIn.waitFor(() -> row(list(v(batch)), "周九甲") < 0 && row(list(v(batch)), "周九乙") < 0);
        // the deal tab's 待开价 list reloads too, without a pull
        StandIn.waitFor(() -> row(toPrice, "周九甲") < 0);
    }

    @Test
    public void dealsPricedInABatchOnlineSendEachRowsTypedPhoneAlsoForRowsScrolledOutOfView() throws Exception {
        // Eight deals make the price dialog's list longer than fits, so some rows have to be
        // scrolled into view.
        for (int i = 1; i <= 8; i++) StandIn.server().add("/api/order", order("O9m" + i, "褚九" + i, "isDefer", "0"));
        DealFragment tab = dealTab();
        StandIn.waitFor(() -> row(list(tab.underwayFragment.toOffFragment.getView()), "褚九1") >= 0);
        click(tab.underwayFragment.toOffFragment.getView(), R.id.tv_make_price);
        BatchPriceActivity batch = (BatchPriceActivity) StandIn.follow(tab.getActivity());
        for (int i = 1; i <= 8; i++) tap(list(v(batch)), batch::onLoadMore, "褚九" + i, 0);
        click(v(batch), R.id.tv_make_price);
        ((EditText) dialog(R.id.edt_price)).setText("1.8");
        dialog(R.id.tv_sure).performClick();
        dialog(R.id.tv_pay_online).performClick();
        StandIn.settle(200);
        RecyclerView rows = (RecyclerView) dialog(R.id.rv_make_price);
        for (int i = 0; i < 8; i++) {
            rows.scrollToPosition(i);
            StandIn.settle(100);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.edt_phone)).setText("1390000010" + text(row, R.id.tv_name).substring(2));
        }
        App.getInstance().isPwd = "0";
        StandIn.payer("tk-pay9m", "654321");
        // the offer is refused, so that these deals stay off the paid lists of the tests after this one
        StandIn.server.fail("/api/order/offer", "500", "余额不足");
        try {
            dialog(R.id.tv_sure).performClick();
            ((EditText) dialog(R.id.edt_password)).setText("654321");
            StandIn.waitFor(() -> sent("/api/order/offer", "orderNos").startsWith("O9m"));
        } finally {
            StandIn.server.fail("/api/order/offer", null, null);
        }
        // The entries are sorted because the test does not check the order in which rows are sent.
        List<String> priced = new ArrayList<>(List.of(sent("/api/order/offer", "orderNos").split(",")));
        priced.sort(null);
        assertEquals(List.of("O9m1-13900000101", "O9m2-13900000102", "O9m3-13900000103", "O9m4-13900000104", "O9m5-13900000105",
                "O9m6-13900000106", "O9m7-13900000107", "O9m8-13900000108"), priced);
    }

    @Test
    public void theDraftsAndToPriceFiltersAreConfirmedBeforeTheirNameListsArrive() throws Exception {
        DealFragment tab = dealTab();
        for (Fragment f : List.of(tab.underwayFragment.ordersFragment, tab.underwayFragment.toOffFragment)) {
            int before = StandIn.server.requests("/api/order/list").size();
            // confirmed at once, before the looper hands over the category and owner name lists
            f.getView().findViewById(R.id.ll_filter).performClick();
            popup(R.id.tv_sure);
            StandIn.waitFor(() -> StandIn.server.requests("/api/order/list").size() > before);
            assertEquals("", sent("/api/order/list", "categoryName"));
            StandIn.settle(300);
        }
    }

    @Test
    public void anUnpaidCompletedDealIsSettledAndThePaidListShows() throws Exception {
        // The order defaults make this a credit deal that is unpaid.
        StandIn.server().add("/api/order", order("O9s", "吴九"));
        DealFragment tab = dealTab();
        View unpaid = tab.completeFragment.underwayOrder.getView();
        assertEquals("未付账款：", text(unpaid, R.id.tv_no_pay_tips));
        tap(list(unpaid), tab.completeFragment.underwayOrder::onLoadMore, "吴九", R.id.ll_already_pay);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请确保已完成支付"));
        int before = StandIn.server.requests("/api/order/list").size();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2 && tab.completeFragment.vpComplete.getCurrentItem() == 1);
        assertEquals("O9s 0", sent("/api/order/manualPayment", "orderNo", "payType"));
        StandIn.waitFor(() -> row(list(unpaid), "吴九") < 0);
        // both the unpaid and the paid page reload
        StandIn.waitFor(() -> StandIn.server.requests("/api/order/list").stream().skip(before)
                .map(r -> r.get("isPay")).collect(java.util.stream.Collectors.toSet()).containsAll(List.of("0", "1")));
    }

    /** The slip tab's deal events reach a deal tab never opened, and its deletes reach the deal tab's lists. */
    @Test
    public void aDealPricedOnTheSlipTabBeforeTheDealTabWasOpenedBreaksNoDealEventAndADeleteReloadsTheDealTab() throws Exception {
        StandIn.server().add("/api/order", order("O22p", "卫廿二", "isDefer", "0", "isPay", "2"));
        StandIn.server.add("/api/order", order("O22v", "蒋廿二"));
        StandIn.server.add("/api/order", order("O22s", "韩廿二"));
        MainActivity main = main();
        // The to-price list is found among the slip tab's children by its type, not by its
        // position.
        DealSlipFragment slip = (DealSlipFragment) tab(main, R.id.ll_bottom_four);
        ToOffFragment toOff = (ToOffFragment) slip.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToOffFragment).findFirst().get();
        tap(list(toOff.getView()), toOff::onLoadMore, "卫廿二", R.id.ll_make_price);
        ((EditText) dialog(R.id.edt_price)).setText("2.5");
        dialog(R.id.tv_sure).performClick();
        dialog(R.id.tv_cash_tally).performClick();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> sent("/api/order/offer", "orderNos", "price", "payType").equals("O22p- 2.5 0"));
        StandIn.settle(300);
        DealFragment deal = (DealFragment) tab(main, R.id.ll_bottom_two);
        View unpaid = deal.completeFragment.underwayOrder.getView();
        // Voiding a deal on the unpaid list sends a delete for its orderNo.
        tap(list(unpaid), deal.completeFragment.underwayOrder::onLoadMore, "蒋廿二", R.id.ll_invalid);
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> "O22v".equals(sent("/api/order/delete", "orderNo")));
        StandIn.waitFor(() -> row(list(unpaid), "蒋廿二") < 0);
        // the main screen still follows deal events: a payment turns the deal tab to the paid page
        tap(list(unpaid), deal.completeFragment.underwayOrder::onLoadMore, "韩廿二", R.id.ll_already_pay);
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> deal.completeFragment.vpComplete.getCurrentItem() == 1);
        StandIn.settle(300);
    }

    @Test
    public void aDealIsEditedAndItsChangeRecordShown() throws Exception {
        // The added taskTitle and serviceFeePrice, together with the weight lists, give the edit
        // screen what it fills from.
        Map<String, Object> deal = order("O9e", "郑九", "taskTitle", "收购豆角9", "serviceFeePrice", "0");
        deal.putAll(weights("60", "10"));
        StandIn.server().add("/api/order", deal);
        // The existing log entry is expected to show up as 修改记录1 below the new change.
        StandIn.server.add("/api/order/log", Map.of("orderNo", "O9e", "createTime", "2024-05-09 10:00",
                "orderLog", List.of(Map.of("columnName", "农户", "oldValue", "郑九九", "newValue", "郑九"))));
        DealFragment tab = dealTab();
        RecyclerView unpaid = list(tab.completeFragment.underwayOrder.getView());
        tap(unpaid, tab.completeFragment.underwayOrder::onLoadMore, "郑九", R.id.ll_more);
        popup(R.id.ll_edit);
        Activity edit = StandIn.follow(tab.getActivity());
        assertTrue(edit instanceof EditDealActivity);
        // The price is expected to show with two decimals once the deal has loaded.
        StandIn.waitFor(() -> "2.00".equals(text(v(edit), R.id.edt_unit_price)));
        type(v(edit), R.id.edt_unit_price, "2.5");
        click(v(edit), R.id.tv_submit);
        StandIn.waitFor(edit::isFinishing);
        // The gross list comes from the seeded weights as "60.0,0;", and the farmer's name is sent
        // unchanged.
        assertEquals("O9e 60.0 10.0 2.5 60.0,0; 郑九", sent("/api/order/edit", "orderNo", "grossWeight", "tareWeight", "price",
                "grossWeightList", "farmerName"));
        // 50 × 2.5 × 2 = 250.00.
        StandIn.waitFor(() -> row(unpaid, "净重：50.00\n单价：2.5  总价：250.00") >= 0);
        tap(unpaid, null, "郑九", R.id.ll_more);
        popup(R.id.ll_edit_record);
        Activity record = StandIn.follow(tab.getActivity());
        assertTrue(record instanceof UpdateRecordActivity);
        assertEquals("O9e", sent("/api/order/log/list", "orderNo"));
        View r = v(record);
        assertEquals("郑九 品类：豆角九 结算方式：赊欠", text(r, R.id.tv_title_name) + " " + text(r, R.id.tv_goods_name) + " " + text(r, R.id.tv_clearing_form));
        // what the edit changed (only the price) and when, above the earlier change; the deal is marked changed
        StandIn.waitFor(() -> texts(r.findViewById(R.id.rv_update_record))
                .matches("修改记录2\n单价\n2.00\n2.5\n[-\\d]+ [:\\d]+\n修改记录1\n农户\n郑九九\n郑九\n2024-05-09 10:00\n"));
        ImageView changed = r.findViewById(R.id.iv_already_change);
        assertEquals(View.VISIBLE, changed.getVisibility());
        assertEquals(R.drawable.ic_already_change, shadowOf(changed.getDrawable()).getCreatedFromResId());
    }

    public static class Heard {
        /**
         * Collects every value posted under the tag deal_refresh while registered with RxBus. The
         * test registers it and unregisters it in finally.
         */
        final List<Object> deals = new ArrayList<>();

        @Subscribe(tags = {@Tag("deal_refresh")})
        public void deal(Object o) {
            deals.add(o);
        }
    }

    @Test
    public void aVoidedDealGoesToTheRecycleBinAndIsRestoredFromIt() throws Exception {
        StandIn.server().add("/api/order", order("O9c", "王九"));
        Heard heard = new Heard();
        RxBus.get().register(heard);
        try {
            DealFragment tab = dealTab();
            View unpaid = tab.completeFragment.underwayOrder.getView();
            tap(list(unpaid), tab.completeFragment.underwayOrder::onLoadMore, "王九", R.id.ll_invalid);
            dialog(R.id.tv_sure).performClick();
            StandIn.waitFor(() -> row(list(unpaid), "王九") < 0);
            ((TitleBar) tab.getView().findViewById(R.id.title_bar)).getTvRight().performClick();
            RecycleBinActivity bin = (RecycleBinActivity) StandIn.follow(tab.getActivity());
            tap(list(v(bin)), bin::onLoadMore, "王九", R.id.rl_restore);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("还原后，该笔单据会还原到删除前的位置"));
            dialog(R.id.tv_sure_single).performClick();
            // Restoring is expected both to drop the row from the bin and to post a deal_refresh
            // event.
            StandIn.waitFor(() -> row(list(v(bin)), "王九") < 0 && !heard.deals.isEmpty());
            assertEquals("O9c", sent("/api/order/recycle/cancel", "orderNo"));
            tab.completeFragment.underwayOrder.onRefresh();
            StandIn.waitFor(() -> row(list(unpaid), "王九") >= 0);
        } finally {
            RxBus.get().unregister(heard);
        }
    }

    @Test
    public void statementsAreListedByStatusOnTheSlipTabAndMyStatements() throws Exception {
        StandIn.server().add("/api/order", order("O9t", "冯九"));
        DealSlipFragment slips = (DealSlipFragment) tab(main(), R.id.ll_bottom_four);
        assertEquals("结算单", ((TitleBar) slips.getView().findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        int before = StandIn.server.requests("/api/order/list").size();
        // Posting statement_refresh is expected to make each status page ask for its list.
        RxBus.get().post("statement_refresh", "");
        StandIn.settle(500);
        List<String> kinds = new ArrayList<>();
        List<Map<String, String>> all = StandIn.server.requests("/api/order/list");
        // Each entry joins isPay and isDefer, e.g. "11" for isPay "1" with isDefer "1".
        for (Map<String, String> m : all.subList(before, all.size())) kinds.add(m.get("isPay") + m.get("isDefer"));
        assertTrue(kinds.toString(), kinds.containsAll(List.of("0", "11", "01")));
        CMyStatementActivity mine = StandIn.open(CMyStatementActivity.class, null);
        tap(list(v(mine)), ((CStatementStatusFragment) mine.getSupportFragmentManager().getFragments().get(0))::onLoadMore, "冯九", 0);
        type(v(mine).findViewById(R.id.sv_suttle), R.id.edt_search_view, "冯九");
        StandIn.settle(500);
        all = StandIn.server.requests("/api/order/list");
        // The typed search is expected to reach the last two list requests.
        assertEquals("冯九 冯九", all.get(all.size() - 2).get("farmerName") + " " + all.get(all.size() - 1).get("farmerName"));
        click(v(mine), R.id.tv_already_settlement);
        assertTrue(mine.findViewById(R.id.tv_already_settlement).isSelected());
        View paid = mine.getSupportFragmentManager().getFragments().get(1).getView();
        StandIn.waitFor(() -> "已付账款：¥0.00".equals(text(paid, R.id.tv_no_pay_tips) + text(paid, R.id.tv_no_pay)));
        // paying on the 未付款 page moves the slip to 已付款, without a pull
        List<Fragment> pages = slips.getChildFragmentManager().getFragments();
        RecyclerView unpaid = list(pages.get(1).getView()), paidSlips = list(pages.get(2).getView());
        ViewPager pager = slips.getView().findViewById(R.id.vp_pager);
        // The slip tab is turned to its unpaid page before the tap, so that page has rows to tap.
        pager.setCurrentItem(1);
        StandIn.settle(500);
        tap(unpaid, ((CStatementStatusFragment) pages.get(1))::onLoadMore, "冯九", R.id.ll_already_pay);
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> row(unpaid, "冯九") < 0);
        pager.setCurrentItem(2);
        StandIn.waitFor(() -> row(paidSlips, "冯九") >= 0);
    }

    @Test
    public void aStatementsDetailAndATasksHistoryStatementShowWhatTheStandInHolds() throws Exception {
        StandIn.server().add("/api/order", order("O9h", "陈九", "payType", "3"));
        View d = v(StandIn.open(StatementDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatementDetailActivity.class).putExtra("orderNo", "O9h")));
        StandIn.waitFor(() -> "陈九".equals(text(d, R.id.tv_order_title)));
        assertEquals("应付：200.00 品类：豆角九 净重：50.00 结算方式：线上支付", text(d, R.id.tv_pay) + " " + text(d, R.id.tv_goods_name) + " "
                + text(d, R.id.tv_goods_weight) + " " + text(d, R.id.tv_clearing_form));
        StandIn.server.put("/api/task/staff/address", Map.of("weight", "500", "amount", "1000.00", "dealNum", "3", "totalFee", "20.00", "price", "2.00"));
        try {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), HistoryStatementActivity.class).putExtra("staffUserId", "U9h")
                    .putExtra("type", "1").putExtra("superiorId", "S9h").putExtra("startDate", "2024-05-01").putExtra("endDate", "2024-05-09")
                    .putExtra("orderCreateTime", "2024-05-09").putExtra("seriesNo", "SE9h").putExtra("taskTitle", "收购豆角9")
                    .putExtra("marketName", "城南市场").putExtra("categoryName", "豆角九");
            HistoryStatementActivity history = StandIn.open(HistoryStatementActivity.class, in);
            View h = v(history);
            StandIn.waitFor(() -> text(h, R.id.tv_htn_weight).startsWith("500"));
            assertEquals("收购豆角9 3\n交易笔数", text(h, R.id.tv_htn_title) + " " + text(h, R.id.tv_htn_deal_num));
            assertEquals("城南市场 1 S9h 豆角九 SE9h U9h", sent("/api/task/staff/address", "marketName", "type", "superiorId", "categoryName",
                    "seriesNo", "staffUserId"));
            assertEquals("2024-05-01 2024-05-09 SE9h", sent("/api/order/series/list", "beginTime", "endTime", "seriesNo"));
            tap(list(h), history::onLoadMore, "陈九", 0);
        } finally {
            StandIn.server.put("/api/task/staff/address", null);
        }
    }

    @Test
    public void dealEventsPostedByOtherScreensTurnTheDealTabToTheirPageAndReloadIt() throws Exception {
        MainActivity main = main();
        DealFragment tab = (DealFragment) tab(main, R.id.ll_bottom_two);
        // Each row gives the posted value, the expected vpDeal page and the expected inner page.
        // The inner pager is the underway one on page 1 and the complete one on page 2, e.g. "-1"
        // turns to page 1, inner page 0.
        Object[][] events = {{"0", 1, 1}, {"-1", 1, 0}, {"2", 2, 0}, {"1", 2, 1}};
        for (Object[] e : events) {
            int before = StandIn.server.requests("/api/order/list").size();
            RxBus.get().post("deal_refresh", e[0]);
            StandIn.waitFor(() -> StandIn.server.requests("/api/order/list").size() > before);
            assertEquals(e[1], tab.vpDeal.getCurrentItem());
            assertEquals(e[2], ((int) e[1] == 1 ? tab.underwayFragment.vpComplete : tab.completeFragment.vpComplete).getCurrentItem());
        }
        // change_statement sets the task title and turns the deal tab back to page 0.
        RxBus.get().post("change_statement", Map.of("taskNo", "T9v", "taskTitle", "收购萝卜9", "owner", "货主九", "staffId", "ST9v"));
        StandIn.settle(200);
        assertEquals(0, tab.vpDeal.getCurrentItem());
        assertEquals("收购萝卜9-货主九", text(tab.getView(), R.id.tv_order_task));
    }
}
