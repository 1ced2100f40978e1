/*
 * Shows one sale entry, chosen by the incomeNo extra, as label/value rows, and lets the user edit
 * it, delete it or add a sharer. initThings asks the presenter for the detail. The incomeDetail
 * callback stores the bean and rebuilds every row. The edit button forwards that stored bean.
 * Delete and sharer-add go through the presenter: a delete posts refresh_sell_tally and closes the
 * screen, and a sharer-add triggers a reload.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.OtherFeeAdapter;
import com.valnovan.market.ui.bean.IncomeDetailBean;
import com.valnovan.market.ui.bean.OtherFeeBean;
import com.valnovan.market.ui.presenter.PartTallyBookPresenter;
import com.valnovan.market.ui.view.PartTallyBookView;

import java.util.ArrayList;
import java.util.List;

/**
 * One sale of the sale tally ("incomeNo"): its figures, edit, delete, and the people it is shared
 * with (the "分账人" row picks them).
 */
public class PartTallyBookActivity extends BaseActivity<PartTallyBookPresenter> implements PartTallyBookView {
    /**
     * Marks the sharer picker's result in onActivityResult.
     */
    private static final int REQUEST_SHARER = 100;
    /**
     * Serves both as the label of the last row and as the test in the item click handler, so both
     * uses always match.
     */
    private static final String SHARER = "分账人";
    private TitleBar titleBar;
    private final OtherFeeAdapter adapter = new OtherFeeAdapter();
    private String incomeNo;
    /**
     * Stays null until the first detail arrives; until then the edit button ignores taps.
     */
    private IncomeDetailBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }

    @Override
    public PartTallyBookPresenter createPresenter() {
        return new PartTallyBookPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is passed on to
        // every presenter call.
        incomeNo = getIntent().getStringExtra("incomeNo");
        titleBar = findViewById(R.id.title_bar);
        titleBar.getTvTitle().setText("分账本");
        titleBar.setRightText("编辑");
        titleBar.getImgRight().setVisibility(View.VISIBLE);
        titleBar.getImgRight().setImageResource(R.drawable.ic_delete);
        RecyclerView recyclerView = findViewById(R.id.iRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // First load; the result comes back through incomeDetail(IncomeDetailBean).
        presenter.incomeDetail(incomeNo);
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(v -> {
            // Hands the whole loaded bean to TallySellActivity as "data"; onRestart reloads when
            // the user comes back.
            if (bean != null) UiSwitch.bundle(this, TallySellActivity.class, new BUN().putP("data", bean).ok());
        });
        titleBar.getImgRight().setOnClickListener(v -> new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "删除该笔记账后将不可找回，确定删除吗？")
                .setText(R.id.tv_sure, "删除")
                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> presenter.incomeDelete(incomeNo))
                .show());
        // Rows other than the sharer row do nothing when tapped.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (SHARER.equals(adapter.getItem(position).name)) {
                // Passes incomeNo to the picker; its choice comes back under REQUEST_SHARER.
                UiSwitch.bundleRes(this, CSelectPersonActivity.class, new BUN().putString("incomeNo", incomeNo).ok(), REQUEST_SHARER);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from editing or picking sharers.
        presenter.incomeDetail(incomeNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, returns without adding anyone.
        if (requestCode == REQUEST_SHARER && resultCode == RESULT_OK && data != null) {
            // Once the presenter answers, incomeStaffAdd reloads the detail. After a pick,
            // onRestart also loads it, so the detail is fetched twice.
            presenter.incomeStaffAdd(data.getStringExtra("memberRelationId"), incomeNo);
        }
    }

    @Override
    public void incomeDetail(IncomeDetailBean bean) {
        this.bean = bean;
        // A fresh list is built on every call, so setList replaces all the old rows.
        List<OtherFeeBean> list = new ArrayList<>();
        list.add(new OtherFeeBean("品名", bean.categoryName));
        list.add(new OtherFeeBean("产地", bean.address));
        list.add(new OtherFeeBean("日期", bean.billDate));
        list.add(new OtherFeeBean("客户", bean.cusName));
        // Units are appended by string concatenation, so a weight of 12.5 shows as "12.5kg".
        list.add(new OtherFeeBean("重量", bean.weight + "kg"));
        list.add(new OtherFeeBean("件数", bean.num + "件"));
        list.add(new OtherFeeBean("销售金额", bean.amount + "元"));
        list.add(new OtherFeeBean("摊位费", bean.stallFee + "元"));
        list.add(new OtherFeeBean("运费", bean.carriageFee + "元"));
        list.add(new OtherFeeBean("进场费", bean.enterFee + "元"));
        // Five optional fee slots; an empty slot is skipped, but numbering follows the slot index,
        // so if only extend2 and extend4 are set, the rows read 其他费用2 and 其他费用4.
        String[] extend = {bean.extend1, bean.extend2, bean.extend3, bean.extend4, bean.extend5};
        for (int i = 0; i < extend.length; i++) {
            if (!TextUtils.isEmpty(extend[i])) list.add(new OtherFeeBean("其他费用" + (i + 1), extend[i] + "元"));
        }
        // Loss is shown as given, with no unit added.
        list.add(new OtherFeeBean("损耗", bean.loss));
        list.add(new OtherFeeBean("费用合计", bean.totalFee + "元"));
        list.add(new OtherFeeBean("结余", bean.balance + "元"));
        list.add(new OtherFeeBean(SHARER, bean.sharer));
        adapter.setList(list);
    }

    @Override
    public void incomeDelete(RES res) {
        // Tells the screens listening on refresh_sell_tally to reload before this one closes.
        RxBus.get().post("refresh_sell_tally", "");
        finish();
    }

    @Override
    public void incomeStaffAdd(RES res) {
        // Reloads so that the new sharer appears in the last row.
        presenter.incomeDetail(incomeNo);
    }
}
