/*
 * Builds the tally form as a vertical layout that a host places in its dialog. The state lives in
 * type, cusId, billDate and the money text. The type buttons, chip grid, date label and keypad
 * each change one of these, and Save reads all of them. The close, date, add-chip and remove taps
 * call onTallyListener, and Save calls presenter, with no null check, so the host must call
 * setOnTallyListener and setPresenter before the user taps. setBeans supplies the customer chips
 * and setDate the picked day.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.market.R;
import com.valnovan.market.ui.adapter.AllClientAdapter;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.presenter.CashTallyPresenter;
import com.valnovan.market.utils.DateUtil;
import com.valnovan.market.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The cash tally entry: 付款 (type "0") or 回款 (type "1"), a customer, an amount typed on its own
 * keys and the bill date. Saving sends them through the presenter's cashCreate.
 */
public class TallyDialogView extends LinearLayout {
    public EditText edtMoney;
    /**
     * The picked customer; "" for none.
     */
    public String cusId = "";
    /**
     * "yyyy-MM-dd", today until setDate.
     */
    public String billDate;
    /**
     * Holds "0" or "1". setType also passes it to the adapter.
     */
    private String type = "0";
    private final AllClientAdapter adapter = new AllClientAdapter();
    private final TextView tvDate;
    private CashTallyPresenter presenter;
    private OnTallyListener onTallyListener;

    public interface OnTallyListener {
        void addClient();

        void removeClient(String cusId);

        void close();

        void selectDate();
    }

    public TallyDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Converts 15dp to pixels. The keypad below also uses it: each key is three times this, or
        // 45dp.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, padding);
        inflate(context, R.layout.dialog_tally, this);
        edtMoney = findViewById(R.id.edt_tally_money);
        tvDate = findViewById(R.id.tv_tally_date);
        // The current time is cut to whole seconds before formatting, so the form opens with today
        // as billDate and on the label.
        setDate(DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));

        RecyclerView rvClient = findViewById(R.id.rv_tally_client);
        // Shows four customer chips per row.
        rvClient.setLayoutManager(new GridLayoutManager(context, 4));
        rvClient.setAdapter(adapter);
        // Sets the colors and the adapter's type once at start, so the first screen matches the
        // field's default "0".
        setType("0");
        adapter.setOnItemClickListener((a, view, position) -> {
            CustomListBean item = adapter.getItem(position);
            // A chip's type doubles as its role: 2 is the add chip, 1 the picked customer and 0
            // any other. The add chip always asks to add, even in delete mode. In delete mode any
            // other chip asks the host to remove it. Otherwise the tapped chip becomes the picked
            // one.
            if (item.type == 2) {
                onTallyListener.addClient();
            } else if (adapter.showDelete) {
                onTallyListener.removeClient(item.cusId);
            } else {
                cusId = item.cusId;
                for (CustomListBean bean : adapter.getData()) {
                    // Skipping the add chip keeps its type 2. For example, tapping the second of
                    // three customers leaves the types as 0, 1, 0, 2.
                    if (bean.type != 2) bean.type = bean == item ? 1 : 0;
                }
                adapter.notifyDataSetChanged();
            }
        });
        TextView tvManage = findViewById(R.id.tv_tally_manage);
        tvManage.setOnClickListener(v -> {
            // Toggles delete mode. The label reads 完成 while deleting and 管理 otherwise, and the
            // full refresh redraws every chip in the new mode.
            adapter.setShowDelete(!adapter.showDelete);
            tvManage.setText(adapter.showDelete ? "完成" : "管理");
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_tally_pay).setOnClickListener(v -> setType("0"));
        findViewById(R.id.tv_tally_return).setOnClickListener(v -> setType("1"));
        findViewById(R.id.iv_tally_close).setOnClickListener(v -> onTallyListener.close());
        tvDate.setOnClickListener(v -> onTallyListener.selectDate());

        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change, whether typed or from the keypad below, is passed to
                // NumberUtil.setNumber with the field, the text and the limits 7 and 2. Keypad
                // input therefore gets the same handling as typed input.
                NumberUtil.setNumber(edtMoney, s, 7, 2);
            }
        });
        GridLayout keys = findViewById(R.id.gl_tally_keys);
        // Twelve keys fill the grid in this order, and the column count comes from the layout. 删除
        // removes the last character and does nothing on empty text. Every other key appends its
        // own label through the watcher above.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除"}) {
            TextView tv = new TextView(context);
            tv.setText(key);
            tv.setTextSize(20);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                Editable money = edtMoney.getText();
                if (!"删除".equals(key)) {
                    money.append(key);
                } else if (money.length() > 0) {
                    money.delete(money.length() - 1, money.length());
                }
            });
            // Width 0 with column weight 1 splits each row evenly among the grid's columns. The
            // height is three times the 15dp padding, or 45dp.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = padding * 3;
            keys.addView(tv, lp);
        }
        findViewById(R.id.tv_tally_save).setOnClickListener(v -> {
            String amount = edtMoney.getText().toString().trim();
            // Checks the customer first, so with neither field filled the user sees 请选择客户. The
            // amount is only checked for being empty here, and its format rests on the watcher.
            if (TextUtils.isEmpty(cusId)) {
                Toast.makeText(context, "请选择客户", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(amount)) {
                Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            } else {
                // The presenter passes its arguments on in the service's order: cusId, type,
                // amount, billDate.
                presenter.cashCreate(cusId, type, amount, billDate);
            }
        });
    }

    /**
     * Stores the type and colors the active button green for "0" or orange for "1", with the other
     * button grey. It then hands the type to the adapter and redraws every chip.
     */
    private void setType(String type) {
        this.type = type;
        ((TextView) findViewById(R.id.tv_tally_pay)).setTextColor(Color.parseColor("0".equals(type) ? "#22D59D" : "#999999"));
        ((TextView) findViewById(R.id.tv_tally_return)).setTextColor(Color.parseColor("1".equals(type) ? "#FE7400" : "#999999"));
        adapter.setType(type);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the customers (the caller goes on to change its list) and adds the "添加" chip.
     * The picked customer stays picked if still there.
     */
    public void setBeans(ArrayList<CustomListBean> beans) {
        // Copies only cusId and cusName from each input bean, so other fields are not carried
        // over. Each copy starts at type 0, or at type 1 when its id equals the current cusId.
        List<CustomListBean> list = new ArrayList<>();
        for (CustomListBean bean : beans) {
            CustomListBean copy = new CustomListBean();
            copy.cusId = bean.cusId;
            copy.cusName = bean.cusName;
            copy.type = TextUtils.equals(bean.cusId, cusId) ? 1 : 0;
            list.add(copy);
        }
        // The add chip has no cusId and is appended last, so it always ends the grid.
        CustomListBean add = new CustomListBean();
        add.type = 2;
        add.cusName = "+ 添加";
        list.add(add);
        adapter.setList(list);
    }

    public void setPresenter(CashTallyPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnTallyListener(OnTallyListener onTallyListener) {
        this.onTallyListener = onTallyListener;
    }

    public void setDate(String date) {
        // Keeps billDate and the label in step. Save sends billDate exactly as given here.
        billDate = date;
        tvDate.setText(date);
    }
}
