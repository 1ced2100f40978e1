package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskFeeListBean;

/**
 * Other fees per staff member. The header row (rl_item / ll_see_more / iv_time_select) folds the
 * breakdown (ll_other_info). In "detail" mode the task's creator (userType "0") may confirm
 * payment (tv_sure) or refuse (tv_refuse) a submitted fee, and the staff member's own row
 * (isSelf "1") may be changed (tv_change).
 */
public class IncidentalsAdapter extends BaseQuickAdapter<TaskFeeListBean.ListStaffBean, BaseViewHolder> implements LoadMoreModule {
    private String userType;
    private String detail;

    public IncidentalsAdapter() {
        super(R.layout.item_incidentals);
        addChildClickViewIds(R.id.rl_item, R.id.ll_see_more, R.id.iv_time_select, R.id.tv_change, R.id.tv_refuse, R.id.tv_sure);
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskFeeListBean.ListStaffBean item) {
        boolean isDetail = TextUtils.equals("detail", detail);
        // feePayStatus "1" = paid; feeCheckStatus "2" = refused.
        boolean paid = TextUtils.equals("1", item.feePayStatus);
        boolean check = isDetail && TextUtils.equals("0", userType) && !paid && !TextUtils.equals("2", item.feeCheckStatus);
        holder.setText(R.id.tv_name, item.staffNickName)
                .setText(R.id.tv_total, item.totalFee + "元")
                .setText(R.id.tv_status, paid ? "已支付" : TextUtils.equals("2", item.feeCheckStatus) ? "已拒绝" : "待支付")
                .setText(R.id.tv_fee_detail, "代收费：" + item.agentFee + "\n装卸费：" + item.handFee
                        + "\n苦力费：" + item.workFee + "\n包装费：" + item.packFee + "\n运费：" + item.carriageFee
                        + "\n管理费：" + item.manageFee + "\n其他：" + item.otherFee
                        + (TextUtils.isEmpty(item.remark) ? "" : "\n备注：" + item.remark))
                .setGone(R.id.tv_sure, !check)
                .setGone(R.id.tv_refuse, !check)
                .setGone(R.id.tv_change, !(isDetail && TextUtils.equals("1", item.isSelf) && !paid));
    }
}
