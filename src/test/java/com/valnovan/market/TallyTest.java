/*
 * Drives the purchase, sale and cash tally screens under Robolectric, checking both the requests
 * sent to StandIn's server and the text the screens then show. Each test seeds server records with
 * add before book() opens the agent's tally tab, so the first loads return them. Views are located
 * by their visible text (find, tap) or by id (v, type, text). dialog() reads the most recent
 * dialog. count() records how many requests a path has had, so a test can wait for a reload after
 * an action. Request fields are checked with PurchaseOrderTest.sent, and the expected strings list
 * the requested keys in order, joined by |. The h1600dp qualifier makes the screen tall enough
 * that lists lay out the rows the text searches need.
 */
package com.valnovan.market;

import static com.valnovan.market.PurchaseOrderTest.sent;
import static com.valnovan.market.PurchaseOrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.collection.TallyActivity;
import com.valnovan.market.ui.fragment.TotalTallyBookFragment;
import com.valnovan.market.ui.widget.BottomBarView;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.ui.widget.calendar.SingleCalendarList;
import com.valnovan.market.utils.DateUtil;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Purchase, sale and cash tallies, the books and their records. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class TallyTest {

    @Rule
    public final TestRule drained = StandIn.drained();
    /**
     * These list paths are counted before an action and awaited afterwards, to tell that the book
     * reloaded: IDX for the buy book, SELL for the sell book, and CASH for the cash book.
     */
    static final String IDX = "/api/fee/flow/indexDay", SELL = "/api/income/list", CASH = "/api/cash/list";
    /**
     * TODAY is fixed when the class loads, from the clock in seconds formatted as yyyy-MM-dd.
     * Tests derive other days of the same month from its first eight characters, for example the
     * month prefix plus 03.
     */
    static final String TODAY = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");

    @SuppressWarnings("unchecked")
    static Map<String, Object> json(String s) {
        // Every single quote becomes a double quote, so JSON can be written inside Java strings;
        // as a result, no value can contain a quote. Gson parses into a raw Map, and since all
        // seeded values are quoted, they stay strings rather than becoming Doubles.
        return new Gson().fromJson(s.replace('\'', '"'), Map.class);
    }

    /**
     * Searches depth-first, in child order, for the first TextView (subclasses such as Button and
     * EditText included) whose whole text equals s, and returns null if there is none. Only
     * attached views are searched, so RecyclerView rows that have not been laid out are not found.
     */
    static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the nearest clickable holder of the text s. */
    static void tap(View root, String s) {
        // Waits for the text to appear, because lists fill only after their replies arrive; the
        // following find returns the same first match.
        StandIn.waitFor(() -> find(root, s) != null);
        View v = find(root, s);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View dialog() {
        // Settling first lets a dialog opened by the previous click be showing. getLatestDialog
        // returns the most recent one, so a nested dialog (calendar, add customer) replaces the
        // outer one here, and callers keep the outer root in a variable.
        StandIn.settle(200);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View v(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    static void type(Object in, int id, String s) {
        // InputOtherFeeView fields are set through their own setText; any other id must resolve to
        // an EditText, or the cast throws.
        if (v(in, id) instanceof InputOtherFeeView) ((InputOtherFeeView) v(in, id)).setText(s);
        else ((EditText) v(in, id)).setText(s);
    }

    static String text(Object in, int id) {
        View v = v(in, id);
        // Reads InputOtherFeeView through getContent and anything else as a TextView, which
        // matches how type writes them.
        return v instanceof InputOtherFeeView ? ((InputOtherFeeView) v).getContent() : ((TextView) v).getText().toString();
    }

    static int count(String path) {
        // Counts every request recorded for the path so far, not just the ones since the test
        // began.
        return StandIn.server.requests(path).size();
    }

    /** Opens a series book's row, then its task's member, and checks the member's book: its figures and title. */
    static Activity memberBook(Activity series, String row, String member, String figures, String title) throws Exception {
        // The path goes series list row, then task screen, then member row, then member book. Each
        // StandIn.follow takes the activity started by the previous tap. The figures are matched
        // as a substring of the book's whole text, and the book is returned so that callers can
        // add entries to it.
        tap(series.findViewById(R.id.iRecyclerView), row);
        Activity task = StandIn.follow(series);
        tap(task.findViewById(R.id.iRecyclerView), member);
        Activity book = StandIn.follow(task);
        StandIn.waitFor(() -> texts(v(book, android.R.id.content)).contains(figures));
        assertEquals(title, ((TitleBar) book.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        return book;
    }

    /** The agent's tally tab switched to a book (tv_buy_tally, tv_sell_tally, tv_cash_tally). */
    static Fragment book(int label) throws Exception {
        // Signs in before MainActivity opens, clicks the third bottom tab, and takes the bar's
        // current fragment as the tally book; a label click there switches which child book is
        // visible.
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_three).performClick();
        StandIn.settle(300);
        TotalTallyBookFragment tally = (TotalTallyBookFragment) ((BottomBarView) main.findViewById(R.id.bottom_bar)).getCurrentFragment();
        tally.getView().findViewById(label).performClick();
        StandIn.settle(300);
        // The books are child fragments that are hidden and shown, so the first one that is not
        // hidden is the book the label selected.
        for (Fragment f : tally.getChildFragmentManager().getFragments()) if (!f.isHidden()) return f;
        throw new AssertionError("no book shown");
    }

    @Test
    public void aPurchaseWithAPickedOrderPersonAndCategoryIsSavedAndTheBuyBookReloadsWithItsMonthRecord() throws Exception {
        // Seeds the order, a member with isSelect "1", and a category before book() opens the
        // screen, so that the pickers list them.
        StandIn.server().add("/api/order/task", Map.of("taskNo", "T11", "taskTitle", "收购土豆11", "owner", "货主十一", "staffId", "ST11"));
        StandIn.server.add("/api/boss/member", Map.of("id", "U11", "nickName", "赵十一", "isSelect", "1"));
        StandIn.server.add("/api/task/category", Map.of("categoryNo", "C11", "categoryName", "土豆十一"));
        Fragment buy = book(R.id.tv_buy_tally);
        View v = buy.getView();
        v.findViewById(R.id.iv_drag).performClick();
        Activity t = StandIn.follow(buy.getActivity());
        DealTest.click(v(t, android.R.id.content), R.id.iv_select_type);
        // The category picker refuses to open until a purchase order has been picked.
        assertEquals("请先选择收购单", ShadowToast.getTextOfLatestToast());
        DealTest.click(v(t, android.R.id.content), R.id.ll_buy_order);
        DealTest.pick(t, "收购土豆11-货主十一", R.id.ll_item);
        DealTest.click(v(t, android.R.id.content), R.id.ll_buy_person);
        Activity person = DealTest.child(t);
        // The member list request carries the picked order's taskNo, T11.
        assertEquals("T11", sent("/api/boss/list", "taskNo"));
        DealTest.tap(DealTest.list(v(person, android.R.id.content)), null, "赵十一", R.id.ll_item);
        person.findViewById(R.id.tv_sure).performClick();
        DealTest.back(t, person);
        DealTest.click(v(t, android.R.id.content), R.id.iv_select_type);
        DealTest.pick(t, "土豆十一", 0);
        // The order field shows the task title alone, not the "title-owner" label used in the
        // picker.
        assertEquals("收购土豆11 赵十一 土豆十一", text(t, R.id.edt_buy_order) + " " + text(t, R.id.edt_buy_person) + " " + text(t, R.id.edt_select_type));
        type(t, R.id.edt_weight, "60");
        type(t, R.id.edt_unit_price, "2.5");
        type(t, R.id.iofv_coolie_fee, "12");
        t.findViewById(R.id.tv_submit).performClick();
        // Submitting without a money amount only shows a toast, so the screen stays open for the
        // amount to be typed.
        StandIn.waitFor(() -> "请输入金额".equals(ShadowToast.getTextOfLatestToast()));
        type(t, R.id.edt_money, "150");
        // The IDX count is taken before submitting, so that the wait below sees the buy book's
        // reload.
        int before = count(IDX);
        t.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(t::isFinishing);
        assertEquals("记账成功", ShadowToast.getTextOfLatestToast());
        // The member's id U11 is sent as staffUserId, the coolie fee 12 as workFee, and the unset
        // packFee as 0; the weight 60 and price 2.5 are sent as typed.
        assertEquals(TODAY + "|收购土豆11|U11|赵十一|C11|土豆十一|150|60|2.5|12|0", sent("/api/fee/flow/add", "createTime", "taskTitle",
                "staffUserId", "staffNickName", "categoryNo", "categoryName", "cost", "finishNum", "price", "workFee", "packFee"));
        // The day row shows the money to two decimals and the price as 2.50元/斤.
        String day = TODAY + "\n60kg\n150.00元\n2.50元/斤";
        StandIn.waitFor(() -> count(IDX) > before && texts(v).contains(day));
        tap(v, "收购土豆11  赵十一");
        Activity book = StandIn.follow(buy.getActivity());
        View series = v(book, android.R.id.content);
        // 合计 is 150 + 12 = 162.00: the money plus the coolie fee, which is also listed alone as
        // 其他费用 12.00.
        StandIn.waitFor(() -> texts(series).contains("合计\n162.00元"));
        assertTrue(texts(series).contains("其他费用\n12.00元"));
        // the purchase is the signed-in user's in its task: its member's book holds it alone
        memberBook(book, "收购土豆11  赵十一", "赵十一", "收购量\n60kg\n收购金额\n150.00元", "个人账本(收购土豆11)");
        ((TitleBar) buy.getParentFragment().getView().findViewById(R.id.title_bar)).getTvRight().performClick();
        // The parent fragment's title bar right text opens the month log, whose request sends the
        // full TODAY as queryMonth.
        Activity month = StandIn.follow(buy.getActivity());
        assertEquals(TODAY, sent("/api/fee/flow/index/getLogList", "queryMonth"));
        StandIn.waitFor(() -> texts(v(month, android.R.id.content)).contains(day));
        // one whose title is typed is the signed-in user's too: its member's book holds it alone under its title
        v.findViewById(R.id.iv_drag).performClick();
        Activity typed = StandIn.follow(buy.getActivity());
        // (after an order, person and category picked there and cleared, which are not sent)
        DealTest.click(v(typed, android.R.id.content), R.id.ll_buy_order);
        DealTest.pick(typed, "收购土豆11-货主十一", R.id.ll_item);
        DealTest.click(v(typed, android.R.id.content), R.id.ll_buy_person);
        Activity picked = DealTest.child(typed);
        DealTest.tap(DealTest.list(v(picked, android.R.id.content)), null, "赵十一", R.id.ll_item);
        picked.findViewById(R.id.tv_sure).performClick();
        DealTest.back(typed, picked);
        DealTest.click(v(typed, android.R.id.content), R.id.iv_select_type);
        DealTest.pick(typed, "土豆十一", 0);
        // Clears the order, person and category picks, so that the typed title and name replace
        // them.
        for (int id : new int[]{R.id.iv_clear_buy_order, R.id.iv_clear_person, R.id.iv_clear_type}) DealTest.click(v(typed, android.R.id.content), id);
        type(typed, R.id.edt_buy_order, "零散收购11");
        type(typed, R.id.edt_buy_person, "孙十一");
        type(typed, R.id.edt_weight, "10");
        type(typed, R.id.edt_money, "30");
        typed.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(typed::isFinishing);
        // The typed title and person are sent as text, with empty staffUserId, categoryNo and
        // categoryName.
        assertEquals("零散收购11|孙十一|||", sent("/api/fee/flow/add", "taskTitle", "staffNickName", "staffUserId", "categoryNo", "categoryName"));
        tap(v, "零散收购11  孙十一");
        // That member's book holds only the typed entry: 10 kg and 30.00.
        memberBook(StandIn.follow(buy.getActivity()), "零散收购11  孙十一", "孙十一", "收购量\n10kg\n收购金额\n30.00元", "个人账本(零散收购11)");
    }

    @Test
    public void anEntryMadeInAMembersBookFromTheTallyTabCountsInThatBook() throws Exception {
        // stored on a day of this month not today, which the entry takes too (today's are the other tests')
        String day = TODAY.substring(0, 8) + (TODAY.endsWith("-03") ? "04" : "03");
        // Both records share task TB1 and series SB1 but differ in staff. The loop zeroes every
        // fee field, so each member's figures come from finishNum and cost alone.
        String p = "{'taskNo':'TB1','seriesNo':'SB1','taskTitle':'收购萝卜A','createTime':'" + day + "','createTimeString':'" + day + "','type':'1','status':'1'";
        for (String k : "agentFee handFee packFee workFee carriageFee manageFee otherFee extend1 extend2 extend3 extend4 extend5".split(" ")) p += ",'" + k + "':'0'";
        StandIn.server().add("/api/fee/flow", json(p + ",'staffNickName':'赵甲','staffId':'STA1','staffUserId':'U1','finishNum':'200','cost':'500.00','totalLoan':'500.00'}"));
        StandIn.server.add("/api/fee/flow", json(p + ",'staffNickName':'李丙','staffId':'STA2','staffUserId':'U2','finishNum':'90','cost':'210.00','totalLoan':'210.00'}"));
        Fragment buy = book(R.id.tv_buy_tally);
        tap(buy.getView(), "收购萝卜A  赵甲");
        // 赵甲's book shows only his 200 kg and 500.00, not 李丙's 90 kg and 210.00.
        Activity book = memberBook(StandIn.follow(buy.getActivity()), "收购萝卜A  赵甲", "赵甲", "收购量\n200kg\n收购金额\n500.00元", "个人账本(收购萝卜A)");
        book.findViewById(R.id.iv_drag).performClick();
        Activity t = StandIn.follow(book);
        // An entry made from that book adds to it: 200 + 30 = 230 kg and 500 + 75 = 575.00.
        type(t, R.id.edt_weight, "30");
        type(t, R.id.edt_money, "75");
        t.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(t::isFinishing);
        StandIn.waitFor(() -> texts(v(book, android.R.id.content)).contains("收购量\n230kg\n收购金额\n575.00元"));
    }

    @Test
    public void aSaleTypedInTallySellActivityShowsItsCostsAndBalanceAndReachesTheSellBookAndItsDetail() throws Exception {
        Fragment sell = book(R.id.tv_sell_tally);
        View v = sell.getView();
        v.findViewById(R.id.iv_drag).performClick();
        Activity s = StandIn.follow(sell.getActivity());
        type(s, R.id.iofv_sell_category, "冬瓜12");
        type(s, R.id.iofv_sell_place, "城东");
        type(s, R.id.iofv_sell_weight, "80");
        type(s, R.id.iofv_sell_count, "4");
        type(s, R.id.iofv_stall_fee, "20");
        type(s, R.id.iofv_carriage, "30");
        // ll_add_fee adds the extra fee field iofv_other_fee1; the settle lets it exist before
        // text is typed into it.
        s.findViewById(R.id.ll_add_fee).performClick();
        StandIn.settle(100);
        type(s, R.id.iofv_other_fee1, "5");
        s.findViewById(R.id.tv_submit).performClick();
        // The submit is refused while the sale amount is empty.
        assertEquals("请输入销售金额", ShadowToast.getTextOfLatestToast());
        StandIn.settle(100);
        type(s, R.id.iofv_sell_money, "500");
        // Spend is stall 20 + carriage 30 + other 5 = 55.00, and balance is 500 − 55 = 445.00,
        // recomputed as soon as the amount is typed.
        assertEquals("55.00 445.00", text(s, R.id.tv_sell_spend) + " " + text(s, R.id.tv_balance));
        s.findViewById(R.id.ll_sell_client).performClick();
        // The client picker is a dialog; 老李 is sent as cusId CU1.
        tap(dialog(), "老李");
        assertEquals("老李", text(s, R.id.tv_sell_client));
        s.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(s::isFinishing);
        // The added fee goes out as extend1 = 5, while enterFee, extend2 and loss stay 0, and
        // billDate is today.
        assertEquals("冬瓜12|城东|80|4|500|" + TODAY + "|20|30|0|5|0|CU1|0", sent("/api/income/create", "categoryName", "address", "weight",
                "num", "amount", "billDate", "stallFee", "carriageFee", "enterFee", "extend1", "extend2", "cusId", "loss"));
        // Waits for the book header to reload after the save; the header then shows balance
        // 445.00, sales 500.00 and costs 55.00.
        StandIn.waitFor(() -> "445.00".equals(text(v, R.id.tv_total_balance)));
        assertEquals("500.00 55.00", text(v, R.id.tv_total_weight) + " " + text(v, R.id.tv_total_money));
        // Day labels in the sell book read MM月dd日 and are cut from TODAY's month and day.
        String day = TODAY.substring(5, 7) + "月" + TODAY.substring(8) + "日";
        // The day row repeats the totals, then lists the sale itself (index 1, client, name,
        // weight, amount as typed without decimals, place) with its delete button.
        assertTrue(texts(v), texts(v).contains(day + "\n4件\n80kg\n500.00元\n1\n老李\n冬瓜12\n80kg\n500元\n城东\n删除"));
        tap(v, "冬瓜12");
        View part = v(StandIn.follow(sell.getActivity()), android.R.id.content);
        // Tapping the sale name opens its detail screen, which shows the same 55.00 costs and
        // 445.00 balance.
        StandIn.waitFor(() -> texts(part).contains("客户\n老李\n重量\n80kg"));
        assertTrue(texts(part).contains("费用合计\n55.00元\n结余\n445.00元"));
    }

    /** An entry typed in the cash book's tally dialog: 付款 or 回款, its customer, the day picked in its calendar, the amount's keys. */
    static void cash(View book, String flag, String customer, String day, String... keys) {
        // Each entry reopens the tally dialog from iv_drag. The calendar is a second dialog
        // reached through dialog(), while d keeps the tally dialog's root for the key taps.
        book.findViewById(R.id.iv_drag).performClick();
        View d = dialog();
        tap(d, flag);
        tap(d, customer);
        d.findViewById(R.id.tv_tally_date).performClick();
        ((SingleCalendarList) dialog().findViewById(R.id.cv_start)).selectDate(day);
        // Keys are tapped by their visible labels, so 删除 removes the last character typed.
        for (String key : keys) tap(d, key);
        // Saving reloads the list; waiting on the CASH count, plus a short settle, lets the rows
        // redraw before the next entry.
        int before = count(CASH);
        d.findViewById(R.id.tv_tally_save).performClick();
        StandIn.waitFor(() -> count(CASH) > before);
        StandIn.settle(100);
    }

    @Test
    public void cashEntriesTypedOnTheTallyKeypadFillTheMonthsDaysWithTheirSumsAndEachCustomersDebtAndTheClientPickNarrowsThem() throws Exception {
        Fragment cash = book(R.id.tv_cash_tally);
        View v = cash.getView();
        v.findViewById(R.id.iv_drag).performClick();
        View d = dialog();
        // With nothing picked, the save asks for a customer first; with a customer picked, it then
        // asks for an amount.
        d.findViewById(R.id.tv_tally_save).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        tap(d, "老李");
        d.findViewById(R.id.tv_tally_save).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // The add-customer dialog's new name must appear in the open tally dialog's customer list
        // before that dialog is closed unsaved.
        tap(d, "+ 添加");
        View add = dialog();
        type(add, R.id.edt_name, "王五13");
        add.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> find(d, "王五13") != null);
        d.findViewById(R.id.iv_tally_close).performClick();
        // month is the yyyy-MM- prefix, and last is the first day of the previous month, so the
        // fourth entry falls outside the shown month.
        String month = TODAY.substring(0, 8), last = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        cash(v, "付款", "老李", month + "01", "2", "0", "0");
        // The keys give 120.5, then 删除 drops the 5 and 8 follows, so the amount is 120.8.
        cash(v, "回款", "老李", month + "02", "1", "2", "0", ".", "5", "删除", "8");
        cash(v, "付款", "王五13", month + "02", "5", "0");
        cash(v, "回款", "老李", last, "3", "0");
        // The latest create is the previous month's 回款: type 1, customer CU1, amount 30.
        assertEquals("CU1|1|30|" + last, sent("/api/cash/create", "cusId", "type", "amount", "billDate"));
        // The unfiltered list is requested with the full TODAY as queryMonth and an empty cusId.
        assertEquals(TODAY + "|", sent(CASH, "queryMonth", "cusId"));
        // 付款 totals 200 + 50 = 250.00 and 回款 totals 120.80; tv_total_money holds the first and
        // tv_total_weight the second.
        assertEquals("250.00 120.80", text(v, R.id.tv_total_money) + " " + text(v, R.id.tv_total_weight));
        // Row times are masked to (time) so that the expectation does not depend on the clock. The
        // day prefix ends in 0 because the entries fall on days 01 and 02.
        String day = month.substring(5, 7) + "月0", shown = texts(v).replaceAll("\n\\d\\d:\\d\\d\n", "\n(time)\n");
        // 老李's remaining debt on day 2 is 200 − 120.8 = 79.20.
        assertTrue(shown, shown.contains(day + "1日\n付款:200.00元\n回款:0.00元\n1\n老李\n(time)\n付款\n-200\n删除\n" + day + "2日\n付款:50.00元\n"
                + "回款:120.80元\n1\n老李\n(time)\n回款\n+120.8\n剩余欠款:79.20\n删除\n2\n王五13\n(time)\n付款\n-50\n删除\n"));
        // The previous month's 回款 of 30 is absent from this month's list.
        assertFalse(shown, shown.contains("+30"));
        // Picking a client on the parent fragment re-requests the list with that client's cusId,
        // here CU1.
        cash.getParentFragment().getView().findViewById(R.id.ll_select_client).performClick();
        int before = count(CASH);
        tap(dialog(), "老李");
        StandIn.waitFor(() -> count(CASH) > before && "200.00".equals(text(v, R.id.tv_total_money)));
        assertEquals(TODAY + "|CU1", sent(CASH, "queryMonth", "cusId"));
        String narrowed = texts(v).replaceAll("\n\\d\\d:\\d\\d\n", "\n(time)\n");
        // Narrowed to 老李, day 2's 付款 drops to 0.00, because the 50 belonged to 王五13.
        assertTrue(narrowed, narrowed.contains(day + "2日\n付款:0.00元\n回款:120.80元\n1\n老李\n(time)\n回款\n+120.8\n剩余欠款:79.20\n删除\n"));
        assertFalse(narrowed, narrowed.contains("王五13"));
        // a row deleted in a freshly opened book, before its tally dialog was ever opened, reloads the book
        View fresh = book(R.id.tv_cash_tally).getView();
        StandIn.waitFor(() -> find(fresh, "王五13") != null);
        View row = find(fresh, "王五13");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_delete).performClick();
        // A confirmed delete is followed by a customer list request; the count is taken before
        // confirming.
        int asked = count("/api/cash/customer/list");
        dialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> count("/api/cash/customer/list") > asked && !texts(fresh).contains("王五13"));
        StandIn.settle(100);
        // After the delete, the totals are 250 − 50 = 200.00 paid, and 120.80 received, which is
        // unchanged.
        assertEquals("200.00 120.80", text(fresh, R.id.tv_total_money) + " " + text(fresh, R.id.tv_total_weight));
        assertFalse(ShadowToast.getTextOfLatestToast(), "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSaleIsOpenedFromTheSellBookEditedAndDeleted() throws Exception {
        // The seeded sale's fields are shared by both records; the first record is dated today.
        String sale = "'incomeNo':'IN14','type':'0','categoryName':'南瓜14','address':'城西','cusName':'老李','amount':'300','weight':'90','num':'3'";
        StandIn.server().add("/api/income", json("{" + sale + ",'billDate':'" + TODAY + "','billDay':'" + TODAY + "','createTime':'" + TODAY
                + " 08:00','stallFee':'10','loss':'1','totalFee':'10','balance':'290'}"));
        // a second one on a day of this month not today
        String day = TODAY.substring(0, 8) + (TODAY.endsWith("-01") ? "02" : "01");
        // Replacing 14' appends b to both IN14 and 南瓜14, which makes a separate record IN14b /
        // 南瓜14b on the other day.
        StandIn.server.add("/api/income", json("{" + sale.replace("14'", "14b'") + ",'billDate':'" + day + "','billDay':'" + day + "','createTime':'" + day
                + " 08:00','stallFee':'10','loss':'1','totalFee':'10','balance':'290'}"));
        Fragment sell = book(R.id.tv_sell_tally);
        tap(sell.getView(), "南瓜14");
        Activity part = StandIn.follow(sell.getActivity());
        View shown = v(part, android.R.id.content);
        // The detail shows the seeded strings as they are (300元, 90kg), without reformatting.
        StandIn.waitFor(() -> texts(shown).contains("品名\n南瓜14\n产地\n城西\n日期\n" + TODAY + "\n客户\n老李\n重量\n90kg\n件数\n3件\n销售金额\n300元"));
        // 费用合计 and 结余 are the seeded totalFee 10 and balance 290, shown as sent.
        assertTrue(texts(shown).contains("损耗\n1\n费用合计\n10元\n结余\n290元"));
        TitleBar bar = part.findViewById(R.id.title_bar);
        bar.getTvRight().performClick();
        Activity edit = StandIn.follow(part);
        assertEquals("编辑销售账单", ((TitleBar) edit.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // The edit form opens prefilled with the sale's amount, stall fee and client.
        assertEquals("300 10 老李", text(edit, R.id.iofv_sell_money) + " " + text(edit, R.id.iofv_stall_fee) + " " + text(edit, R.id.tv_sell_client));
        // the edit request carries no client, so none can be picked
        assertEquals(View.GONE, edit.findViewById(R.id.iv_client_next).getVisibility());
        // performClick returns false when the view has no click listener.
        assertFalse(edit.findViewById(R.id.ll_sell_client).performClick());
        type(edit, R.id.iofv_sell_money, "320");
        edit.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(edit::isFinishing);
        // The edit request names the record by incomeNo, with the new amount 320.
        assertEquals("IN14|南瓜14|320|" + TODAY, sent("/api/income/edit", "incomeNo", "categoryName", "amount", "billDate"));
        int before = count(SELL);
        // The bar's right image deletes after confirmation; the detail then finishes and the sell
        // list is requested again.
        bar.getImgRight().performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> part.isFinishing() && count(SELL) > before);
        assertEquals("IN14", sent("/api/income/delete", "incomeNo"));
        // one dated an earlier day keeps that day when the edit's date picker is confirmed untouched
        tap(sell.getView(), "南瓜14b");
        Activity earlier = StandIn.follow(sell.getActivity());
        StandIn.waitFor(() -> texts(v(earlier, android.R.id.content)).contains("日期\n" + day));
        ((TitleBar) earlier.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity moved = StandIn.follow(earlier);
        DealTest.click(v(moved, android.R.id.content), R.id.ll_select_date);
        // The date picker is confirmed without a change, so the edit should send the record's own
        // day back unchanged.
        DealTest.popup(R.id.tv_sure);
        StandIn.settle(100);
        DealTest.click(v(moved, android.R.id.content), R.id.tv_submit);
        StandIn.waitFor(moved::isFinishing);
        assertEquals("IN14b|" + day, sent("/api/income/edit", "incomeNo", "billDate"));
        ((TitleBar) earlier.findViewById(R.id.title_bar)).getImgRight().performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(earlier::isFinishing);
    }

    @Test
    @Config(qualifiers = "h2800dp")
    public void aPurchaseIsOpenedThroughItsSeriesAnOwnEntryMadeOnItsTaskIsEditedAndDeletedAndTheBuyBookDeletesTheTask() throws Exception {
        // a task's purchase stored as the app's writes store it, on a day of this month not today
        String day = TODAY.substring(0, 8) + (TODAY.endsWith("-01") ? "02" : "01"), task = "{'taskNo':'T15','seriesNo':'S15','taskTitle':'收购土豆15',"
                + "'createTime':'" + day + "','createTimeString':'" + day + "'";
        for (String k : "agentFee handFee packFee manageFee otherFee extend1 extend2 extend3 extend4 extend5".split(" ")) task += ",'" + k + "':'0'";
        // 钱十五: 300 kg costing 660 plus carriage 40 gives totalLoan 700; costPrice is 700 / 300 ≈
        // 2.33 and feePrice is 40 / 300 ≈ 0.13. The h2800dp qualifier gives this test's longer
        // rows room to lay out.
        StandIn.server().add("/api/fee/flow", json(task + ",'staffNickName':'钱十五','staffId':'ST15','createNickName':'张收购','updateTime':'" + day + " 08:00','categoryName':'土豆','finishNum':'300','cost':'660.00','price':'2.20','workFee':'0',"
                + "'carriageFee':'40','totalFee':'40.00','totalLoan':'700.00','feePrice':'0.13','costPrice':'2.33','type':'1','status':'1'}"));
        // a second staff member's purchase on the task
        StandIn.server.add("/api/fee/flow", json(task + ",'staffNickName':'周十五','staffId':'ST15b','createNickName':'张收购','updateTime':'" + day + " 09:00','categoryName':'土豆','finishNum':'100','cost':'200.00','price':'2.00','workFee':'0',"
                + "'carriageFee':'0','totalFee':'0.00','totalLoan':'200.00','feePrice':'0.00','costPrice':'2.00','type':'1','status':'1'}"));
        // two entries of the user's own on the task (name, weight, money, 小工费), typed on the tally screen as a member's book of the task opens it (记一笔)
        StandIn.signIn("1");
        // Each entry is name, weight, money and 小工费; 李十五's empty weight and fee are left blank.
        for (String[] e : new String[][]{{"李十五", "", "5", ""}, {"孙十五", "20", "50", "10"}}) {
            // The extras carry the series, task, member name and day a member's book passes in,
            // with notInputPrivate set.
            Activity own = StandIn.open(TallyActivity.class, new Intent().putExtra("seriesNo", "S15").putExtra("taskTitle", "收购土豆15")
                    .putExtra("taskNo", "T15").putExtra("staffNickName", e[0]).putExtra("selectDate", day).putExtra("notInputPrivate", true));
            type(own, R.id.edt_weight, e[1]);
            type(own, R.id.edt_money, e[2]);
            type(own, R.id.iofv_coolie_fee, e[3]);
            own.findViewById(R.id.tv_submit).performClick();
            StandIn.waitFor(own::isFinishing);
        }
        // The last save is 孙十五's: an empty privateflowId, since the entry is new, with cost 50,
        // weight 20 and workFee 10.
        assertEquals("|S15|50|20|10|孙十五|T15", sent("/api/fee/flow/private/save", "privateflowId", "seriesNo", "cost", "finishNum", "workFee",
                "staffNickName", "taskNo"));
        Fragment buy = book(R.id.tv_buy_tally);
        tap(buy.getView(), "收购土豆15  钱十五");
        Activity series = StandIn.follow(buy.getActivity());
        // Money top is 700 + 200 + 5 + (50 + 10) = 965.00, and weight top is 300 + 100 + 0 + 20 =
        // 420 kg.
        StandIn.waitFor(() -> "965.00元".equals(text(series, R.id.tv_money_top)));
        assertEquals("420kg 分账本(收购土豆15)", text(series, R.id.tv_weight_top) + " "
                + ((TitleBar) series.findViewById(R.id.title_bar)).getTvTitle().getText());
        // The series detail is requested with series S15 and the full TODAY as queryMonth.
        assertEquals("S15|" + TODAY, sent("/api/fee/flow/seriesTask/detail", "seriesNo", "queryMonth"));
        ((TitleBar) series.findViewById(R.id.title_bar)).getTvRight().performClick();
        // the series' records: its purchase and the own entries, which take its title
        Activity records = StandIn.follow(series);
        View log = v(records, android.R.id.content);
        // Own entries show their money as typed (5元, 50元), without their 小工费.
        StandIn.waitFor(() -> texts(log).contains("收购土豆15  钱十五\n" + day + "\n300kg\n660.00元\n收购土豆15  周十五\n" + day + "\n100kg\n200.00元\n收购土豆15  李十五\n" + day + "\n0kg\n5元\n"
                + "收购土豆15  孙十五\n" + day + "\n20kg\n50元\n"));
        // an own entry's 记账明细: the entries of its task's first staff member alone (not 周十五's), each with who wrote it and when
        tap(log, "收购土豆15  李十五");
        View details = StandIn.follow(records).findViewById(R.id.iRecyclerView);
        // The own entries carry today's save time, which is masked as (now).
        StandIn.waitFor(() -> texts(details).replaceAll(TODAY + " \\d\\d:\\d\\d", "(now)").equals("新增 张收购\n" + day + " 08:00\n300kg\n660.00元\n"
                + "新增 张收购\n(now)\n0kg\n5元\n新增 张收购\n(now)\n20kg\n50元\n"));
        tap(series.findViewById(R.id.iRecyclerView), "收购土豆15  钱十五");
        Activity task15 = StandIn.follow(series);
        View rows = task15.findViewById(R.id.iRecyclerView);
        StandIn.waitFor(() -> texts(rows).contains("孙十五"));
        assertEquals("T15 分账本(收购土豆15)", sent("/api/fee/flow/task/detail", "taskNo") + " " + ((TitleBar) task15.findViewById(R.id.title_bar)).getTvTitle().getText());
        // each row's cost per 斤 (its total over its weight) and fees per 斤
        assertTrue(texts(rows), texts(rows).contains("钱十五\n300kg\n300kg\n660.00元\n2.20元/斤\n700.00\n700.00元\n2.33\n0.13元/斤"));
        // With 0 kg, the per-unit figures show 0.00 and the total stays 5.00.
        assertTrue(texts(rows), texts(rows).contains("李十五\n\n0kg\n0kg\n5元\n0元/斤\n5.00\n5.00元\n0.00\n0.00元/斤"));
        // 孙十五: total 50 + 10 = 60, so 60 / 20 = 3.00 and fees 10 / 20 = 0.50.
        assertTrue(texts(rows), texts(rows).contains("孙十五\n\n20kg\n20kg\n50元\n0元/斤\n60.00\n60.00元\n3.00\n0.50元/斤\n其他费用\n10.00元\n小工费\n10元"));
        tap(rows, "小工费");
        View d = dialog();
        // Setting 小工费 to 45 gives total 95, with 95 / 20 = 4.75 and 45 / 20 = 2.25.
        type(d, R.id.edt_price, "45");
        d.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> texts(rows).contains("95.00元\n4.75\n2.25元/斤\n其他费用\n45.00元\n小工费\n45元"));
        // The edit re-saves 孙十五's entry with its id, and the delete below must post that same id.
        String id = sent("/api/fee/flow/private/save", "privateflowId");
        assertEquals("S15|45|孙十五|T15", sent("/api/fee/flow/private/save", "seriesNo", "workFee", "staffNickName", "taskNo"));
        int before = count(IDX);
        // Deletes 孙十五's row, confirms, and waits for both the row to go and the buy book to
        // reload.
        DealTest.tap(DealTest.list(v(task15, android.R.id.content)), null, "孙十五", R.id.tv_delete);
        dialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> !texts(rows).contains("孙十五") && count(IDX) > before);
        assertEquals(id, sent("/api/fee/flow/private/del", "privateflowId"));
        assertTrue(texts(rows).contains("钱十五\n") && texts(rows).contains("李十五\n"));
        // a purchase's fee edited on its row saves that purchase (posted without an id), and its row opens the member's book
        tap(rows, "运   费");
        d = dialog();
        type(d, R.id.edt_price, "50");
        d.findViewById(R.id.tv_sure).performClick();
        // Carriage 50 gives total 710, 710 / 300 ≈ 2.37, and fees 50 / 300 ≈ 0.17.
        StandIn.waitFor(() -> texts(rows).contains("钱十五\n300kg\n300kg\n660.00元\n2.20元/斤\n710.00\n710.00元\n2.37\n0.17元/斤"));
        // The purchase is re-posted to the add path with editType 1 and the new carriageFee.
        assertEquals("1|50|钱十五", sent("/api/fee/flow/add", "editType", "carriageFee", "staffNickName"));
        tap(rows, "钱十五");
        Activity member = StandIn.follow(task15);
        StandIn.waitFor(() -> texts(v(member, android.R.id.content)).contains("收购量\n300kg"));
        assertEquals("个人账本(收购土豆15)", ((TitleBar) member.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // The member book's 合计 710.00 is the 660.00 cost plus the 50.00 carriage listed as 其他费用.
        assertTrue(texts(v(member, android.R.id.content)), texts(v(member, android.R.id.content)).contains(
                "收购量\n300kg\n收购金额\n660.00元\n合计\n710.00元\n均价\n2.20元/斤\n其他费用\n50.00元\n土豆\n2.20元/斤\n300kg\n660.00元"));
        member.finish();
        // the buy book's delete of the task's row takes the task's entries away
        View entry = find(buy.getView(), "收购土豆15  钱十五");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        entry.findViewById(R.id.tv_delete).performClick();
        // The IDX count is taken before confirming the task delete, so the wait sees the buy
        // book's reload without the task.
        int shown = count(IDX);
        dialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> count(IDX) > shown && !texts(buy.getView()).contains("收购土豆15"));
        assertEquals("T15", sent("/api/fee/flow/task/del", "taskNo"));
        StandIn.settle(300);
    }
}
