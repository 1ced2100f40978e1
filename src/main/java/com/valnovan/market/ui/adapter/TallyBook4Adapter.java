/*
 * Reuses its parent's day list but gives every entry a delete button and opens the series book
 * instead of a single record. Tapping delete asks for confirmation in a dialog, and only the
 * confirm button calls the presenter's flowTaskDel with the entry's taskNo.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.collection.TallyBook2Activity;
import com.valnovan.market.ui.presenter.BuyTallyPresenter;

/**
 * Purchase tally by day. An entry opens its series book; its delete button removes the task's
 * tally through the presenter set by the fragment.
 */
public class TallyBook4Adapter extends TallyRecord3Adapter {
    /**
     * Read when the confirm button is tapped, so it must be set before any delete is confirmed.
     */
    private BuyTallyPresenter presenter;

    public void setPresenter(BuyTallyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected TallyRecord4Adapter newEntryAdapter() {
        TallyRecord4Adapter adapter = new TallyRecord4Adapter() {
            @Override
            protected boolean canDelete(RLRES.SummaryBean item) {
                // Every entry in this list shows tv_delete.
                return true;
            }
        };
        // Registering tv_delete is what lets its taps reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_delete);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            RLRES.SummaryBean bean = (RLRES.SummaryBean) a.getItem(position);
            // Cancel only closes the dialog; the taskNo captured from the tapped entry is what
            // gets deleted.
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "删除该笔记账后将不可找回，确定删除吗？")
                    .setText(R.id.tv_sure, "删除")
                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> presenter.flowTaskDel(bean.taskNo))
                    .show();
        });
        return adapter;
    }

    @Override
    protected void openEntry(RLRES.SummaryBean bean) {
        // Opens the series book with the entry's seriesNo and type.
        UiSwitch.bundle(getContext(), TallyBook2Activity.class, new BUN().putString("seriesNo", bean.seriesNo)
                .putString("type", bean.type).ok());
    }
}
