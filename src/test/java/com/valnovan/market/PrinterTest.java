/*
 * Robolectric tests drive the label printer against the StandIn backend. addEntry seeds a
 * statement entry, and printEntry pages through the statements list until that entry's row
 * appears, then taps its print control. The first test makes the shadow Bluetooth adapter report
 * one bonded device, connects to it from the mine tab's device dialog, prints the entry, and reads
 * the bytes written to the device's shadow socket as GBK text to check the label fields. The
 * second test closes every printer port first and expects the screen's no-printer toast.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.ui.BaseRVFragment;
import com.valnovan.market.printer.DeviceConnFactoryManager;
import com.valnovan.market.ui.activity.MainActivity;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.collection.CMyStatementActivity;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The label printer: pairing from the mine tab, connecting, printing a statement entry's label. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    /**
     * After each test, the rule waits until no io-scheduler request is under way and its replies
     * are delivered, so a late reply cannot reach the next test's setup.
     */
    @Rule
    public final TestRule drained = StandIn.drained();

    /** A statement entry of its own in the stand-in; returns its order number. */
    private static String addEntry() throws Exception {
        // The nanoTime suffix keeps the order number apart from entries that other tests add to
        // the shared server, so printEntry matches only this entry.
        String no = "PT" + System.nanoTime();
        Map<String, String> m = new HashMap<>();
        m.put("orderNo", no);
        // The name, weight and price set here are the values the first test later looks for in the
        // printed label.
        m.put("categoryName", "蒜苗");
        m.put("weight", "12.50");
        m.put("price", "3.20");
        m.put("barCode", "B" + no);
        m.put("isPay", "1");
        m.put("isDefer", "1");
        m.put("status", "2");
        StandIn.server().add("/api/order", m);
        return no;
    }

    /** Taps the print button of the entry on the statements screen's first page. */
    private static void printEntry(FragmentActivity statements, String orderNo) {
        // This assumes the first fragment of the statements screen is a BaseRVFragment page; any
        // other fragment type throws ClassCastException.
        BaseRVFragment<?> page = (BaseRVFragment<?>) statements.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.iRecyclerView);
        // The first page must be loaded before the search starts, or the loop would call
        // onLoadMore with no data shown yet.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int at = -1;
        // Each pass scans the loaded rows for the order number and, if it is absent, loads one
        // more page and waits for the count to grow; if the entry never arrives, waitFor fails
        // after 10 s rather than looping forever.
        while (at < 0) {
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) if (orderNo.equals(((OrderListBean) rows.get(i)).orderNo)) at = i;
            if (at < 0) {
                int n = rows.size();
                page.onLoadMore();
                StandIn.waitFor(() -> list.getAdapter().getItemCount() > n);
            }
        }
        // The scroll makes the RecyclerView bind a holder at that position, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(at);
        StandIn.settle(100);
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_qr_code).performClick();
    }

    @Test
    public void aPairedPrinterIsListedConnectedAndPrintsTheEntrysLabel() throws Exception {
        StandIn.signIn("1");
        // The permissions are granted up front so the Bluetooth screens find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("ZH-280A");
        // Exactly one bonded device is set, which is why the dialog's list is expected to hold one
        // row.
        shadowOf(bt).setBondedDevices(new HashSet<>(Collections.singleton(printer)));
        String no = addEntry();

        MainActivity main = StandIn.open(MainActivity.class, null);
        main.findViewById(R.id.ll_bottom_five).performClick();
        StandIn.settle(600);
        TextView status = main.findViewById(R.id.tv_connect_status);
        assertEquals("未连接", status.getText().toString());
        main.findViewById(R.id.ll_bluetooth).performClick();
        StandIn.settle(200);
        RecyclerView devices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bluetooth);
        assertEquals(1, devices.getAdapter().getItemCount());
        View row = devices.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the device name, four spaces, then the address.
        assertEquals("ZH-280A    00:11:22:33:44:55", ((TextView) row.findViewById(R.id.tv_bluetooth)).getText().toString());
        row.performClick();
        // The connection completes asynchronously, so the test polls until the status text becomes
        // the device name.
        StandIn.waitFor(() -> "ZH-280A".contentEquals(status.getText()));

        StandIn.settle(500);
        main.findViewById(R.id.ll_time_data).performClick();
        Activity statements = StandIn.follow(main);
        printEntry((FragmentActivity) statements, no);
        // The sink yields the bytes the app writes to the printer's shadow socket.
        InputStream written = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        StringBuilder label = new StringBuilder();
        // Each poll appends whatever bytes are available; the print command marks the end of the
        // label, after which the field checks run on the whole text.
        StandIn.waitFor(() -> {
            try {
                // The bytes are decoded as GBK so the Chinese label text compares equal to the
                // expected strings.
                label.append(new String(written.readNBytes(written.available()), Charset.forName("GBK")));
            } catch (Exception e) {
                // The checked IOException is wrapped because a BooleanSupplier cannot throw it.
                throw new AssertionError(e);
            }
            return label.toString().contains("PRINT 1,1");
        });
        assertTrue(label.toString(), label.toString().contains("品名：蒜苗"));
        assertTrue(label.toString(), label.toString().contains("重量：12.50"));
        assertTrue(label.toString(), label.toString().contains("单价：3.20"));
    }

    @Test
    public void printingWithNoPrinterConnectedGivesTheScreensMessage() throws Exception {
        // The connection manager's state is static, so a connection left by the other test is
        // closed first to make printing find no printer.
        DeviceConnFactoryManager.closeAllPort();
        String no = addEntry();
        CMyStatementActivity statements = StandIn.open(CMyStatementActivity.class, null);
        printEntry(statements, no);
        StandIn.settle(100);
        // The expected message is the app's own string resource, not a literal.
        assertEquals(statements.getString(R.string.str_cann_printer), ShadowToast.getTextOfLatestToast());
    }
}
