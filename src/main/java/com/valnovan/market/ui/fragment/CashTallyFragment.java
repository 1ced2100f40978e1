/*
 * Shows one month's cash records for one customer or for all customers, with two totals above the
 * list, and hosts the bottom dialogs for adding an entry. The date popup and the customer picker
 * each update currentDate or cusId and then call presenter.cashList with both, so the list follows
 * the last pair chosen. Results come back through the CashTallyView callbacks: cashList fills the
 * totals and rows, customerList feeds both the entry dialog and the picker, and create or remove
 * results trigger reloads. The entry dialog is hidden, not discarded, while the add-customer or
 * calendar dialog is open, and those dialogs show it again when they close.
 */
package com.valnovan.market.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.CashTallyAdapter;
import com.valnovan.market.ui.adapter.SelectClientAdapter;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.presenter.CashTallyPresenter;
import com.valnovan.market.ui.view.CashTallyView;
import com.valnovan.market.ui.widget.DialogSingleMonth;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.TallyDialogView;
import com.valnovan.market.ui.widget.calendar.SingleCalendarList;
import com.valnovan.market.ui.widget.keyboard.KeyboardUtil;
import com.valnovan.market.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记账
 */
@SuppressLint("NonConstantResourceId")
public class CashTallyFragment extends BaseFragment<CashTallyPresenter>  implements CashTallyView {


   @BindView(R.id.tv_date)
   TextView tvDate;
   @BindView(R.id.iv_date_select)
   ImageView ivDateSelect;
   @BindView(R.id.ll_select_date)
   LinearLayout llSelectDate;
   @BindView(R.id.tv_client)
   TextView tvClient;
   @BindView(R.id.iv_client)
   ImageView ivClient;
   @BindView(R.id.ll_select_client)
   LinearLayout llSelectClient;
   @BindView(R.id.tv_total_weight)
   TextView tvTotalWeight;
   @BindView(R.id.tv_total_money)
   TextView tvTotalMoney;
   @BindView(R.id.iRecyclerView)
   RecyclerView iRecyclerView;
   @BindView(R.id.refresh_layout)
   MySwipeRefreshLayout refreshLayout;
   @BindView(R.id.iv_drag)
   ImageView ivDrag;

   private CashTallyAdapter cashTallyAdapter = new CashTallyAdapter();

   /**
    * Recreated on every tallyDialog() call and null until the first one, which is why
    * customerList() checks it before use.
    */
   private TallyDialogView tallyDialogView;
   /**
    * Wraps the current entry dialog; the add-customer and calendar dialogs call tallyHelper.show()
    * to bring the same entry back after tallyHelper.dialog.dismiss() hid it.
    */
   private DialogHelper tallyHelper;
   private DialogHelper selectDateHelper;
   private DialogHelper addClientHelper;
   private DialogHelper selectClientHelper;

   /**
    * Date in yyyy-MM-dd form, sent with cusId on every cashList request; null until a date is
    * picked or reset.
    */
   public String currentDate;
   public String cusId = ""; //默认全部

   /**
    * Id of the customer last chosen for deletion, kept so customerRemove() can tell whether the
    * entry dialog's selected customer was the one removed.
    */
   public String delCusId = "";

   private DialogSingleMonth singleMonth;

   /**
    * Shared by every customer-picker dialog, so the type marks survive between openings until
    * customerList() replaces the list.
    */
   private SelectClientAdapter selectClientAdapter = new SelectClientAdapter();

   @Override
   public int provideLayoutId() {
      return R.layout.fragment_cash_tally;
   }

   @Override
   public void initListeners() {
      iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
         }

         @Override
         public void onScrollStateChanged(@NonNull RecyclerView recyclerView,int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The drag button is dimmed to half opacity while the list moves under a finger or
            // settles after a fling, and restored once scrolling goes idle.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING){
               ivDrag.setAlpha(0.5f);
            }else{
               ivDrag.setAlpha(1.f);
            }
         }
      });
      singleMonth = new DialogSingleMonth(getActivity()).init().setListener(new DialogSingleMonth.DialogOperateListener() {
         @Override
         public void onDateReset() {
            ivDateSelect.setSelected(false);
            // Reset goes back to today: the current time is converted from milliseconds to
            // seconds, formatted as yyyy-MM-dd, and the list reloads for that month and the
            // current customer.
            currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis()/1000, "yyyy-MM-dd");
            int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
            int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
            // Only year and month are shown, joined with 年 and 月, while the full date stays in
            // currentDate for the request.
            tvDate.setText(year+"年"+month+"月");
            presenter.cashList(currentDate, cusId);
         }

         @Override
         public void onDateCancel() {
            ivDateSelect.setSelected(false);
         }

         @Override
         public void onDateSure(String currentDate) {
            // The parameter shadows the field, so the qualified name is needed to store the picked
            // date.
            CashTallyFragment.this.currentDate = currentDate;
            ivDateSelect.setSelected(false);
            int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
            int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
            tvDate.setText(year+"年"+month+"月");
            presenter.cashList(CashTallyFragment.this.currentDate, cusId);
         }
      });

      selectClientAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Walks every row: the tapped one gets type 1, every other row gets 0, and each is
            // written back with setData. The 全部 row maps to an empty cusId; any other row uses its
            // own id. The reload runs once, for the tapped row only.
            List<CustomListBean> beans = adapter.getData();
            for (int i = 0; i < beans.size(); i++) {
               CustomListBean bean = beans.get(i);
               if (i == position){
                  bean.type = 1;
                  if(TextUtils.equals("全部", bean.cusName)){
                     tvClient.setText("全部客户");
                     cusId = "";
                  }else {
                     tvClient.setText(bean.cusName);
                     cusId = bean.cusId;
                  }
                  presenter.cashList(currentDate, cusId);
               }else{
                  bean.type = 0;
               }
               adapter.setData(i, bean);
            }
            selectClientHelper.dismiss();
            ivClient.setSelected(false);
         }
      });

   }
   @Override
   protected void initThings(View rootView, Bundle savedInstanceState) {
      // Loads the first list with whatever currentDate and cusId hold at this point; the result
      // lands in cashList().
      presenter.cashList(currentDate, cusId);
      cashTallyAdapter.setCashTallyPresenter(presenter);
      iRecyclerView.setAdapter(cashTallyAdapter);
      cashTallyAdapter.setEmptyView(new EmptyView(getActivity()));
   }

   @Override
   public void onRefresh() {
      super.onRefresh();
      // Refresh reloads both the records and the customers, so cashRemove() and cashCreate() reuse
      // it to pick up their changes.
      presenter.cashList(currentDate, cusId);
      presenter.customerList();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
   }

   @Override
   public CashTallyPresenter createPresenter() {
      return new CashTallyPresenter();
   }


   @OnClick({R.id.ll_select_date, R.id.ll_select_client, R.id.iv_drag})
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.ll_select_date:
            // The popup is anchored to the date row; ivDateSelect stays selected until the popup
            // reports sure, cancel or reset.
            singleMonth.show(llSelectDate);
            ivDateSelect.setSelected(true);
            break;
         case R.id.ll_select_client:
            selectClientDialog();
            ivClient.setSelected(true);
            break;
         case R.id.iv_drag:
            // tallyDialog() must run first because it creates the tallyDialogView whose edtMoney
            // is used on the next line.
            tallyDialog();
            KeyboardUtil.hideSystemSofeKeyboard(getActivity(), tallyDialogView.edtMoney);
            break;
      }
   }

   @Override
   public void cashList(CashListBean bean) {
      // Both totals are set straight from the summary strings, and bean.list replaces the
      // adapter's rows.
      tvTotalWeight.setText(bean.summary.inAmountSum);
      tvTotalMoney.setText(bean.summary.outAmountSum);
      cashTallyAdapter.setList(bean.list);
   }

   @Override
   public void cashRemove(RES res) {
      onRefresh();
   }

   @Override
   public void cashCreate(RES res) {
      // After a create, the entry's amount and customer are cleared so the next entry starts
      // empty; then the dialog closes and everything reloads.
      tallyDialogView.edtMoney.setText("");
      tallyDialogView.cusId = "";
      tallyHelper.dialog.dismiss();
      onRefresh();
   }

   @Override
   public void customerRemove(RES res) {
      presenter.customerList();
      // If the deleted customer was the one selected in the entry dialog, that selection is
      // cleared so the dialog no longer holds a removed id.
      if(TextUtils.equals(tallyDialogView.cusId, delCusId)){
         tallyDialogView.cusId = "";
      }
   }

   @Override
   public void customerAdd(RES res) {
      presenter.customerList();
   }

   @Override
   public void customerList(ArrayList<CustomListBean> beans) {
      // The entry dialog, if one was ever opened, gets the list first; then a 全部 row with an empty
      // cusId and type 1 is inserted at index 0 for the picker.
      if (tallyDialogView != null) {
         tallyDialogView.setBeans(beans);
      }
      CustomListBean allClient = new CustomListBean();
      allClient.cusId = "";
      allClient.cusName = "全部";
      allClient.type = 1;
      beans.add(0, allClient);
      selectClientAdapter.setList(beans);
   }

   public void selectClientDialog(){
      // A new picker dialog is built on each open but reuses selectClientAdapter; the close icon
      // only resets the arrow's selected state.
      selectClientHelper = new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(R.layout.dialog_select_client)
              .setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    ivClient.setSelected(false);
                 }
              })
              .show();
      RecyclerView iRecyclerView = selectClientHelper.getView(R.id.iRecyclerView);
      iRecyclerView.setAdapter(selectClientAdapter);
   }

   //记账
   public void tallyDialog(){
      // A fresh entry view is made each time and assigned before customerList() is requested, so
      // the callback can hand it the customers.
      tallyDialogView = new TallyDialogView(getContext());
      presenter.customerList();
      tallyDialogView.setPresenter(presenter);
      tallyHelper = new DialogHelper()
              .init(getActivity(), Gravity.BOTTOM).setContentView(tallyDialogView)
              .show();

      tallyDialogView.setOnTallyListener(new TallyDialogView.OnTallyListener() {
         @Override
         public void addClient() {
            // Only the underlying dialog is dismissed, keeping tallyHelper and tallyDialogView so
            // the add-customer dialog can show the same entry again.
            tallyHelper.dialog.dismiss();
            addClientDialog();
         }

         @Override
         public void removeClient(String cusId) {
            // Stored before confirming so customerRemove() can compare it once the result arrives.
            delCusId = cusId;
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "确定删除客户？")
                    .setText(R.id.tv_sure, "删除").setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          // Only the confirm button sends the removal; its result comes back
                          // through customerRemove().
                          presenter.customerRemove(cusId);
                       }
                    })
                    .show();
         }

         @Override
         public void close() {
            tallyHelper.dismiss();
         }

         @Override
         public void selectDate() {
            // The calendar is built before the entry dialog hides, since selectDateDialog reads
            // tallyDialogView.billDate to preselect a date.
            selectDateDialog();
            tallyHelper.dialog.dismiss();
         }
      });
   }

   public void addClientDialog(){
      // Neither back nor an outside tap closes this dialog, so it is left through cancel or a
      // valid save, and both of these show the entry dialog again.
      addClientHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
              .setContentView(R.layout.dialog_add_client)
              .setCancle(false).cancelOutside(false)
              .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    tallyDialogView.edtMoney.clearFocus();
                    tallyHelper.show();
                 }
              })
              .show();
      EditText edtClient = addClientHelper.getView(R.id.edt_name);
      // The name field is made focusable and given focus so typing starts there at once.
      edtClient.setFocusable(true);
      edtClient.setFocusableInTouchMode(true);
      edtClient.requestFocus();
      TextView tvSure = addClientHelper.getView(R.id.tv_sure);
      tvSure.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            String name = edtClient.getText().toString().trim();
            // The name is trimmed first, so input of only spaces counts as empty, shows a toast
            // and leaves the dialog open.
            if(TextUtils.isEmpty(name)){
               RxToast.showToast("请输入客户名称");
               return;
            }
            // The request is sent and the dialog closes right away; customerAdd() reloads the
            // customers when the result returns.
            presenter.customerAdd(name);
            tallyDialogView.edtMoney.clearFocus();
            tallyHelper.show();
            addClientHelper.dismiss();
         }
      });
   }

   public void selectDateDialog(){
      selectDateHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
              .setContentView(R.layout.dialog_select_calendar)
              .setCancle(false).cancelOutside(false)
              .show();
      // Opens on the entry's current bill date; the close icon returns to the entry without
      // changing it.
      SingleCalendarList singleCalendarList = selectDateHelper.getView(R.id.cv_start);
      singleCalendarList.selectDate(tallyDialogView.billDate);
      ImageView ivClose = selectDateHelper.getView(R.id.iv_close);
      ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            tallyDialogView.edtMoney.clearFocus();
            tallyHelper.show();
            selectDateHelper.dismiss();
         }
      });
      singleCalendarList.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
         @Override
         public void selected(String date) {
            // The picked date is written into the same entry view before it is shown again, so its
            // other input stays in place.
            tallyDialogView.setDate(date);
            tallyDialogView.edtMoney.clearFocus();
            tallyHelper.show();
            selectDateHelper.dismiss();
         }
      });
   }
}
