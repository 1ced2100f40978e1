package com.valnovan.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.ui.activity.Main2Activity;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.collection.*;
import com.valnovan.market.ui.fragment.*;
import com.valnovan.market.ui.widget.BottomBarView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H9SmokeTmp {
    @Test
    public void deals() throws Exception {
        StandIn.server();
        StandIn.signIn("1");
        MainActivity main = StandIn.open(MainActivity.class, null);
        BottomBarView bar = main.findViewById(R.id.bottom_bar);
        main.findViewById(R.id.ll_bottom_two).performClick();
        StandIn.settle(1500);
        DealFragment deal = bar.dealFragment;
        System.out.println("vpDeal=" + deal.vpDeal + " underway.vp=" + deal.underwayFragment.vpComplete + " complete.vp=" + deal.completeFragment.vpComplete);
        Map<String, String> map = new HashMap<>();
        map.put("taskNo", "T1"); map.put("taskTitle", "收购大蒜"); map.put("owner", "老王"); map.put("staffId", "S1"); map.put("categoryName", "大蒜");
        RxBus.get().post("change_statement", map);
        StandIn.settle(500);
        System.out.println("task shown: " + ((TextView) deal.getView().findViewById(R.id.tv_order_task)).getText());
        for (String t : new String[]{"-1", "0", "1", "2"}) { RxBus.get().post("deal_refresh", t); StandIn.settle(500); System.out.println("deal_refresh " + t + " page " + deal.vpDeal.getCurrentItem()); }
        main.findViewById(R.id.ll_bottom_four).performClick();
        StandIn.settle(1500);
        System.out.println("slip: " + bar.dealSlipFragment.getView());
        deal.getView().findViewById(R.id.title_bar);
        open(CMyStatementActivity.class, null);
        open(CategoryManage2Activity.class, new BUN().putString("flag", "1").ok());
        open(CategoryManage2Activity.class, new BUN().putString("flag", "2").ok());
        open(CategoryManage3Activity.class, new BUN().putString("staffId", "S1").ok());
        open(BatchPriceActivity.class, null);
        open(RecycleBinActivity.class, null);
        StandIn.signIn("2");
        Main2Activity m2 = StandIn.open(Main2Activity.class, null);
        m2.findViewById(R.id.ll_bottom_three).performClick();
        StandIn.settle(1500);
        System.out.println("main2 ok");
    }

    private void open(Class<? extends Activity> c, android.os.Bundle b) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (b != null) i.putExtras(b);
        Activity a = StandIn.open(c, i);
        StandIn.settle(800);
        System.out.println("opened " + c.getSimpleName() + " rv children: " + count(a.findViewById(R.id.iRecyclerView)));
    }

    private int count(View v) {
        return v instanceof android.view.ViewGroup ? ((android.view.ViewGroup) v).getChildCount() : -1;
    }
}
