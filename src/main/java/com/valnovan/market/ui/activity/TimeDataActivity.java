/*
 * Lists trade data that can be filtered by order, farmer phone and a date range. All filters live
 * in the params map, which starts with empty strings for its four keys and is handed to the base
 * list class through getParams_2. Each filter change updates the map and then calls onRefresh. The
 * date popup is built in initThings, while the order dropdown is built only when the presenter
 * delivers orders to orderBossQuery. Dates picked in showDate land in the popup's text fields, and
 * the popup's confirm button validates them before they are applied.
 */
package com.valnovan.market.ui.activity;

import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.TimeDataAdapter;
import com.valnovan.market.ui.adapter.TimeDataPopupAdapter;
import com.valnovan.market.ui.bean.OrderBossQueryBean;
import com.valnovan.market.ui.presenter.TimeDataPresenter;
import com.valnovan.market.ui.view.TimeDataView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeDataActivity extends RVActivity<TimeDataPresenter> implements TimeDataView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_select_order)
    LinearLayout llSelectOrder;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_select_order)
    TextView tvSelectOrder;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    /**
     * Adapter of the order dropdown; its item clicks set orderNo and reload the list.
     */
    private TimeDataPopupAdapter timeDataPopupAdapter;
    public CustomPopupWindow windowText;
    /**
     * Filter values shared by the search box, the order dropdown and the date popup; the same
     * instance is returned by getParams_2.
     */
    private Map<String, String> params = new HashMap<>();
    private String orderNo = "";
    private String farmerPhone = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Set to the moment initThings ran; showDate uses it as both the initial date and the latest
     * selectable date.
     */
    private Calendar endCalendar;//结束时间

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_time_data;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        endCalendar = Calendar.getInstance();
        // The order list is requested first, and windowText stays null until the reply reaches
        // orderBossQuery.
        presenter.orderBossQuery();
        presenter.emptyView = new EmptyView(this)
                .setText("暂无交易数据");
        // The search key becomes the farmer phone filter, so the box takes phone-style input.
        sv.getEdtPlate().setInputType(InputType.TYPE_CLASS_PHONE);
        Calendar cd = Calendar.getInstance();
        yearNow = cd.get(Calendar.YEAR);
        // Calendar.MONTH is zero based, hence the +1.
        monthNow = cd.get(Calendar.MONTH) + 1;
        dayNow = cd.get(Calendar.DAY_OF_MONTH);
        // windowDate must exist before any header click, because onViewClicked uses it without a
        // null check.
        initDatePopup();
        // All four keys are present from the start, each with an empty value.
        params.put("orderNo", orderNo);
        params.put("farmerPhone", farmerPhone);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);

    }

    @Override
    public TimeDataPresenter createPresenter() {
        return new TimeDataPresenter();
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(key -> {
            // The field and the map entry are set in one expression, so they stay equal; then the
            // list reloads.
            params.put("farmerPhone", farmerPhone = key);
            onRefresh();
        });

    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row views are fetched by position. The arrow's selected state records whether
                // the row's extra info is open. A click on the arrow or on "see more" hides
                // ll_other_info if the arrow was selected and shows it if not, then flips the
                // arrow.
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                LinearLayout llOtherInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_other_info);
                switch (view.getId()) {
                    case R.id.iv_time_select:
                    case R.id.ll_see_more:
                        llOtherInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new TimeDataAdapter();
    }

    /**
     * Returns the same map instance, so every later put is visible to the caller without calling
     * this again.
     */
    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void orderBossQuery(ArrayList<OrderBossQueryBean> data) {
        // Prepends an entry with an empty orderNo titled "全部". Picking it puts the empty string
        // back into params, the same as the initial value. The passed list itself is changed.
        data.add(0, new OrderBossQueryBean("", "全部"));
        initAddressPopup(data);
    }

    private void initAddressPopup(List<OrderBossQueryBean> list) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that wrapper, which becomes the popup content.
        View popupWindow = inflater.inflate(R.layout.popup_list, new LinearLayout(this));
        // This local RecyclerView shadows the bound list field and only holds the dropdown rows.
        RecyclerView iRecyclerView = popupWindow.findViewById(R.id.rv_list);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iRecyclerView.setAdapter(timeDataPopupAdapter = new TimeDataPopupAdapter());
        timeDataPopupAdapter.setList(list);
        windowText = new CustomPopupWindow(popupWindow);
        windowText.setCancel(false);
        windowText.initPopupWindow(1);

        timeDataPopupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A pick updates the field, params and header label, closes the dropdown, resets
                // its arrow, and then reloads.
                OrderBossQueryBean orderBossQueryBean = (OrderBossQueryBean) adapter.getItem(position);
                orderNo = orderBossQueryBean.orderNo;
                params.put("orderNo", orderNo);
                tvSelectOrder.setText(orderBossQueryBean.orderTitle);
                windowText.dismiss();
                ivSelect.setSelected(false);
                onRefresh();
            }
        });
    }


    /**
     * windowDate and the two date labels live as long as the activity. showDate writes picked
     * dates into the labels, and the confirm button reads them back.
     */
    public CustomPopupWindow windowDate;
    private TextView tvStartDate;
    private TextView tvEndDate;

    private void initDatePopup() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.popup_select_date_2, new LinearLayout(this));
        tvStartDate = popupWindow.findViewById(R.id.tv_start_date);
        tvEndDate = popupWindow.findViewById(R.id.tv_end_date);
        TextView tvSure = popupWindow.findViewById(R.id.tv_sure);
        windowDate = new CustomPopupWindow(popupWindow);
        windowDate.setCancel(false);
        windowDate.initPopupWindow(1);
        // The argument tells showDate which label to fill: 0 for the start date, 1 for the end
        // date.
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(0);
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(1);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dates are read from the labels, so an earlier pick stays in place across
                // openings of the popup until it is replaced.
                String startTime = tvStartDate.getText().toString().trim();
                String endTime = tvEndDate.getText().toString().trim();
                if (TextUtils.isEmpty(startTime)) {
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    RxToast.normal("请选择结束日期");
                    return;
                }
                // Both strings are parsed as yyyy-MM-dd. Unpadded text such as year-3-7 still
                // parses, because in parsing the count of pattern letters does not fix the digit
                // count. Equal dates give 0 and pass; a negative difference means the end date is
                // before the start date.
                long dValue = date2TimeStamp(endTime, "yyyy-MM-dd")
                        - date2TimeStamp(startTime, "yyyy-MM-dd");
                if (dValue < 0) {
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }
                // Dates reach params only after both checks pass; the header then shows
                // "start至end".
                params.put("beginTime", startTime);
                params.put("endTime", endTime);
                onRefresh();
                tvSelectDate.setText(startTime + "至" + endTime);
                windowDate.dismiss();
                ivSelectDate.setSelected(false);
            }
        });
    }

    	/**
	 * date2TimeStamp:(将时间转换为时间戳) 
	 */  
    public long date2TimeStamp(String date_str,String format){

        // A new SimpleDateFormat is built per call with the default locale; any parse exception is
        // printed and swallowed.
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format);

            return sdf.parse(date_str).getTime();

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Reached only when parsing threw, so callers get 0 instead of an exception.
        return 0;

    }

    /**
     * Today's year, month and day, filled in initThings.
     */
    private int yearNow;
    private int monthNow;
    private int dayNow;
    private String monthNowString;
    private String dayNowString;


    /**
     * One handler serves both header tabs; each tab toggles its own popup and flips its arrow's
     * selected state.
     */
    @OnClick({R.id.ll_select_order, R.id.ll_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_order:
                // windowText is null until orderBossQuery has run, so before that a click only
                // flips the arrow.
                if (windowText != null) {
                    if (!windowText.getmPopupWindow().isShowing()) {
                        windowText.showAsDropDown(llSelectOrder);
                    } else {
                        windowText.dismiss();
                    }
                }
                ivSelect.setSelected(!ivSelect.isSelected());
                break;
             case R.id.ll_select_date:
                 Log.e(TAG,"11111");
                 // The date popup is shown as a drop-down anchored to llSelectOrder.
                 if (!windowDate.getmPopupWindow().isShowing()) {
                     windowDate.showAsDropDown(llSelectOrder);
                     Log.e(TAG,"22222");
                 } else {
                     windowDate.dismiss();
                     Log.e(TAG,"33333");
                 }
                 ivSelectDate.setSelected(!ivSelectDate.isSelected());
                break;
        }
    }

    /**
     * Builds and shows a date-only picker (year, month and day wheels) that opens at endCalendar,
     * has no lower bound and has endCalendar as its upper bound. type 0 fills the start label and
     * type 1 the end label; any other value leaves both unchanged.
     */
    private void showDate(int type) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                int y = ca.get(Calendar.YEAR);
                int m = ca.get(Calendar.MONTH) + 1;
                // The text is built without zero padding; for example, month 3 and day 7 give the
                // year followed by "-3-7".
                int d = ca.get(Calendar.DATE);
                switch (type) {
                    case 0:
                        tvStartDate.setText(y + "-" + m + "-" + d);
                        break;
                    case 1:
                        tvEndDate.setText(y + "-" + m + "-" + d);
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(false)// 是否循环滚动
                .setDate(endCalendar)
                .setRangDate(null, endCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(Color.parseColor("#000000"))
                .setCancelColor(Color.parseColor("#22D59D"))
                .setSubmitColor(Color.parseColor("#22D59D"))
                .setDividerColor(Color.parseColor("#DDDDDD"))
                .setContentTextSize(14).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Each call builds a new picker attached to the activity's content view.
        pvTime.show();
    }

}
