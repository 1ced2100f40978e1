/*
 * Loads one staff member's purchase summary for a task and date range, showing totals in a header
 * and one row per market and day, and deletes a row after confirmation. Every value used for
 * loading and deleting comes from launch extras kept in fields. onRefresh sends one of two
 * requests depending on whether orderType is empty, and seriesStaffDetail fills the header and
 * list. After a delete, taskStaffAddressDel posts REFRESH_COMPLETE_ORDER on RxBus and loads again.
 */
package com.valnovan.market.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.MSG;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.SeriesStaffDetailBean;
import com.valnovan.market.ui.presenter.HistoryTaskDetailPresenter;
import com.valnovan.market.ui.view.HistoryTaskDetailView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 收购明细: one staff member's purchases in a completed task over a date range, one row per market
 * and day. Rows of business tasks (no orderType) swipe to delete.
 */
public class HistoryTaskDetailActivity extends BaseActivity<HistoryTaskDetailPresenter> implements HistoryTaskDetailView {
    /**
     * All stay null if the activity starts without extras, and are then sent as null. orderType
     * chooses both the request in onRefresh and whether rows can swipe open.
     */
    private String staffUserId, type, superiorId, startDate, endDate, seriesNo, orderType;
    private AddressAdapter adapter = new AddressAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_total_incidentals;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            staffUserId = b.getString("staffUserId");
            type = b.getString("type");
            superiorId = b.getString("superiorId");
            startDate = b.getString("startDate");
            endDate = b.getString("endDate");
            seriesNo = b.getString("seriesNo");
            orderType = b.getString("orderType");
            titleBar.getTvTitle().setText(b.getString("taskTitle"));
        }
        RecyclerView rv = findViewById(R.id.iRecyclerView);
        rv.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无收购明细"));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Ignores child clicks on anything but the delete button.
            if (view.getId() != R.id.tv_delete) {
                return;
            }
            // The item is fetched before the dialog opens, so confirming deletes the row that was
            // tapped even if the list reloads meanwhile.
            SeriesStaffDetailBean.AddressListBean item = adapter.getItem(position);
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "将删除该地点当天的收购数据，且无法恢复！")
                    .setText(R.id.tv_sure, "删除")
                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    // ApiService.taskStaffAddressDel posts (seriesNo, staffUserId, type, superiorId,
                    // startDate, endDate, orderCreateTime, categoryName, marketName).
                    .setOnClickListener(R.id.tv_sure, v -> presenter.taskStaffAddressDel(seriesNo, staffUserId, type, superiorId,
                            startDate, endDate, item.createTime, item.categoryName, item.marketName))
                    .show();
        });
        // The first load goes through onRefresh, the same path later reloads use.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The presenter passes its arguments on in ApiService's order: (startDate, endDate,
        // seriesNo, staffUserId, type, superiorId, categoryName) and, for collection orders,
        // (startDate, endDate, seriesNo, staffUserId, categoryName).
        if (TextUtils.isEmpty(orderType)) {
            presenter.seriesStaffDetail(startDate, endDate, seriesNo, staffUserId, type, superiorId, "");
        } else {
            presenter.staffSeriesStaffDetail(startDate, endDate, seriesNo, staffUserId, "");
        }
    }

    @Override
    public HistoryTaskDetailPresenter createPresenter() {
        return new HistoryTaskDetailPresenter();
    }

    @Override
    public void seriesStaffDetail(SeriesStaffDetailBean bean) {
        SeriesStaffDetailBean.StaffBean s = bean.staff;
        // If the response has no staff block the header keeps its old text, but the rows are still
        // replaced. For example, finishNum 120, dealNum 3, cost 360, price 3 and totalFee 10 read
        // 收购量：120kg  交易笔数：3笔 on the first line and 收购金额：360元  均价：3  其他费用：10元 on the second.
        if (s != null) {
            ((TextView) findViewById(R.id.tv_total_fee)).setText(s.categoryName);
            ((TextView) findViewById(R.id.tv_fee_sum)).setText("收购量：" + s.finishNum + "kg  交易笔数：" + s.dealNum
                    + "笔\n收购金额：" + s.cost + "元  均价：" + s.price + "  其他费用：" + s.totalFee + "元");
        }
        // setList replaces the rows, so a reload never shows old and new entries together.
        adapter.setList(bean.addressList);
    }

    @Override
    public void taskStaffAddressDel(RES res) {
        // Subscribers to that tag on RxBus get the event with an empty string as payload; this
        // screen then reloads its own header and rows.
        RxBus.get().post(MSG.REFRESH_COMPLETE_ORDER, "");
        onRefresh();
    }

    /**
     * Non-static so convert can read the activity's orderType.
     */
    private class AddressAdapter extends BaseQuickAdapter<SeriesStaffDetailBean.AddressListBean, BaseViewHolder> {
        AddressAdapter() {
            super(R.layout.item_complete_task);
            // Registering tv_delete is what lets the activity's item-child listener receive its
            // clicks.
            addChildClickViewIds(R.id.tv_delete);
        }

        @Override
        protected void convert(BaseViewHolder holder, SeriesStaffDetailBean.AddressListBean item) {
            // Numbers rows from 1: position + 1 is added first and then turned into text, so
            // position 4 shows "5". Each bind also sets whether the row may swipe left, since
            // recycled views would otherwise keep the last value.
            holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                    .setText(R.id.tv_name, item.marketName + " " + item.dateString)
                    .setText(R.id.tv_phone, "交易笔数：" + item.dealNum + "笔")
                    .setText(R.id.tv_weight, item.finishNum + "kg")
                    .setText(R.id.tv_unit_price, "金额：" + item.amount);
            ((EasySwipeMenuLayout) holder.getView(R.id.esml_parent)).setCanLeftSwipe(TextUtils.isEmpty(orderType));
        }
    }
}
