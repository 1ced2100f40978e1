/*
 * Builds TSPL label commands from the order held by the shared instance and sends them as GBK
 * bytes to the first printer connection manager. setData must be called before either send method.
 * Because one instance is shared, the order set last is the one printed.
 */
package com.valnovan.market.utils;

import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.ui.bean.OrderListBean;

import java.nio.charset.Charset;

/**
 * 标签打印：用 TSPL 指令排版（60mm 宽，中文字体 TSS24.BF2，右侧条码二维码），发到 0 号打印机。
 */
public class PrintLabelUtil {
    private static final PrintLabelUtil instance = new PrintLabelUtil();
    private OrderListBean data;

    public static PrintLabelUtil getInstance() {
        return instance;
    }

    public PrintLabelUtil setData(OrderListBean data) {
        this.data = data;
        return this;
    }

    /**
     * 过磅标签：品名、重量、单价。
     */
    public void sendWeightLabel() {
        send(label(40, "品名：" + data.categoryName, "重量：" + data.weight, "单价：" + data.price));
    }

    /**
     * 收购单标签：单号、品名、毛重、皮重、净重、单价、金额、时间。
     */
    public void sendBuyOrderLabel() {
        send(label(50, "单号：" + data.orderNo, "品名：" + data.categoryName, "毛重：" + data.grossWeight,
                "皮重：" + data.tareWeight, "净重：" + data.weight, "单价：" + data.price,
                "金额：" + data.amount, "时间：" + data.createTime));
    }

    /**
     * Text lines start at y 20 and step 36 dots, so a three-line weight label uses y 20, 56 and
     * 92. The QR code of barCode sits at x 340 beside them.
     */
    private String label(int heightMm, String... lines) {
        StringBuilder command = new StringBuilder("SIZE 60 mm," + heightMm + " mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n");
        int y = 20;
        for (String line : lines) {
            command.append("TEXT 10,").append(y).append(",\"TSS24.BF2\",0,1,1,\"").append(line).append("\"\r\n");
            y += 36;
        }
        command.append("QRCODE 340,20,L,5,A,0,\"").append(data.barCode).append("\"\r\nPRINT 1,1\r\n");
        return command.toString();
    }

    private void send(String command) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (manager != null) {
            // If slot 0 holds no manager, nothing is sent and no error is raised.
            manager.sendDataImmediately(command.getBytes(Charset.forName("GBK")));
        }
    }
}
