/*
 * Fetches the weight for a typed scale number through presenter.getWeight, and the getWeight
 * callback shows it in tvWeight. Printer status is shown in tvStatus and re-read whenever an
 * ACTION_CONN_STATE broadcast arrives. The receiver is registered in initThings and unregistered
 * in onDestroyView. The connect button opens the port of printer slot 0 on ThreadPool. The submit
 * button builds an OrderListBean from the fields and prints a weight label on the pool, but only
 * when slot 0 is connected.
 */
package com.valnovan.market.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.printer.Utils;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.WeightBean;
import com.valnovan.market.ui.presenter.CBalancePresenter;
import com.valnovan.market.ui.view.CBalanceView;
import com.valnovan.market.utils.BluetoothUtils;
import com.valnovan.market.utils.PrintLabelUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 过磅：按磅号取地磅重量，连接 0 号蓝牙打印机并打印过磅标签。
 */
public class CBalanceFragment extends BaseFragment<CBalancePresenter> implements CBalanceView {
    TitleBar titleBar;
    TextView tvTime;
    TextView tvName;
    EditText tvPhone;
    EditText tvNumber;
    TextView tvWeight;
    TextView tvGetWeight;
    TextView tvStatus;
    TextView tvConnectBluetooth;

    /**
     * Ignores the intent's contents; any connection-state broadcast just refreshes the label.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showState();
        }
    };

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_balance;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The time is set once when the view is built and is not updated afterwards.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        // Registered on the activity, so onDestroyView must unregister it on the same activity.
        getActivity().registerReceiver(stateReceiver, new IntentFilter(DeviceConnFactoryManager.ACTION_CONN_STATE));
        showState();
    }

    private void showState() {
        String name = BluetoothUtils.getBluetoothDeviceBattery();
        // A null or empty result shows "未连接"; otherwise the returned string is shown as it is.
        tvStatus.setText(TextUtils.isEmpty(name) ? "未连接" : name);
    }

    public void onViewClicked(View view) {
        // Slot 0 may be null. Connect and submit both check for this; fetching the weight does not
        // need it.
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        switch (view.getId()) {
            case R.id.tv_get_weight:
                String number = tvNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    RxToast.normal("请输入磅号");
                    return;
                }
                presenter.getWeight(number);
                break;
            case R.id.tv_connect_bluetooth:
                // 重连在“我的”页选过的打印机
                if (manager == null) {
                    Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                    return;
                }
                // Opens the port off the main thread; the status label changes only when a
                // connection-state broadcast arrives.
                ThreadPool.getInstantiation().addTask(manager::openPort);
                break;
            case R.id.tv_submit_weight:
                String weight = tvWeight.getText().toString().trim();
                // A non-empty weight is required before the printer check, so the weight toast
                // comes first.
                if (TextUtils.isEmpty(weight)) {
                    RxToast.normal("请先获取重量");
                    return;
                }
                if (manager == null || !manager.getConnState()) {
                    Utils.toast(getActivity(), getString(R.string.str_cann_printer));
                    return;
                }
                // The label uses the scale number as its bar code, along with the product name,
                // phone and weight typed or fetched on this screen.
                OrderListBean bean = new OrderListBean();
                bean.categoryName = tvName.getText().toString();
                bean.farmerPhone = tvPhone.getText().toString().trim();
                bean.weight = weight;
                bean.barCode = tvNumber.getText().toString().trim();
                // Printing runs on the pool thread with the bean built above.
                ThreadPool.getInstantiation().addTask(() -> PrintLabelUtil.getInstance().setData(bean).sendWeightLabel());
                break;
        }
    }

    @Override
    public void getWeight(WeightBean result) {
        tvWeight.setText(result.weight);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so the receiver cannot call showState after the views are
        // gone.
        getActivity().unregisterReceiver(stateReceiver);
        super.onDestroyView();
    }

    @Override
    public CBalancePresenter createPresenter() {
        return new CBalancePresenter();
    }

    @Override
    public void initListeners() {

    }
}
