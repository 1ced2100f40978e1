/*
 * Lists bound bank cards in one of two modes set by the "type" extra. Picking returns the tapped
 * card to the caller; managing asks for confirmation and then removes it. The title bar's right
 * text opens BindBankActivity for a result. A successful bind, a removal and a refresh each call
 * bankCardList again, and the bankCardList callback replaces the rows.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.SelectBankAdapter;
import com.valnovan.market.ui.bean.BankCardConfigBean;
import com.valnovan.market.ui.bean.MyBankCardListBean;
import com.valnovan.market.ui.presenter.MyBankPresenter;
import com.valnovan.market.ui.view.MyBankView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 我的银行卡: the bound cards. Type "2" manages them (add, remove); type "1" picks one and returns
 * it as "data".
 */
public class MyBankActivity extends BaseActivity<MyBankPresenter> implements MyBankView {
    /**
     * Matched in onActivityResult so only a finished bind triggers a reload.
     */
    private static final int REQUEST_BIND = 100;
    private TitleBar titleBar;
    /**
     * Any value but "1", a missing extra included, means manage mode.
     */
    private String type;
    /**
     * super.convert runs first, so the text set here replaces whatever the parent adapter put into
     * tv_bank_name: bankName, bankCard and userName joined by two spaces.
     */
    private final SelectBankAdapter adapter = new SelectBankAdapter() {
        @Override
        protected void convert(BaseViewHolder helper, BankCardConfigBean bean) {
            super.convert(helper, bean);
            helper.setText(R.id.tv_bank_name, bean.bankName + "  " + bean.bankCard + "  " + bean.userName);
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }

    @Override
    public MyBankPresenter createPresenter() {
        return new MyBankPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        titleBar = findViewById(R.id.title_bar);
        titleBar.getTvTitle().setText(TextUtils.equals("1", type) ? "选择银行卡" : "我的银行卡");
        titleBar.setRightText("添加银行卡");
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂未绑定银行卡"));
        // First load; later ones come from a bind result, a removal or a refresh.
        presenter.bankCardList();
    }

    @Override
    public void initListeners() {
        // No extras are put into the BUN; REQUEST_BIND brings the bind screen's result back to
        // onActivityResult.
        titleBar.getTvRight().setOnClickListener(v -> UiSwitch.bundleRes(this, BindBankActivity.class, new BUN().ok(), REQUEST_BIND));
        adapter.setOnItemClickListener((a, view, position) -> {
            BankCardConfigBean bean = adapter.getItem(position);
            // Pick mode hands the card back at once, with no dialog.
            if (TextUtils.equals("1", type)) {
                setResult(RESULT_OK, new Intent().putExtras(new BUN().putP("data", bean).ok()));
                finish();
                return;
            }
            // Manage mode: the removal request is sent only from the dialog's confirm button.
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "确定解除绑定该银行卡？")
                    .setText(R.id.tv_sure, "解除绑定")
                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> presenter.bankCardRemove(bean.bankCardId))
                    .show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled bind leaves the list as it is.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) presenter.bankCardList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.bankCardList();
    }

    @Override
    public void bankCardList(MyBankCardListBean data) {
        // Replaces the rows with data.cards.
        adapter.setList(data.cards);
    }

    @Override
    public void bankCardRemove(RES res) {
        // The list is requested again rather than the row being dropped locally, so it shows what
        // the next load returns.
        RxToast.normal("已解除绑定");
        presenter.bankCardList();
    }
}
