/*
 * Shows one message. It reads the "id" extra and asks MsgDetailPresenter for the detail, then
 * fills the title, date and HTML body when getMsgDetail is called back.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.MsgDetailBean;
import com.valnovan.market.ui.presenter.MsgDetailPresenter;
import com.valnovan.market.ui.view.MsgDetailView;

public class MsgDetailActivity extends BaseActivity<MsgDetailPresenter> implements MsgDetailView {

    @BindView(R.id.web_msg)
    TextView webMsg;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, and the views keep their layout defaults.
        if (bundle != null) {

            String id = bundle.getString("id");
            presenter.getMsgDetail(id);


        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter();
    }

    @Override
    public void getMsgDetail(MsgDetailBean res) {
        // msgContent is parsed as HTML, so its markup shows as styled text in a plain TextView.
        webMsg.setText(Html.fromHtml(res.msgContent));
        tvMsgTitle.setText(res.msgTitle);
        tvDate.setText(res.createTime);


    }
}
