/*
 * Hosts a three-page pager of entrusted orders (pending, in progress and completed) with a sliding
 * tab strip bound to it. initThings builds the titles, the three fragments and the adapter, and
 * can open on a page given by the "current" extra. initListeners keeps the title bar's right
 * button in step with the page, setting the share text only on the completed page, whether the
 * user taps a tab or swipes. Bus events under either of two tags make every page reload through
 * childRefresh.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.cloud.widget.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.MyPagerAdapter;
import com.valnovan.market.ui.fragment.CompleteTaskFragment;
import com.valnovan.market.ui.fragment.TaskOrderFragment;
import com.valnovan.market.ui.presenter.ShareMiniPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CReceiveEntrustActivity extends BaseActivity {
    private TaskOrderFragment notConfirmOrder;
    private TaskOrderFragment underwayOrder;
    private CompleteTaskFragment completeOrder;

    private MyPagerAdapter mAdapter;

    /**
     * Page order matters: indices 0, 1 and 2 here must match the cases in both listeners and the
     * entries of the title list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    @BindView(R.id.tab_receive_entrust)
    SlidingTabLayout tabReceiveEntrust;
    @BindView(R.id.vp_receive_entrust)
    ViewPager vpReceiveEntrust;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_receive_entrust;
    }

    @Override
    public void initListeners() {
        tabReceiveEntrust.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Matches onPageSelected below, because a tab tap and a swipe are reported by
                // different listeners; pages 0 and 1 hide the right button, and page 2 sets its
                // text to share.
                switch (position){
                    case 0:
                    case 1:
                        titleBar.getTvRight().setVisibility(View.GONE);
                        break;
                    case 2:
                        titleBar.setRightText("分享");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpReceiveEntrust.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                    case 1:
                        titleBar.getTvRight().setVisibility(View.GONE);
                        break;
                    case 2:
                        titleBar.setRightText("分享");

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both time bounds are sent empty, so no date range is given; the map is
                // serialized to JSON and passed to getPath together with "9".
                Map<String, String> map = new HashMap<>();
                map.put("beginTime","");
                map.put("endTime","");
                ShareMiniPresenter sharePresenter = new ShareMiniPresenter();
                sharePresenter.build(CReceiveEntrustActivity.this).getPath("9",new Gson().toJson(map));
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = this.getIntent().getExtras();
        title.add("待确认");
        title.add("进行中");
        title.add("已完成");

        notConfirmOrder = new TaskOrderFragment(0, 1);
        underwayOrder = new TaskOrderFragment(1, 1);
        completeOrder = new CompleteTaskFragment("2");

        mFragments.add(notConfirmOrder);
        mFragments.add(underwayOrder);
        mFragments.add(completeOrder);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpReceiveEntrust.setAdapter(mAdapter);
        // A limit of 3 covers the pages on both sides of any selected one, so no page is torn down
        // when it scrolls off screen.
        vpReceiveEntrust.setOffscreenPageLimit(3);
        tabReceiveEntrust.setViewPager(vpReceiveEntrust);
        if (extras != null) {
            // getInt yields 0 when the key is absent, so a bundle without "current" opens on the
            // pending page.
            int current = extras.getInt("current");
            vpReceiveEntrust.setCurrentItem(current);
        }
    }

    /**
     * Refreshes every page, not only the visible one; the null checks cover calls that arrive
     * before initThings has created the fragments.
     */
    public void childRefresh() {
        if(notConfirmOrder != null){
            notConfirmOrder.onRefresh();
        }
        if(underwayOrder != null){
            underwayOrder.onRefresh();
        }
        if(completeOrder != null){
            completeOrder.onRefresh();
        }
    }

    @Subscribe(tags = {@Tag("entrust_order_refresh"), @Tag("refresh_complete_order")})
    public void entrustRefresh(String data) {
        childRefresh();
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
