/*
 * Shows one entrusted collection task passed in through the intent, and offers the actions its
 * status allows. initThings reads the task, fills the text views, and reveals either the reject
 * and accept pair or the submit button. Taps on the call row, submit, reject and accept go through
 * onViewClicked, which opens the dialer, opens another screen, or asks the presenter to confirm.
 * The presenter answers through taskPreConfirm or taskAgentAdd, each of which posts an
 * entrust_order_refresh event on RxBus and closes the screen.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.presenter.CTaskOrderDetail3Presenter;
import com.valnovan.market.ui.view.CTaskOrderDetail3View;

public class CTaskOrderDetail3Activity extends BaseActivity<CTaskOrderDetail3Presenter>
    implements CTaskOrderDetail3View {


    /**
     * Assigned from the layout by id through ButterKnife, which requires these fields not to be
     * private.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_entrust_detail)
    LinearLayout llEntrustDetail;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_reject_accept)
    LinearLayout llRejectAccept;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;


    /**
     * Set once in initThings from the "data" extra; every click handler below reads its phone,
     * taskNo, staffId or isCreate.
     */
    private TaskListBean taskListBean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_task_order_detail3;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The task arrives as a Parcelable under the key "data"; without it the method stops here,
        // and the call row, bottom bar and actions keep whatever visibility the layout gives them.
        taskListBean = getIntent().getExtras().getParcelable("data");
        if(taskListBean==null){
            return;
        }

        llCall.setVisibility(View.VISIBLE);

        rlBottom.setVisibility(View.VISIBLE);
        setEntrustData(taskListBean);
        // Status "0" shows the reject and accept pair, "1" shows the submit button, and "2" or any
        // other value shows neither.
        switch (taskListBean.status) {
            case "0"://代收待确认
                llRejectAccept.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvSubmitOrder.setVisibility(View.VISIBLE);
                // The submit label follows isCreate: "Y" labels it as completing the purchase and
                // "N" as creating the purchase order; any other value leaves the layout's text.
                switch (taskListBean.isCreate) {
                    case "Y":
                        tvSubmitOrder.setText("完成收购");
                        break;
                    case "N":
                        tvSubmitOrder.setText("创建收购单");
                        break;
                }
                break;
            case "2":
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    /**
     * Fills the task title, requested quantity, publish time and owner into views that initThings
     * has already made available.
     */
    public void setEntrustData(TaskListBean data) {

        tvGoodsName.setText(data.taskTitle);
        // An empty quantity, "0.00" or "0" counts as no limit. For example, "500" is shown as
        // 500kg, while "0" is shown with the unlimited label.
        if (!TextUtils.isEmpty(data.taskNum) && !TextUtils.equals("0.00", data.taskNum) && !TextUtils.equals("0", data.taskNum)) {
            tvGoodsCount.setText("求购数量：" + data.taskNum + "kg");
        } else {
            tvGoodsCount.setText("求购数量：不限");
        }

        tvEndDate.setText("发布时间：" + data.createTime);
        tvName.setText("委托人：" + data.owner);
    }

    @Override
    public CTaskOrderDetail3Presenter createPresenter() {
        return new CTaskOrderDetail3Presenter();
    }

    @OnClick({R.id.ll_call, R.id.tv_submit_order, R.id.tv_reject, R.id.tv_accept})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_call:

                // Shows the owner's phone in a bottom dialog; tapping the number opens the dialer
                // with it filled in, and ACTION_DIAL needs no call permission because the user
                // still places the call.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, taskListBean.phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + taskListBean.phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;

            case R.id.tv_submit_order://提交订单

                // With isCreate "Y" the task goes to CSubmitIncidentalsActivity with type 1, flag
                // "total", taskNo, isCreate, and staffId under the key taskStaffId. With "N" only
                // taskNo is passed on, to CCreateTaskOrderActivity.
                switch (taskListBean.isCreate) {
                    case "Y":
                        UiSwitch.bundle(this, CSubmitIncidentalsActivity.class, new BUN()
                                .putInt("type", 1)
                                .putString("flag", "total")
                                .putString("taskNo", taskListBean.taskNo)
                                .putString("isCreate", taskListBean.isCreate)
                                .putString("taskStaffId", taskListBean.staffId)
                                .ok());
                        break;
                    case "N":
                        UiSwitch.bundle(this, CCreateTaskOrderActivity.class, new BUN()
                                .putString("taskNo", taskListBean.taskNo)
                                .ok());
                        break;
                }
                break;

            case R.id.tv_reject://拒绝
                // Rejection goes through a confirm dialog that suggests talking to the owner
                // first; only its confirm button sends "-1" for the task's staffId.
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "您正在拒绝该代收单，建议您与委托人沟通之后再做决定")
                        .setText(R.id.tv_sure, "继续拒绝")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> {
                            presenter.taskPreConfirm(taskListBean.staffId, "-1");
                        }).show();
                break;

            case R.id.tv_accept://接受

                // Accepting sends "1" at once with no dialog; both accept and reject identify the
                // task by staffId, not taskNo.
                presenter.taskPreConfirm(taskListBean.staffId, "1");
                break;
        }
    }

    @Override
    public void taskAgentAdd(RES bean) {

        // Posts under the tag entrust_order_refresh with an empty payload so subscribers to that
        // tag can reload, then closes this screen.
        RxBus.get().post("entrust_order_refresh", "");

        finish();
    }

    @Override
    public void taskPreConfirm(RES bean) {

        // Reached after an accept or reject; it uses the same refresh tag and close as
        // taskAgentAdd.
        RxBus.get().post("entrust_order_refresh", "");

        finish();
    }
}
