/*
 * Drives screens through the replacements for the date picker, the runtime permission helper and
 * the pay-password dialog, and checks what each screen shows and what it sends. Small helpers
 * click and then drain the main looper, search a view tree for a widget type, and set a date
 * through the latest dialog. Results are read back from the requests StandIn's server logged for a
 * path, taking the latest one.
 */
package com.valnovan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.market.ui.activity.FeedBackActivity;
import com.valnovan.market.ui.activity.TimeDataActivity;
import com.valnovan.market.ui.activity.WithdrawResultActivity;
import com.valnovan.market.ui.collection.WithdrawActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The outside libraries' replacements as the screens use them: date picker, permissions, pay password. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Draining the main looper after the click runs whatever the click posted, so the caller can
     * assert straight away.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the root before its children and returns the first view of
     * the given type, or null when the tree has none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Taps the field to open its dialog, sets the date on the first DatePicker inside it and
     * confirms with the positive button; month is zero-based, as DatePicker takes it.
     */
    private static void pick(View field, int year, int month, int day) {
        tap(field);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aDateRangePickedInThePickerShowsOnTheTradeDataScreenAndFiltersItsList() throws Exception {
        TimeDataActivity a = StandIn.open(TimeDataActivity.class, null);
        tap(a.findViewById(R.id.ll_select_date));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // DatePicker months start at zero, so month 2 is March and the field reads "2024-3-5";
        // month 3 below likewise gives "2024-4-20".
        pick(pop.findViewById(R.id.tv_start_date), 2024, 2, 5);
        pick(pop.findViewById(R.id.tv_end_date), 2024, 3, 20);
        assertEquals("2024-3-5", ((TextView) pop.findViewById(R.id.tv_start_date)).getText().toString());
        // Counted before confirming, so the wait below can only be satisfied by the request that
        // the confirm sends.
        int sent = StandIn.server.requests("/api/receipt/boss/list").size();
        tap(pop.findViewById(R.id.tv_sure));
        assertEquals("2024-3-5至2024-4-20", ((TextView) a.findViewById(R.id.tv_select_date)).getText().toString());
        StandIn.waitFor(() -> StandIn.server.requests("/api/receipt/boss/list").size() > sent);
        assertEquals("2024-3-5", last("/api/receipt/boss/list").get("beginTime"));
        assertEquals("2024-4-20", last("/api/receipt/boss/list").get("endTime"));
    }

    @Test
    public void checkPerCallsOnDenyedWhenAndroidRefusesAndOnGrantedWhenItGrants() throws Exception {
        FeedBackActivity a = StandIn.open(FeedBackActivity.class, null);
        tap(a.findViewById(R.id.iv_photo));
        // The last permission request the screen made; answering it with two denials, one per
        // requested permission, takes the refusal path.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.failed_photo), ShadowToast.getTextOfLatestToast());
        // The permission request itself shows up as a started activity with this action, and
        // nothing follows it, so the photo picker was not opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once both storage permissions are granted, the same tap goes straight to the picture
        // library's picker screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.iv_photo));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    @Test
    public void aPayPasswordEnteredInTheDialogIsCheckedBeforeTheWithdrawalGoesOut() throws Exception {
        // The password set up here is the one typed into the dialog below and expected in the
        // check request.
        StandIn.payer("tk-pay6", "246810");
        WithdrawActivity a = StandIn.open(WithdrawActivity.class, new Intent().putExtra("type", "1"));
        tap(a.findViewById(R.id.ll_bank));
        // Peeked rather than taken, so the same intent can be passed back along with the card
        // screen's result below.
        Intent asked = shadowOf(a).peekNextStartedActivity();
        Activity cards = StandIn.follow(a);
        RecyclerView rv = cards.findViewById(R.id.iRecyclerView);
        // Waits for rows to be laid out as well as counted, because the tap needs a child view.
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        tap(rv.getChildAt(0));
        // Hands the card screen's result code and data to the withdraw screen as if that screen
        // had returned, which fills in the chosen card.
        shadowOf(a).receiveResult(asked, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        ((EditText) a.findViewById(R.id.edt_money)).setText("300");
        tap(a.findViewById(R.id.tv_sure));
        // The dialog's only EditText takes the password; no button is pressed after typing, and
        // the test then waits for the result screen to be started.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("246810");
        StandIn.waitFor(() -> WithdrawResultActivity.class.getName().equals(nextStarted(a)));
        assertEquals("246810", last("/api/wallet/pwd/check").get("password"));
        assertEquals("300", last("/api/wallet/withdraw/apply").get("applyAmount"));
    }

    /**
     * Latest request logged for the path; an empty log raises IndexOutOfBoundsException.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> r = StandIn.server.requests(path);
        return r.get(r.size() - 1);
    }

    /**
     * Class name of the next started screen, read without consuming it, or null when nothing was
     * started.
     */
    private static String nextStarted(Activity a) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
