package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.google.gson.JsonParser;
import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.activity.SplashActivity;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.collection.CMyStatementActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CTaskOrder2Activity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.ToastActivity;
import com.valnovan.market.ui.fragment.CDataActivity;
import com.valnovan.market.ui.fragment.CHomeFragment;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.fragment.DealSlipFragment;
import com.valnovan.market.ui.fragment.FarmerContactsFragment;
import com.valnovan.market.ui.fragment.FarmerDealFragment;
import com.valnovan.market.ui.fragment.FarmerMineFragment;
import com.valnovan.market.ui.fragment.MarketQuotationFragment;
import com.valnovan.market.ui.fragment.MineFragment;
import com.valnovan.market.ui.fragment.TotalTallyBookFragment;
import com.valnovan.market.ui.widget.BottomBarView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The agent's and the farmer's main screens, their tabs, the home tab and the events between screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /** Screens that earlier tests of the run left open are never destroyed, so they stay on the bus and would take its events first. */
    @Before
    public void freshBus() throws Exception {
        // RxBus.get() builds a new bus when this static field is null, so clearing it drops every
        // subscriber registered by screens from earlier tests.
        Field bus = RxBus.class.getDeclaredField("sBus");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Throws ClassCastException if the id does not name a TextView; a missing id gives a
     * NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every tab assertion goes through the bottom bar's own idea of the current fragment, not the
     * fragment manager's list.
     */
    private static Fragment current(Activity a) {
        return ((BottomBarView) a.findViewById(R.id.bottom_bar)).getCurrentFragment();
    }

    /** Clicks each tab and checks the fragment it shows, shown with the view it is known by. */
    private static void walkTabs(Activity a, Object[][] tabs) {
        // Each row is {tab view id, expected fragment class, id of a view that must be shown
        // inside that fragment}; rows run in order, so the last row switches back to a tab that
        // was already created.
        for (Object[] t : tabs) {
            a.findViewById((int) t[0]).performClick();
            // Lets the tab switch and the fragment's first layout finish before the current
            // fragment is read.
            StandIn.settle(300);
            Fragment f = current(a);
            assertSame(t[1], f.getClass());
            // Checks both sides of a switch: the fragment is visible and the clicked tab is marked
            // selected.
            assertTrue(f.isVisible() && a.findViewById((int) t[0]).isSelected());
            // The view must be shown, not just present, so a fragment whose layout is inflated but
            // hidden fails here.
            assertTrue(f.getView().findViewById((int) t[2]).isShown());
        }
    }

    @Test
    public void anAgentsStartEndsOnTheHomeTabShowingTheStandInsSummaryTasksAndNotices() throws Exception {
        // Worked numbers: today's weights 100 + 300 give 400, amounts 300.00 + 300.00 give 600.00,
        // and 600.00 / 400 gives the 1.50 average price asserted below.
        StandIn.server().put("/api/order/index", Map.of("today", List.of(Map.of("weight", "100", "amount", "300.00", "price", "3.00"),
                Map.of("weight", "300", "amount", "300.00", "price", "1.00")), "weight", "+weight", "cost", "+amount", "dealNum", "+"));
        // A trust count of 150 is expected to show as "99+待确认", so counts above 99 are capped in
        // the label.
        StandIn.server.put("/api/task/index", Map.of("trustCount", 150,
                "taskList", List.of(Map.of("taskNo", "T18H", "taskTitle", "收购萝卜18", "status", "1"))));
        // The finally block puts both paths back so later tests see the data file's responses,
        // even when an assert fails.
        try {
            StandIn.signIn("1");
            // The splash screen decides where to go, so the test only lets 700 ms pass and then
            // follows whatever it started.
            SplashActivity splash = StandIn.open(SplashActivity.class, null);
            StandIn.settle(700);
            Activity main = StandIn.follow(splash);
            assertTrue(main instanceof MainActivity);
            View home = current(main).getView();
            assertTrue(current(main) instanceof CHomeFragment);
            // Waiting on the weight alone is enough because the three summary figures come from
            // the same response.
            StandIn.waitFor(() -> text(home, R.id.tv_htn_weight).startsWith("400"));
            assertTrue(text(home, R.id.tv_htn_cost).startsWith("600.00"));
            assertTrue(text(home, R.id.tv_htn_price).startsWith("1.50"));
            assertEquals("99+待确认", text(home, R.id.tv_entrust_count));
            RecyclerView tasks = home.findViewById(R.id.rv_my_task);
            // The task list fills after its own request, so rows are waited for before the first
            // one is read.
            StandIn.waitFor(() -> tasks.getChildCount() > 0);
            assertTrue(text(tasks.getChildAt(0), R.id.tv_title).contains("收购萝卜18"));
            assertEquals(View.VISIBLE, home.findViewById(R.id.rl_notice).getVisibility());
        } finally {
            restore("/api/order/index");
            restore("/api/task/index");
        }
    }

    @Test
    public void eachOfTheAgentsFiveTabsOpens() throws Exception {
        // Starts from the home tab, so the first row switches away from it and the last row
        // switches back.
        StandIn.signIn("1");
        MainActivity a = StandIn.open(MainActivity.class, null);
        walkTabs(a, new Object[][]{
                {R.id.ll_bottom_two, DealFragment.class, R.id.title_bar},
                {R.id.ll_bottom_three, TotalTallyBookFragment.class, R.id.tv_buy_tally},
                {R.id.ll_bottom_four, DealSlipFragment.class, R.id.title_bar},
                {R.id.ll_bottom_five, MineFragment.class, R.id.tv_name},
                {R.id.ll_bottom_one, CHomeFragment.class, R.id.htn}});
    }

    @Test
    public void theFarmersMainScreenOpensOnTradesAndItsFourTabsOpen() throws Exception {
        StandIn.signIn("2");
        Main2Activity a = StandIn.open(Main2Activity.class, null);
        // The farmer's screen opens on the trades tab, and tab four is hidden, which is why the
        // walk below skips it.
        assertTrue(current(a) instanceof FarmerDealFragment);
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom_four).getVisibility());
        assertEquals("货主", text(a.getWindow().getDecorView(), R.id.tv_bottom_two));
        walkTabs(a, new Object[][]{
                {R.id.ll_bottom_two, FarmerContactsFragment.class, R.id.sv_search},
                {R.id.ll_bottom_three, MarketQuotationFragment.class, R.id.tv_date},
                {R.id.ll_bottom_five, FarmerMineFragment.class, R.id.tv_setting},
                {R.id.ll_bottom_one, FarmerDealFragment.class, R.id.iRecyclerView}});
    }

    @Test
    public void aTaskCreatedForADealSwitchesTheMainScreenToTheDealTabWithThatTask() throws Exception {
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        // The task pick screen is opened on top of the main screen, which stays alive to receive
        // the event at the end.
        CTaskOrder2Activity pick = StandIn.open(CTaskOrder2Activity.class, null);
        ((TitleBar) pick.findViewById(R.id.title_bar)).getTvRight().performClick();
        // The title bar's right-hand button starts the task creation screen, which follow returns.
        Activity create = StandIn.follow(pick);
        ((EditText) create.findViewById(R.id.edt_task_name)).setText("收购芹菜18");
        RecyclerView categories = create.findViewById(R.id.rv_category);
        // Clicking the first category row starts the category picker for a result; the intent it
        // started is taken so the result can be answered.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        CategoryListBean celery = new CategoryListBean("芹菜", "0");
        celery.categoryNo = "C18";
        // Answers the picker with a one-item list under the "list" key, as the picker would return
        // it.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", new ArrayList<>(List.of(celery))));
        // Runs the posted work so the chosen category is applied before publishing.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.tv_publish).performClick();
        StandIn.waitFor(create::isFinishing);
        List<Map<String, String>> all = StandIn.server.requests("/api/task/create");
        // The last recorded create request is the one this test sent, since earlier tests may have
        // created tasks too.
        Map<String, String> sent = all.get(all.size() - 1);
        assertEquals("收购芹菜18", sent.get("taskTitle"));
        assertEquals("C18", sent.get("categoryNos"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The main screen switches to the deal tab with no input of its own, so the switch has to
        // come from the create screen's success reaching it over the bus cleared in freshBus.
        StandIn.waitFor(() -> current(main) instanceof DealFragment);
        assertTrue(main.findViewById(R.id.ll_bottom_two).isSelected());
        StandIn.settle(300);
        // The settle lets the deal tab load the new task before its title is read.
        assertTrue(text(current(main).getView(), R.id.tv_order_task).startsWith("收购芹菜18"));
    }

    @Test
    public void onAStartAfterThePrivacyPolicyWasAcceptedPushRegistersAndAPushedMessageOpensTheTopBannerWhichClosesItself() throws Exception {
        StandIn.signIn("1");
        // With the privacy flag set first, re-running the application's onCreate takes the
        // start-up path for accepted users, which registers push.
        SPUtil.putBoolean("allow_privacy", true);
        RuntimeEnvironment.getApplication().onCreate();
        SplashActivity splash = StandIn.open(SplashActivity.class, null);
        StandIn.settle(700);
        List<Map<String, String>> info = StandIn.server.requests("/api/user/userInfo");
        // The user info request sent during start-up carries the push device token, so
        // registration has finished before the splash screen moves on.
        assertEquals("stand-in-device-token", info.get(info.size() - 1).get("deviceToken"));
        Activity main = StandIn.follow(splash);
        assertTrue(main instanceof MainActivity);
        UMessage m = new UMessage();
        m.title = "新的代收单18";
        m.text = "王货主向您发出了委托";
        // Delivering the message only posts work; idling the main looper lets the banner activity
        // start.
        PushAgent.deliver(m);
        shadowOf(Looper.getMainLooper()).idle();
        Activity banner = StandIn.follow(main);
        assertTrue(banner instanceof ToastActivity);
        assertEquals("新的代收单18", text(banner.getWindow().getDecorView(), R.id.tv_assist_toast_title));
        assertEquals("王货主向您发出了委托", text(banner.getWindow().getDecorView(), R.id.tv_assist_toast_content));
        // Three seconds of simulated time pass, after which the banner is expected to have
        // finished by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(banner.isFinishing());
    }

    @Test
    public void backOnceAsksAgainAndBackTwiceLeavesTheApp() throws Exception {
        StandIn.signIn("1");
        MainActivity a = StandIn.open(MainActivity.class, null);
        // Real time of 2100 ms passes before the first press, so that press is counted as a first
        // press.
        Thread.sleep(2100);
        // The first press is not consumed as an exit: it returns false, shows the prompt, and the
        // screen stays open.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A second press right after the first finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    /** Puts back what the data file gives the path. */
    private static void restore(String path) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8");
        StandIn.server.put(path, JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("paths").get(path));
    }

    /** The distinct values of the keys in the path's requests after the first `from`, in order, with "|" between the keys. */
    private static List<String> sentSince(String path, int from, String... keys) {
        // Example: with five requests and from = 3, only the last two are read; if both sent
        // status 0 and type 1, the result is ["0|1"], since repeats are dropped. A missing key
        // joins as "null".
        List<Map<String, String>> all = StandIn.server.requests(path);
        List<String> out = new ArrayList<>();
        for (Map<String, String> r : all.subList(from, all.size())) {
            List<String> values = new ArrayList<>();
            for (String k : keys) values.add(r.get(k));
            String sent = String.join("|", values);
            if (!out.contains(sent)) out.add(sent);
        }
        return out;
    }

    @Test
    public void screensOfPagesRecreatedByTheSystemGetEachPageBackWithItsOwnList() throws Exception {
        StandIn.signIn("1");
        Activity entrust = StandIn.open(CReceiveEntrustActivity.class, null);
        // Request counts are taken before recreation, so the asserts below measure only what the
        // recreated screens send.
        int tasks = StandIn.server.requests("/api/task/list").size(), complete = StandIn.server.requests("/api/staff/series/complete/list").size();
        StandIn.recreate(entrust);
        // After recreation the list requests carry only one distinct status/type pair, and the
        // complete list is asked for exactly once.
        assertEquals(List.of("0|1"), sentSince("/api/task/list", tasks, "status", "type"));
        assertEquals(1, StandIn.server.requests("/api/staff/series/complete/list").size() - complete);

        Activity root = StandIn.open(CTaskOrderRootActivity.class, null);
        int series = StandIn.server.requests("/api/task/series/list").size();
        complete = StandIn.server.requests("/api/task/series/complete/list").size();
        // Each of the two page lists is requested once after recreation, so neither page loads the
        // other's list or loads twice.
        StandIn.recreate(root);
        assertEquals(1, StandIn.server.requests("/api/task/series/list").size() - series);
        assertEquals(1, StandIn.server.requests("/api/task/series/complete/list").size() - complete);

        Activity statements = StandIn.open(CMyStatementActivity.class, null);
        int orders = StandIn.server.requests("/api/order/list").size();
        StandIn.recreate(statements);
        // The statement pages ask for paid and unpaid orders, in that order.
        assertEquals(List.of("1", "0"), sentSince("/api/order/list", orders, "isPay"));

        // Recreating the data screen must leave exactly three fragments, not duplicates added on
        // top of the restored ones.
        Activity data = StandIn.recreate(StandIn.open(CDataActivity.class, null));
        assertEquals(3, ((FragmentActivity) data).getSupportFragmentManager().getFragments().size());
    }
}
