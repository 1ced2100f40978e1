/*
 * Drives the account screen: it asks the presenter for the user profile and unread-message count,
 * fills the header, balance, role and verification badge from the callbacks, and routes each
 * tapped row to its screen or dialog. Granting location permission starts a repeating location
 * client, and the first fix after each refresh requests weather, which farmerMyInit shows. A
 * Bluetooth printer picker lists paired and discovered devices in a bottom dialog and opens the
 * chosen one through DeviceConnFactoryManager on a thread pool. A broadcast receiver registered in
 * initThings keeps the status label in step, and onDestroy releases the receiver, location client,
 * discovery, printer ports and pool.
 */
package com.valnovan.market.ui.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.printer.ThreadPool;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;
import com.valnovan.market.ui.activity.FeedBackActivity;
import com.valnovan.market.ui.activity.MsgActivity;
import com.valnovan.market.ui.activity.MyQrCodeActivity;
import com.valnovan.market.ui.activity.RealNameActivity;
import com.valnovan.market.ui.activity.RealNameSuccessActivity;
import com.valnovan.market.ui.activity.SelectCollectionActivity;
import com.valnovan.market.ui.activity.SettingActivity;
import com.valnovan.market.ui.activity.UserInfoActivity;
import com.valnovan.market.ui.activity.WebViewActivity;
import com.valnovan.market.ui.adapter.BlueListAdapter;
import com.valnovan.market.ui.adapter.PlaceFlagAdapter;
import com.valnovan.market.ui.bean.BluetoothBean;
import com.valnovan.market.ui.bean.FarmerMyInitBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.NotReadMsgBean;
import com.valnovan.market.ui.collection.AddressBookActivity;
import com.valnovan.market.ui.collection.CMyStatementActivity;
import com.valnovan.market.ui.collection.CReceiveEntrustActivity;
import com.valnovan.market.ui.collection.CTaskOrderRootActivity;
import com.valnovan.market.ui.collection.CategoryManage2Activity;
import com.valnovan.market.ui.collection.MyAccountActivity;
import com.valnovan.market.ui.collection.MyBankActivity;
import com.valnovan.market.ui.collection.MyFarmerActivity;
import com.valnovan.market.ui.collection.RechargeActivity;
import com.valnovan.market.ui.collection.SelectWithdrawActivity;
import com.valnovan.market.ui.presenter.MinePresenter;
import com.valnovan.market.ui.view.MineView;
import com.valnovan.market.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.iv_portrait)
    RoundImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.ll_my_wallet)
    LinearLayout llMyWallet;
    @BindView(R.id.ll_my_bank)
    LinearLayout llMyBank;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    // 定位
    private LocationClient mLocationClient;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that initLocation
     * registered.
     */
    private MyLocationListener mLocationListener;
    private String city, area, province;
    /**
     * Payment-password flag, where "1" makes recharge and withdraw show the set-password dialog
     * instead of opening their screens; onViewClicked reloads it from App before each use.
     */
    private String isPwd;
    /**
     * Holds the comma-split place labels from the user's address; for example a label "a,b" yields
     * two items.
     */
    private PlaceFlagAdapter placeFlagAdapter = new PlaceFlagAdapter();
    /**
     * Lets only the first location fix after each refresh trigger a weather request; the listener
     * clears it and onRefresh sets it back to true.
     */
    private boolean isFirst = true;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_no_auth)
    LinearLayout llNoAuth;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_my_farmer)
    LinearLayout llMyFarmer;
    @BindView(R.id.ll_category_manage)
    LinearLayout llCategoryManage;
    @BindView(R.id.ll_collection_order)
    LinearLayout llCollectionOrder;
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;
    // ************************ 蓝牙 *****************************
    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;
    /**
     * Set in initBluetooth, so it stays null until the printer dialog has been opened once;
     * onDestroy checks it before cancelling discovery.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code passed with the system prompt that asks the user to turn Bluetooth on.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * List inside the printer dialog, looked up in showDialog; it must be set before getDeviceList
     * attaches the adapter to it.
     */
    private RecyclerView rvBluetooth;
    /**
     * The open printer-picker dialog, kept so the item click listener can dismiss it once a device
     * is chosen.
     */
    private DialogHelper helper;
    /**
     * Rows for the picker: cleared on each initBluetooth, then filled with paired devices by
     * getDeviceList and with discovered ones by the receiver.
     */
    private BlueListAdapter blueListAdapter = new BlueListAdapter();
    /**
     * 选择的打印机id
     */
    private int id = 0;
    /**
     * Name shown in the status label when the manager broadcasts a connected state; set when a
     * device is picked, or from BluetoothUtils at start.
     */
    private String deviceName;
    /**
     * Runs openPort off the main thread; onDestroy stops it and clears the field.
     */
    private ThreadPool threadPool;
    // 用户信息
    private LoginInfoBean userInfo;
    @BindView(R.id.ll_time_data)
    LinearLayout llTimeData;
    private int type;

    /**
     * Releases the port held by the manager at slot id before another device is connected. The
     * reader is cancelled first so it stops using the port, then the port is closed and nulled so
     * later checks see no open port. Nothing happens when no manager or no port exists at that
     * slot.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager
                .getDeviceConnFactoryManagers()[id].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    @Override
    public void initListeners() {
        // Picking a row closes the previous port, rebuilds the manager at the same slot for a
        // Bluetooth link to the row's MAC address, then opens the port in a pool task so the
        // connect runs off the main thread.
        blueListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BluetoothBean bean = (BluetoothBean) adapter.getItem(position);
                closeport();
                String address = bean.address;
                new DeviceConnFactoryManager.Build()
                        .setId(id)
                        // 设置连接方式
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        // 设置连接的蓝牙mac地址
                        .setMacAddress(address)
                        .build();
                // 打开端口
                threadPool = ThreadPool.getInstantiation();
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        // Looks the manager up by slot inside the task, so the open applies to
                        // whatever manager sits at slot id when the task runs.
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                });
                // The dialog closes at once; connection progress reaches the status label through
                // ACTION_CONN_STATE broadcasts handled by the receiver.
                helper.dismiss();
                // Stored so the CONNECTED branch of the receiver can show this name.
                deviceName = bean.name;
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The weather views change only when both location permissions are granted; then they
        // become visible and the location client starts. Denial leaves them unchanged and no
        // location client is created.
        checkPer(getActivity(), new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                ivWeather.setVisibility(View.VISIBLE);
                tvWeather.setVisibility(View.VISIBLE);
                initLocation();
            }

            @Override
            public void onDenyed() {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        //查看未读消息
        presenter.getNotReadMsg();
        // Both requests are answered through the MineView callbacks getNotReadMsg and getUser;
        // onResume and onHiddenChanged repeat them through onRefresh.
        presenter.getUser();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(DeviceConnFactoryManager.ACTION_CONN_STATE);
        // Registered on the activity for the fragment's whole lifetime, so discovery results and
        // connection-state broadcasts arrive even while the picker dialog is closed; onDestroy
        // unregisters it.
        getActivity().registerReceiver(mFindBlueToothReceiver, filter);
        // Seeds the status label from the string BluetoothUtils returns: empty or null shows the
        // not-connected text, anything else is shown as the device name.
        deviceName = BluetoothUtils.getBluetoothDeviceBattery();
        if (TextUtils.isEmpty(deviceName)) {
            tvConnectStatus.setText("未连接");
        } else {
            tvConnectStatus.setText(deviceName);
        }

    }

    /**
     * Each opening of the picker starts from an empty list. Without a Bluetooth adapter only a
     * toast appears; a disabled adapter triggers the system enable prompt and the list is not
     * filled here; only an enabled adapter goes on to getDeviceList.
     */
    private void initBluetooth() {
        blueListAdapter.setList(new ArrayList<>());
        // Get the default adapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Check if the device supports Bluetooth
        if (mBluetoothAdapter == null) {
            RxToast.normal("Bluetooth is not supported by the device");
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } else {
                getDeviceList();
            }
        }
    }

    // Listens for discovered devices, disconnections and printer connection state changes
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        // Turns the action into a code first (0 found, 1 link lost, 2 USB detached, 3 printer
        // state) and then acts on the code; any other action leaves it at -1 and matches no case.
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Checked because a switch on a null String throws a NullPointerException.
            if (action == null)
                return;
            // -1 matches no case in the second switch, so an unlisted action falls through
            // harmlessly.
            int state = -1;
            // DeviceConnFactoryManager.ACTION_CONN_STATE is the action added to the filter
            // in initThings.
            switch (action) {
                // When discovery finds a device
                case BluetoothDevice.ACTION_FOUND:
                    state = 0;
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    state = 1;
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    state = 2;
                    break;
                case DeviceConnFactoryManager.ACTION_CONN_STATE:
                    state = 3;
                    break;
            }
            switch (state) {
                case 0:
                    // Get the BluetoothDevice object from the Intent
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // If it's already paired, skip it, because it's been listed already
                    int type = 0;
                    // Bonded devices are skipped because getDeviceList already listed them;
                    // devices with no or empty names are skipped as well.
                    if (device.getBondState() != BluetoothDevice.BOND_BONDED && blueListAdapter != null) {
                        if (device.getName() != null && device.getName().length() > 0) {
                            // Add it to our adapter
                            List<BluetoothBean> list = blueListAdapter.getData();
                            // Counts rows with the same MAC, since discovery can report one device
                            // more than once; the device is added only when the count stays 0.
                            for (int i = 0; i < list.size(); i++) {

                                if (TextUtils.equals(list.get(i).address, device.getAddress())) {
                                    type++;
                                }
                            }
                            if(type == 0){
                                blueListAdapter.addData(new BluetoothBean(device.getName(), device.getAddress()));
                            }
                        }
                    }
                    break;
                case 1:
                case 2:
                    // A Bluetooth link loss and a USB detach are handled alike: the port at slot
                    // id is closed only when a manager exists there and reports itself connected;
                    // otherwise the broadcast is ignored without a toast.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager
                            .getDeviceConnFactoryManagers()[id].getConnState()) {
                        return;
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    RxToast.normal("断开蓝牙连接");
                    break;
                case 3:
                    // The manager's broadcast carries the new state and the slot it concerns; -1
                    // stands for a missing extra and matches no state case.
                    int connStateMsg = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (connStateMsg) {
                        // 已连接
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                            // Shows the name last picked, or the one seeded in initThings.
                            tvConnectStatus.setText(deviceName);
                            break;
                        // 连接中
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                            tvConnectStatus.setText("连接中");
                            break;
                        // 断开
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                            // A disconnect from another slot must not clear this label; with id 0,
                            // a broadcast with id 0 resets the text while one with id 1 leaves it.
                            if (id == deviceId) {
                                tvConnectStatus.setText("未连接");
                            }
                            break;
                        // 连接失败
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:
                            // Unlike disconnect, a failure resets the label whichever slot sent
                            // it.
                            RxToast.normal("连接失败");
                            tvConnectStatus.setText("未连接");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Needs rvBluetooth from showDialog and an enabled adapter from initBluetooth. Paired devices
     * are listed at once; devices found later reach the list through ACTION_FOUND in the receiver.
     */
    protected void getDeviceList() {

        rvBluetooth.setAdapter(blueListAdapter);
        // List paired devices
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (pairedDevices.size() > 0) {
            // Loop through paired devices
            for (BluetoothDevice device : pairedDevices) {
                // Add it to our adapter
                blueListAdapter.addData(new BluetoothBean(device.getName(), device.getAddress()));
            }
        }

        // A scan already running is cancelled so startDiscovery begins a fresh one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * 定位
     */
    private void initLocation() {
        // The listener is registered before start, so fixes are delivered to it from the first
        // one.
        mLocationClient = new LocationClient(getActivity());
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        // 配置定位sdk参数
        LocationClientOption option = new LocationClientOption();
        // Asks for coordinates in the bd09ll type with address fields, every 1000 ms, so the
        // listener fires repeatedly and isFirst limits weather requests to one per refresh.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after it was hidden reloads the profile and message count.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the data, so changes made on screens opened from here appear on
        // return.
        onRefresh();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        userInfo = bean;
        SPUtil.putString("token",bean.token);
        GlideUtils.lAvatar(getActivity(), bean.avatar, ivPortrait);
        tvName.setText(bean.nickName);
        tvAmount.setText(bean.usableAmount);
        isPwd = bean.isPwd;
        App.getInstance().isPwd = bean.isPwd;
        App.getInstance().isBank = bean.isCard;
        App.getInstance().usableAmount = bean.usableAmount;
        // Maps the role code to its label; an unknown code leaves the previous label in place.
        switch (bean.type){
            case "0":
                tvType.setText("未分配");
                break;
            case "1":
                tvType.setText("收购商");
                break;
            case "2":
                tvType.setText("种植户");
                break;
            case "3":
                tvType.setText("菜农");
                break;
            case "4":
                tvType.setText("称重员");
                break;
            default:
                break;
        }
        // isAuth "0" means verified: the verified badge is shown and the not-verified row hidden;
        // any other value shows the other badge and the row.
        if(TextUtils.equals("0",bean.isAuth)){
            ivAuth.setImageResource(R.drawable.ic_already_auth);
        }else{
            ivAuth.setImageResource(R.drawable.ic_not_auth);
        }
        llNoAuth.setVisibility(TextUtils.equals("0",bean.isAuth) ? View.GONE : View.VISIBLE);
        // 地点标签
        LoginInfoBean.AddressBean address = bean.address;
        // The label is comma-separated; for example "a,b,c" becomes three flags, and a label with
        // no comma gives a single item.
        String label[] = address.label.split(",");
        placeFlagAdapter.setList(new ArrayList<>(Arrays.asList(label)));
    }

    @Override
    public void getNotReadMsg(NotReadMsgBean bean) {
        // The badge is hidden at 0; counts below 10 use one background and 10 or more another, for
        // example 9 uses border_msg_count1 and 12 uses border_msg_count3.
        tvMsgCount.setVisibility(bean.count > 0 ? View.VISIBLE : View.GONE);
        tvMsgCount.setText(bean.count + "");
        if (bean.count < 10) {
            tvMsgCount.setBackgroundResource(R.drawable.border_msg_count1);
        } else {
            tvMsgCount.setBackgroundResource(R.drawable.border_msg_count3);
        }
    }

    @Override
    public void farmerMyInit(FarmerMyInitBean bean) {
        // The icon path comes relative, so it is prefixed with the base URL; the text is weather
        // then temperature, for example weather "Sunny" and temp "25" give "Sunny 25℃".
        FarmerMyInitBean.WeatherBean data = bean.weather;
        GlideUtils.lImg(getActivity(), Constants.BASE_URL +data.imageUrl,ivWeather);
        tvWeather.setText(data.weather + " " + data.temp + "℃");
    }

    @Override
    public void updateInfo(RES bean) {
        // Reached after the nickname update from showUpdateDialog; reloading the profile puts the
        // new name in the header.
        onRefresh();
    }

    @OnClick({R.id.iv_auth,R.id.ll_collection_order, R.id.ll_category_manage, R.id.ll_my_farmer, R.id.iv_portrait,
            R.id.iv_qr_code, R.id.iv_share, R.id.rl_msg, R.id.ll_recharge, R.id.ll_withdraw,
            R.id.ll_my_address,R.id.ll_my_wallet, R.id.ll_my_bank, R.id.ll_my_collection, R.id.ll_feedback, R.id.ll_help,
            R.id.ll_contact_us, R.id.ll_setting, R.id.tv_name,R.id.ll_auth,R.id.ll_task_order,R.id.ll_bluetooth,
            R.id.ll_statistics, R.id.ll_time_data})
    public void onViewClicked(View view) {
        // The click is handled only when isFastClick returns true; otherwise it is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Re-read from App, where getUser stores it, so the latest value decides the recharge and
        // withdraw cases.
        isPwd = App.getInstance().isPwd;
        switch (view.getId()) {
            case R.id.ll_time_data:
                UiSwitch.single(getActivity(), CMyStatementActivity.class);
                break;
            case R.id.ll_statistics:
                UiSwitch.single(getActivity(), CDataActivity.class);
                break;
            case R.id.ll_collection_order:
                UiSwitch.single(getActivity(), CReceiveEntrustActivity.class);
                break;
            case R.id.ll_task_order:
                UiSwitch.single(getActivity(), CTaskOrderRootActivity.class);
                break;
            case R.id.ll_bluetooth:
                // The picker asks for Bluetooth and both location permissions, since Android
                // delivers discovery results only with location access; denial shows a toast and
                // no dialog.
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        showDialog();
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("请开启蓝牙权限");
                    }
                }, Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                        .ACCESS_COARSE_LOCATION);

                break;
            case R.id.ll_auth:
            case R.id.iv_auth:
                // The verification, portrait, QR code and settings cases need the loaded profile
                // and do nothing until getUser has run.
                if(userInfo == null){
                    return;
                }
                // Verified users ("0") see their real name and ID number; "1" opens verification
                // with type "1"; other values do nothing.
                switch (userInfo.isAuth){
                    case "0":
                        UiSwitch.bundle(getActivity(), RealNameSuccessActivity.class,new BUN()
                                .putString("name",userInfo.realName).putString("cardNum",userInfo.idNum).ok());
                        break;
                    case "1":
                        UiSwitch.bundle(getActivity(), RealNameActivity.class,new BUN()
                                .putString("type","1").ok());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ll_my_farmer:
                UiSwitch.single(getActivity(), MyFarmerActivity.class);
                break;
            case R.id.ll_category_manage:
                UiSwitch.bundle(getActivity(), CategoryManage2Activity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.iv_portrait:
                if(userInfo == null){
                    return;
                }
                UiSwitch.bundle(getActivity(), UserInfoActivity.class, new BUN()
                        .putString("info", tvName.getText().toString().trim())
                        .putString("avatar",userInfo.avatar).ok());
                break;
            case R.id.iv_qr_code:
                if(userInfo == null){
                    return;
                }
                UiSwitch.bundle(getActivity(), MyQrCodeActivity.class, new BUN()
                        .putString("qrCode", userInfo.barCode).putString("phone",userInfo.phone)
                        .putString("nickName",userInfo.nickName).putString("avatar",userInfo.avatar).ok());
                break;
            case R.id.iv_share:
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_share)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.ll_wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RxToast.normal("暂时不能分享");
                            }
                        })
                        .show();
                break;
            case R.id.rl_msg:
                UiSwitch.single(getActivity(), MsgActivity.class);
                break;
            case R.id.ll_recharge:
                // Without a payment password ("1") the user is offered the set-password screen
                // instead of recharge; withdraw below follows the same rule.
                if (TextUtils.equals("1", isPwd)) {
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal_no_title)
                            .setText(R.id.tv_content, "您还未设置支付密码")
                            .setText(R.id.tv_sure, "设置密码")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN()
                                            .putString("type", "1").ok());
                                }
                            })
                            .show();
                } else {
                    UiSwitch.single(getActivity(), RechargeActivity.class);
                }

                break;
            case R.id.ll_withdraw:
                if (TextUtils.equals("1", isPwd)) {
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal_no_title)
                            .setText(R.id.tv_content, "您还未设置支付密码")
                            .setText(R.id.tv_sure, "设置密码")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN()
                                            .putString("type", "1").ok());
                                }
                            })
                            .show();
                } else {
                    UiSwitch.single(getActivity(), SelectWithdrawActivity.class);
                }
                break;
            case R.id.ll_my_wallet:
                UiSwitch.bundle(getActivity(), MyAccountActivity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.ll_my_bank:
                UiSwitch.bundle(getActivity(), MyBankActivity.class, new BUN().putString("type", "2").ok());
                break;
            case R.id.ll_my_address:
                UiSwitch.single(getActivity(), AddressBookActivity.class);
                break;
            case R.id.ll_my_collection:
                UiSwitch.bundle(getActivity(), SelectCollectionActivity.class, new BUN().putString("type", "2").putString("flag", "1").ok());
                break;
            case R.id.ll_feedback:
                UiSwitch.single(getActivity(), FeedBackActivity.class);
                break;
            case R.id.ll_contact_us:
                // Shows the support number in a bottom sheet; tapping it opens the dialer with the
                // number filled in, and ACTION_DIAL does not place the call itself.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, "13000000000")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "13000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.ll_help:
                UiSwitch.bundle(getActivity(), WebViewActivity.class, new BUN().putString("from", Constants.help).ok());
                break;
            case R.id.ll_setting:
                if(userInfo == null){
                    return;
                }
                // Passes the role code from the loaded profile to the settings screen.
                UiSwitch.bundle(getActivity(), SettingActivity.class,new BUN().putString("type", userInfo.type).ok());
                break;
            case R.id.tv_name:
                showUpdateDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built before initBluetooth because getDeviceList attaches the adapter to
     * rvBluetooth from this dialog and the item listener dismisses helper.
     */
    public void showDialog() {
        helper = new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bluetooth_list)
                .setText(R.id.tv_dialog_title, Html.fromHtml("只支持<font color='#22D59D'>佳博ZH-280A</font>型号蓝牙打印机"))
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        rvBluetooth = helper.getView(R.id.rv_bluetooth);
        initBluetooth();
    }

    @Override
    public void onDestroy() {
        // Undoes what initThings, initLocation, initBluetooth and device picks started; the null
        // checks cover a location client or adapter never created because permission was denied or
        // the picker was never opened.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (mFindBlueToothReceiver != null) {
            getActivity().unregisterReceiver(mFindBlueToothReceiver);
        }
        // 断开所有打印机
        DeviceConnFactoryManager.closeAllPort();
        // 停止线程池
        if (threadPool != null) {
            // Cleared so a later pick fetches a pool again through getInstantiation.
            threadPool.stopThreadPool();
            threadPool = null;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the profile and message count and re-arms isFirst, so the next location fix
        // requests weather again.
        super.onRefresh();
        presenter.getUser();
        presenter.getNotReadMsg();
        isFirst = true;
    }

    private void showUpdateDialog() {
        // Prefills the current nickname with the cursor at its end. Confirming trims the text; an
        // empty result shows a toast and keeps the dialog open, otherwise the name goes to the
        // presenter and the dialog closes, and the updateInfo callback then refreshes the header.
        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        // 输入昵称
        EditText edtNickname = helper.getView(R.id.edt_nickname);
        edtNickname.setText(tvName.getText().toString());
        edtNickname.setSelection(tvName.getText().length());
        //确定
        TextView tvSure = helper.getView(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nickName = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    RxToast.normal("请输入昵称");
                    return;
                }
                presenter.updateInfo(nickName);
                helper.dismiss();
            }
        });

    }

    /**
     * Keeps the latest city and district from each fix; only while isFirst is true does a fix call
     * farmerMyInit with district and city, then isFirst turns false until the next refresh.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null)
                return;
            city = bdLocation.getCity();
            area = bdLocation.getDistrict();
            if (isFirst) {
                presenter.farmerMyInit(area, city);
                isFirst = false;
            }
        }

    }

}
