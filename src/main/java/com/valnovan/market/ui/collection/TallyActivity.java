/*
 * Collects one purchase record from a form and sends it through TallyPresenter. Intent extras seed
 * the series, task order, person and date. The three pickers, opened for a result, then replace
 * the task order, person and category ids in onActivityResult. submit checks for a task title and
 * an amount, then packs the form into a 21-slot positional array. isPrivate decides which
 * presenter call receives that array. A successful save shows a toast, posts refresh_tally and
 * closes the screen.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.presenter.TallyPresenter;
import com.valnovan.market.ui.view.TallyView;
import com.valnovan.market.ui.widget.DialogSingleCalendar;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.utils.DateUtil;

/**
 * 记一笔（收购）: one purchase entry of a series, or of a task order, person and category picked
 * here. Entries made by the user himself (notInputPrivate) are saved as private flows. A "data"
 * summary fills the fees with that staff member's fee settings.
 */
public class TallyActivity extends BaseActivity<TallyPresenter> implements TallyView {
    // Bound by TallyActivity_ViewBinding.
    TitleBar titleBar;
    TextView tvBuyOrder, tvSelectDate, tvSubmit, tvBuyOrderTitle;
    LinearLayout llBuyOrder, llSelectDate, llBuyPerson, llSelectType, llWeigth, llUnitPrice, llMoney, llAddFee, llBottom;
    EditText edtBuyPerson, edtWeight, edtUnitPrice, edtMoney, edtBuyOrder, edtSelectType;
    ImageView ivClearPerson, ivClearBuyOrder, ivBuyOrder, ivClearType, ivSelectType, ivSelectDate;
    InputOtherFeeView iofvCollectionFee, iofvLoadUnloadFee, iofvPackFee, iofvCoolieFee, iofvFreightFee, iofvManageFee,
            iofvOtherFee, iofvOtherFee1, iofvOtherFee2, iofvOtherFee3, iofvOtherFee4, iofvOtherFee5;
    View line1, line2, line3, line4, lineBuyOrder, linePerson;

    /**
     * Tell the task order, person and category pickers apart in onActivityResult.
     */
    private static final int REQUEST_TASK_ORDER = 100, REQUEST_PERSON = 101, REQUEST_CATEGORY_NAME = 102;
    /**
     * seriesNo, taskNo and staffUserId default to "" from the extras, and categoryNo starts at "",
     * so submit sends "" when nothing was picked; staffId stays null until a task order is chosen.
     */
    private String seriesNo, taskNo, staffUserId, date, staffId, categoryNo = "";
    private boolean isPrivate;
    /**
     * Created on the first date tap and reused afterwards, so it is always initialised with the
     * date that was current at that first tap.
     */
    private DialogSingleCalendar calendar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally;
    }

    @Override
    public TallyPresenter createPresenter() {
        return new TallyPresenter();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // A missing extras bundle is treated as empty, so every getString default below applies.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        seriesNo = extras.getString("seriesNo", "");
        taskNo = extras.getString("taskNo", "");
        staffUserId = extras.getString("staffUserId", "");
        isPrivate = extras.getBoolean("notInputPrivate");
        // With no selectDate, today's date in yyyy-MM-dd is used; Math.min keeps a value shorter
        // than ten characters whole instead of throwing.
        date = extras.getString("selectDate");
        // createTimeString may carry a time, only the day is kept.
        date = TextUtils.isEmpty(date) ? DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd")
                : date.substring(0, Math.min(10, date.length()));
        titleBar.getTvTitle().setText("记一笔");
        tvSelectDate.setText(date);
        edtBuyOrder.setText(extras.getString("taskTitle"));
        edtBuyPerson.setText(extras.getString("staffNickName"));
        // Within a series the task order is fixed: the field is locked, its clear button is
        // hidden, and the ll_buy_order tap also checks seriesNo.
        if (!TextUtils.isEmpty(seriesNo)) {
            edtBuyOrder.setEnabled(false);
            ivClearBuyOrder.setVisibility(View.GONE);
        }
        // The person is locked for private entries, and the person picker below is skipped while
        // the field is disabled.
        if (extras.getBoolean("notInputPrivate")) {
            edtBuyPerson.setEnabled(false);
            ivClearPerson.setVisibility(View.GONE);
        }
        // The five extra fee rows and their dividers start hidden; ll_add_fee reveals them one at
        // a time through showNextFee.
        for (View v : extraFees()) v.setVisibility(View.GONE);
        RLRES.SummaryBean data = extras.getParcelable("data");
        // Fee defaults are requested only when the summary carries a staffId; they come back
        // through taskFeeDetail.
        if (data != null && !TextUtils.isEmpty(data.staffId)) presenter.taskFeeDetail(data.staffId);
    }

    private View[] extraFees() {
        // Fee rows sit at even indexes and dividers at odd ones, and the divider at i-1 belongs to
        // the row at i; showNextFee depends on this layout.
        return new View[]{iofvOtherFee1, line1, iofvOtherFee2, line2, iofvOtherFee3, line3, iofvOtherFee4, line4, iofvOtherFee5};
    }

    /**
     * Shows the next hidden "other fee" row (with the line above it); the add row goes once all five show.
     */
    static void showNextFee(View[] rows, View addRow) {
        // Walks only the fee rows. The first call shows rows[0] with no divider, the second shows
        // rows[2] and rows[1], and the fifth shows rows[8] (length-1) and hides addRow. Once all
        // five are visible, a call changes nothing.
        for (int i = 0; i < rows.length; i += 2) {
            if (rows[i].getVisibility() == View.GONE) {
                rows[i].setVisibility(View.VISIBLE);
                if (i > 0) rows[i - 1].setVisibility(View.VISIBLE);
                if (i == rows.length - 1) addRow.setVisibility(View.GONE);
                return;
            }
        }
    }

    /** Blank amounts are sent as "0", the book's lists parse them as numbers. */
    static String num(String s) {
        // Whitespace-only text is not empty to TextUtils, so it is trimmed to "" rather than
        // becoming "0".
        return TextUtils.isEmpty(s) ? "0" : s.trim();
    }

    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view.
        switch (view.getId()) {
            case R.id.ll_select_date:
                if (calendar == null) {
                    calendar = new DialogSingleCalendar(this).init(date, "", "").setListener(new DialogSingleCalendar.DialogOperateListener() {
                        @Override
                        public void onDateSure(String startDate) {
                            date = startDate;
                            tvSelectDate.setText(startDate);
                        }

                        @Override
                        public void onDateCancel() {
                        }
                    });
                }
                calendar.show(llSelectDate);
                break;
            case R.id.ll_buy_order:
                // The task order picker opens only outside a series.
                if (TextUtils.isEmpty(seriesNo)) startActivityForResult(new Intent(this, CTaskOrder2Activity.class), REQUEST_TASK_ORDER);
                break;
            case R.id.ll_buy_person:
            case R.id.iv_select_type:
                // The task order's collectors and categories are offered, so one must be picked first.
                if (TextUtils.isEmpty(taskNo)) {
                    RxToast.normal("请先选择收购单");
                } else if (view.getId() == R.id.iv_select_type) {
                    UiSwitch.bundleRes(this, CategoryManage3Activity.class, new BUN().putString("staffId", staffId).ok(), REQUEST_CATEGORY_NAME);
                } else if (edtBuyPerson.isEnabled()) {
                    // Asks the picker for one person (length 1) from the chosen task order.
                    UiSwitch.bundleRes(this, CSelectPersonActivity.class, new BUN().putString("taskNo", taskNo).putInt("length", 1).ok(), REQUEST_PERSON);
                }
                break;
            case R.id.iv_clear_person:
                edtBuyPerson.setText("");
                staffUserId = "";
                break;
            case R.id.iv_clear_buy_order:
                edtBuyOrder.setText("");
                taskNo = "";
                // Clearing the task order also drops its staffId, but a person or category already
                // picked is kept.
                staffId = null;
                break;
            case R.id.iv_clear_type:
                edtSelectType.setText("");
                categoryNo = "";
                break;
            case R.id.ll_add_fee:
                showNextFee(extraFees(), llAddFee);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Only the task title and the amount are required; the weight, the unit price and every
        // fee fall back to "0" through num.
        String taskTitle = edtBuyOrder.getText().toString().trim();
        String cost = edtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(taskTitle)) {
            RxToast.normal("请输入收购单");
            return;
        }
        if (TextUtils.isEmpty(cost)) {
            RxToast.normal("请输入金额");
            return;
        }
        String staffNickName = edtBuyPerson.getText().toString().trim();
        // The presenter reads these values by position, so their order must stay as written: ids
        // and date, amount, weight, price, category, seven main fees, five extra fees, and two
        // trailing "" slots, 21 in all.
        String[] f = {seriesNo, date, staffUserId, cost, num(edtWeight.getText().toString()), num(edtUnitPrice.getText().toString()), categoryNo,
                num(iofvCoolieFee.getContent()), num(iofvPackFee.getContent()), num(iofvFreightFee.getContent()),
                num(iofvCollectionFee.getContent()), num(iofvManageFee.getContent()), num(iofvLoadUnloadFee.getContent()),
                num(iofvOtherFee.getContent()), num(iofvOtherFee1.getContent()), num(iofvOtherFee2.getContent()),
                num(iofvOtherFee3.getContent()), num(iofvOtherFee4.getContent()), num(iofvOtherFee5.getContent()), "", ""};
        if (isPrivate) {
            // The private path sends the nickname and taskNo, but not the category name or the
            // task title.
            presenter.feeFlowPrivateAdd("", f, staffNickName, taskNo);
        } else {
            // The normal path sends the category's display text, the task title and the nickname
            // alongside the array.
            presenter.feeFlowAdd(f, edtSelectType.getText().toString().trim(), taskTitle, staffNickName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case REQUEST_TASK_ORDER:
                // A new task order replaces its title, taskNo and staffId; the person and category
                // already picked stay as they were.
                edtBuyOrder.setText(bundle.getString("title"));
                taskNo = bundle.getString("taskNo");
                staffId = bundle.getString("staffId");
                break;
            case REQUEST_PERSON:
                staffUserId = bundle.getString("memberRelationId");
                edtBuyPerson.setText(bundle.getString("nickName"));
                break;
            case REQUEST_CATEGORY_NAME:
                // The category picker returns a Parcelable under "data"; its number is sent, and
                // its name is shown.
                CategoryListBean category = bundle.getParcelable("data");
                categoryNo = category.categoryNo;
                edtSelectType.setText(category.categoryName);
                break;
        }
    }

    @Override
    public void taskFeeDetail(TaskFeeInitBean bean) {
        // Maps the settings onto the seven main fee rows, for example agentFee to the collection
        // fee, handFee to load/unload and workFee to the coolie fee; the five extra rows are left
        // alone.
        iofvCollectionFee.setText(bean.agentFee);
        iofvLoadUnloadFee.setText(bean.handFee);
        iofvPackFee.setText(bean.packFee);
        iofvCoolieFee.setText(bean.workFee);
        iofvFreightFee.setText(bean.carriageFee);
        iofvManageFee.setText(bean.manageFee);
        iofvOtherFee.setText(bean.otherFee);
    }

    @Override
    public void feeFlowPrivateDel(RES res) {
        // Closes the screen like a save does, but without the toast.
        RxBus.get().post("refresh_tally", "");
        finish();
    }

    @Override
    public void feeFlowAdd(RES res) {
        RxToast.normal("记账成功");
        // refresh_tally is the tag TallyBook3Activity reloads on.
        RxBus.get().post("refresh_tally", "");
        finish();
    }
}
