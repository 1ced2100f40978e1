/*
 * Checks the app's shared request, paging and event handling by driving whole screens under
 * Robolectric. StandIn opens the screens, logs each request by path and waits on conditions. Each
 * test asserts on stored values, toasts, a list's item count or the requests logged for a path,
 * and the drained rule wraps every test.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.ui.activity.MsgActivity;
import com.valnovan.market.ui.activity.PhoneLoginActivity;
import com.valnovan.market.ui.activity.SplashActivity;
import com.valnovan.market.ui.collection.TallyBookActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The framework under the screens: replies to views, failures, paging, events. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    @Test
    public void aSuccessfulReplyReachesTheView() throws Exception {
        StandIn.server();
        // Clearing isPwd first means the wait below can only pass once the splash screen's reply
        // has set it to "1", not from an earlier test.
        App.getInstance().isPwd = null;
        StandIn.open(SplashActivity.class, null);
        StandIn.waitFor(() -> "1".equals(App.getInstance().isPwd));
    }

    @Test
    public void aFailingCodeReachesTheFailurePathAndNotTheView() throws Exception {
        // The login path is made to answer with code "2" and a message; the finally block passes
        // nulls to restore normal replies for later tests.
        StandIn.server().fail("/api/user/sms/login", "2", "验证码错误");
        try {
            PhoneLoginActivity a = StandIn.open(PhoneLoginActivity.class, null);
            ((EditText) a.findViewById(R.id.edt_phone)).setText("13800000001");
            ((EditText) a.findViewById(R.id.edt_code)).setText("1234");
            // Ticks the policy box so that the login click gets past the agreement check and sends
            // the request.
            a.findViewById(R.id.pav_policy).performClick();
            a.findViewById(R.id.tv_login).performClick();
            StandIn.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // An empty stored token and no started screen show that the failing reply ended in the
            // toast and not in the success handling.
            assertEquals("", SPUtil.getString("token"));
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            StandIn.server.fail("/api/user/sms/login", null, null);
        }
    }

    @Test
    public void aListsSecondPageIsAppendedAndARefreshStartsAgainAtPageOne() throws Exception {
        // Ten added messages make the first page hold at least ten rows, so a second page has rows
        // to append.
        for (int i = 0; i < 10; i++) {
            Map<String, String> m = new HashMap<>();
            m.put("msgId", "P" + i);
            m.put("msgTitle", "消息" + i);
            StandIn.server().add("/api/msg", m);
        }
        // Counts the requests logged before this screen opens, so index total is this screen's
        // first list request.
        int total = StandIn.server.requests("/api/msg/list").size();
        MsgActivity a = StandIn.open(MsgActivity.class, null);
        RecyclerView list = a.findViewById(R.id.iRecyclerView);
        StandIn.waitFor(() -> a.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        int firstPage = list.getAdapter().getItemCount();
        a.onLoadMore();
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > firstPage);
        assertTrue(list.getAdapter().getItemCount() >= 12);
        a.onRefresh();
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == firstPage);
        List<Map<String, String>> sent = StandIn.server.requests("/api/msg/list");
        // Worked order: request total is the opening load with page "1", total + 1 is onLoadMore
        // with page "2", and the last is onRefresh back at page "1", which also brings the count
        // back to firstPage.
        assertEquals("1", sent.get(total).get("currentPage"));
        assertEquals("2", sent.get(total + 1).get("currentPage"));
        assertEquals("1", sent.get(sent.size() - 1).get("currentPage"));
    }

    @Test
    public void anEventPostedOnTheBusReachesTheSubscribedScreen() throws Exception {
        StandIn.open(TallyBookActivity.class, null);
        // Counting after the screen has opened means only a request caused by the posted
        // refresh_tally event can push the count past before.
        int before = StandIn.server.requests("/api/fee/flow/index").size();
        RxBus.get().post("refresh_tally", "");
        StandIn.waitFor(() -> StandIn.server.requests("/api/fee/flow/index").size() > before);
    }
}
