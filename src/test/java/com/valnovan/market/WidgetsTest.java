/*
 * Exercises the project's shared widgets through the screens that host them. The widgets covered
 * are a date-range calendar in a popup, phone-number checks before an SMS code is sent, the SMS
 * button's countdown, a search box that drives list requests, input filters on numeric fields, and
 * a release date shown in a title. RxJava's computation scheduler is swapped for a TestScheduler
 * so the countdown moves only when the test advances the clock. The plugins are reset afterwards
 * so other tests are not affected.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.ui.activity.LogoutSecondActivity;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.collection.AddCategoryActivity;
import com.valnovan.market.ui.collection.MarketQuotationActivity;
import com.valnovan.market.ui.collection.OtherFeeDetailActivity;
import com.valnovan.market.ui.collection.RecycleBinActivity;
import com.valnovan.market.ui.widget.calendar.CalendarList;
import com.valnovan.market.ui.widget.calendar.DateBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The project's shared widgets and utilities as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Idles the main looper after the click so any work the click posted has run before the test
     * asserts.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the parameters of the newest request on a path; it throws IndexOutOfBoundsException
     * if there are none.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> r = StandIn.server.requests(path);
        return r.get(r.size() - 1);
    }

    /**
     * Bean entries whose getDay is null are skipped. The RecyclerView is assumed to be the
     * calendar's second child, and it is scrolled first because findViewHolderForAdapterPosition
     * returns null for items that are not laid out.
     */
    private static void tapDay(CalendarList cal, String date) {
        for (int i = 0; i < cal.adapter.data.size(); i++) {
            DateBean b = cal.adapter.data.get(i);
            if (b.getDay() != null && b.getDate().equals(date)) {
                RecyclerView rv = (RecyclerView) cal.getChildAt(1);
                rv.scrollToPosition(i);
                StandIn.settle(60);
                tap(rv.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        // Fails the test if the calendar holds no such day.
        throw new AssertionError("no day " + date);
    }

    @Test
    public void aDateRangePickedInTheCalendarReachesTheFeeListAndShowsOnTheScreen() throws Exception {
        OtherFeeDetailActivity a = StandIn.open(OtherFeeDetailActivity.class,
                new Intent().putExtra("seriesNo", "S-W6").putExtra("orderType", "1"));
        tap(a.findViewById(R.id.ll_calendar));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CalendarList cal = pop.findViewById(R.id.cv_start);
        // Uses the first and second days of the current month so both are always present in the
        // calendar.
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(Calendar.getInstance().getTime());
        tapDay(cal, month + "-01");
        tap(pop.findViewById(R.id.tv_sure));
        // Confirming with only a start day picked is refused with a toast, and no request is sent.
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        tapDay(cal, month + "-02");
        // The request count is taken so the wait below ends only on a request made by this
        // confirmation.
        int sent = StandIn.server.requests("/api/fee/series/staff/list").size();
        tap(pop.findViewById(R.id.tv_sure));
        StandIn.waitFor(() -> StandIn.server.requests("/api/fee/series/staff/list").size() > sent);
        Map<String, String> r = last("/api/fee/series/staff/list");
        assertEquals(month + "-01|" + month + "-02", r.get("startDate") + "|" + r.get("endDate"));
        assertEquals(month + "-01至" + month + "-02", ((TextView) a.findViewById(R.id.tv_trading_date)).getText().toString());
        // A successful confirmation closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aWrongPhoneNumberIsRefusedBeforeAnyCodeIsSent() throws Exception {
        LogoutSecondActivity a = StandIn.open(LogoutSecondActivity.class, null);
        int sent = StandIn.server.requests("/api/sys/sendSms").size();
        tap(a.findViewById(R.id.tv_get_code));
        assertEquals(a.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        // Covers two refusals: a number one digit short, and an eleven-digit number with the wrong
        // second digit.
        for (String wrong : new String[]{"1380013800", "12800138000"}) {
            ((EditText) a.findViewById(R.id.edt_phone)).setText(wrong);
            tap(a.findViewById(R.id.tv_get_code));
            assertEquals(a.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        }
        ((EditText) a.findViewById(R.id.edt_verification_code)).setText("1234");
        tap(a.findViewById(R.id.tv_login));
        // Logging in with a code but a bad phone number is refused with the same message.
        assertEquals(a.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        StandIn.settle(200);
        // None of the attempts above sent an SMS request.
        assertEquals(sent, StandIn.server.requests("/api/sys/sendSms").size());
    }

    @Test
    public void theSmsButtonCountsDownAfterTheCodeIsSentAndIsEnabledAgainAtTheEnd() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler request now gets this TestScheduler, so the countdown
        // advances only through clock calls.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LogoutSecondActivity a = StandIn.open(LogoutSecondActivity.class, null);
            TextView button = a.findViewById(R.id.tv_get_code);
            ((EditText) a.findViewById(R.id.edt_phone)).setText("13900139006");
            tap(button);
            StandIn.waitFor(() -> !button.isEnabled());
            assertEquals("13900139006", last("/api/sys/sendSms").get("phone"));
            // Runs the actions due at time zero, which show 60s.
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("60s", button.getText().toString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("59s", button.getText().toString());
            assertFalse(button.isEnabled());
            // With 60 seconds passed in total, the button reads 重新获取 again and is enabled.
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("重新获取", button.getText().toString());
            assertTrue(button.isEnabled());
        } finally {
            // Restores the real schedulers even if an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aSearchTypedIntoTheSearchBoxReachesTheListRequestAndClearingItSendsAnEmptyKey() throws Exception {
        RecycleBinActivity a = StandIn.open(RecycleBinActivity.class, null);
        int sent = StandIn.server.requests("/api/order/recycle/list").size();
        ((EditText) a.findViewById(R.id.edt_search_view)).setText("李大山");
        StandIn.waitFor(() -> StandIn.server.requests("/api/order/recycle/list").size() > sent);
        assertEquals("李大山|1", last("/api/order/recycle/list").get("keyWords") + "|" + last("/api/order/recycle/list").get("currentPage"));
        int again = StandIn.server.requests("/api/order/recycle/list").size();
        tap(a.findViewById(R.id.iv_search_view_clear));
        StandIn.waitFor(() -> StandIn.server.requests("/api/order/recycle/list").size() > again);
        // The key is sent as an empty string rather than left out, because a missing key would
        // give null and fail this assert.
        assertEquals("", last("/api/order/recycle/list").get("keyWords"));
    }

    @Test
    public void typedNumbersAreKeptToTheirFieldsDigitsAndAReleaseDateShowsAsMonthAndDay() throws Exception {
        AddCategoryActivity form = StandIn.open(AddCategoryActivity.class, new Intent().putExtra("flag", "1"));
        EditText size = form.findViewById(R.id.edt_size), loss = form.findViewById(R.id.edt_loss);
        size.requestFocus();
        // Five integer digits and two decimals are kept, truncated rather than rounded: 123456.789
        // becomes 12345.78.
        size.setText("123456.789");
        assertEquals("12345.78", size.getText().toString());
        loss.requestFocus();
        // A leading zero is dropped ("05" becomes "5"), and at most two digits are kept ("123"
        // becomes "12").
        loss.setText("05");
        assertEquals("5", loss.getText().toString());
        loss.setText("123");
        assertEquals("12", loss.getText().toString());

        // Adds a category released on TODAY so it appears in the quotation list.
        StandIn.server().add("/api/price/category", Map.of("categoryName", "芥蓝W6", "releaseTime", TallyTest.TODAY));
        MarketQuotationActivity market = StandIn.open(MarketQuotationActivity.class, null);
        RecyclerView rv = market.findViewById(R.id.iRecyclerView);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor(() -> indexOf(list, "芥蓝W6") >= 0);
        rv.scrollToPosition(indexOf(list, "芥蓝W6"));
        StandIn.settle(100);
        tap(rv.findViewHolderForAdapterPosition(indexOf(list, "芥蓝W6")).itemView);
        Activity detail = StandIn.follow(market);
        // substring(5) drops the first five characters, the year and its dash in a yyyy-MM-dd
        // value, leaving month and day after the name.
        assertEquals("芥蓝W6" + TallyTest.TODAY.substring(5), ((TitleBar) detail.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
    }

    /**
     * Returns -1 when the name is absent. The cast assumes every adapter item is a
     * MarketQuotationBean.
     */
    private static int indexOf(BaseQuickAdapter<?, ?> list, String name) {
        for (int i = 0; i < list.getData().size(); i++) {
            if (name.equals(((MarketQuotationBean) list.getData().get(i)).categoryName)) return i;
        }
        return -1;
    }
}
