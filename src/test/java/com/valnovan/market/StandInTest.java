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
import com.valnovan.market.constants.ApiService;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.bean.ArchivesListBean;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.bean.OrderIndexBean;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.TaskCreateBean;
import com.valnovan.market.ui.bean.TaskIndexBean;
import com.valnovan.market.ui.collection.CategoryManage2Activity;
import com.valnovan.market.ui.collection.CategoryManageActivity;
import com.valnovan.market.ui.farmer.AddEditRecordActivity;
import com.valnovan.market.ui.farmer.HistoryDealActivity;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.utils.NetEngine;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The backend stand-in behind the screens' presenters: posted records come back, removed ones go, lists page and filter,
 * lookups go by their key, state changes stay, created records get their number, time and starting status.
 */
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

    @Test
    public void aListAnswersTheRecordsThePostedFieldsNameAndTotalsThemTheBeansWay() throws Exception {
        for (String[] o : new String[][]{{"O24a", "0", "10.00"}, {"O24b", "1", "20.00"}, {"O24c", "0", "5.50"}})
            StandIn.server().add("/api/order", Map.of("orderNo", o[0], "isPay", o[1], "amount", o[2], "status", "2", "categoryName", "莲藕24"));
        RLRES<ArrayList<OrderListBean>> r = api().orderList("", "", "", "0", "", "", "2", "1", "1", "莲藕24").toBlocking().first();
        assertEquals("O24a|2|15.50", r.data.list.get(0).orderNo + "|" + r.data.count + "|" + r.total.amount);
        assertEquals(0, api().orderList("", "", "", "0", "", "T-NONE", "", "1", "10", "莲藕24").toBlocking().first().data.count);
        StandIn.server.add("/api/wallet/flow", Map.of("flowNo", "F24", "amount", "9.00", "type", "2", "createTime", "2023-01-05 08:00"));
        FlowListBean month = api().getFlowList("2023-01-05", "").toBlocking().first().data;
        assertEquals("F24|1|0|9.00", month.list.get(0).flowNo + "|" + month.list.size() + "|" + month.inAmount + "|" + month.outAmount);
    }

    @Test
    public void lookupsFindTheRecordsByTheKeySentOrAnswerNotFound() throws Exception {
        StandIn.server();
        assertEquals("李大山", api().bossBossSearch("", "13800000002", "").toBlocking().first().data.nickName);
        RES<BossBossSearchBean> none = api().bossBossSearch("U-NONE", "", "").toBlocking().first();
        assertEquals("1 未找到该用户", none.code + " " + none.msg);
        assertEquals("斤,公斤", api().sysDict("syt_weight_unit").toBlocking().first().data.stream().map(d -> d.dictLabel).collect(Collectors.joining(",")));
        assertEquals(1, api().orderLogList("O1001").toBlocking().first().data.logs.size());
        assertTrue(api().orderLogList("O-NONE").toBlocking().first().data.logs.isEmpty());
        assertEquals(2, api().priceCategoryDetail("", "白菜").toBlocking().first().data.size());
    }

    @Test
    public void aPayPasswordIsCheckedAgainstTheOneSetAndMessagesReadLowerTheUnreadCount() throws Exception {
        StandIn.payer("tk-s24", null);
        assertEquals("1", api().checkPayPwd("111111").toBlocking().first().code);
        api().setPayPwd("246824", "246824", "0000").toBlocking().first();
        assertEquals("0|0|1", api().getUserInfo().toBlocking().first().data.isPwd + "|" + api().checkPayPwd("246824").toBlocking().first().code
                + "|" + api().changePayPwd("111111", "1", "1").toBlocking().first().code);
        StandIn.server.add("/api/msg", Map.of("msgId", "M24a", "msgTitle", "甲", "isView", "0"));
        StandIn.server.add("/api/msg", Map.of("msgId", "M24b", "msgTitle", "乙", "isView", "0"));
        int unread = api().getNotReadMsg().toBlocking().first().data.count;
        api().readOneMsg("M24a").toBlocking().first();
        assertEquals(unread - 1, api().getNotReadMsg().toBlocking().first().data.count);
        api().readAllMsg().toBlocking().first();
        assertEquals(0, api().getNotReadMsg().toBlocking().first().data.count);
    }

    @Test
    public void aCreatedTaskGetsItsNumberTimeAndStartingStatusAndShowsInTheHomeList() throws Exception {
        StandIn.server();
        TaskCreateBean made = api().taskCreate("收购藕24", "莲藕24", "300", "", "", "", "", "0").toBlocking().first().data;
        TaskIndexBean.TaskListBean row = api().taskIndex().toBlocking().first().data.taskList.stream()
                .filter(t -> made.taskNo.equals(t.taskNo)).findFirst().get();
        assertEquals("收购藕24|1", row.taskTitle + "|" + row.status);
        assertTrue(row.createTime.startsWith(LocalDate.now().toString()));
    }

    @Test
    public void todaysTotalsOnTheHomePageAndTheBossNamesFollowTheOrders() throws Exception {
        OrderIndexBean was = api().orderIndex2().toBlocking().first().data;
        for (String[] o : new String[][]{{"O24d", LocalDate.now() + " 09:00"}, {"O24e", "2023-01-05 08:00"}})
            StandIn.server.add("/api/order", Map.of("orderNo", o[0], "weight", "100", "amount", "250.00", "createTime", o[1], "bossName", "货主24", "bossPhone", "13800000024"));
        OrderIndexBean now = api().orderIndex2().toBlocking().first().data;
        assertEquals((Integer.parseInt(was.dealNum) + 1) + "|" + new BigDecimal(was.weight).add(new BigDecimal("100")) + "|" + new BigDecimal(was.cost).add(new BigDecimal("250.00")),
                now.dealNum + "|" + now.weight + "|" + now.cost);
        assertEquals(1, api().orderBossNames().toBlocking().first().data.stream().filter(b -> b.bossName.equals("货主24")).count());
    }

    private static ApiService api() {
        return NetEngine.getService();
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> r = StandIn.server.requests(path);
        return r.get(r.size() - 1);
    }
}
