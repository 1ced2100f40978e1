/*
 * Lists the user's tally books through the shared list base class and opens a book's detail when
 * its task row is tapped. initThings gives the presenter an empty-state view, getAdapter supplies
 * the row adapter, and initAdapterListener attaches the row click handler. A refresh_tally bus
 * event reloads the list through onRefresh.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.adapter.TallyBookAdapter;
import com.valnovan.market.ui.presenter.TallyBookPresenter;
import com.valnovan.market.ui.view.TallyBookView;
import com.valnovan.market.ui.widget.EmptyView;

public class TallyBookActivity extends RVActivity<TallyBookPresenter> implements TallyBookView{

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Shown by the presenter when the list has no rows.
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_book;
    }

    @Override
    public TallyBookPresenter createPresenter() {
        return new TallyBookPresenter();
    }



    @Override
    protected void initAdapterListener() {
        // Only taps on the ll_task child view trigger navigation; taps on other child views do
        // nothing.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row item is a summary whose seriesNo and type are forwarded to
                // TallyBook2Activity.
                RLRES.SummaryBean data = (RLRES.SummaryBean) adapter.getItem(position);
                ImageView ivExpand = (ImageView) adapter.getViewByPosition(position, R.id.iv_expand);
                LinearLayout llTotalOtherFee = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_total_other_fee);
                switch (view.getId()) {
                    case R.id.ll_task:
                        UiSwitch.bundle(TallyBookActivity.this, TallyBook2Activity.class
                            , new BUN().putString("seriesNo", data.seriesNo)
                                    .putString("type", data.type)
                                    .ok());

                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created with type "1", which sets the row layout mode for this list.
        TallyBookAdapter bookAdapter = new TallyBookAdapter();
        bookAdapter.setType("1");
        return bookAdapter;
    }


    @Override
    public void initListeners() {

    }

    /**
     * Reloads the list whenever any screen posts refresh_tally, for example after a private fee is
     * deleted.
     */
    @Subscribe(tags = {@Tag("refresh_tally")})
    public void refreshTally(Object res) {
        onRefresh();
    }

    /**
     * Supplies no extra request parameters for the list query.
     */
    @Override
    public Object getParams_2() {
        return null;
    }
}
