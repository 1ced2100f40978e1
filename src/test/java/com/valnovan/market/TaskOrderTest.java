package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.market.ui.activity.AddCollectionActivity;
import com.valnovan.market.ui.collection.CEnsureInfoActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CTaskOrderDetail3Activity;
import com.valnovan.market.ui.collection.CTaskOrderDetail5Activity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.CategoryManage2Activity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: purchase task orders. */
@RunWith(RobolectricTestRunner.class)
public class TaskOrderTest {

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static Map<String, String> last(String path) {
        List<Map<String, String>> all = StandIn.server.requests(path);
        return all.get(all.size() - 1);
    }

    static String sent(String path, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(sb.length() == 0 ? "" : "|").append(last(path).get(k));
        return sb.toString();
    }

    /** The list of the n-th page of a screen's pager. */
    static RecyclerView page(Activity a, int n) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(n).getView().findViewById(R.id.iRecyclerView);
    }

    @SuppressWarnings("unchecked")
    static int row(RecyclerView rv, String s) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        RecyclerView.Adapter<RecyclerView.ViewHolder> ra = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (Object) a;
        for (int i = 0; a != null && i < a.getData().size(); i++) {
            int pos = i + a.getHeaderLayoutCount();
            RecyclerView.ViewHolder h = ra.createViewHolder(rv, a.getItemViewType(pos));
            ra.bindViewHolder(h, pos);
            if (texts(h.itemView).contains(s)) return pos;
        }
        return -1;
    }

    /** Taps the row showing the text (its child view with the id, when not 0). */
    static void tap(RecyclerView rv, String s, int childId) {
        StandIn.waitFor(() -> row(rv, s) >= 0);
        int pos = row(rv, s);
        rv.scrollToPosition(pos);
        StandIn.settle(100);
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? v : v.findViewById(childId)).performClick();
    }

    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(300);
    }

    static void dialogSure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void aTaskIsCreatedWithPickedCategoriesAnAddedPartnerAndARemark() throws Exception {
        StandIn.signIn("1");
        StandIn.server().add("/api/category", Map.of("categoryNo", "C8a", "categoryName", "山药八", "packType", "1"));
        StandIn.server.put("/api/boss/boss/search", Map.of("userId", "U8a", "nickName", "合伙人八", "phone", "13900000081", "relationId", "R8a"));
        CTaskOrderRootActivity root = StandIn.open(CTaskOrderRootActivity.class, null);
        ((TitleBar) root.findViewById(R.id.title_bar)).getTvRight().performClick();
        Activity create = StandIn.follow(root);
        type(create, R.id.edt_task_name, "收购山药八");
        type(create, R.id.edt_mark, "  上午送到  ");
        assertEquals("4/240", text(create, R.id.tv_chart_count));
        ((RecyclerView) create.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity pick = StandIn.follow(create);
        assertTrue(pick instanceof CategoryManage2Activity);
        tap(pick.findViewById(R.id.iRecyclerView), "山药八", 0);
        pick.findViewById(R.id.tv_sure).performClick();
        back(create, pick);
        RecyclerView chips = create.findViewById(R.id.rv_category);
        StandIn.waitFor(() -> row(chips, "山药八") == 0);
        AddCollectionActivity add = StandIn.open(AddCollectionActivity.class, null);
        type(add, R.id.edt_phone, "13900000081");
        add.findViewById(R.id.tv_search).performClick();
        StandIn.waitFor(() -> "合伙人八".equals(text(add, R.id.tv_name)));
        assertEquals("13900000081", last("/api/boss/boss/search").get("phone"));
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        create.findViewById(R.id.tv_publish).performClick();
        StandIn.waitFor(create::isFinishing);
        assertEquals("收购山药八|0|R8a|上午送到|C8a|0", sent("/api/task/create", "taskTitle", "taskNum", "partnerIds", "remark", "categoryNos", "isDayTask"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
