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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.activity.SelectDateActivity;
import com.valnovan.market.ui.activity.TimeDataActivity;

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

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Opens the date picker from the field and confirms the given day. */
    private static void pick(View field, int y, int m, int d) {
        field.performClick();
        StandIn.settle(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(y, m - 1, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle(50);
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> sent = StandIn.server.requests(path);
        return sent.get(sent.size() - 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabsDataShowsTheFiguresAndFiltersByCategoryAndDateRange() throws Exception {
        StandIn.server().put("/api/report/categoryName/list", List.of(map("categoryName", "大葱"), map("categoryName", "韭菜")));
        StandIn.server.put("/api/report/summary", map("lineChartList", List.of(
                map("dateString", "03-04", "createTime", "2024-03-04 08:00", "finishNum", "60", "cost", "240.00", "price", "4.00"),
                map("dateString", "03-05", "createTime", "2024-03-05 08:00", "finishNum", "60", "cost", "120.00", "price", "2.00"))));
        StandIn.server.put("/api/report/collection/list", map("finishNum", "120", "price", "3.00",
                "staffs", List.of(map("aliasName", "老王", "finishNum", "120", "price", "3.00"))));
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_five).performClick();
        StandIn.settle(600);
        main.findViewById(R.id.ll_statistics).performClick();
        FragmentActivity data = (FragmentActivity) StandIn.follow(main);
        View day = data.getSupportFragmentManager().getFragments().get(0).getView();
        StandIn.waitFor(() -> "120".equals(text(day, R.id.tv_buy_count)) && "老王".equals(text(day, R.id.tv_content1)));
        assertEquals("大葱", text(data.getWindow().getDecorView(), R.id.tv_category));
        assertEquals("大葱", last("/api/report/summary").get("categoryName"));
        assertEquals("2", last("/api/report/summary").get("type"));
        assertEquals("360.00 03-05", text(day, R.id.tv_buy_money) + " " + text(day, R.id.tv_select_date_1));
        LineChart chart = day.findViewById(R.id.line_buy_count);
        assertEquals(60f, chart.getData().getDataSets().get(0).getValues().get(0).getY(), 0f);

        int before = StandIn.server.requests("/api/report/summary").size();
        data.findViewById(R.id.ll_category_filter).performClick();
        StandIn.settle(300);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView categories = popup.findViewById(R.id.rv_category);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.waitFor(() -> StandIn.server.requests("/api/report/summary").size() > before);
        assertEquals("韭菜", last("/api/report/summary").get("categoryName"));
        assertEquals("韭菜", text(data.getWindow().getDecorView(), R.id.tv_category));

        int dated = StandIn.server.requests("/api/report/summary").size();
        day.findViewById(R.id.ll_date_filter).performClick();
        StandIn.settle(300);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick(popup.findViewById(R.id.tv_start_date), 2024, 3, 5);
        pick(popup.findViewById(R.id.tv_end_date), 2024, 3, 9);
        popup.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> StandIn.server.requests("/api/report/summary").size() > dated);
        Map<String, String> sent = last("/api/report/summary");
        assertEquals("2024-03-05", sent.get("beginTime"));
        assertEquals("2024-03-09", sent.get("endTime"));
        assertEquals("韭菜", sent.get("categoryName"));
        assertEquals("2024-03-05至2024-03-09", text(day, R.id.tv_date));
        StandIn.waitFor(() -> "60 120.00".equals(text(day, R.id.tv_buy_count) + " " + text(day, R.id.tv_buy_money)));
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
        SelectDateActivity a = StandIn.open(SelectDateActivity.class, new Intent().putExtra("type", 1));
        a.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(300);
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        pick(a.findViewById(R.id.tv_start_date), 2024, 5, 1);
        pick(a.findViewById(R.id.tv_end_date), 2024, 4, 1);
        assertEquals("2024-04", ((TextView) a.findViewById(R.id.tv_end_date)).getText().toString());
        a.findViewById(R.id.tv_sure).performClick();
        StandIn.settle(100);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
