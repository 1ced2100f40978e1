/*
 * Lists message notifications on an RVActivity page, with MsgPresenter loading rows and MsgAdapter
 * showing them. A tap opens MsgDetailActivity and marks the message read, a long press offers
 * deletion, and the title bar's right text marks all messages read. The presenter answers through
 * MsgView. readOneMsg and deleteMsg change one row, using the values held in location and itemBean
 * when the answer arrives, while readAllMsg reloads the whole list.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.MsgAdapter;
import com.valnovan.market.ui.bean.MsgBean;
import com.valnovan.market.ui.presenter.MsgPresenter;
import com.valnovan.market.ui.view.MsgView;
import com.valnovan.market.ui.widget.EmptyView;

public class MsgActivity extends RVActivity<MsgPresenter> implements MsgView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Adapter position of the row that the latest read or delete acts on.
     */
    private int location;
    /**
     * Row bean saved by the latest tap or long press; readOneMsg changes it in place.
     */
    private MsgBean itemBean;
    private String params = new String();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Gives the presenter the view to show when the list has no rows.
        presenter.emptyView = new EmptyView(this).setText("暂无消息通知");

    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.readAllMsg();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    public Object getParams_2() {
        // Returns params, which holds an empty string and is never changed here.
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                // The detail screen is opened before the read request is sent, and it opens
                // whatever that request returns.
                UiSwitch.bundle(MsgActivity.this, MsgDetailActivity.class, new BUN().putString("id", itemBean.msgId).ok());
                presenter.readOneMsg(itemBean.msgId);

            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                itemBean = (MsgBean) adapter.getItem(position);
                new DialogHelper().init(MsgActivity.this, Gravity.CENTER).
                        setContentView(R.layout.dialog_delete_msg).setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved on confirming, so a later long press on another row leaves it.
                        location = position;
                        presenter.deleteMsg(itemBean.msgId);
                    }
                }).show();
                // Returning true consumes the long press, so the same gesture does not also fire
                // the item click.
                return true;
            }
        });
    }

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MsgAdapter();
    }

    @Override
    public void readOneMsg(RES res) {
        // Sets isView to "1" on the saved bean and writes it back at location, so the adapter
        // rebinds that row.
        itemBean.isView = "1";
        adapter.setData(location, itemBean);
    }

    @Override
    public void readAllMsg(RES res) {
        onRefresh();
    }

    @Override
    public void deleteMsg(RES res) {
        // Removes the row at location, the position saved when deletion was confirmed.
        adapter.remove(location);
    }
}
