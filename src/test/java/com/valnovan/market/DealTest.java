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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.valnovan.market.ui.collection.DealActivity;
import com.valnovan.market.ui.collection.EditDealActivity;
import com.valnovan.market.ui.collection.HistoryStatementActivity;
import com.valnovan.market.ui.collection.RecycleBinActivity;
import com.valnovan.market.ui.collection.StatementDetailActivity;
import com.valnovan.market.ui.collection.UpdateRecordActivity;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.fragment.DealSlipFragment;
import com.valnovan.market.ui.widget.BottomBarView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: the deal tab, pricing, settling, editing, the recycle bin and statements. */
@RunWith(RobolectricTestRunner.class)
public class DealTest {

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static Map<String, String> last(String path) {
        List<Map<String, String>> all = StandIn.server.requests(path);
        return all.get(all.size() - 1);
    }

    /** Puts the data file's answer for the path back. */
    static void reseed(String path) throws Exception {
        StandIn.server.put(path, JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject()
                .getAsJsonObject("paths").get(path));
    }

    /** The adapter position of the row that shows the text once bound, -1 if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int row(RecyclerView rv, String s) {
        BaseQuickAdapter a = (BaseQuickAdapter) rv.getAdapter();
        for (int i = 0; a != null && i < a.getData().size(); i++) {
            int pos = i + a.getHeaderLayoutCount();
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
            a.bindViewHolder(h, pos);
            if (texts(h.itemView).contains(s)) return pos;
        }
        return -1;
    }

    /** Taps the row that shows the text (or its child view with the id, when not 0). */
    static void tap(RecyclerView rv, String s, int childId) {
        StandIn.waitFor(() -> row(rv, s) >= 0);
        int pos = row(rv, s);
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? v : v.findViewById(childId)).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** Taps a view bound with ButterKnife's debouncing listener, which takes one tap per main-looper turn. */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A deal record of the stand-in: a credit deal on the unpaid list unless kv says otherwise. */
    static Map<String, Object> order(String no, String farmer, Object... kv) {
        Map<String, Object> m = new HashMap<>(Map.of("orderNo", no, "farmerName", farmer, "farmerPhone", "13900000090", "categoryName", "豆角九",
                "grossWeight", "60.00", "tareWeight", "10.00", "weight", "50.00", "price", "2.00", "amount", "200.00", "payAmount", "200.00"));
        m.putAll(Map.of("serviceFee", "0.00", "payType", "1", "isPay", "1", "isDefer", "1", "isModify", "1", "status", "2", "loss", "0",
                "marketName", "城南市场", "createTime", "2024-05-09 09:00", "bossName", "货主九"));
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Scrolls the list (loading further pages) until a row shows the text, then taps it or its child view. */
    static void seek(RecyclerView rv, Runnable more, String s, int childId) {
        for (int i = 0; i < 8 && row(rv, s) < 0; i++) {
            StandIn.settle(300);
            if (row(rv, s) < 0) more.run();
        }
        tap(rv, s, childId);
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.iRecyclerView);
    }

    /** Opens the screen the activity started for a result, taps the row showing s and hands its result back. */
    static void pick(Activity from, String s, int childId) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        Activity child = StandIn.open(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        tap(list(child.getWindow().getDecorView()), s, childId);
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(next.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(200);
    }

    /** Taps the weight list's add slot and enters the weight in its dialog. */
    static void weigh(View root, int id, String w) {
        RecyclerView rv = root.findViewById(id);
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        ((EditText) dialog(R.id.edt_weight)).setText(w);
        dialog(R.id.tv_sure).performClick();
        StandIn.settle(100);
    }

    static MainActivity main() throws Exception {
        StandIn.server();
        StandIn.signIn("1");
        SPUtil.putString("token", "tk-agent");
        return StandIn.open(MainActivity.class, null);
    }

    static DealFragment dealTab() throws Exception {
        MainActivity main = main();
        click(main, R.id.ll_bottom_two);
        StandIn.settle(300);
        return (DealFragment) ((BottomBarView) main.findViewById(R.id.bottom_bar)).getCurrentFragment();
    }

    @Test
    public void aDealIsRecordedOnTheDealTabWithItsTaskCategoryWeightsAndPriceThenPaidInCash() throws Exception {
        StandIn.server().add("/api/order/task", Map.of("taskNo", "T9a", "taskTitle", "收购茄子9", "owner", "货主九", "staffId", "ST9a"));
        StandIn.server.add("/api/task/category", Map.of("categoryNo", "C9a", "categoryName", "茄子九", "lossRate", "2", "priceWay", "0", "packType", "1"));
        DealFragment tab = dealTab();
        Activity main = tab.getActivity();
        View v = tab.getView();
        click(v, R.id.ll_task_order);
        pick(main, "收购茄子9-货主九", R.id.ll_item);
        assertEquals("收购茄子9-货主九", text(v, R.id.tv_order_task));
        click(v, R.id.tv_goods_name);
        assertEquals("ST9a", shadowOf(main).peekNextStartedActivityForResult().intent.getStringExtra("staffId"));
        pick(main, "茄子九", 0);
        assertEquals("茄子九-非定装-现价", text(v, R.id.tv_goods_name));
        weigh(v, R.id.rv_rough_weight, "100");
        weigh(v, R.id.rv_rough_weight, "20");
        weigh(v, R.id.rv_tare, "6");
        weigh(v, R.id.rv_tare, "4");
        type(v, R.id.edt_unit_price, "2");
        type(v, R.id.edt_service_charge, "0.1");
        type(v, R.id.edt_farmer_name, "赵九");
        type(v, R.id.edt_phone, "13900000009");
        assertEquals("107.80kg 431.20元 409.64元", text(v, R.id.tv_suttle) + " " + text(v, R.id.tv_total_price) + " " + text(v, R.id.tv_pay));
        click(v, R.id.tv_submit);
        dialog(R.id.tv_cash_tally).performClick();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
        Map<String, String> sent = last("/api/order/create");
        assertEquals("ST9a|城南市场|茄子九|C9a|赵九|13900000009|120.0|10.0|100.0,0;20.0,0;|6.0,0;4.0,0;|2|0.1|1|0", String.join("|", sent.get("staffId"),
                sent.get("marketName"), sent.get("categoryName"), sent.get("categoryNo"), sent.get("farmerName"), sent.get("farmerPhone"),
                sent.get("grossWeight"), sent.get("tareWeight"), sent.get("grossWeightList"), sent.get("tareWeightList"), sent.get("price"),
                sent.get("servicePrice"), sent.get("isTemp"), sent.get("payType")));
        assertEquals("0", last("/api/order/manualPayment").get("payType"));
        assertEquals(1, tab.completeFragment.vpComplete.getCurrentItem());
        assertEquals("0.00kg", text(v, R.id.tv_suttle));
    }

    @Test
    public void aDealWithoutCategoryWeightPriceOrTareGetsTheFormsMessageAndIsNotSent() throws Exception {
        StandIn.server().add("/api/task/category", Map.of("categoryNo", "C9r", "categoryName", "黄瓜九", "lossRate", "0", "priceWay", ""));
        DealFragment tab = dealTab();
        View v = tab.getView();
        int sent = StandIn.server.requests("/api/order/create").size();
        click(v, R.id.tv_save);
        assertEquals("请选择交易品类", ShadowToast.getTextOfLatestToast());
        click(v, R.id.tv_goods_name);
        assertEquals("请先选择收购单", ShadowToast.getTextOfLatestToast());
        RxBus.get().post("change_statement", Map.of("taskNo", "T9r", "taskTitle", "收购黄瓜9", "owner", "货主九", "staffId", "ST9r"));
        StandIn.settle(200);
        click(v, R.id.tv_goods_name);
        pick(tab.getActivity(), "黄瓜九", 0);
        click(v, R.id.tv_save);
        assertEquals("请输入毛重", ShadowToast.getTextOfLatestToast());
        weigh(v, R.id.rv_rough_weight, "0");
        assertEquals("毛重不能为0", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        weigh(v, R.id.rv_rough_weight, "30");
        click(v, R.id.tv_submit);
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_unit_price, "2");
        click(v, R.id.tv_submit);
        assertEquals("请输入皮重", ShadowToast.getTextOfLatestToast());
        weigh(v, R.id.rv_tare, "40");
        click(v, R.id.tv_save);
        assertEquals("净重不能为负数", ShadowToast.getTextOfLatestToast());
        weigh(v, R.id.rv_rough_weight, "50");
        click(v, R.id.tv_submit);
        assertEquals("您的皮重与毛重数量不对应，请添加皮重后再提交", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_phone, "12345");
        click(v, R.id.tv_save);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        StandIn.settle(300);
        assertEquals(sent, StandIn.server.requests("/api/order/create").size());
    }

    @Test
    public void aSavedDealIsListedUnderWayAndGoneOnWithUntilItIsSavedWithAPrice() throws Exception {
        Map<String, Object> draft = order("O9d", "钱九", "farmerPhone", "13900000091", "categoryName", "芹菜九", "categoryNo", "C9d", "lossRate", "0",
                "packType", "0", "priceWay", "", "taskTitle", "收购芹菜9", "taskCategory", "芹菜九", "staffId", "ST9d", "price", "0.00",
                "serviceFeePrice", "0", "payType", "", "grossWeightList", List.of(Map.of("weight", 50, "delFlag", "0")),
                "tareWeightList", List.of(Map.of("weight", 5, "delFlag", "0")));
        StandIn.server().add("/api/order", draft);
        DealFragment tab = dealTab();
        View orders = tab.underwayFragment.ordersFragment.getView();
        seek(list(orders), tab.underwayFragment.ordersFragment::onLoadMore, "种植户：钱九  13900000091", R.id.ll_item);
        Activity deal = StandIn.follow(tab.getActivity());
        assertTrue(deal instanceof DealActivity);
        View v = deal.getWindow().getDecorView();
        StandIn.waitFor(() -> "芹菜九-定装".equals(text(v, R.id.tv_goods_name)));
        assertEquals("收购芹菜9-货主九 45.00kg 钱九", text(v, R.id.tv_order_task) + " " + text(v, R.id.tv_suttle) + " " + text(v, R.id.edt_farmer_name));
        click(v, R.id.tv_submit);
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_unit_price, "3");
        assertEquals("270.00元", text(v, R.id.tv_total_price));
        click(v, R.id.tv_save);
        StandIn.waitFor(deal::isFinishing);
        Map<String, String> sent = last("/api/order/create");
        assertEquals("O9d|ST9d|C9d|3|50.0|5.0|0|1", String.join("|", sent.get("orderNo"), sent.get("staffId"), sent.get("categoryNo"),
                sent.get("price"), sent.get("grossWeight"), sent.get("tareWeight"), sent.get("isTemp"), sent.get("isDefer")));
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 1 && tab.underwayFragment.vpComplete.getCurrentItem() == 0);
    }

    @Test
    public void aDealWaitingForAPriceIsPricedAndPaidOnlineWithThePayPassword() throws Exception {
        StandIn.server().add("/api/order", order("O9p", "孙九", "isDefer", "0", "isPay", "2"));
        DealFragment tab = dealTab();
        View toOff = tab.underwayFragment.toOffFragment.getView();
        seek(list(toOff), tab.underwayFragment.toOffFragment::onLoadMore, "孙九", R.id.ll_make_price);
        dialog(R.id.tv_sure).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.edt_price)).setText("2.5");
        dialog(R.id.tv_sure).performClick();
        StandIn.settle(100);
        assertTrue(dialogText().contains("孙九"));
        dialog(R.id.tv_pay_online).performClick();
        StandIn.settle(200);
        App.getInstance().isPwd = "0";
        ((EditText) dialog(R.id.edt_phone)).setText("13900000092");
        dialog(R.id.tv_sure).performClick();
        ((EditText) dialog(R.id.edt_password)).setText("654321");
        StandIn.waitFor(() -> StandIn.server.requests("/api/order/offer").size() > 0 && "3".equals(last("/api/order/offer").get("payType")));
        assertEquals("654321", last("/api/wallet/pwd/check").get("password"));
        Map<String, String> sent = last("/api/order/offer");
        assertEquals("O9p-13900000092 2.5 654321", sent.get("orderNos") + " " + sent.get("price") + " " + sent.get("password"));
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
    }

    @Test
    public void dealsArePricedInABatchForTheTickedOnesWithOnePriceAndPayType() throws Exception {
        StandIn.server().add("/api/order", order("O9b1", "周九甲", "isDefer", "0"));
        StandIn.server.add("/api/order", order("O9b2", "周九乙", "isDefer", "0"));
        DealFragment tab = dealTab();
        tab.underwayFragment.toOffFragment.getView().findViewById(R.id.tv_make_price).performClick();
        BatchPriceActivity batch = (BatchPriceActivity) StandIn.follow(tab.getActivity());
        click(batch, R.id.tv_make_price);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        seek(list(batch.getWindow().getDecorView()), batch::onLoadMore, "周九甲", 0);
        tap(list(batch.getWindow().getDecorView()), "周九乙", 0);
        click(batch, R.id.tv_make_price);
        ((EditText) dialog(R.id.edt_price)).setText("1.8");
        dialog(R.id.tv_sure).performClick();
        dialog(R.id.tv_sure).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        dialog(R.id.tv_cash_tally).performClick();
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> !StandIn.server.requests("/api/order/offer").isEmpty() && "1.8".equals(last("/api/order/offer").get("price")));
        assertEquals("O9b1-,O9b2- 0", last("/api/order/offer").get("orderNos") + " " + last("/api/order/offer").get("payType"));
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
    }

    @Test
    public void anUnpaidCompletedDealIsSettledAndThePaidListShows() throws Exception {
        StandIn.server().add("/api/order", order("O9s", "吴九"));
        DealFragment tab = dealTab();
        View unpaid = tab.completeFragment.underwayOrder.getView();
        assertEquals("未付账款：", text(unpaid, R.id.tv_no_pay_tips));
        seek(list(unpaid), tab.completeFragment.underwayOrder::onLoadMore, "吴九", R.id.ll_already_pay);
        assertTrue(dialogText().contains("请确保已完成支付"));
        dialog(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2 && tab.completeFragment.vpComplete.getCurrentItem() == 1);
        assertEquals("O9s 0", last("/api/order/manualPayment").get("orderNo") + " " + last("/api/order/manualPayment").get("payType"));
        assertEquals("0", last("/api/order/list").get("isPay"));
    }

    @Test
    public void aDealIsEditedAndItsChangeRecordShown() throws Exception {
        StandIn.server().add("/api/order", order("O9e", "郑九", "grossWeightList", List.of(Map.of("weight", 60, "delFlag", "0")),
                "tareWeightList", List.of(Map.of("weight", 10, "delFlag", "0")), "taskTitle", "收购豆角9", "serviceFeePrice", "0"));
        StandIn.server.put("/api/order/log/list", Map.of("logs", List.of(Map.of("createTime", "2024-05-09 10:00", "batchNo", "1",
                "orderLog", List.of(Map.of("columnName", "单价", "oldValue", "2.00", "newValue", "2.50"))))));
        try {
            DealFragment tab = dealTab();
            View unpaid = tab.completeFragment.underwayOrder.getView();
            seek(list(unpaid), tab.completeFragment.underwayOrder::onLoadMore, "郑九", R.id.ll_more);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit).performClick();
            Activity edit = StandIn.follow(tab.getActivity());
            assertTrue(edit instanceof EditDealActivity);
            View v = edit.getWindow().getDecorView();
            StandIn.waitFor(() -> "2.00".equals(text(v, R.id.edt_unit_price)));
            type(v, R.id.edt_unit_price, "2.5");
            click(v, R.id.tv_submit);
            StandIn.waitFor(edit::isFinishing);
            Map<String, String> sent = last("/api/order/edit");
            assertEquals("O9e 60.0 10.0 2.5 60.0,0; 郑九", String.join(" ", sent.get("orderNo"), sent.get("grossWeight"), sent.get("tareWeight"),
                    sent.get("price"), sent.get("grossWeightList"), sent.get("farmerName")));
            tap(list(unpaid), "郑九", R.id.ll_more);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit_record).performClick();
            Activity record = StandIn.follow(tab.getActivity());
            assertTrue(record instanceof UpdateRecordActivity);
            assertEquals("O9e", last("/api/order/log/list").get("orderNo"));
            View r = record.getWindow().getDecorView();
            assertEquals("郑九 品类：豆角九 结算方式：赊欠", text(r, R.id.tv_title_name) + " " + text(r, R.id.tv_goods_name) + " " + text(r, R.id.tv_clearing_form));
            StandIn.waitFor(() -> row(r.findViewById(R.id.rv_update_record), "修改记录1") >= 0);
            StandIn.waitFor(() -> texts(r.findViewById(R.id.rv_update_record)).contains("单价\n2.50\n2.00"));
        } finally {
            reseed("/api/order/log/list");
        }
    }

    public static class Heard {
        final List<Object> deals = new ArrayList<>();

        @Subscribe(tags = {@Tag("deal_refresh")})
        public void deal(Object o) {
            deals.add(o);
        }
    }

    @Test
    public void aDeletedDealIsRestoredFromTheRecycleBin() throws Exception {
        StandIn.server().add("/api/order/recycle", order("O9c", "王九", "isShowRecycle", "0"));
        Heard heard = new Heard();
        RxBus.get().register(heard);
        try {
            DealFragment tab = dealTab();
            ((TitleBar) tab.getView().findViewById(R.id.title_bar)).getTvRight().performClick();
            Activity bin = StandIn.follow(tab.getActivity());
            assertTrue(bin instanceof RecycleBinActivity);
            RecyclerView rv = list(bin.getWindow().getDecorView());
            seek(rv, ((RecycleBinActivity) bin)::onLoadMore, "王九", R.id.rl_restore);
            assertTrue(dialogText().contains("还原后，该笔单据会还原到删除前的位置"));
            dialog(R.id.tv_sure_single).performClick();
            StandIn.waitFor(() -> row(rv, "王九") < 0 && !heard.deals.isEmpty());
            assertEquals("O9c", last("/api/order/recycle/cancel").get("orderNo"));
        } finally {
            RxBus.get().unregister(heard);
        }
    }

    @Test
    public void statementsAreListedByStatusOnTheSlipTabAndMyStatements() throws Exception {
        StandIn.server().add("/api/order", order("O9t", "冯九"));
        MainActivity main = main();
        click(main, R.id.ll_bottom_four);
        StandIn.settle(300);
        DealSlipFragment slips = (DealSlipFragment) ((BottomBarView) main.findViewById(R.id.bottom_bar)).getCurrentFragment();
        assertEquals("结算单", ((TitleBar) slips.getView().findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        int before = StandIn.server.requests("/api/order/list").size();
        RxBus.get().post("statement_refresh", "");
        StandIn.settle(500);
        List<Map<String, String>> sent = StandIn.server.requests("/api/order/list");
        List<String> kinds = new ArrayList<>();
        for (Map<String, String> m : sent.subList(before, sent.size())) kinds.add(m.get("isPay") + m.get("isDefer"));
        assertTrue(kinds.toString(), kinds.containsAll(List.of("0", "11", "01")));
        CMyStatementActivity mine = StandIn.open(CMyStatementActivity.class, null);
        View v = mine.getWindow().getDecorView();
        seek(list(v), () -> { }, "冯九", 0);
        type(v.findViewById(R.id.sv_suttle), R.id.edt_search_view, "冯九");
        StandIn.settle(500);
        sent = StandIn.server.requests("/api/order/list");
        assertEquals("冯九 冯九", sent.get(sent.size() - 2).get("farmerName") + " " + sent.get(sent.size() - 1).get("farmerName"));
        click(mine, R.id.tv_already_settlement);
        assertTrue(mine.findViewById(R.id.tv_already_settlement).isSelected());
    }

    @Test
    public void aStatementsDetailAndATasksHistoryStatementShowWhatTheStandInHolds() throws Exception {
        StandIn.server().add("/api/order", order("O9h", "陈九", "agentName", "张收购", "payType", "3"));
        Activity detail = StandIn.open(StatementDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatementDetailActivity.class).putExtra("orderNo", "O9h"));
        View d = detail.getWindow().getDecorView();
        StandIn.waitFor(() -> "陈九".equals(text(d, R.id.tv_order_title)));
        assertEquals("应付：200.00 品类：豆角九 净重：50.00 结算方式：线上支付", text(d, R.id.tv_pay) + " " + text(d, R.id.tv_goods_name) + " "
                + text(d, R.id.tv_goods_weight) + " " + text(d, R.id.tv_clearing_form));
        StandIn.server.put("/api/task/staff/address", Map.of("weight", "500", "amount", "1000.00", "dealNum", "3", "totalFee", "20.00", "price", "2.00"));
        try {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), HistoryStatementActivity.class).putExtra("staffUserId", "U9h")
                    .putExtra("type", "1").putExtra("superiorId", "S9h").putExtra("startDate", "2024-05-01").putExtra("endDate", "2024-05-09")
                    .putExtra("orderCreateTime", "2024-05-09").putExtra("seriesNo", "SE9h").putExtra("taskTitle", "收购豆角9")
                    .putExtra("marketName", "城南市场").putExtra("categoryName", "豆角九");
            Activity history = StandIn.open(HistoryStatementActivity.class, in);
            View h = history.getWindow().getDecorView();
            StandIn.waitFor(() -> text(h, R.id.tv_htn_weight).startsWith("500"));
            Map<String, String> sent = last("/api/task/staff/address");
            assertEquals("城南市场 1 S9h 豆角九 SE9h U9h", String.join(" ", sent.get("marketName"), sent.get("type"), sent.get("superiorId"),
                    sent.get("categoryName"), sent.get("seriesNo"), sent.get("staffUserId")));
            assertEquals("2024-05-01 2024-05-09 SE9h", last("/api/order/series/list").get("beginTime") + " " + last("/api/order/series/list").get("endTime")
                    + " " + last("/api/order/series/list").get("seriesNo"));
            assertEquals("收购豆角9", text(h, R.id.tv_htn_title));
            seek(list(h), ((HistoryStatementActivity) history)::onLoadMore, "陈九", 0);
        } finally {
            StandIn.server.put("/api/task/staff/address", null);
        }
    }

    @Test
    public void dealEventsPostedByOtherScreensTurnTheDealTabToTheirPageAndReloadIt() throws Exception {
        DealFragment tab = dealTab();
        Object[][] events = {{"0", 1, 1}, {"-1", 1, 0}, {"2", 2, 0}, {"1", 2, 1}};
        for (Object[] e : events) {
            int before = StandIn.server.requests("/api/order/list").size();
            RxBus.get().post("deal_refresh", e[0]);
            StandIn.waitFor(() -> StandIn.server.requests("/api/order/list").size() > before);
            assertEquals(e[1], tab.vpDeal.getCurrentItem());
            assertEquals(e[2], ((int) e[1] == 1 ? tab.underwayFragment.vpComplete : tab.completeFragment.vpComplete).getCurrentItem());
        }
        RxBus.get().post("change_statement", Map.of("taskNo", "T9v", "taskTitle", "收购萝卜9", "owner", "货主九", "staffId", "ST9v"));
        StandIn.settle(200);
        assertEquals(0, tab.vpDeal.getCurrentItem());
        assertEquals("收购萝卜9-货主九", text(tab.getView(), R.id.tv_order_task));
    }
}
