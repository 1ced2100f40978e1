/*
 * Robolectric tests of the data screens: figures by category and date range on the mine tab, the
 * statistics page by month and category, the time data search, and SelectDateActivity's date
 * range. Each test seeds orders through deal or opens a screen directly. It then picks filters
 * through popups and date dialogs and checks both the shown figures and the fields of the latest
 * request to the report paths. The helpers pick, category and last feed one another: pick drives a
 * DatePicker dialog, category clicks a row in the filter popup, and last reads what was finally
 * sent.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.activity.SelectDateActivity;
import com.valnovan.market.ui.activity.TimeDataActivity;
import com.valnovan.market.ui.fragment.StatisticsContentFragment;
import com.valnovan.market.ui.fragment.StatisticsFragment;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The data screens: figures by category and period, their filters, and picking a date range. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Reads kv as alternating key and value. LinkedHashMap keeps the insertion order, and an odd
     * number of arguments throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Opens the date picker from the field and confirms the given day. */
    private static void pick(View field, int y, int m, int d) {
        // The click opens the dialog, and the settle lets it show before the latest AlertDialog is
        // fetched.
        field.performClick();
        StandIn.settle(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(y, m - 1, d);
        // DatePicker months count from zero, which is why m - 1 was passed. pick(field, 2024, 3,
        // 5) therefore sets the third month, fifth day, and the positive button confirms it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle(50);
    }

    private static Map<String, String> last(String path) {
        // With no request recorded, get(-1) throws, so last is only called once the path has been
        // hit.
        List<Map<String, String>> sent = StandIn.server.requests(path);
        return sent.get(sent.size() - 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A deal (an order of status "2", else a draft) of the agent 老王. */
    private static void deal(String no, String category, String weight, String amount, String time, String status) throws Exception {
        StandIn.server().add("/api/order", map("orderNo", no, "categoryName", category, "weight", weight, "amount", amount, "status", status,
                "createTime", time, "agentName", "老王"));
    }

    /** Picks the category of that name in the data screen's category popup. */
    private static void category(FragmentActivity data, String name) {
        // The popup needs a settle after opening before its rows can be read.
        data.findViewById(R.id.ll_category_filter).performClick();
        StandIn.settle(300);
        RecyclerView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_category);
        // Every row whose title equals the name is clicked. With no match nothing is clicked and
        // the filter stays as it was. Each row is read through findViewHolderForAdapterPosition,
        // so all rows have to be laid out.
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View row = categories.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(name)) row.performClick();
        }
        StandIn.settle(300);
    }

    @Test
    public void theMineTabsDataShowsTheFiguresOfTheDealsByCategoryAndDateRange() throws Exception {
        // Only status "2" deals are expected to count, so DT5 drops out. 大葱 gives weight 60 + 60 =
        // 120, money 240 + 120 = 360.00 and unit price 3.00. 韭菜 gives 40 + 30 = 70, 80 + 90 =
        // 170.00 and 170 / 70 ≈ 2.43.
        deal("DT1", "大葱", "60", "240.00", "2024-03-04 08:00", "2");
        deal("DT2", "大葱", "60", "120.00", "2024-03-05 08:00", "2");
        deal("DT3", "韭菜", "40", "80.00", "2024-03-04 09:00", "2");
        deal("DT4", "韭菜", "30", "90.00", "2024-03-06 09:00", "2");
        deal("DT5", "韭菜", "50", "100.00", "2024-03-06 10:00", "0");
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_five).performClick();
        StandIn.settle(600);
        main.findViewById(R.id.ll_statistics).performClick();
        FragmentActivity data = (FragmentActivity) StandIn.follow(main);
        View day = data.getSupportFragmentManager().getFragments().get(0).getView();
        category(data, "大葱");
        // The wait lasts until both the total weight and the agent's name have been filled in.
        StandIn.waitFor(() -> "120".equals(text(day, R.id.tv_buy_count)) && "老王".equals(text(day, R.id.tv_content1)));
        assertEquals("大葱", text(data.getWindow().getDecorView(), R.id.tv_category));
        assertEquals("大葱", last("/api/report/summary").get("categoryName"));
        // The summary request is expected to carry type "2" together with the category.
        assertEquals("2", last("/api/report/summary").get("type"));
        assertEquals("360.00 3.00 2024-03-05", text(day, R.id.tv_buy_money) + " " + text(day, R.id.tv_buy_unit_price) + " " + text(day, R.id.tv_select_date_1));
        LineChart chart = day.findViewById(R.id.line_buy_count);
        // The first point of the line chart is expected to be 60.
        assertEquals(60f, chart.getData().getDataSets().get(0).getValues().get(0).getY(), 0f);
        assertEquals("120 3.00", text(day, R.id.tv_total_count) + " " + text(day, R.id.tv_total_unit_price));

        category(data, "韭菜");
        assertEquals("韭菜", last("/api/report/summary").get("categoryName"));
        assertEquals("韭菜", text(data.getWindow().getDecorView(), R.id.tv_category));
        StandIn.waitFor(() -> "70 170.00 2.43".equals(text(day, R.id.tv_buy_count) + " " + text(day, R.id.tv_buy_money) + " " + text(day, R.id.tv_buy_unit_price)));

        // The count taken here makes the wait below see the request sent after the date range is
        // confirmed.
        int dated = StandIn.server.requests("/api/report/summary").size();
        day.findViewById(R.id.ll_date_filter).performClick();
        StandIn.settle(300);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick(popup.findViewById(R.id.tv_start_date), 2024, 3, 5);
        pick(popup.findViewById(R.id.tv_end_date), 2024, 3, 9);
        popup.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> StandIn.server.requests("/api/report/summary").size() > dated);
        Map<String, String> sent = last("/api/report/summary");
        assertEquals("2024-03-05", sent.get("beginTime"));
        assertEquals("2024-03-09", sent.get("endTime"));
        assertEquals("韭菜", sent.get("categoryName"));
        assertEquals("2024-03-05至2024-03-09", text(day, R.id.tv_date));
        // Inside the picked range only DT4 (30, 90.00) is counted. DT5 falls on the same day but
        // is not status "2".
        StandIn.waitFor(() -> "30 90.00 3.00 2024-03-06".equals(text(day, R.id.tv_buy_count) + " " + text(day, R.id.tv_buy_money) + " "
                + text(day, R.id.tv_buy_unit_price) + " " + text(day, R.id.tv_select_date_1)));
    }

    @Test
    public void theStatisticsPageShowsTheDealsOfTheRangeByMonthAndCategory() throws Exception {
        // In the range picked below, the status "2" deals are DS1, DS2 and DS5. They give weight
        // 300 + 200 + 100 = 600 and money 300 + 500 + 100 = 900.00. By category that is 白菜 400 at
        // 1.0 and 土豆 200 at 2.5. DS3 falls after the range and DS4 is not status "2".
        deal("DS1", "白菜", "300", "300.00", "2023-02-10 08:00", "2");
        deal("DS2", "土豆", "200", "500.00", "2023-04-02 08:00", "2");
        deal("DS3", "白菜", "999", "999.00", "2023-05-01 08:00", "2");
        deal("DS4", "土豆", "50", "100.00", "2023-04-03 08:00", "0");
        deal("DS5", "白菜", "100", "100.00", "2023-04-20 08:00", "2");
        StandIn.signIn("0");
        // A plain AppCompatActivity hosts StatisticsFragment, and commitNow attaches it before the
        // nested fragments are looked up.
        AppCompatActivity host = StandIn.open(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StatisticsFragment()).commitNow();
        StandIn.settle(600);
        // The month page is the first child fragment of the first fragment in the host.
        StatisticsContentFragment month = (StatisticsContentFragment) host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        View page = month.getView();
        // substring(0, 7) cuts the current date down to yyyy-MM, the end of the range shown before
        // any pick.
        assertEquals("2023-02至" + LocalDate.now().toString().substring(0, 7), text(page, R.id.tv_date));

        page.findViewById(R.id.ll_select_date).performClick();
        // The intent is peeked, not consumed, so it can be handed back to receiveResult together
        // with the date screen's result.
        Intent asked = shadowOf(host).peekNextStartedActivity();
        Activity select = StandIn.follow(host);
        pick(select.findViewById(R.id.tv_start_date), 2023, 2, 1);
        pick(select.findViewById(R.id.tv_end_date), 2023, 4, 1);
        select.findViewById(R.id.tv_sure).performClick();
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        StandIn.waitFor(() -> "2023-02至2023-04 600 900.00".equals(text(page, R.id.tv_date) + " " + text(page, R.id.tv_weight) + " " + text(page, R.id.tv_money)));
        View weight = month.getChildFragmentManager().getFragments().get(0).getView();
        StandIn.waitFor(() -> "白菜 400斤 均价：1.0元|土豆 200斤 均价：2.5元".equals(goods(weight)));
        LineChart trend = weight.findViewById(R.id.line_money);
        assertEquals(2, trend.getData().getDataSets().get(0).getValues().size());
        // The trend is expected to have two points, the second with the value 300.
        assertEquals(300f, trend.getData().getDataSets().get(0).getValues().get(1).getY(), 0f);

        page.findViewById(R.id.ll_money).performClick();
        StandIn.settle(300);
        View money = month.getChildFragmentManager().getFragments().get(1).getView();
        // On the spending page the rows are ordered by the amount spent, 500 before 400.
        StandIn.waitFor(() -> "土豆 -¥500.0 均价：2.5元|白菜 -¥400.0 均价：1.0元".equals(goods(money)));
        // the spending pie is cut by the amounts spent
        PieChart pie = money.findViewById(R.id.pie_weight);
        assertEquals(500f, pie.getData().getDataSets().get(0).getValues().get(0).getY(), 0f);

        // recreated by the system, the spending page comes back with its own type and figure
        int charts = StandIn.server.requests("/api/report/boss/classifyChart").size();
        // After recreation, the requests made past the saved count must include the spending
        // page's type "1" and field spentAmount.
        StandIn.recreate(host);
        List<Map<String, String>> sent = StandIn.server.requests("/api/report/boss/classifyChart");
        assertTrue(sent.subList(charts, sent.size()).contains(Map.of("type", "1", "field", "spentAmount")));
    }

    /** The statistics page's ranked categories: name, total and average price, a row each. */
    private static String goods(View detail) {
        // Joins one entry per row as name, total and unit price, separated by "|", e.g. "白菜 400斤
        // 均价：1.0元|土豆 …". Each row is read through findViewHolderForAdapterPosition, so all rows
        // have to be laid out.
        RecyclerView rv = detail.findViewById(R.id.rv_goods);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            out.append(i > 0 ? "|" : "").append(text(row, R.id.tv_goods_name)).append(' ').append(text(row, R.id.tv_total_price)).append(' ').append(text(row, R.id.tv_unit_price));
        }
        return out.toString();
    }

    @Test
    public void timeDataSearchSendsTheTypedPhone() throws Exception {
        TimeDataActivity a = StandIn.open(TimeDataActivity.class, null);
        int before = StandIn.server.requests("/api/receipt/boss/list").size();
        ((EditText) a.findViewById(R.id.edt_search_view)).setText("13900001111");
        StandIn.waitFor(() -> StandIn.server.requests("/api/receipt/boss/list").size() > before);
        assertEquals("13900001111", last("/api/receipt/boss/list").get("farmerPhone"));
    }

    @Test
    public void selectDateReturnsThePickedRange() throws Exception {
        // With type 2 the result carries zero-padded parts, e.g. month 3 comes back as "03".
        SelectDateActivity a = StandIn.open(SelectDateActivity.class, new Intent().putExtra("type", 2));
        pick(a.findViewById(R.id.tv_start_date), 2024, 3, 5);
        pick(a.findViewById(R.id.tv_end_date), 2024, 11, 20);
        a.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(100);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("2024 03 05", r.getStringExtra("startYear") + " " + r.getStringExtra("startMonth") + " " + r.getStringExtra("startDay"));
        assertEquals("2024 11 20", r.getStringExtra("endYear") + " " + r.getStringExtra("endMonth") + " " + r.getStringExtra("endDay"));
    }

    @Test
    public void selectDateWantsAStartAndAnEndNotBeforeIt() throws Exception {
        // Type 1 shows year and month only, so the end field reads "2024-04".
        SelectDateActivity a = StandIn.open(SelectDateActivity.class, new Intent().putExtra("type", 1));
        a.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(300);
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        pick(a.findViewById(R.id.tv_start_date), 2024, 5, 1);
        // An end before the start is still accepted into the field. The check happens only on
        // confirm, and it keeps the screen open.
        pick(a.findViewById(R.id.tv_end_date), 2024, 4, 1);
        assertEquals("2024-04", ((TextView) a.findViewById(R.id.tv_end_date)).getText().toString());
        a.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(100);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
