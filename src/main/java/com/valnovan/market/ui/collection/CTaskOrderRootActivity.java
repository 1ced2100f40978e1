/*
 * Hosts two fragment tabs in a ViewPager, the first built by TaskOrderFragment(1, 0) and the
 * second by CompleteTaskFragment("1"). A tab layout follows the pager, and the title bar's right
 * text opens task creation. childRefresh() reloads both fragments, whether it is called directly
 * or through the two event-bus tags.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.MyPagerAdapter;
import com.valnovan.market.ui.fragment.CompleteTaskFragment;
import com.valnovan.market.ui.fragment.TaskOrderFragment;

import java.util.ArrayList;

/**
 * 我的收购任务: tasks under way and completed tasks in two tabs; the title bar's right text creates
 * a task.
 */
public class CTaskOrderRootActivity extends BaseActivity {
    /**
     * Kept as fields so childRefresh() can reach the very instances given to the pager; both stay
     * null until initThings runs.
     */
    private TaskOrderFragment underwayOrder;
    private CompleteTaskFragment completeOrder;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_receive_entrust;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getTvTitle().setText("我的收购任务");
        titleBar.setRightText("创建任务");
        // UiSwitch.single starts the creation screen; the list here does not reload on return and
        // relies on the refresh events instead.
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(this, CCreateTaskOrderActivity.class));
        ArrayList<String> title = new ArrayList<>();
        title.add("进行中");
        title.add("已完成");
        // The first tab's fragment is built with the arguments 1 and 0, and the second with "1".
        underwayOrder = new TaskOrderFragment(1, 0);
        completeOrder = new CompleteTaskFragment("1");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(underwayOrder);
        fragments.add(completeOrder);
        ViewPager vp = findViewById(R.id.vp_receive_entrust);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, title));
        // A limit of 2 keeps both pages alive, so the fragments that childRefresh() reaches stay
        // in memory when the user switches tabs.
        vp.setOffscreenPageLimit(2);
        ((SlidingTabLayout) findViewById(R.id.tab_receive_entrust)).setViewPager(vp);
    }

    /**
     * Reloads both tabs; called by TaskOrderFragment and on the refresh events other screens post.
     */
    public void childRefresh() {
        // The null checks cover a refresh that arrives before initThings has created the
        // fragments.
        if (underwayOrder != null) {
            underwayOrder.onRefresh();
        }
        if (completeOrder != null) {
            completeOrder.onRefresh();
        }
    }

    /**
     * Either tag leads to the same full reload of both tabs; the string payload is ignored.
     */
    @Subscribe(tags = {@Tag("task_order_refresh"), @Tag("refresh_complete_order")})
    public void taskRefresh(String data) {
        childRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter of its own; each fragment loads its own data.
        return null;
    }
}
