package com.valnovan.market;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class TwScratchTest {
    @Test
    public void dbg() throws Exception {
        Fragment buy = TallyTest.book(R.id.tv_buy_tally);
        StandIn.settle(1000);
        RecyclerView rv = buy.getView().findViewById(R.id.iRecyclerView);
        for (View v = rv; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            System.out.println("DBG " + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " shown=" + v.isShown());
        System.out.println("DBG items=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " lm=" + rv.getLayoutManager());
    }
}
