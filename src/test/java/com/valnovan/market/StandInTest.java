package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.bean.ArchivesListBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.collection.CategoryManage2Activity;
import com.valnovan.market.ui.collection.CategoryManageActivity;
import com.valnovan.market.ui.farmer.AddEditRecordActivity;
import com.valnovan.market.ui.farmer.HistoryDealActivity;
import com.valnovan.market.ui.widget.InputOtherFeeView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The backend stand-in behind the screens' presenters: posted records come back, removed ones go, lists page. */
@RunWith(RobolectricTestRunner.class)
public class StandInTest {

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    private static int indexOf(BaseQuickAdapter<?, ?> ad, String name) {
        for (int i = 0; i < ad.getData().size(); i++) {
            Object o = ad.getData().get(i);
            String n = o instanceof ArchivesListBean ? ((ArchivesListBean) o).categoryName : ((CategoryListBean) o).categoryName;
            if (name.equals(n)) return i;
        }
        return -1;
    }

    private static View row(Activity a, int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void aPlantingRecordAddedOnTheFormComesBackInTheFarmersListAndItsDetail() throws Exception {
        StandIn.signIn("2");
        Main2Activity main = StandIn.open(Main2Activity.class, null);
        tap(main.findViewById(R.id.ll_bottom_five));
        tap(main.findViewById(R.id.tv_add_record));
        AddEditRecordActivity form = (AddEditRecordActivity) StandIn.follow(main);
        tap(form.findViewById(R.id.ll_plant_category));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("secondId", "CT-S4").putExtra("categoryName", "芦笋S4"));
        ((InputOtherFeeView) form.findViewById(R.id.iofv_plant_area)).edtContent.setText("8");
        tap(form.findViewById(R.id.tv_sure));
        StandIn.waitFor(form::isFinishing);
        assertEquals("CT-S4", last("/api/farmer/my/archives/add").get("categoryId"));

        BaseQuickAdapter<?, ?> list = adapter(main, R.id.rv_record);
        StandIn.waitFor(() -> indexOf(list, "芦笋S4") >= 0);
        tap(row(main, R.id.rv_record, indexOf(list, "芦笋S4")));
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity edit = StandIn.follow(main);
        assertEquals("芦笋S4", ((TextView) edit.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("8", ((InputOtherFeeView) edit.findViewById(R.id.iofv_plant_area)).getContent());
        assertEquals("档案编辑", ((TitleBar) edit.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
    }

    @Test
    public void aCategoryAddedOnTheFormShowsInTheCategoryListAndIsGoneOnceDeleted() throws Exception {
        CategoryManage2Activity manage = StandIn.open(CategoryManage2Activity.class, new Intent().putExtra("flag", "1"));
        tap(((TitleBar) manage.findViewById(R.id.title_bar)).getTvRight());
        Intent opened = shadowOf(manage).peekNextStartedActivity();
        Activity form = StandIn.follow(manage);
        ((TextView) form.findViewById(R.id.edt_category)).setText("茭白S4");
        tap(form.findViewById(R.id.tv_in_bulk));
        tap(form.findViewById(R.id.tv_save));
        StandIn.waitFor(form::isFinishing);
        shadowOf(manage).receiveResult(opened, Activity.RESULT_OK, null);

        BaseQuickAdapter<?, ?> list = adapter(manage, R.id.iRecyclerView);
        StandIn.waitFor(() -> indexOf(list, "茭白S4") >= 0);
        CategoryListBean added = (CategoryListBean) list.getData().get(indexOf(list, "茭白S4"));
        assertEquals("1", added.packType);
        tap(row(manage, R.id.iRecyclerView, indexOf(list, "茭白S4")).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        StandIn.waitFor(() -> indexOf(list, "茭白S4") < 0);
        assertEquals(added.categoryNo, last("/api/category/delete").get("categoryNo"));
    }

    @Test
    public void aPagedListComesTenRowsAPageAndTheNextPageHoldsTheRest() throws Exception {
        for (int i = 0; i < 12; i++) {
            Map<String, String> r = new HashMap<>();
            r.put("orderNo", "HD-S4-" + i);
            r.put("categoryName", "山药");
            r.put("status", "2");
            r.put("payType", "1");
            r.put("isModify", "0");
            StandIn.server().add("/api/farmer/trade", r);
        }
        HistoryDealActivity a = StandIn.open(HistoryDealActivity.class, null);
        StandIn.waitFor(() -> adapter(a, R.id.iRecyclerView) != null && adapter(a, R.id.iRecyclerView).getData().size() == 10);
        BaseQuickAdapter<?, ?> list = adapter(a, R.id.iRecyclerView);
        int sent = StandIn.server.requests("/api/farmer/trade/list").size();
        a.onLoadMore();
        StandIn.waitFor(() -> StandIn.server.requests("/api/farmer/trade/list").size() > sent);
        StandIn.waitFor(() -> list.getData().size() > 10);
        Map<String, String> page2 = last("/api/farmer/trade/list");
        assertEquals("2", page2.get("currentPage"));
        assertEquals("10", page2.get("pageSize"));
        Set<String> nos = new HashSet<>();
        for (Object o : list.getData()) assertTrue(nos.add(((FarmerTradeTodayBean) o).orderNo));
        for (int i = 0; i < 12; i++) assertTrue(nos.contains("HD-S4-" + i));
    }

    @Test
    public void aPathTheDataFileLeavesOutAnswersAnEmptyListAndTheScreenShowsItsEmptyState() throws Exception {
        CategoryManageActivity a = StandIn.open(CategoryManageActivity.class, new Intent().putExtra("taskNo", "T-S4-NONE"));
        StandIn.waitFor(() -> !StandIn.server.requests("/api/task/category/init").isEmpty());
        StandIn.settle(200);
        BaseQuickAdapter<?, ?> list = adapter(a, R.id.iRecyclerView);
        assertTrue(list.getData().isEmpty());
        assertTrue(list.hasEmptyView());
        assertEquals("暂无品类", ((TextView) list.getEmptyLayout().findViewById(R.id.tv_empty_view)).getText().toString());
        assertFalse(a.isFinishing());
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> r = StandIn.server.requests(path);
        return r.get(r.size() - 1);
    }
}
