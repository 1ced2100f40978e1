/*
 * Robolectric tests that drive the category manager, the category picker, a task's category list
 * and the market quotation screens. Each test seeds records or replaces a path's answer through
 * StandIn.server. It then works the screens with DealTest's static helpers and compares the fields
 * of the last recorded request, read with sent, and the text of the bound rows. Opening and
 * returning from a screen started for a result goes through child and back. Those two share the
 * static DealTest.asked, so each child call is closed by its back before the next child call. Any
 * answer a test replaces with put is restored in a finally block, so the tests that follow see the
 * usual answers again.
 */
package com.valnovan.market;

import static com.valnovan.market.DealTest.asked;
import static com.valnovan.market.DealTest.back;
import static com.valnovan.market.DealTest.child;
import static com.valnovan.market.DealTest.click;
import static com.valnovan.market.DealTest.dialog;
import static com.valnovan.market.DealTest.list;
import static com.valnovan.market.DealTest.main;
import static com.valnovan.market.DealTest.reseed;
import static com.valnovan.market.DealTest.row;
import static com.valnovan.market.DealTest.sent;
import static com.valnovan.market.DealTest.tab;
import static com.valnovan.market.DealTest.tap;
import static com.valnovan.market.DealTest.text;
import static com.valnovan.market.DealTest.texts;
import static com.valnovan.market.DealTest.type;
import static com.valnovan.market.DealTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.collection.AddCategoryActivity;
import com.valnovan.market.ui.collection.CCreateTaskOrderActivity;
import com.valnovan.market.ui.collection.CategoryManage2Activity;
import com.valnovan.market.ui.collection.CategoryManageActivity;
import com.valnovan.market.ui.collection.CategoryQuotationActivity;
import com.valnovan.market.ui.collection.MarketQuotationActivity;
import com.valnovan.market.ui.fragment.MineFragment;
import com.valnovan.market.ui.widget.calendar.SingleCalendarList;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Categories and market quotations. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /** The category manager as the mine tab opens it. */
    static CategoryManage2Activity manager() throws Exception {
        // DealTest.main signs in with "1" and the agent token before the main screen opens.
        Activity main = main();
        // The mine tab is switched to first, because the category manager entry lives in that
        // fragment's view.
        click(((MineFragment) tab(main, R.id.ll_bottom_five)).getView(), R.id.ll_category_manage);
        // The cast holds only as long as the entry starts CategoryManage2Activity.
        return (CategoryManage2Activity) StandIn.follow(main);
    }

    static String title(Activity a) {
        // Reads the screen title from the TitleBar, which several tests compare with what the
        // screen was opened for.
        return ((TitleBar) a.findViewById(R.id.title_bar)).getTvTitle().getText().toString();
    }

    @Test
    public void aCategoryIsAddedWithItsPackSizeAndComesBackInTheList() throws Exception {
        // The dictionary answer is replaced with two pack ways, so that picking 箱 yields dictValue
        // "3". reseed in the finally block puts the data file's answer back.
        StandIn.server().put("/api/sys/dict", List.of(Map.of("dictLabel", "袋", "dictValue", "2"), Map.of("dictLabel", "箱", "dictValue", "3")));
        try {
            CategoryManage2Activity m = manager();
            ((TitleBar) m.findViewById(R.id.title_bar)).getTvRight().performClick();
            Activity form = child(m);
            View add = v(form);
            // The expected "1 syt_category_pack_way" joins two things: the form was started with
            // flag "1", and it asked the dictionary for that dictType.
            assertEquals("1 syt_category_pack_way", asked.intent.getStringExtra("flag") + " " + sent("/api/sys/dict", "dictType"));
            type(add, R.id.edt_category, "韭菜十");
            tap(add.findViewById(R.id.rv_pack_size), null, "箱", 0);
            type(add, R.id.edt_size, "20");
            click(add, R.id.tv_catty);
            type(add, R.id.edt_loss, "3");
            click(add, R.id.tv_open_price_delay);
            type(add, R.id.edt_remark, "冷藏");
            click(add, R.id.tv_save);
            StandIn.waitFor(form::isFinishing);
            // The expected values match the keys in order. The name comes first, then packType
            // "0". packWay is "3", the dictValue of 箱. packSpecs is "20", specsUnit is "1" after
            // tv_catty, lossRate is "3", priceWay is "1" after tv_open_price_delay, and the remark
            // comes last.
            assertEquals("韭菜十 0 3 20 1 3 1 冷藏", sent("/api/category/add", "categoryName", "packType", "packWay", "packSpecs", "specsUnit", "lossRate", "priceWay", "remark"));
            back(m, form);
            // The new row may sit on a later page, so onLoadMore is passed and tap runs it at most
            // eight times.
            tap(list(v(m)), m::onLoadMore, "韭菜十\n定装 20斤/3 暂缓开价 损耗3%", 0);
        } finally {
            reseed("/api/sys/dict");
        }
    }

    @Test
    public void aCategoryWithoutANameALongRemarkOrASizeWithoutUnitIsNotSaved() throws Exception {
        // The add form is opened on its own with flag "1", without the manager, because only its
        // checks matter here.
        View add = v(StandIn.open(AddCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCategoryActivity.class).putExtra("flag", "1")));
        // Counting the requests first lets the final check see only requests made by this test.
        int before = StandIn.server.requests("/api/category/add").size();
        // Each step holds a name, a remark, a size and the toast expected after saving. The 241
        // characters are one more than the limit the message names, and a size typed with no unit
        // chosen is refused.
        String[][] steps = {{"", "", "", "请输入品类名称"}, {"空心菜十", "长".repeat(241), "", "备注最多输入240个字符"}, {"空心菜十", "", "10", "请选择规格单位"}};
        for (String[] s : steps) {
            type(add, R.id.edt_category, s[0]);
            type(add, R.id.edt_remark, s[1]);
            type(add, R.id.edt_size, s[2]);
            click(add, R.id.tv_save);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        // The pause lets any late request land before the count is compared.
        StandIn.settle(200);
        assertEquals(before, StandIn.server.requests("/api/category/add").size());
    }

    @Test
    public void aCategoryIsEditedThenDeleted() throws Exception {
        // The seeded categoryNo C10e ties the edit and delete requests back to this record.
        StandIn.server().add("/api/category", Map.of("categoryNo", "C10e", "categoryName", "菠菜十", "packType", "1", "lossRate", "2", "priceWay", "0"));
        CategoryManage2Activity m = manager();
        RecyclerView rv = list(v(m));
        tap(rv, m::onLoadMore, "菠菜十\n非定装 现价 损耗2%", 0);
        Activity edit = child(m);
        // The title, name and loss fields are expected to be filled from the tapped record.
        assertEquals("编辑品类 菠菜十 2", title(edit) + " " + text(v(edit), R.id.edt_category) + " " + text(v(edit), R.id.edt_loss));
        type(v(edit), R.id.edt_category, "菠菜十号");
        type(v(edit), R.id.edt_loss, "5");
        click(v(edit), R.id.tv_save);
        StandIn.waitFor(edit::isFinishing);
        // packType "1" and priceWay "0" are sent unchanged from the seeded record next to the
        // edited name and loss.
        assertEquals("C10e 菠菜十号 1 5 0", sent("/api/category/edit", "categoryNo", "categoryName", "packType", "lossRate", "priceWay"));
        back(m, edit);
        // Passing R.id.tv_delete taps the row's delete view instead of the row itself.
        tap(rv, m::onLoadMore, "菠菜十号\n非定装 现价 损耗5%", R.id.tv_delete);
        dialog(R.id.tv_sure).performClick();
        // row binds every data item, so this waits until no item shows the new name, whether it is
        // on screen or not.
        StandIn.waitFor(() -> row(rv, "菠菜十号") < 0);
        assertEquals("C10e", sent("/api/category/delete", "categoryNo"));
    }

    @Test
    public void categoriesPickedForANewTaskGoBackToTheTaskForm() throws Exception {
        StandIn.server().add("/api/category", Map.of("categoryNo", "C10p1", "categoryName", "莴笋十"));
        StandIn.server.add("/api/category", Map.of("categoryNo", "C10p2", "categoryName", "茼蒿十"));
        Activity create = StandIn.open(CCreateTaskOrderActivity.class, null);
        ((RecyclerView) create.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CategoryManage2Activity pick = (CategoryManage2Activity) child(create);
        // Flag "2" is expected to open the manager as a picker titled 选择品类.
        assertEquals("2 选择品类", asked.intent.getStringExtra("flag") + " " + title(pick));
        // Confirming before anything is ticked shows the toast and produces no result.
        click(v(pick), R.id.tv_sure);
        assertEquals("请选择品类", ShadowToast.getTextOfLatestToast());
        tap(list(v(pick)), pick::onLoadMore, "莴笋十", 0);
        // No loader is passed, because the first tap already paged far enough.
        tap(list(v(pick)), null, "茼蒿十", 0);
        click(v(pick), R.id.tv_sure);
        // The picked beans come back as a parcelable list under "list", in the order they were
        // tapped.
        List<CategoryListBean> picked = shadowOf(pick).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals("C10p1 C10p2", picked.get(0).categoryNo + " " + picked.get(1).categoryNo);
        back(create, pick);
        String shown = texts(create.findViewById(R.id.rv_category));
        assertTrue(shown, shown.contains("莴笋十") && shown.contains("茼蒿十"));
    }

    @Test
    public void aTasksCategoriesAreListedRemovedAndAddedThroughThePicker() throws Exception {
        // The task's category list is replaced with a single row. The finally block resets the
        // path with put(null) instead of reseeding it.
        StandIn.server().put("/api/task/category/init", List.of(Map.of("categoryNo", "C10t", "categoryName", "蒜苗十")));
        StandIn.server.add("/api/category", Map.of("categoryNo", "C10t2", "categoryName", "香椿十"));
        try {
            Activity m = StandIn.open(CategoryManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CategoryManageActivity.class).putExtra("taskNo", "T10"));
            RecyclerView rv = list(v(m));
            tap(rv, null, "蒜苗十", R.id.tv_delete);
            dialog(R.id.tv_sure).performClick();
            StandIn.waitFor(() -> row(rv, "蒜苗十") < 0);
            assertEquals("T10 蒜苗十 C10t", sent("/api/task/category/remove", "taskNo", "categoryName", "categoryNo"));
            click(v(m), R.id.tv_add_category);
            CategoryManage2Activity pick = (CategoryManage2Activity) child(m);
            tap(list(v(pick)), pick::onLoadMore, "香椿十", 0);
            click(v(pick), R.id.tv_sure);
            StandIn.waitFor(pick::isFinishing);
            assertEquals("T10 香椿十 C10t2", sent("/api/task/category/add", "taskNo", "categoryName", "categoryNo"));
            // The init count is taken before back, so the reload that follows the picker's result
            // shows up as one more request.
            int loads = StandIn.server.requests("/api/task/category/init").size();
            back(m, pick);
            StandIn.waitFor(() -> StandIn.server.requests("/api/task/category/init").size() > loads);
        } finally {
            StandIn.server.put("/api/task/category/init", null);
        }
    }

    /** Picks the day in the quotation screen's calendar (重置 when null). */
    static void pickDay(Activity m, String day) {
        // ll_date opens a popup, and the latest popup window is taken to be the calendar.
        click(v(m), R.id.ll_date);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A day is selected only when one is given. Passing null skips straight to the reset
        // button.
        if (day != null) ((SingleCalendarList) pop.findViewById(R.id.cv_start)).selectDate(day);
        pop.findViewById(day == null ? R.id.tv_reset : R.id.tv_sure).performClick();
    }

    @Test
    public void theMarketsQuotationsOfTheDayPickedOpenOneCategorysPriceHistory() throws Exception {
        // today is formatted yyyy-MM-dd, the same shape as LocalDate.toString, so both dates
        // compare with the dates the screen and the requests use.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()), day = LocalDate.now().minusDays(3).toString();
        // A row's text is the name, two spaces, the price range with its unit, two spaces, then
        // the market.
        String spinach = "菠菜十  2.10-2.50元/斤  城东市场", celery = "芹菜十  3.00-3.20元/斤  城东市场";
        // Spinach is released on day and celery today, so each of the two dates lists exactly one
        // of them.
        StandIn.server().add("/api/price/category", Map.of("categoryName", "菠菜十", "priceRange", "2.10-2.50", "unit", "斤", "address", "城东市场",
                "releaseTime", day));
        StandIn.server.add("/api/price/category", Map.of("categoryName", "芹菜十", "priceRange", "3.00-3.20", "unit", "斤", "address", "城东市场",
                "releaseTime", today));
        StandIn.server.put("/api/price/category/detail", List.of(Map.of("releaseTime", "2024-05-09", "priceRange", "2.00-2.40", "unit", "斤",
                "address", "城东市场")));
        try {
            Activity m = StandIn.open(MarketQuotationActivity.class, null);
            RecyclerView rv = list(v(m));
            // The first load uses today, so only celery is expected.
            StandIn.waitFor(() -> row(rv, celery) >= 0 && row(rv, spinach) < 0);
            assertEquals("市场行情" + today + " " + today, text(v(m), R.id.tv_date) + " " + sent("/api/price/category/list", "releaseTimeString"));
            pickDay(m, day);
            StandIn.waitFor(() -> row(rv, spinach) >= 0 && row(rv, celery) < 0);
            assertEquals("市场行情" + day + " " + day, text(v(m), R.id.tv_date) + " " + sent("/api/price/category/list", "releaseTimeString"));
            tap(rv, null, spinach, 0);
            Activity history = StandIn.follow(m);
            assertTrue(history instanceof CategoryQuotationActivity);
            // The history title drops the year: substring(5) of a yyyy-MM-dd date keeps MM-dd. The
            // detail request carries the full day and the name.
            assertEquals("菠菜十" + day.substring(5) + " " + day + " 菠菜十", title(history) + " " + sent("/api/price/category/detail", "releaseTimeString", "categoryName"));
            tap(list(v(history)), null, "2024-05-09  2.00-2.40元/斤  城东市场", 0);
            // The history screen is left open while reset is pressed on the quotation screen
            // behind it.
            pickDay(m, null);
            StandIn.waitFor(() -> row(rv, celery) >= 0 && row(rv, spinach) < 0);
            // After reset the date line returns to today.
            assertEquals("市场行情" + today, text(v(m), R.id.tv_date));
        } finally {
            reseed("/api/price/category/detail");
        }
    }

    @Test
    public void theFarmersQuotationTabOpensACategorysPriceHistory() throws Exception {
        StandIn.server().add("/api/price/category", Map.of("categoryName", "油菜十", "priceRange", "1.10-1.30", "unit", "斤", "address", "城西市场",
                "releaseTime", TallyTest.TODAY));
        // The test signs in with "2" and the farmer token, then opens Main2Activity instead of the
        // agent's main screen.
        StandIn.signIn("2");
        SPUtil.putString("token", "tk-farmer");
        Main2Activity main = StandIn.open(Main2Activity.class, null);
        View tab = ((androidx.fragment.app.Fragment) tab(main, R.id.ll_bottom_three)).getView();
        assertTrue(text(tab, R.id.tv_date).startsWith("市场行情"));
        tap(list(tab), null, "油菜十  1.10-1.30元/斤  城西市场", 0);
        // The history is started without asking for a result, so the plain next started intent is
        // read.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryQuotationActivity.class.getName(), next.getComponent().getClassName());
        // The bean handed over under "data" keeps the tapped row's releaseTime.
        assertEquals(TallyTest.TODAY, next.<MarketQuotationBean>getParcelableExtra("data").releaseTime);
    }
}
