/*
 * These Robolectric tests drive the purchase-task screens end to end against StandIn's server.
 * Each test seeds records with server().add or put, opens an activity, then types and clicks
 * through it. It then checks visible text, toasts, and the fields of the last request sent to each
 * API path. The helpers find list rows by the text they render once bound, follow the next started
 * activity, and hand a finished child's result back to its parent. The server is shared across
 * tests, so reset restores the two paths in PUT after every test.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnovan.market.ui.activity.AddCollectionActivity;
import com.valnovan.market.ui.collection.CCreateTaskOrderActivity;
import com.valnovan.market.ui.collection.CEnsureInfoActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CSelectPersonActivity;
import com.valnovan.market.ui.collection.CTaskOrderDetail1Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail3Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail5Activity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.CategoryManage2Activity;
import com.valnovan.market.ui.collection.ChangeTaskOrderActivity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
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

/** Purchase task orders. */
@RunWith(RobolectricTestRunner.class)
public class TaskOrderTest {

    /**
     * StandIn.drained supplies a JUnit rule that wraps every test in this class.
     */
    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * These are the paths that tests replace with StandIn.server.put (the partner search and one
     * person's history) or make fail (the search, with a 500); reset restores exactly these, so a
     * replaced answer never carries into the next test.
     */
    static final String[] PUT = {"/api/boss/boss/search", "/api/task/series/staff/detail"};

    /** Gives the paths this class puts or fails their data file answer back, or none. */
    @After
    @SuppressWarnings("unchecked")
    public void reset() throws Exception {
        // The server's private "paths" map is reached by reflection so that reset can remove a
        // path's answer outright.
        Field f = StandInServer.class.getDeclaredField("paths");
        // setAccessible is needed because the field is declared non-public; without it f.get would
        // throw IllegalAccessException.
        f.setAccessible(true);
        // The data file is read from a path relative to the working directory, and its "paths"
        // object maps each API path to its default answer; a missing file or member makes this
        // teardown throw and the test fail.
        JsonObject d = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject().getAsJsonObject("paths");
        // For each path the steps run in a fixed order: the failure is set with nulls, the current
        // answer is removed, and then the default is put back, so the restore never lands under a
        // stale answer.
        for (String p : PUT) {
            // fail is called with null status and message for every path in PUT, whether or not
            // the test made it fail.
            StandIn.server().fail(p, null, null);
            ((Map<String, ?>) f.get(StandIn.server)).remove(p);
            // A path that the data file does not list stays with no answer at all after the
            // removal.
            if (d.has(p)) StandIn.server.put(p, d.get(p));
        }
    }

    /**
     * Walks the view tree depth-first and appends each visible TextView's text, EditTexts and
     * buttons included, each followed by '\n', so row patterns such as
     * "name\n交易笔数：1笔\n40kg\n均价：3.00" match consecutive visible texts in layout order.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Only the TextView's own visibility is checked here, before its text is added.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('\n');
        // Every ViewGroup is descended into whatever its visibility; children are visited in index
        // order, which fixes the order of lines in the result.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Joins the text of each id with "|" and no separator before the first, e.g. ids for title,
     * count and name give "收购萝卜八|求购数量：300kg|委托人：赵货主八"; each id must resolve to a TextView on the
     * screen, or the cast or the getText call throws.
     */
    static String text(Activity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) sb.append(sb.length() == 0 ? "" : "|").append(((TextView) a.findViewById(id)).getText());
        return sb.toString();
    }

    /**
     * Reads the title of the screen's TitleBar with id title_bar, which every screen checked with
     * it has.
     */
    static String title(Activity a) {
        return ((TitleBar) a.findViewById(R.id.title_bar)).getTvTitle().getText().toString();
    }

    /**
     * Sets the text directly without key events; an empty string is used to clear a field before a
     * submit.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Clicks by id, then gives StandIn.settle 100 so the tests read the outcome of the click
     * afterwards.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        StandIn.settle(100);
    }

    /**
     * Robolectric's ShadowToast returns only the latest toast's text, so a check after several
     * toasts sees the last one.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The named fields of the last request to the path, joined by "|". */
    static String sent(String path, String... keys) {
        // Requests recorded for the path, oldest first, each as a field-name-to-value map.
        List<Map<String, String>> all = StandIn.server.requests(path);
        StringBuilder sb = new StringBuilder();
        // With no request recorded, or a key absent from the last one, the piece reads "null";
        // e.g. sent("/api/staff/complete", "finishNum", "staffId") after the confirm gives
        // "690|ST8e".
        for (String k : keys) sb.append(sb.length() == 0 ? "" : "|").append(all.isEmpty() ? null : all.get(all.size() - 1).get(k));
        return sb.toString();
    }

    /**
     * Builds a record from alternating key and value arguments; keys must be Strings, an odd count
     * throws ArrayIndexOutOfBoundsException, a repeated key keeps the later value, and
     * LinkedHashMap keeps the given order.
     */
    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Steps by two, reading kv[i] as key and kv[i + 1] as value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Builds an explicit Intent for the class with String extras given as alternating name and
     * value; an odd count throws.
     */
    static Intent with(Class<?> cls, String... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /** The list of the n-th page of a screen's pager. */
    static RecyclerView page(Activity a, int n) {
        // Takes the n-th fragment that the fragment manager holds and its iRecyclerView, so n
        // follows fragment order there. Tests read page 0 as under way and page 1 as completed on
        // CTaskOrderRootActivity. On CReceiveEntrustActivity they read 0 as pending, 1 as under
        // way and 2 as completed. A fragment whose view is not created yet makes getView return
        // null.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(n).getView().findViewById(R.id.iRecyclerView);
    }

    /** The adapter position of the row that shows the text once bound, -1 if none. */
    @SuppressWarnings("unchecked")
    static int row(RecyclerView rv, String s) {
        // A null adapter leaves the loop unentered and row returns -1.
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The cast through Object lets the test call createViewHolder and bindViewHolder with
        // plain ViewHolder types, which BaseQuickAdapter's generic bounds otherwise rule out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> ra = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (Object) a;
        // Every data item is checked, not just rows on screen, so a row below the fold is still
        // found.
        for (int i = 0; a != null && i < a.getData().size(); i++) {
            // Header views come first in the adapter, so data index i sits at i plus the header
            // count; with one header, the first item is position 1.
            int pos = i + a.getHeaderLayoutCount();
            // A fresh holder of the row's view type is created off screen for each check, so the
            // list's own holders are left alone.
            RecyclerView.ViewHolder h = ra.createViewHolder(rv, a.getItemViewType(pos));
            // Binding fills the holder exactly as the adapter's convert would for that position.
            ra.bindViewHolder(h, pos);
            // The first matching row wins, so a text that two rows show returns the earlier
            // position.
            if (texts(h.itemView).contains(s)) return pos;
        }
        // -1 means no bound row showed the text, which the tests compare with < 0 to assert a row
        // has gone.
        return -1;
    }

    /** Taps the row showing the text (its child view with the id, when not 0). */
    static void tap(RecyclerView rv, String s, int childId) {
        // Waits until the row exists, since lists may still be loading from the server when tap is
        // called.
        StandIn.waitFor(() -> row(rv, s) >= 0);
        int pos = row(rv, s);
        // Scrolling makes the list lay out a real holder at that position; without it
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        // Uses the laid-out holder, not one made by row, so the click reaches the adapter's own
        // listeners.
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? v : v.findViewById(childId)).performClick();
        // Lets the click's effects, such as a started activity or a dialog, appear before the
        // caller continues.
        StandIn.settle(100);
    }

    /**
     * Delivers a finished child's result to its parent through Robolectric's shadow, because the
     * parent only reacts to the result through this call.
     */
    static void back(Activity parent, Activity child) {
        // The child must have called finish, so a screen that stayed open fails here rather than
        // passing a stale result.
        assertTrue(child.isFinishing());
        // Passes the child's own starting Intent together with its result code and data, so the
        // parent can match it to its request.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // A longer settle than after a click gives the parent time to reload after the result.
        StandIn.settle(300);
    }

    /**
     * Confirms whichever dialog was shown last by clicking its tv_sure view; there is no settle
     * here, so callers wait with waitFor.
     */
    static void dialogSure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Creating a task runs from the root screen's title button through the create form, the
     * category picker and a partner search, then publishes; it goes on to complete the task from
     * its detail and delete it from the completed page.
     */
    @Test
    public void aTaskIsCreatedWithPickedCategoriesAnAddedPartnerAndARemark() throws Exception {
        // Each test that needs a user signs in first; this one signs in as "1".
        StandIn.signIn("1");
        // A category the picker should list, added before the create screen loads.
        StandIn.server().add("/api/category", rec("categoryNo", "C8a", "categoryName", "山药八", "packType", "1"));
        // Replaces the search answer with one person whose relationId, R8a, later appears as
        // partnerIds; reset restores the data file's answer.
        StandIn.server.put("/api/boss/boss/search", rec("userId", "U8a", "nickName", "合伙人八", "phone", "13900000081", "relationId", "R8a"));
        CTaskOrderRootActivity root = StandIn.open(CTaskOrderRootActivity.class, null);
        ((TitleBar) root.findViewById(R.id.title_bar)).getTvRight().performClick();
        // follow returns the activity that the root screen started from its title button, here the
        // create screen.
        Activity create = StandIn.follow(root);
        type(create, R.id.edt_task_name, "收购山药八");
        // The remark is typed with surrounding spaces to check trimming both in the counter and in
        // the request.
        type(create, R.id.edt_mark, "  上午送到  ");
        // The counter reads 4 of 240 for the eight typed characters, so it counts the trimmed
        // remark.
        assertEquals("4/240", text(create, R.id.tv_chart_count));
        RecyclerView chips = create.findViewById(R.id.rv_category);
        // Position 0 of the category list is the add entry that opens the picker.
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity pick = StandIn.follow(create);
        assertTrue(pick instanceof CategoryManage2Activity);
        // A childId of 0 taps the whole category row to select it.
        tap(pick.findViewById(R.id.iRecyclerView), "山药八", 0);
        click(pick, R.id.tv_sure);
        // The picker's result must be handed back, or the chips would not update.
        back(create, pick);
        // After the pick, the picked category is the row at position 0 of the category list.
        assertEquals(0, row(chips, "山药八"));
        // The add-collector screen is opened on its own rather than from the create screen, and
        // the partner it adds still appears in the publish request.
        AddCollectionActivity add = StandIn.open(AddCollectionActivity.class, null);
        type(add, R.id.edt_phone, "13900000081");
        click(add, R.id.tv_search);
        // Waits for the search answer to fill in the name.
        StandIn.waitFor(() -> "合伙人八".equals(text(add, R.id.tv_name)));
        assertEquals("13900000081", sent("/api/boss/boss/search", "phone"));
        click(add, R.id.tv_add);
        StandIn.waitFor(add::isFinishing);
        // A successful add both finishes the screen and toasts.
        assertEquals("添加成功", toast());
        click(create, R.id.tv_publish);
        StandIn.waitFor(create::isFinishing);
        // The request carries the title, taskNum 0, the partner's relationId, the remark trimmed
        // of its spaces, the picked category number and isDayTask 0.
        assertEquals("收购山药八|0|R8a|上午送到|C8a|0", sent("/api/task/create", "taskTitle", "taskNum", "partnerIds", "remark", "categoryNos", "isDayTask"));
        assertEquals("发布成功", toast());
        // its creator completes it and adds partners from its detail
        CTaskOrderRootActivity again = StandIn.open(CTaskOrderRootActivity.class, null);
        tap(page(again, 0), "收购山药八", R.id.ll_task);
        // The task's row on page 0 shows a completion action for its creator.
        assertTrue(texts(page(again, 0).findViewHolderForAdapterPosition(row(page(again, 0), "收购山药八")).itemView).contains("完成任务"));
        Activity detail = StandIn.follow(again);
        StandIn.waitFor(() -> "收购山药八".equals(title(detail)));
        // The detail's title-bar action reads 完成收购 for the creator, and the add-collector entry is
        // visible.
        assertEquals("完成收购", ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight().getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_add_collection).getVisibility());
        // completed, it is deleted from 已完成
        ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight().performClick();
        dialogSure();
        StandIn.waitFor(detail::isFinishing);
        // The delete count is taken before the tap so the later check measures exactly one new
        // delete.
        int dels = StandIn.server.requests("/api/task/del").size();
        // Page 1 is the completed list; the task must have moved there after completion for tap to
        // find it.
        tap(page(again, 1), "收购山药八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(page(again, 1), "收购山药八") < 0);
        // Exactly one more delete request was recorded.
        assertEquals(dels + 1, StandIn.server.requests("/api/task/del").size());
    }

    /**
     * An added collector is posted to the server, and the person picker it came from reloads with
     * him.
     */
    @Test
    public void aCollectorFoundByPhoneIsAddedOnTheServerAndThePickerReloadsWithHim() throws Exception {
        // No sign-in here; the new person exists only as a user record the search can find.
        StandIn.server().add("/api/user", rec("userId", "U8n", "nickName", "新人八", "phone", "13900000082"));
        // The picker is opened with a taskNo extra, as a task's detail would open it.
        Activity pick = StandIn.open(CSelectPersonActivity.class, with(CSelectPersonActivity.class, "taskNo", "T8n"));
        ((TitleBar) pick.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity add = StandIn.follow(pick);
        type(add, R.id.edt_phone, "13900000082");
        click(add, R.id.tv_search);
        StandIn.waitFor(() -> "新人八".equals(text(add, R.id.tv_name)));
        click(add, R.id.tv_add);
        StandIn.waitFor(add::isFinishing);
        // The add request carries the found user's id and type 1.
        assertEquals("U8n|1", sent("/api/boss/member/add", "memberId", "type"));
        // The picker shows the new person without any back call, so it reloads by itself once the
        // add screen finishes.
        StandIn.waitFor(() -> row(pick.findViewById(R.id.iRecyclerView), "新人八") >= 0);
    }

    /**
     * A real touch on the create screen's add entry, not performClick, must open the category
     * picker, so the entry has to be visible, drawn and laid out with a size.
     */
    @Test
    public void theCreateScreensCategoryEntryShowsAndATapOnItOpensThePicker() throws Exception {
        StandIn.signIn("1");
        CTaskOrderRootActivity root = StandIn.open(CTaskOrderRootActivity.class, null);
        ((TitleBar) root.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity create = StandIn.follow(root);
        RecyclerView chips = create.findViewById(R.id.rv_category);
        // The add entry is the first row of the category list.
        ImageView add = chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add);
        // isShown, a drawable and a non-zero width together show that the icon is actually drawn
        // and hittable.
        assertTrue(add.isShown() && add.getDrawable() != null && add.getWidth() > 0);
        int[] at = new int[2];
        // Window coordinates match the decor view's own coordinates, which is where the touch is
        // dispatched.
        add.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN then UP land at the icon's centre, so the view that receives them is chosen by
            // hit testing.
            create.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + add.getWidth() / 2f, at[1] + add.getHeight() / 2f, 0));
        }
        StandIn.settle(100);
        // The touch must have started the picker.
        assertTrue(StandIn.follow(create) instanceof CategoryManage2Activity);
    }

    /**
     * Missing or bad input on the create, rename and add-collector screens gives the expected
     * toasts, and bad input reaches the server only when a search is actually run.
     */
    @Test
    public void theCreateRenameAndCollectorScreensGiveTheirMessagesForMissingOrBadInput() throws Exception {
        // The create-request count is taken as a baseline, since other tests in the class also
        // publish.
        int sent = StandIn.server().requests("/api/task/create").size();
        CCreateTaskOrderActivity create = StandIn.open(CCreateTaskOrderActivity.class, null);
        // Publishing with nothing filled in is refused first for the missing category.
        click(create, R.id.tv_publish);
        assertEquals("请输入收购品类", toast());
        // 241 characters is one over the 240 limit the counter shows.
        type(create, R.id.edt_mark, "长".repeat(241));
        click(create, R.id.tv_publish);
        assertEquals("备注超出240个字", toast());
        // Neither refused publish sent a request.
        assertEquals(sent, StandIn.server.requests("/api/task/create").size());
        // The rename screen fills its field from the taskTitle extra.
        ChangeTaskOrderActivity rename = StandIn.open(ChangeTaskOrderActivity.class, with(ChangeTaskOrderActivity.class, "taskNo", "T8r", "taskTitle", "旧标题八"));
        assertEquals("旧标题八", text(rename, R.id.edt_title));
        // A title of only spaces counts as missing.
        type(rename, R.id.edt_title, "  ");
        click(rename, R.id.tv_sure);
        assertEquals("请输入任务标题", toast());
        AddCollectionActivity add = StandIn.open(AddCollectionActivity.class, null);
        // The search is made to fail with a 500, so a well-formed number gets the not-found toast;
        // reset undoes the failure.
        StandIn.server.fail("/api/boss/boss/search", "500", "no such user");
        // The steps are an empty number, a number of ten digits and one of eleven digits; the
        // first two are refused by the screen itself.
        String[][] steps = {{"", "请输入手机号"}, {"1390000008", "请输入正确的手机号"}, {"13900000089", "未找到该用户"}};
        for (String[] st : steps) {
            type(add, R.id.edt_phone, st[0]);
            click(add, R.id.tv_search);
            // waitFor, not assertEquals, because the toast for a server answer can come after the
            // click settles.
            StandIn.waitFor(() -> st[1].equals(toast()));
        }
        // The last recorded search is the eleven-digit number.
        assertEquals("13900000089", sent("/api/boss/boss/search", "phone"));
        // After every failure the result area stays hidden.
        assertEquals(View.GONE, add.findViewById(R.id.ll_result).getVisibility());
    }

    /**
     * Received tasks are accepted from their row, refused from their detail, renamed, and deleted
     * from the completed page and from a completed task's history.
     */
    @Test
    public void receivedTasksShowPendingUnderwayAndCompletedAndAPendingOneIsAcceptedOrRefused() throws Exception {
        StandIn.signIn("1");
        // Two pending entrusts, status 0, are seeded for the accept and refuse paths.
        for (String[] p : new String[][]{{"ST8p", "茄子八"}, {"ST8r", "萝卜八"}}) StandIn.server().add("/api/staff", rec("staffId", p[0], "taskTitle", "收购" + p[1],
                "categoryName", p[1], "taskNum", "300", "status", "0", "owner", "赵货主八", "createTime", "2024-06-08 08:00"));
        // An underway entrust, status 1, with a taskNo that the rename request must carry.
        StandIn.server.add("/api/staff", rec("staffId", "ST8u", "taskNo", "T8u", "taskTitle", "收购辣椒八", "categoryName", "辣椒八", "status", "1", "userType", "3", "isSecond", "0", "superiorNickName", "钱货主八"));
        // A completed entrust, status 3, with a seriesNo for its history, a deal count of 3 and a
        // finished quantity.
        StandIn.server.add("/api/staff", rec("staffId", "ST8c", "seriesNo", "S8c", "taskTitle", "收购南瓜八", "finishNum", "900", "dealNum", "3", "type", "2",
                "status", "3", "isMarket", "1"));
        // A collector of the completed entrust, with one deal of 40 kg for 120.00.
        StandIn.server.add("/api/task/agent-partner", rec("staffId", "ST8c", "taskStaffId", "TS8c", "staffNickName", "南瓜工八", "type", "2"));
        StandIn.server.add("/api/order", DealTest.order("O8c", "南瓜农八", "staffId", "TS8c", "weight", "40", "amount", "120.00"));
        CReceiveEntrustActivity a = StandIn.open(CReceiveEntrustActivity.class, null);
        tap(page(a, 0), "茄子八", R.id.tv_accept);
        // Accepting sends the staffId with status 1.
        StandIn.waitFor(() -> "ST8p|1".equals(sent("/api/staff/confirm", "staffId", "status")));
        // An accepted task moves from the pending page to the under-way page.
        StandIn.waitFor(() -> row(page(a, 0), "茄子八") < 0 && row(page(a, 1), "茄子八") >= 0);
        tap(page(a, 0), "萝卜八", R.id.ll_item);
        Activity detail = StandIn.follow(a);
        assertTrue(detail instanceof CTaskOrderDetail3Activity);
        // The refuse detail shows the title, the wanted quantity of 300 kg and the delegator's
        // name.
        assertEquals("收购萝卜八|求购数量：300kg|委托人：赵货主八", text(detail, R.id.tv_goods_name, R.id.tv_goods_count, R.id.tv_name));
        click(detail, R.id.tv_reject);
        dialogSure();
        StandIn.waitFor(detail::isFinishing);
        // Refusing sends status -1, and the task then leaves both pages.
        assertEquals("ST8r|-1", sent("/api/staff/confirm", "staffId", "status"));
        StandIn.waitFor(() -> row(page(a, 0), "萝卜八") < 0 && row(page(a, 1), "萝卜八") < 0);
        StandIn.waitFor(() -> row(page(a, 1), "辣椒八") >= 0);
        assertTrue(row(page(a, 1), "委托人：钱货主八") >= 0);
        // renamed on its row: its detail reads the new title, and no task is made
        StandIn.server.add("/api/task", rec("taskNo", "T8s", "seriesNo", "S8s", "taskTitle", "收购芋艿八", "status", "1", "type", "0"));
        tap(page(a, 1), "辣椒八", R.id.tv_change);
        Activity rename = StandIn.follow(a);
        // The rename screen starts with the current title.
        assertEquals("收购辣椒八", text(rename, R.id.edt_title));
        type(rename, R.id.edt_title, "收购辣椒八-改名");
        click(rename, R.id.tv_sure);
        StandIn.waitFor(rename::isFinishing);
        // The rename request carries the new title and the entrust's taskNo T8u.
        assertEquals("收购辣椒八-改名|T8u", sent("/api/task/editTitle", "taskTitle", "taskNo"));
        // The rename result is handed back so the under-way page can refresh.
        back(a, rename);
        tap(page(a, 1), "辣椒八", R.id.ll_item);
        Activity renamed = StandIn.follow(a);
        // The detail reads the new title.
        StandIn.waitFor(() -> "收购辣椒八-改名".equals(text(renamed, R.id.tv_task_title)));
        CTaskOrderRootActivity tasks = StandIn.open(CTaskOrderRootActivity.class, null);
        StandIn.waitFor(() -> row(page(tasks, 0), "收购芋艿八") >= 0);
        // The renamed entrust does not appear among the user's own tasks, while the added task
        // does.
        assertTrue(row(page(tasks, 0), "辣椒八") < 0);
        StandIn.waitFor(() -> row(page(a, 2), "收购南瓜八") >= 0);
        // The completed row shows the seeded deal count of 3.
        assertTrue(row(page(a, 2), "交易笔数：3笔") >= 0);
        // its history: its title and a row a person, from their deals
        tap(page(a, 2), "收购南瓜八", R.id.ll_task);
        Activity history = StandIn.follow(a);
        // The history row for the collector reads one deal of 40 kg, with 120.00 / 40 = 3.00 as
        // its average price.
        StandIn.waitFor(() -> "收购南瓜八".equals(title(history)) && row(history.findViewById(R.id.rv_task), "南瓜工八\n交易笔数：1笔\n40kg\n均价：3.00") >= 0);
        // The history is loaded by the entrust's seriesNo.
        assertEquals("S8c", sent("/api/staff/subtotal/detail", "seriesNo"));
        // a collector deleted there leaves it
        tap(history.findViewById(R.id.rv_task), "南瓜工八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(history.findViewById(R.id.rv_task), "南瓜工八") < 0);
        tap(page(a, 2), "收购南瓜八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(page(a, 2), "收购南瓜八") < 0);
        // Deleting a completed entrust sends its seriesNo.
        assertEquals("S8c", sent("/api/task/del", "seriesNo"));
    }

    /**
     * An underway received task shows its totals and deals, its collectors and their own figures;
     * it then takes a new collector and is confirmed with a typed quantity. A second entrust is
     * completed with no quantity.
     */
    @Test
    public void anUnderwayReceivedTaskShowsItsDetailAndIsConfirmedWithItsQuantity() throws Exception {
        StandIn.signIn("1");
        StandIn.server().add("/api/staff", rec("staffId", "ST8e", "seriesNo", "S8e", "taskTitle", "收购芹菜八", "categoryName", "芹菜八", "status", "1",
                "isFee", "0", "userType", "3", "isSecond", "1", "isCreate", "1", "finishNum", "700", "cost", "840.00", "totalFee", "0.00"));
        StandIn.server.add("/api/order", DealTest.order("O8e", "芹菜农八", "staffId", "ST8e"));
        StandIn.server.add("/api/order", DealTest.order("O8f", "芹菜农九", "staffId", "ST8e", "weight", "30.00", "amount", "120.00", "serviceFee", "6.00"));
        StandIn.server.add("/api/order", DealTest.order("O8t", "芹菜农草", "staffId", "ST8e", "status", "0"));
        StandIn.server.add("/api/order", DealTest.order("O8o", "别家农八", "staffId", "ST8o"));
        // The fee record gives a manage fee of 5.00 and a total fee of 8.00 for this entrust.
        StandIn.server.add("/api/staff/fee", rec("staffId", "ST8e", "taskNo", "T8e", "seriesNo", "S8e", "manageFee", "5.00", "otherFee", "3.00", "totalFee", "8.00"));
        // an entrust whose deals are its collectors'
        StandIn.server.add("/api/staff", rec("staffId", "ST8k", "taskTitle", "收购韭菜八", "categoryName", "韭菜八", "status", "1", "userType", "3", "isSecond", "0",
                "isCreate", "1", "isFee", "0"));
        // Two collectors with deals of 160 kg for 320.00 and 80 kg for 160.00.
        for (String[] c : new String[][]{{"TS8k", "韭菜工八", "160", "320.00"}, {"TS8l", "韭菜工九", "80", "160.00"}}) {
            StandIn.server.add("/api/task/agent-partner", rec("staffId", "ST8k", "taskStaffId", c[0], "staffNickName", c[1], "isSelf", "1", "status", "1", "tone", "#22D59D"));
            StandIn.server.add("/api/order", DealTest.order("O" + c[0], "韭菜农八", "staffId", c[0], "weight", c[2], "amount", c[3]));
        }
        // an entrust bought alone, completed from its detail with no quantity
        StandIn.server.add("/api/staff", rec("staffId", "ST8z", "taskTitle", "收购芋头八", "categoryName", "芋头八", "status", "1", "userType", "5", "isFee", "0", "isSecond", "1"));
        StandIn.server.add("/api/order", DealTest.order("O8z", "芋头农八", "staffId", "ST8z", "weight", "120", "amount", "360.00"));
        // All three entrusts are status 1, so they appear on page 1, the under-way page.
        CReceiveEntrustActivity a = StandIn.open(CReceiveEntrustActivity.class, null);
        tap(page(a, 1), "芹菜八", R.id.ll_item);
        Activity detail = StandIn.follow(a);
        // This kind of entrust opens the detail screen CTaskOrderDetail5Activity.
        assertTrue(detail instanceof CTaskOrderDetail5Activity);
        StandIn.waitFor(() -> "收购芹菜八".equals(text(detail, R.id.tv_task_title)));
        // The detail is loaded by staffId.
        assertEquals("ST8e", sent("/api/staff/detail", "staffId"));
        // the head sums its deals (not the draft): weight, amount, their 均价 and count
        assertEquals("80.00|320.00|4.00|2|8.00", text(detail, R.id.tv_buy_already, R.id.tv_total_money, R.id.tv_unit_price, R.id.tv_buy_count, R.id.tv_total_fee));
        // the entrust's own deals
        StandIn.waitFor(() -> row(detail.findViewById(R.id.rv_goods), "芹菜农八") >= 0);
        // The deal list asks by taskStaffId, and the other staff's deal has no row (-1).
        assertEquals("ST8e|-1", sent("/api/order/list", "taskStaffId") + "|" + row(detail.findViewById(R.id.rv_goods), "别家农八"));
        // another's head sums its collectors' deals, and a collector picked (the data file's one) joins its staff
        tap(page(a, 1), "韭菜八", R.id.ll_item);
        Activity leek = StandIn.follow(a);
        StandIn.waitFor(() -> "收购韭菜八".equals(text(leek, R.id.tv_task_title)));
        // 160 + 80 = 240 kg and 320.00 + 160.00 = 480.00, so the average is 480.00 / 240 = 2.00
        // over 2 deals.
        assertEquals("240|480.00|2.00|2", text(leek, R.id.tv_buy_already, R.id.tv_total_money, R.id.tv_unit_price, R.id.tv_buy_count));
        // Each collector row shows its own weight with one decimal.
        assertTrue(row(leek.findViewById(R.id.rv_collection), "韭菜工八\n代收\n160.0kg") >= 0 && row(leek.findViewById(R.id.rv_collection), "韭菜工九\n代收\n80.0kg") >= 0);
        // a collector's own head
        tap(leek.findViewById(R.id.rv_collection), "韭菜工九", R.id.ll_task);
        Activity worker = StandIn.follow(leek);
        // The collector's detail sums only its own deal: 160.00 / 80 = 2.00.
        StandIn.waitFor(() -> "80|160.00|1|2.00".equals(text(worker, R.id.tv_buy_weight, R.id.tv_total_money, R.id.tv_buy_count, R.id.tv_unit_price)));
        // A collector's detail asks with userType 5.
        assertEquals("TS8l|5", sent("/api/staff/detail", "staffId", "userType"));
        click(leek, R.id.ll_add_collection);
        Activity pick = StandIn.follow(leek);
        // The picker lists the data file's member by phone.
        StandIn.waitFor(() -> row(pick.findViewById(R.id.iRecyclerView), "13800000001") >= 0);
        tap(pick.findViewById(R.id.iRecyclerView), "13800000001", R.id.ll_item);
        click(pick, R.id.tv_sure);
        back(leek, pick);
        // Adding a second-level collector sends the entrust's staffId and the member's relation
        // id.
        assertEquals("ST8k|R1", sent("/api/staff/second/add", "staffId", "memberRelationId"));
        StandIn.waitFor(() -> row(leek.findViewById(R.id.rv_collection), "张收购") >= 0);
        tap(page(a, 1), "芹菜八", R.id.tv_submit_order);
        Activity ensure = StandIn.follow(a);
        // The submit button on the row opens the confirm screen.
        assertTrue(ensure instanceof CEnsureInfoActivity);
        // its deals' figures and fees to confirm
        StandIn.waitFor(() -> "80.00".equals(text(ensure, R.id.edt_finish_num)));
        // The cost unit price, 4.10, equals (320.00 + 8.00) / 80.00; the service fee of 6.00 comes
        // from deal O8f.
        assertEquals("收购重量：80.00kg\n收购金额：320.00元\n收购单价：4.00\n成本单价：4.10\n服务费：6.00元\n管理费：5.00元\n其他费用：8.00元", text(ensure, R.id.tv_info));
        type(ensure, R.id.edt_finish_num, "");
        click(ensure, R.id.tv_submit);
        // An empty quantity is refused before any request is sent.
        assertEquals("请输入确认数量", toast());
        type(ensure, R.id.edt_finish_num, "690");
        click(ensure, R.id.tv_submit);
        StandIn.waitFor(ensure::isFinishing);
        // The typed 690 is sent, not the deals' 80.00.
        assertEquals("690|ST8e", sent("/api/staff/complete", "finishNum", "staffId"));
        assertEquals("已完成", toast());
        // it leaves 进行中 for 已完成 with the quantity confirmed and its deals
        StandIn.waitFor(() -> row(page(a, 1), "芹菜八") < 0 && row(page(a, 2), "收购芹菜八") >= 0);
        // The completed row shows the confirmed 690 kg with the 2 deals.
        assertTrue(row(page(a, 2), "交易笔数：2笔\n690kg") >= 0);
        // An entrust bought alone is opened directly by staffId.
        Activity alone = StandIn.open(CTaskOrderDetail5Activity.class, with(CTaskOrderDetail5Activity.class, "staffId", "ST8z"));
        StandIn.waitFor(() -> "收购芋头八".equals(text(alone, R.id.tv_task_title)));
        click(alone, R.id.tv_submit_order);
        // It completes from its detail with an empty finishNum.
        StandIn.waitFor(() -> "ST8z|".equals(sent("/api/staff/complete", "staffId", "finishNum")));
        // 360.00 / 120 = 3.00 on the completed page.
        StandIn.waitFor(() -> row(page(a, 2), "收购芋头八\n交易笔数：1笔\n120kg\n均价：3.00") >= 0);
    }

    @Test
    public void anUnderwayReceivedTaskDeletedLeavesTheListThatReloads() throws Exception {
        StandIn.signIn("1");
        StandIn.server().add("/api/task", rec("taskNo", "T29d", "taskTitle", "收购莲藕", "categoryName", "莲藕九", "status", "1"));
        StandIn.server.add("/api/staff", rec("staffId", "ST29d", "taskNo", "T29d", "taskTitle", "收购莲藕", "categoryName", "莲藕九", "status", "1"));
        CReceiveEntrustActivity a = StandIn.open(CReceiveEntrustActivity.class, null);
        // The list-request count is taken before the delete so the reload can be detected.
        int lists = StandIn.server.requests("/api/staff/series/list").size();
        tap(page(a, 1), "莲藕九", R.id.tv_delete);
        dialogSure();
        // A new list request shows that the page reloaded.
        StandIn.waitFor(() -> StandIn.server.requests("/api/staff/series/list").size() > lists);
        assertEquals("T29d", sent("/api/task/remove", "taskNo"));
        // After the reload the deleted task has no row.
        StandIn.waitFor(() -> row(page(a, 1), "莲藕九") < 0);
    }

    /** A task under way that the signed-in user created. */
    static Map<String, Object> task(Object... more) {
        Map<String, Object> t = rec("seriesNo", "S8d", "status", "1", "userType", "0", "isSecond", "0",
                "isFee", "1", "type", "1", "feeCheckStatus", "0");
        t.putAll(rec(more));
        return t;
    }

    /**
     * The user's own task completes a series from its row and shows totals and partners in its
     * detail. It takes two partners at once and loses one, then is completed, with its fees
     * joining the completed page's header.
     */
    @Test
    public void myTaskOpensItsDetailAndStaffTakesAPartnerAndIsCompleted() throws Exception {
        StandIn.signIn("1");
        // The detail's own deals are tied to staffId ST8d.
        StandIn.server().add("/api/task", task("taskNo", "T8d", "taskTitle", "收购黄瓜八", "staffId", "ST8d"));
        StandIn.server.add("/api/task/agent-partner", rec("taskNo", "T8d", "taskStaffId", "TS8d", "memberRelationId", "R8d", "staffNickName", "孙八", "type", "2",
                "status", "1", "tone", "#FE7400"));
        // A second task of type 2 whose row offers series completion.
        StandIn.server.add("/api/task", task("taskNo", "T8x", "seriesNo", "S8x", "taskTitle", "收购丝瓜八", "type", "2"));
        // the task's own deal and its partner's
        for (String[] d : new String[][]{{"O8d", "400", "480.00", "ST8d"}, {"O8d2", "200", "240.00", "TS8d"}})
            StandIn.server.add("/api/order", DealTest.order(d[0], "黄瓜农八", "staffId", d[3], "weight", d[1], "amount", d[2]));
        // The other fee of 30.00 is what later joins the completed header.
        StandIn.server.add("/api/staff/fee", rec("staffId", "ST8d", "taskNo", "T8d", "otherFee", "30.00", "totalFee", "30.00"));
        // Three members are selectable; R8d is already the task's partner.
        for (String[] m : new String[][]{{"R8s", "周八"}, {"R8w", "吴八"}, {"R8d", "孙八"}}) StandIn.server.add("/api/boss/member", rec("id", m[0], "nickName", m[1], "isSelect", "1"));
        CTaskOrderRootActivity root = StandIn.open(CTaskOrderRootActivity.class, null);
        // a series completed from its row leaves 进行中 for 已完成
        tap(page(root, 0), "收购丝瓜八", R.id.tv_submit_order);
        // Completing from the row sends the seriesNo.
        assertEquals("S8x", sent("/api/task/series/complete", "seriesNo"));
        StandIn.waitFor(() -> row(page(root, 0), "收购丝瓜八") < 0 && row(page(root, 1), "收购丝瓜八") >= 0);
        tap(page(root, 0), "收购黄瓜八", R.id.ll_task);
        Activity detail = StandIn.follow(root);
        StandIn.waitFor(() -> "收购黄瓜八".equals(title(detail)));
        // 400 + 200 = 600 kg and 480.00 + 240.00 = 720.00 over 2 deals, with the seeded fee of
        // 30.00.
        assertEquals("600|720.00|2|30.00", text(detail, R.id.tv_buy_already, R.id.tv_total_money, R.id.tv_buy_count, R.id.tv_total_fee));
        assertTrue(row(detail.findViewById(R.id.rv_collection), "孙八\n合伙人\n200.0kg") >= 0);
        tap(detail.findViewById(R.id.rv_collection), "孙八", R.id.ll_task);
        Activity one = StandIn.follow(detail);
        // The partner's detail is asked for by taskStaffId.
        assertEquals("TS8d", sent("/api/task/staff/detail", "taskStaffId"));
        StandIn.waitFor(() -> texts(one.getWindow().getDecorView()).contains("孙八收购详情"));
        // the partner's own head: its deals' weight, amount, count and 均价
        StandIn.waitFor(() -> "200|240.00|1|1.20".equals(text(one, R.id.tv_buy_weight, R.id.tv_total_money, R.id.tv_buy_count, R.id.tv_unit_price)));
        click(detail, R.id.ll_add_collection);
        Activity pick = StandIn.follow(detail);
        // The picker lists members for this taskNo.
        assertEquals("T8d", sent("/api/boss/list", "taskNo"));
        tap(pick.findViewById(R.id.iRecyclerView), "孙八", R.id.ll_item);
        // An existing partner cannot be deselected.
        assertEquals("已经添加的代收不能取消", toast());
        // two picked at once are two partners
        tap(pick.findViewById(R.id.iRecyclerView), "周八", R.id.ll_item);
        tap(pick.findViewById(R.id.iRecyclerView), "吴八", R.id.ll_item);
        click(pick, R.id.tv_sure);
        back(detail, pick);
        // Both picks go in one request, joined by a comma in the order they were tapped.
        StandIn.waitFor(() -> "T8d|R8s,R8w".equals(sent("/api/task/agent-partner/add", "taskNo", "memberRelationId")));
        StandIn.waitFor(() -> row(detail.findViewById(R.id.rv_collection), "周八\n合伙人") >= 0 && row(detail.findViewById(R.id.rv_collection), "吴八\n合伙人") >= 0);
        // one removed leaves the list and the head
        tap(detail.findViewById(R.id.rv_collection), "孙八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(detail.findViewById(R.id.rv_collection), "孙八") < 0);
        // Removal sends the partner's taskStaffId as staffId.
        assertEquals("TS8d", sent("/api/task/staff/delete", "staffId"));
        // Without the partner only the task's own deal remains: 400 kg, 480.00 and 1 deal.
        StandIn.waitFor(() -> "400|480.00|1".equals(text(detail, R.id.tv_buy_already, R.id.tv_total_money, R.id.tv_buy_count)));
        // The completed page's header fee is read before completion to compare against afterwards.
        TextView fees = ((BaseQuickAdapter<?, ?>) page(root, 1).getAdapter()).getHeaderLayout().findViewById(R.id.tv_htn_fee);
        // The header text holds the amount on its first line.
        BigDecimal before = new BigDecimal(fees.getText().toString().split("\n")[0]);
        TextView right = ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight();
        assertEquals("完成收购", right.getText().toString());
        right.performClick();
        dialogSure();
        StandIn.waitFor(detail::isFinishing);
        assertEquals("T8d", sent("/api/task/complete", "taskNo"));
        assertEquals("任务已完成", toast());
        // it leaves 进行中 for 已完成 with its figures
        StandIn.waitFor(() -> row(page(root, 0), "收购黄瓜八") < 0 && row(page(root, 1), "收购黄瓜八") >= 0);
        // 480.00 / 400 = 1.20.
        assertTrue(row(page(root, 1), "交易笔数：1笔\n400kg\n均价：1.20") >= 0);
        // its fees join 已完成's 其他费用
        StandIn.waitFor(() -> fees.getText().toString().startsWith(before.add(new BigDecimal("30.00")) + "\n"));
    }

    /**
     * Fees written on a task are sent, shown again when the form reopens, and summed in the fee
     * list and the detail's header.
     */
    @Test
    public void aTasksFeesAreSubmittedAndTotalled() throws Exception {
        // a task made in the app holds no staff name: the agent dealing it writes its fees
        StandIn.payer("tk-8f", null);
        // isSecond 1 makes the task list its own deals.
        StandIn.server.add("/api/task", task("taskNo", "T8f", "taskTitle", "收购菠菜八", "staffId", "ST8f", "isSecond", "1"));
        StandIn.server.add("/api/order", DealTest.order("O8f", "菠菜农八", "staffId", "ST8f"));
        Activity detail = StandIn.open(CTaskOrderDetail1Activity.class, with(CTaskOrderDetail1Activity.class, "taskNo", "T8f"));
        StandIn.waitFor(() -> "收购菠菜八".equals(title(detail)));
        // a task that deals itself lists its own deals
        StandIn.waitFor(() -> row(detail.findViewById(R.id.rv_goods), "菠菜农八") >= 0);
        // Its deals are asked for by the task's own staffId.
        assertEquals("ST8f", sent("/api/order/list", "taskStaffId"));
        click(detail, R.id.ll_total_fee);
        Activity none = StandIn.follow(detail);
        // Before anything is written the total is 0.00.
        StandIn.waitFor(() -> "合计：0.00元".equals(text(none, R.id.tv_total_fee)));
        assertTrue(text(none, R.id.tv_fee_sum).startsWith("代收费：0.00  装卸费：0.00"));
        click(detail, R.id.rl_input_fee);
        Activity fee = StandIn.follow(detail);
        type(fee, R.id.edt_manage_fee, "5");
        type(fee, R.id.edt_freight_fee, "20");
        type(fee, R.id.edt_other_fee, "3");
        type(fee, R.id.edt_mark, "雨天");
        click(fee, R.id.tv_submit);
        StandIn.waitFor(fee::isFinishing);
        // The unfilled hand fee is sent as 0, and the freight field is sent as carriageFee.
        assertEquals("ST8f|5|0|20|3|雨天", sent("/api/staff/fee/write", "staffId", "manageFee", "handFee", "carriageFee", "otherFee", "remark"));
        assertEquals("提交成功", toast());
        click(detail, R.id.rl_input_fee);
        Activity again = StandIn.follow(detail);
        // The reopened form shows the written values.
        StandIn.waitFor(() -> "5|20|3|雨天".equals(text(again, R.id.edt_manage_fee, R.id.edt_freight_fee, R.id.edt_other_fee, R.id.edt_mark)));
        click(detail, R.id.ll_total_fee);
        Activity total = StandIn.follow(detail);
        // 5 + 20 + 3 = 28.00.
        StandIn.waitFor(() -> "合计：28.00元".equals(text(total, R.id.tv_total_fee)));
        assertEquals("T8f", sent("/api/task/fee/list", "taskNo"));
        assertTrue(text(total, R.id.tv_fee_sum).contains("运费：20.00  管理费：5.00  其他：3.00"));
        // A fresh detail screen reads the same 28.00 as its total fee.
        Activity head = StandIn.open(CTaskOrderDetail1Activity.class, with(CTaskOrderDetail1Activity.class, "taskNo", "T8f"));
        StandIn.waitFor(() -> "28.00".equals(text(head, R.id.tv_total_fee)));
        RecyclerView rv = total.findViewById(R.id.iRecyclerView);
        tap(rv, "张收购", R.id.rl_item);
        // Tapping the writer's row expands its details at position 0.
        assertEquals(View.VISIBLE, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getViewByPosition(0, R.id.ll_other_info).getVisibility());
        // The expanded row lists each fee as it was typed, with the remark.
        assertTrue(row(rv, "运费：20\n管理费：5\n其他：3\n备注：雨天") >= 0);
    }

    @Test
    public void aCompletedTasksHistoryShowsItsStaffAndOnesPurchases() throws Exception {
        StandIn.server().add("/api/task", rec("taskNo", "T8h", "seriesNo", "S8h", "taskTitle", "收购冬瓜八", "staffId", "ST8h", "type", "1", "isMarket", "1", "status", "3"));
        StandIn.server.add("/api/task/agent-partner", rec("taskNo", "T8h", "taskStaffId", "TS8h", "staffNickName", "郑八", "type", "2"));
        for (String[] d : new String[][]{{"O8h", "ST8h", "100", "300.00"}, {"O8h2", "TS8h", "50", "200.00"}, {"O8h3", "TS8h", "30", "100.00"}})
            StandIn.server.add("/api/order", DealTest.order(d[0], "冬瓜农八", "staffId", d[1], "weight", d[2], "amount", d[3], "agentName", "吴八"));
        StandIn.server.add("/api/staff/fee", rec("staffId", "ST8h", "taskNo", "T8h", "seriesNo", "S8h", "workFee", "46.50", "totalFee", "46.50"));
        // The person's detail answer is replaced; reset restores the data file's one.
        StandIn.server.put("/api/task/series/staff/detail", rec("staff", rec("categoryName", "冬瓜", "finishNum", "2000", "dealNum", "4"),
                "addressList", List.of(rec("marketName", "城东市场八", "dateString", "2024-06-08", "amount", "1200.00"))));
        CTaskOrderRootActivity root = StandIn.open(CTaskOrderRootActivity.class, null);
        tap(page(root, 1), "收购冬瓜八", R.id.ll_task);
        Activity history = StandIn.follow(root);
        // The history is loaded by seriesNo.
        assertEquals("S8h", sent("/api/task/subtotal/detail", "seriesNo"));
        // its title, its deals' figures and fees, a row a person
        StandIn.waitFor(() -> "收购冬瓜八".equals(title(history)));
        // 100 + 50 + 30 = 180 kg and 300.00 + 200.00 + 100.00 = 600.00 over 3 deals, with the fee
        // of 46.50; 600.00 / 180 = 3.33.
        assertEquals("180\n收购量(kg)|600.00\n收购金额(元)|3\n交易笔数|46.50\n其他费用(元)|3.33\n均价(元/kg)", text(history, R.id.tv_htn_weight, R.id.tv_htn_cost, R.id.tv_htn_deal_num, R.id.tv_htn_fee, R.id.tv_htn_price));
        RecyclerView rows = history.findViewById(R.id.rv_task);
        // The creator's row has 300.00 / 100 = 3.00, and the partner's has 50 + 30 = 80 kg and
        // 300.00 / 80 = 3.75.
        assertTrue(row(rows, "吴八(创建人)\n交易笔数：1笔\n100kg\n均价：3.00") >= 0 && row(rows, "郑八(合伙人)\n交易笔数：2笔\n80kg\n均价：3.75") >= 0);
        tap(rows, "郑八", R.id.ll_task);
        Activity one = StandIn.follow(history);
        // A person's history is asked for by seriesNo, the person's taskStaffId and type 2.
        assertEquals("S8h|TS8h|2", sent("/api/task/series/staff/detail", "seriesNo", "staffUserId", "type"));
        StandIn.waitFor(() -> row(one.findViewById(R.id.iRecyclerView), "城东市场八 2024-06-08") >= 0);
        // The screen's fee field shows the category name from the replaced answer.
        assertEquals("收购冬瓜八|冬瓜", title(one) + "|" + text(one, R.id.tv_total_fee));
        history.findViewById(R.id.ll_htn_other_fee).performClick();
        Activity fees = StandIn.follow(history);
        // The fee list is asked for by seriesNo.
        assertEquals("S8h", sent("/api/fee/seriesHis/task/list", "seriesNo"));
        StandIn.waitFor(() -> "合计：46.50元".equals(text(fees, R.id.tv_total_fee)));
        // a person deleted leaves the history with their deals
        tap(rows, "郑八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(rows, "郑八") < 0);
        assertEquals("S8h|TS8h|2", sent("/api/task/staff/del", "seriesNo", "staffUserId", "type"));
        // After the partner is deleted, only the creator's 100 kg remains.
        assertTrue(text(history, R.id.tv_htn_weight).startsWith("100\n"));
        tap(page(root, 1), "收购冬瓜八", R.id.tv_delete);
        dialogSure();
        StandIn.waitFor(() -> row(page(root, 1), "收购冬瓜八") < 0);
        // Deleting the completed task sends its seriesNo.
        assertEquals("S8h", sent("/api/task/del", "seriesNo"));
        // A final settle lets the delete's follow-up work run before the test ends.
        StandIn.settle(300);
    }
}
