package com.valnovan.market;

import static com.valnovan.market.PurchaseOrderTest.last;
import static com.valnovan.market.PurchaseOrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.widget.BottomBarView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: deals and statements. */
@RunWith(RobolectricTestRunner.class)
public class DealTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the screen the activity started for a result, taps the row showing s and hands its result back. */
    static void pick(Activity from, String s, int childId) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        Activity child = StandIn.open(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        tap(child.findViewById(R.id.iRecyclerView), s, childId);
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(next.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(200);
    }

    /** Taps the weight list's add slot and enters the weight in its dialog. */
    static void weigh(View root, int list, String w) {
        RecyclerView rv = root.findViewById(list);
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_weight)).setText(w);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.settle(100);
    }

    static DealFragment dealTab() throws Exception {
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_two).performClick();
        StandIn.settle(300);
        return (DealFragment) ((BottomBarView) main.findViewById(R.id.bottom_bar)).getCurrentFragment();
    }

    @Test
    public void aDealIsRecordedOnTheDealTabWithItsTaskCategoryWeightsAndPriceThenPaidInCash() throws Exception {
        StandIn.server().add("/api/order/task", Map.of("taskNo", "T9a", "taskTitle", "收购茄子9", "owner", "货主九", "staffId", "ST9a"));
        StandIn.server.add("/api/task/category", Map.of("categoryNo", "C9a", "categoryName", "茄子九", "lossRate", "2", "priceWay", "0", "packType", "1"));
        DealFragment tab = dealTab();
        Activity main = tab.getActivity();
        View v = tab.getView();
        v.findViewById(R.id.ll_task_order).performClick();
        pick(main, "收购茄子9-货主九", R.id.ll_item);
        assertEquals("收购茄子9-货主九", text(v, R.id.tv_order_task));
        v.findViewById(R.id.tv_goods_name).performClick();
        assertEquals("ST9a", shadowOf(main).peekNextStartedActivityForResult().intent.getStringExtra("staffId"));
        pick(main, "茄子九", 0);
        assertEquals("茄子九-非定装-现价", text(v, R.id.tv_goods_name));
        weigh(v, R.id.rv_rough_weight, "100");
        weigh(v, R.id.rv_rough_weight, "20");
        weigh(v, R.id.rv_tare, "6");
        weigh(v, R.id.rv_tare, "4");
        ((EditText) v.findViewById(R.id.edt_unit_price)).setText("2");
        ((EditText) v.findViewById(R.id.edt_service_charge)).setText("0.1");
        ((EditText) v.findViewById(R.id.edt_farmer_name)).setText("赵九");
        ((EditText) v.findViewById(R.id.edt_phone)).setText("13900000009");
        assertEquals("107.80kg 431.20元 409.64元", text(v, R.id.tv_suttle) + " " + text(v, R.id.tv_total_price) + " " + text(v, R.id.tv_pay));
        v.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash_tally).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(() -> tab.vpDeal.getCurrentItem() == 2);
        Map<String, String> sent = last("/api/order/create");
        assertEquals("ST9a|茄子九|C9a|赵九|13900000009|120.0|10.0|100.0,0;20.0,0;|6.0,0;4.0,0;|2|0.1|1|0", String.join("|", sent.get("staffId"),
                sent.get("categoryName"), sent.get("categoryNo"), sent.get("farmerName"), sent.get("farmerPhone"), sent.get("grossWeight"),
                sent.get("tareWeight"), sent.get("grossWeightList"), sent.get("tareWeightList"), sent.get("price"), sent.get("servicePrice"),
                sent.get("isTemp"), sent.get("payType")));
        assertEquals("0", last("/api/order/manualPayment").get("payType"));
        assertEquals(1, tab.completeFragment.vpComplete.getCurrentItem());
        assertEquals("0.00kg", text(v, R.id.tv_suttle));
    }
}
