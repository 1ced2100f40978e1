/*
 * Binds tally-book summary rows into list items. Each item holds a nested two-column grid that
 * shows only that row's nonzero fees, and each fee can be edited through an input dialog. The type
 * code set on the adapter decides what the row title shows and whether the row can be swiped left.
 * A fee tap counts only when type is "3" and the row's own type is not "4". It copies the tapped
 * row's values into the adapter's fields and opens a dialog for that fee. On confirm, that one
 * value is replaced and the full set is sent to the presenter. setType must be called before any
 * row binds, and setTallyBook3Presenter before any fee is confirmed.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.OtherFeeBean;
import com.valnovan.market.ui.presenter.TallyBook3Presenter;
import com.valnovan.market.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single-layout adapter over SummaryBean items. Implementing the quick-adapter library's
 * LoadMoreModule interface gives this list that library's load-more support.
 */
public class TallyBookAdapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {


    private Map<Object, Object> hashMap = new HashMap<>();
    private boolean isHead;
    private String typeName;
    private String type;
    private String seriesNo;
    /**
     * Receives the fee updates from showDialog's confirm handler. It stays null until the setter
     * runs, so confirming a fee before that throws a NullPointerException.
     */
    private TallyBook3Presenter tallyBook3Presenter;
    /**
     * Replaced with a fresh instance on every convert call, so between binds it refers to the most
     * recently bound row's grid adapter. initListener reads it right after convert assigns it.
     */
    private OtherFeeAdapter otherFeeAdapter;
    private RecyclerView rvOtherFee;
    /**
     * This field and the fee, title and id fields after it act as one scratch copy of the last
     * tapped row. onItemClick fills them all, and the dialog's confirm handler overwrites one of
     * them and passes the set to the presenter.
     */
    private String categoryNo;
    private String cost;
    private String categoryName;
    private String taskTitle;
    private String staffNickName;
    private String privateflowId;
    private String finishNum;
    private String price;
    private String handFee;
    private String packFee;
    private String carriageFee;
    private String agentFee;
    private String manageFee;
    private String workFee;
    private String createTime;
    private String staffUserId;
    private String taskNo;
    private String remark;
    /**
     * True when the tapped row's status is "3". It decides whether the confirm handler calls
     * feeFlowPrivateAdd or feeFlowAdd.
     */
    private boolean isPrivate;
    private Map<Object, Object> recyclerMap = new HashMap<>();
    private String otherFee;
    private String extend2;
    private String extend1;
    private String extend3;
    private String extend4;
    private String extend5;

    public void setTallyBook3Presenter(TallyBook3Presenter tallyBook3Presenter) {
        this.tallyBook3Presenter = tallyBook3Presenter;
    }

    /**
     * The value set here is overwritten with the tapped item's own seriesNo whenever a fee cell is
     * tapped.
     */
    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * True means the list has a header, so data rows start at layout position 1. This shifts both
     * the shown index and which row displays the head name.
     */
    public void setHead(boolean head) {
        isHead = head;
    }

    /**
     * convert switches on this String, so it must be non-null before the first bind. "1"/"4", "2"
     * and "3" each pick a different title source, and fee taps are ignored unless it is "3".
     */
    public void setType(String type) {
        this.type = type;
    }

    public TallyBookAdapter() {
        super(R.layout.item_tally_book);

        // Clicks on these child views are reported through the base adapter's child-click listener
        // rather than as a whole-item click.
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.ll_content);
        addChildClickViewIds(R.id.ll_expand);
        addChildClickViewIds(R.id.iv_expand);
        addChildClickViewIds(R.id.tv_delete);
    }


    @Override
    protected void convert(BaseViewHolder helper, RLRES.SummaryBean item) {
        // With a header row the layout position already counts from 1
        helper.setText(R.id.tv_index, (isHead ? helper.getLayoutPosition() : helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_head_name, typeName)
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_weight_2, item.finishNum + "kg")
                .setText(R.id.tv_money, item.cost + "元")
                .setText(R.id.tv_total_money, item.totalLoan)
                .setText(R.id.tv_total_money_2, item.totalLoan + "元")
                .setText(R.id.tv_total_unit_price, item.costPrice)
                .setText(R.id.tv_cost_unit_price, item.feePrice + "元/斤")
                .setText(R.id.tv_unit_price, item.price + "元/斤")
                .setText(R.id.tv_other_fee_total, item.totalFee + "元")
                .setGone(R.id.tv_status, !TextUtils.equals("6", item.type));
        TextView tvHeadName = helper.getView(R.id.tv_head_name);
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView tvTaskTitle = helper.getView(R.id.tv_task_title);
        ImageView ivNext = helper.getView(R.id.iv_next);

        LinearLayout llCenter = helper.getView(R.id.ll_center);
        EasySwipeMenuLayout menuLayout = helper.getView(R.id.esml_parent);

        // The middle block is hidden only when both weight and total loan parse to zero, for
        // example "0.00" and "0". Both strings must be numeric, because Double.parseDouble throws
        // on null or unparsable text.
        if (Double.parseDouble(item.finishNum) == 0 && Double.parseDouble(item.totalLoan) == 0) {
            llCenter.setVisibility(View.GONE);
        } else {
            llCenter.setVisibility(View.VISIBLE);
        }

        // With a header, the first data row sits at layout position 1, so only that row shows the
        // head name. Both branches set visibility because a recycled view may come from a row that
        // showed it.
        if (isHead && helper.getLayoutPosition() == 1) {
            tvHeadName.setVisibility(View.VISIBLE);
        } else {
            tvHeadName.setVisibility(View.GONE);
        }
        // Reset on every bind because recycled views can arrive in any visibility state.
        tvIndex.setVisibility(View.VISIBLE);

        // Only "1" through "4" have cases here. Any other value leaves the title text and swipe
        // flag as the recycled view last had them.
        switch (type) {
            // Types "4" and "1" share this branch: the row is titled by task title and cannot be
            // swiped.
            case "4":
            case "1":
                menuLayout.setCanLeftSwipe(false);
                tvTaskTitle.setText(item.taskTitle);
                break;
            case "2":
                tvTaskTitle.setText(item.createTimeString);
                menuLayout.setCanLeftSwipe(false);
                break;
            // Type "3" titles the row by staff nickname. Left swipe is enabled only for item type
            // "6". Item types "6" and "4" hide the next arrow, and every other item type shows it.
            case "3":
                tvTaskTitle.setText(item.staffNickName);
                if (TextUtils.equals("6", item.type) || TextUtils.equals("4", item.type)) {
                    if (TextUtils.equals("6", item.type)) {
                        menuLayout.setCanLeftSwipe(true);
                    } else {
                        menuLayout.setCanLeftSwipe(false);
                    }
                    ivNext.setVisibility(View.INVISIBLE);
                } else {
                    ivNext.setVisibility(View.VISIBLE);
                    menuLayout.setCanLeftSwipe(false);
                }

                // In type "3" mode the head-name rule is redone by position 0, overriding the
                // isHead-based choice made above.
                if (helper.getLayoutPosition() == 0) {
                    tvHeadName.setVisibility(View.VISIBLE);
                } else {
                    tvHeadName.setVisibility(View.GONE);
                }
                break;
        }
        // Rebuilt on each bind. Fees are added in a fixed order with their labels, and a fee is
        // left out when its value parses to exactly zero. For example, agentFee "0" and handFee
        // "12.5" yield a single cell, "装卸费" / "12.5元".
        List<OtherFeeBean> list = new ArrayList<>();


        if (Double.parseDouble(item.agentFee) != 0) {
            list.add(new OtherFeeBean("代收费", item.agentFee + "元"));
        }
        if (Double.parseDouble(item.handFee) != 0) {
            list.add(new OtherFeeBean("装卸费", item.handFee + "元"));
        }
        if (Double.parseDouble(item.packFee) != 0) {
            list.add(new OtherFeeBean("包装费", item.packFee + "元"));
        }
        if (Double.parseDouble(item.workFee) != 0) {
            list.add(new OtherFeeBean("小工费", item.workFee + "元"));
        }
        if (Double.parseDouble(item.carriageFee) != 0) {
            // The label contains three spaces and must stay identical to the matching case string
            // in onItemClick, or taps on it open nothing.
            list.add(new OtherFeeBean("运   费", item.carriageFee + "元"));
        }
        if (Double.parseDouble(item.manageFee) != 0) {
            list.add(new OtherFeeBean("市场费", item.manageFee + "元"));
        }
        if (Double.parseDouble(item.otherFee) != 0) {
            list.add(new OtherFeeBean("其他费用", item.otherFee + "元"));
        }

        // Extension fees get the labels "其他费用1" to "其他费用5" by string concatenation. onItemClick's
        // switch matches these exact labels.
        if (Double.parseDouble(item.extend1) != 0) {
            list.add(new OtherFeeBean("其他费用" + 1, item.extend1 + "元"));
        }
        if (Double.parseDouble(item.extend2) != 0) {
            list.add(new OtherFeeBean("其他费用" + 2, item.extend2 + "元"));
        }
        if (Double.parseDouble(item.extend3) != 0) {
            list.add(new OtherFeeBean("其他费用" + 3, item.extend3 + "元"));
        }
        if (Double.parseDouble(item.extend4) != 0) {
            list.add(new OtherFeeBean("其他费用" + 4, item.extend4 + "元"));
        }
        if (Double.parseDouble(item.extend5) != 0) {
            list.add(new OtherFeeBean("其他费用" + 5, item.extend5 + "元"));
        }

        rvOtherFee = helper.getView(R.id.rv_other_fee);
        // A new fee adapter per bind gives each row's grid its own list and its own click
        // listener.
        otherFeeAdapter = new OtherFeeAdapter();
        // A recycled grid keeps its decorations, so checking the count adds the divider once per
        // RecyclerView instead of stacking one more on every bind.
        if (rvOtherFee.getItemDecorationCount() == 0) {
            final GridItemDecoration divider = new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan((float) UiUtils.dp2Px(getContext(), 1f))
                    .setVerticalSpan((float) UiUtils.dp2Px(getContext(), 1f))
                    .setColorResource(R.color.color_divider)
                    .build();
            rvOtherFee.addItemDecoration(divider);
        }
        // The grid is hidden when every fee parsed to zero.
        if (list.size() == 0) {
            rvOtherFee.setVisibility(View.GONE);
        } else {
            rvOtherFee.setVisibility(View.VISIBLE);
        }

        // The layout manager and adapter are set on every bind, replacing whatever the recycled
        // grid held.
        rvOtherFee.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvOtherFee.setAdapter(otherFeeAdapter);
        otherFeeAdapter.setList(list);

        // Must run after otherFeeAdapter is assigned above, because the listener is attached to
        // whatever adapter that field currently holds.
        initListener(item);

    }

    /**
     * The listener captures item, so a tap edits the row whose grid was tapped, whichever row the
     * shared fields held before.
     */
    public void initListener(final RLRES.SummaryBean item) {
        otherFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Editing only works in type "3" mode, and not for rows whose own type is "4". Any
                // other tap does nothing.
                if (!TextUtils.equals("3", type)) {
                    return;
                }
                if (TextUtils.equals("4", item.type)) {
                    return;
                }
                // The tapped cell's label text selects which fee is edited.
                TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_name);
                // Every value is copied from the tapped row before the dialog opens. Confirm then
                // sends all of this row's fees, with only the edited one replaced.
                seriesNo = item.seriesNo;
                createTime = item.createTimeString;
                staffUserId = item.staffUserId;

                cost = item.cost;
                finishNum = item.finishNum;
                price = item.price;
                // categoryNo and remark are cleared instead of copied, so the presenter receives
                // empty strings for them.
                categoryNo = "";
                workFee = item.workFee;
                packFee = item.packFee;
                carriageFee = item.carriageFee;
                agentFee = item.agentFee;
                manageFee = item.manageFee;
                handFee = item.handFee;
                otherFee = item.otherFee;
                extend1 = item.extend1;
                extend2 = item.extend2;
                extend3 = item.extend3;
                extend4 = item.extend4;
                extend5 = item.extend5;
                categoryName = item.categoryName;
                taskTitle = item.taskTitle;
                isPrivate = TextUtils.equals("3", item.status);
                staffNickName = item.staffNickName;
                privateflowId = item.privateflowId;
                taskNo = item.taskNo;
                remark = "";
                // The row values are already copied at this point; returning here only skips
                // opening a dialog.
                if (tvTitle == null) return;
                // Each label maps to the view id that the confirm handler uses to pick a field,
                // and an unmatched label opens nothing. For example, tapping "运   费" opens "修改运费",
                // and confirming replaces carriageFee.
                switch (tvTitle.getText().toString()) {
                    case "代收费":
                        showDialog(R.id.tv_collection_fee, "修改代收费");
                        break;
                    case "装卸费":
                        showDialog(R.id.tv_hand_fee, "修改装卸费");
                        break;
                    case "包装费":
                        showDialog(R.id.tv_pack_fee, "修改包装费");
                        break;
                    case "小工费":
                        showDialog(R.id.tv_coolie_fee, "修改小工费");
                        break;
                    case "运   费":
                        showDialog(R.id.tv_freight_fee, "修改运费");
                        break;
                    case "市场费":
                        showDialog(R.id.tv_market_fee, "修改市场费");
                        break;
                    case "其他费用":
                        showDialog(R.id.tv_other_fee, "修改其他费用");
                        break;

                    case "其他费用1":
                        showDialog(R.id.tv_other_fee1, "修改其他费用1");
                        break;
                    case "其他费用2":
                        showDialog(R.id.tv_other_fee2, "修改其他费用2");
                        break;
                    case "其他费用3":
                        showDialog(R.id.tv_other_fee3, "修改其他费用3");
                        break;
                    case "其他费用4":
                        showDialog(R.id.tv_other_fee4, "修改其他费用4");
                        break;
                    case "其他费用5":
                        showDialog(R.id.tv_other_fee5, "修改其他费用5");
                        break;
                }

            }
        });
    }

    /**
     * Opens a centered input dialog showing title; viewId is used only by the confirm handler.
     * That handler reads the adapter fields at click time, so they must still hold the tapped
     * row's values when it runs.
     */
    public void showDialog(int viewId, String title) {
        final DialogHelper helper = new DialogHelper()
                .init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_update_fee)
                .setText(R.id.tv_title, title)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        // Looked up from the dialog after show() has inflated its content view.
        final EditText edtPrice = (EditText) helper.getView(R.id.edt_price);
        final TextView tvSure = (TextView) helper.getView(R.id.tv_sure);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewId tells which fee field the entered value replaces
                switch (viewId) {
                    // The entered text is stored trimmed but not parsed, so empty or non-numeric
                    // input reaches the presenter as typed.
                    case R.id.tv_weight:
                        finishNum = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_unit_price:
                        price = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_hand_fee:
                        handFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_pack_fee:
                        packFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_collection_fee:
                        agentFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_market_fee:
                        manageFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_freight_fee:
                        carriageFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_coolie_fee:
                        workFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee:
                        otherFee = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee1:
                        extend1 = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee2:
                        extend2 = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee3:
                        extend3 = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee4:
                        extend4 = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_other_fee5:
                        extend5 = edtPrice.getText().toString().trim();
                        break;
                    case R.id.tv_money:
                        cost = edtPrice.getText().toString().trim();
                        break;
                }

                // For example, editing handFee to "20" on a row with status "3" calls
                // feeFlowPrivateAdd, which receives privateflowId and taskNo. Otherwise feeFlowAdd
                // is called, which receives categoryName and taskTitle instead. Both calls get
                // three empty strings and all twelve fee values.
                if (isPrivate) {
                    tallyBook3Presenter.feeFlowPrivateAdd(privateflowId, seriesNo, createTime, staffUserId,
                            "", "", "",
                            categoryNo, workFee, packFee, carriageFee, agentFee, manageFee,
                            handFee, otherFee, extend1, extend2, extend3, extend4, extend5, remark, staffNickName, taskNo);
                } else {
                    tallyBook3Presenter.feeFlowAdd(seriesNo, createTime, staffUserId,
                            "", "", "",
                            categoryNo, workFee, packFee, carriageFee, agentFee, manageFee,
                            handFee, otherFee, extend1, extend2, extend3, extend4, extend5, remark, categoryName, taskTitle, staffNickName);
                }
                // Dismissed only after the presenter call returns. The cancel button is given no
                // listener here.
                helper.dismiss();
            }
        });
    }


}
