/*
 * Returns the device name of the first printer connection manager, in array order, that is
 * non-null and connected, or null when there is none.
 */
package com.valnovan.market.utils;

import com.valnovan.market.printer.DeviceConnFactoryManager;

public class BluetoothUtils {
    /**
     * 已连接的蓝牙打印机的名字，没有连接时为 null。
     */
    public static String getBluetoothDeviceBattery() {
        for (DeviceConnFactoryManager manager : DeviceConnFactoryManager.getDeviceConnFactoryManagers()) {
            if (manager != null && manager.getConnState()) {
                return manager.getDeviceName();
            }
        }
        return null;
    }
}
