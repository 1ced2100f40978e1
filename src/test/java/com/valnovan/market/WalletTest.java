/*
 * Drives the wallet screens under Robolectric and checks two things: what each screen shows, and
 * which parameters it sends to the fake server reached through StandIn. Server state is shared
 * with other tests, so expected totals are read from the screen first and only then raised by the
 * amounts this test adds. A few helpers do the common work: read and type text, wait for a toast,
 * read a title bar, and run a child screen started for a result. forResult also delivers the
 * child's result back to the parent, so a whole pick-and-return flow can run inside one test
 * method.
 */
package com.valnovan.market;

import static com.valnovan.market.PurchaseOrderTest.reseed;
import static com.valnovan.market.PurchaseOrderTest.sent;
import static com.valnovan.market.PurchaseOrderTest.texts;
import static com.valnovan.market.PurchaseOrderTest.views;
import static com.valnovan.market.TallyTest.TODAY;
import static com.valnovan.market.TallyTest.dialog;
import static com.valnovan.market.TallyTest.json;
import static com.valnovan.market.TallyTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.widget.TitleBar;
import com.valnovan.market.ui.activity.PaySettingActivity;
import com.valnovan.market.ui.collection.MoneyDetailActivity;
import com.valnovan.market.ui.collection.MyAccountActivity;
import com.valnovan.market.ui.collection.MyBankActivity;
import com.valnovan.market.ui.collection.RechargeActivity;
import com.valnovan.market.ui.collection.SelectWithdrawActivity;
import com.valnovan.market.ui.collection.WithdrawRecordActivity;
import com.valnovan.market.ui.widget.calendar.SingleMonthList;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, money details, recharge, withdrawal, bank cards, pay password. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * StandIn.drained() supplies a rule that wraps every test in this class.
     */
    @Rule
    public final TestRule drained = StandIn.drained();

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the whole text rather than appending, so the field's watchers and input filters run
     * as they would for a full paste.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Waits instead of asserting at once, because these toasts come after an asynchronous server
     * reply.
     */
    static void toast(String s) {
        StandIn.waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String title(Activity a) {
        return ((TitleBar) a.findViewById(R.id.title_bar)).getTvTitle().getText().toString();
    }

    /**
     * May throw checked exceptions, so a lambda passed to forResult can itself call forResult, as
     * the bank-card test does.
     */
    interface Act {
        void on(Activity a) throws Exception;
    }

    /** The first view under root of the type whose text ends with s. */
    static <T extends View> T ending(View root, Class<T> type, String s) {
        // The cast assumes type is a TextView subclass. An empty suffix matches any text, so ""
        // returns the first view of that type in traversal order.
        for (View v : views(root)) if (type.isInstance(v) && ((TextView) v).getText().toString().endsWith(s)) return type.cast(v);
        return null;
    }

    /** Opens the screen a parent started for a result, lets the test act on it and hands its result back. */
    static void forResult(Activity parent, Act act) throws Exception {
        // Consumes the parent's next pending start-for-result; if the parent started nothing it is
        // null and the next line fails.
        ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
        // The child class is taken from the intent's component name, so the same intent is reused
        // when the child is opened.
        Activity child = StandIn.open(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
        act.on(child);
        // The result code and intent are read only after the child finishes, because that is when
        // it has set them; then they are delivered to the parent.
        StandIn.waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(next.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.settle(200);
    }

    /** The amount a text shows after "¥", plus more. */
    static String money(Activity a, int id, String more) {
        // The greedy .*¥ removes everything up to the last ¥. For example, "今日收入 ¥12.50" plus
        // "1440.00" gives 1452.50, and BigDecimal keeps the two-decimal scale. Text without ¥
        // makes BigDecimal throw NumberFormatException.
        return new BigDecimal(text(a, id).replaceAll(".*¥", "")).add(new BigDecimal(more)).toPlainString();
    }

    /**
     * Opens the account screen with flag "1" for the given payer token and returns only once the
     * balance reads 4200.00.
     */
    static Activity wallet(String token) throws Exception {
        StandIn.payer(token, null);
        Activity a = StandIn.open(MyAccountActivity.class, new Intent().putExtra("flag", "1"));
        StandIn.waitFor(() -> "4200.00".equals(text(a, R.id.tv_amount)));
        return a;
    }

    @Test
    public void theWalletShowsTheBalanceAndMoneyDetailsByKindAndMonthAndABillsDetail() throws Exception {
        try {
            // Replaces the kind dictionary with two kinds, value "1" and value "10"; the finally
            // block reseeds it.
            StandIn.server().put("/api/sys/dict", List.of(Map.of("dictLabel", "卖货收入", "dictValue", "1"), Map.of("dictLabel", "提现", "dictValue", "10")));
            // the month's money so far is today's (what other tests wrote), and an outgoing flow is stored as "-"
            Activity so = wallet("tk-agent");
            // The expected totals are taken from the screen before the two flows are added, then
            // raised by 1440.00 and 500.00.
            String in = money(so, R.id.tv_today_in, "1440.00"), out = money(so, R.id.tv_today_out, "500.00");
            StandIn.server().add("/api/wallet/flow", Map.of("flowNo", "F14a", "amount", "1440.00", "reason", "订单 O1001 货款", "type", "1",
                    "relateNo", "O1001", "createTime", TODAY + " 08:00"));
            StandIn.server.add("/api/wallet/flow", Map.of("flowNo", "F14b", "amount", "-500.00", "reason", "提现", "type", "10", "createTime", TODAY + " 09:00"));
            // A second account screen is opened so its totals are loaded after both flows exist;
            // the first one still shows the older totals.
            Activity acc = StandIn.open(MyAccountActivity.class, new Intent().putExtra("flag", "1"));
            assertEquals("今日收入 ¥" + in + " 今日支出 ¥" + out, text(acc, R.id.tv_today_in) + " " + text(acc, R.id.tv_today_out));
            acc.findViewById(R.id.ll_money_detail).performClick();
            MoneyDetailActivity md = (MoneyDetailActivity) StandIn.follow(acc);
            assertEquals("syt_wallet_type", sent("/api/sys/dict", "dictType"));
            assertEquals("收入 ¥" + in + " 支出 ¥" + out, text(md, R.id.tv_money_in) + " " + text(md, R.id.tv_money_out));
            // Tapping the income row opens the order's bill. The bill is filled from an
            // order-detail request keyed by the flow's relateNo.
            tap(md.findViewById(R.id.iRecyclerView), "订单 O1001 货款");
            Activity bill = StandIn.follow(md);
            StandIn.waitFor(() -> "李大山".equals(text(bill, R.id.tv_order_title)));
            assertEquals("O1001", sent("/api/order/detail", "orderNo"));
            assertEquals("1440.00|卖货收入|O1001|应付：1440.00|结算方式：赊欠", String.join("|", text(bill, R.id.tv_money),
                    text(bill, R.id.tv_pay_style), text(bill, R.id.tv_pay_order), text(bill, R.id.tv_pay), text(bill, R.id.tv_clearing_form)));
            ((TitleBar) md.findViewById(R.id.title_bar)).getTvRight().performClick();
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "提现");
            StandIn.settle(300);
            assertEquals(TODAY + "|10", sent("/api/wallet/flow/list", "queryMonth", "type"));
            md.findViewById(R.id.ll_date_select).performClick();
            View months = md.windowMonth.getmPopupWindow().getContentView();
            SingleMonthList list = months.findViewById(R.id.rv_month);
            // Picks the fourth entry of the month list. The asserts expect it to be March of the
            // previous year, sent with day "10", and the type filter chosen earlier is still
            // applied.
            list.onClick(list.adapter.data.get(3));
            months.findViewById(R.id.tv_sure).performClick();
            StandIn.settle(300);
            // The year is computed at run time, so the assertion holds in any year.
            int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
            assertEquals(lastYear + "-03-10|10", sent("/api/wallet/flow/list", "queryMonth", "type"));
            assertEquals(lastYear + "年3月", text(md, R.id.tv_date));
        } finally {
            reseed("/api/sys/dict");
        }
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each check sees only the screen
     * started by its own tap.
     */
    @Test
    public void theWalletsRowsLeadToTheirScreens() throws Exception {
        StandIn.payer("tk-rows23", "123456");
        Activity acc = StandIn.open(MyAccountActivity.class, new Intent().putExtra("flag", "1"));
        StandIn.waitFor(() -> "4200.00".equals(text(acc, R.id.tv_amount)));
        String[] rows = {"充值", "提现", "资金明细", "提现记录", "银行卡", "支付设置"};
        Class<?>[] screens = {RechargeActivity.class, SelectWithdrawActivity.class, MoneyDetailActivity.class,
                WithdrawRecordActivity.class, MyBankActivity.class, PaySettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(acc.getWindow().getDecorView(), rows[i]);
            assertEquals(screens[i].getName(), shadowOf(acc).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rechargeCopiesThePayeeAndCallsTheService() throws Exception {
        RechargeActivity r = StandIn.open(RechargeActivity.class, null);
        // Copying shows a toast and puts the payee_account string resource on the clipboard as its
        // first item.
        r.findViewById(R.id.tv_copy_account).performClick();
        assertEquals("收款账号已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = r.getSystemService(ClipboardManager.class);
        assertEquals(r.getString(R.string.payee_account), clip.getPrimaryClip().getItemAt(0).getText().toString());
        StandIn.settle(100);
        r.findViewById(R.id.tv_phone).performClick();
        // The phone row opens a dialog; tapping its number starts an activity whose data is a tel:
        // URI.
        dialog().findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:13000000000", shadowOf(r).getNextStartedActivity().getDataString());
        StandIn.settle(100);
    }

    @Test
    public void aWithdrawalToACardWithThePayPasswordShowsItsResultAndItsRecord() throws Exception {
        StandIn.payer("tk-wd14", "135790");
        Activity sel = StandIn.open(SelectWithdrawActivity.class, null);
        sel.findViewById(R.id.ll_bank_pay).performClick();
        Activity w = StandIn.follow(sel);
        StandIn.waitFor(() -> "可提现金额 ¥4200.00".equals(text(w, R.id.tv_usable)));
        w.findViewById(R.id.ll_bank).performClick();
        forResult(w, cards -> tap(cards.findViewById(R.id.iRecyclerView), "农业银行  6228480000000001234  张建华"));
        assertEquals("农业银行  6228480000000001234", text(w, R.id.tv_bank));
        // One cent above the usable 4200.00 is refused with a toast before any password dialog
        // opens.
        type(w, R.id.edt_money, "4200.01");
        w.findViewById(R.id.tv_sure).performClick();
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        type(w, R.id.edt_money, "600");
        w.findViewById(R.id.tv_sure).performClick();
        // Entering the password into the dialog's first EditText is enough to make the screen
        // finish; no confirm button is pressed.
        ending(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, "").setText("135790");
        StandIn.waitFor(w::isFinishing);
        assertEquals("135790", sent("/api/wallet/pwd/check", "password"));
        // The apply request carries channel "2" together with the card's holder, number and bank
        // taken from the card picked earlier.
        assertEquals("600|2|张建华|6228480000000001234|农业银行", sent("/api/wallet/withdraw/apply", "applyAmount", "channel",
                "accountName", "accountNum", "bankName"));
        Activity result = StandIn.follow(w);
        StandIn.waitFor(() -> "¥600.00".equals(text(result, R.id.tv_withdraw_money)));
        assertEquals("提现详情 提现中", title(result) + " " + text(result, R.id.tv_withdraw_tip));
        assertTrue(texts(result.getWindow().getDecorView()).contains("提现金额\n¥600.00"));
        // The expected arrival date is tomorrow by the device's local date.
        assertTrue(texts(result.getWindow().getDecorView()).contains("预计到账 " + java.time.LocalDate.now().plusDays(1)));
        // The withdrawal number handed to the result screen is kept so the record row can be
        // checked to open the same withdrawal.
        String no = result.getIntent().getStringExtra("withdrawNo");
        Activity records = StandIn.open(WithdrawRecordActivity.class, null);
        assertTrue(text(records, R.id.tv_withdraw).matches("总提现 ¥\\d+\\.\\d\\d"));
        // texts joins the screen's texts with newlines. (?s) lets .* cross lines, so the pattern
        // finds one row: kind, timestamp, -600.00 and its status.
        assertTrue(texts(records.getWindow().getDecorView()).matches("(?s).*\n提现\n[-\\d: ]+\n-600\\.00\n提现中.*"));
        tap(records.findViewById(R.id.iRecyclerView), "-600.00");
        assertEquals(no, shadowOf(records).getNextStartedActivity().getStringExtra("withdrawNo"));
        // the amount leaves the usable balance and the money details list it going out
        Activity acc = StandIn.open(MyAccountActivity.class, new Intent().putExtra("flag", "1"));
        // 4200.00 minus the 600 withdrawn gives 3600.00.
        StandIn.waitFor(() -> "3600.00".equals(text(acc, R.id.tv_amount)));
        acc.findViewById(R.id.ll_money_detail).performClick();
        Activity md = StandIn.follow(acc);
        StandIn.waitFor(() -> texts(md.getWindow().getDecorView()).matches("(?s).*\n提现\n[-\\d: ]+\n-600\\.00\n提现\n.*"));
    }

    @Test
    public void aBankCardIsAddedWithItsBankNumberAndNameListedAndRemoved() throws Exception {
        StandIn.signIn("1");
        // The bank-card screen is opened with type "2"; its right title button starts the bind
        // screen for a result.
        Activity bank = StandIn.open(MyBankActivity.class, new Intent().putExtra("type", "2"));
        TitleBar bar = bank.findViewById(R.id.title_bar);
        assertEquals("我的银行卡", bar.getTvTitle().getText().toString());
        bar.getTvRight().performClick();
        forResult(bank, bind -> {
            bind.findViewById(R.id.ll_select_bank).performClick();
            forResult(bind, banks -> tap(banks.findViewById(R.id.rv_bank), "工商银行"));
            assertEquals("工商银行", text(bind, R.id.tv_bank_name));
            type(bind, R.id.edt_name, "孙十三");
            // With no card number the button is disabled, but performClick still runs its
            // listener, so the handler's own toast check is reached.
            assertFalse(bind.findViewById(R.id.tv_sure).isEnabled());
            bind.findViewById(R.id.tv_sure).performClick();
            assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
            StandIn.settle(100);
            // 14 digits and a trailing space are still too short
            int added = StandIn.server.requests("/api/wallet/bankCard/add").size();
            // The toast is cleared so the next assert cannot match the toast from the previous
            // attempt.
            ShadowToast.reset();
            type(bind, R.id.edt_bank_num, "62220200000000 ");
            bind.findViewById(R.id.tv_sure).performClick();
            assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
            StandIn.settle(100);
            assertEquals(added, StandIn.server.requests("/api/wallet/bankCard/add").size());
            // Sixteen digits enable the button and are accepted.
            type(bind, R.id.edt_bank_num, "6222020000000013");
            assertTrue(bind.findViewById(R.id.tv_sure).isEnabled());
            bind.findViewById(R.id.tv_sure).performClick();
        });
        // configId is whatever the bank list returned for the bank that was picked.
        assertEquals("孙十三|6222020000000013|CF2", sent("/api/wallet/bankCard/add", "userName", "bankCard", "configId"));
        View rv = bank.findViewById(R.id.iRecyclerView);
        StandIn.waitFor(() -> texts(rv).contains("工商银行  6222020000000013  孙十三"));
        View row = ending(rv, TextView.class, "6222020000000013  孙十三");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        toast("已解除绑定");
        StandIn.waitFor(() -> !texts(rv).contains("6222020000000013"));
        // Only the removed card leaves the list; the card used by the withdrawal test stays.
        assertTrue(texts(rv).contains("农业银行  6228480000000001234  张建华"));
    }

    @Test
    public void aPayPasswordIsSetFromTheWalletWithAnSmsCode() throws Exception {
        Activity acc = wallet("tk-set14");
        acc.findViewById(R.id.ll_pay_setting).performClick();
        Activity set = StandIn.follow(acc);
        StandIn.waitFor(() -> "13800000001".equals(text(set, R.id.tv_phone)));
        assertEquals("设置支付密码", title(set));
        // When a password is being set, the old-password group is hidden.
        assertEquals(View.GONE, set.findViewById(R.id.ll_old_pwd).getVisibility());
        set.findViewById(R.id.tv_get_code).performClick();
        toast("验证码已发送");
        assertEquals("13800000001|3", sent("/api/sys/sendSms", "phone", "type"));
        type(set, R.id.edt_new_pwd, "246802");
        type(set, R.id.edt_confirm_pwd, "246802");
        set.findViewById(R.id.tv_sure).performClick();
        // Matching new passwords without an SMS code are refused before any set request is made.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.edt_code, "4321");
        set.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246802|246802|4321", sent("/api/wallet/pwd/set", "newPassword", "confirmPassword", "verificationCode"));
    }

    @Test
    public void aPayPasswordIsChangedWithTheOldOneAndResetWithAnSmsCodeAndTwoDifferentNewOnesAreRefused() throws Exception {
        // Gives this payer an existing password, which the change screen requires.
        StandIn.payer("tk-mod14", "246802");
        Activity ps = StandIn.open(PaySettingActivity.class, null);
        ps.findViewById(R.id.rl_change_password).performClick();
        Activity ch = StandIn.follow(ps);
        assertEquals("修改支付密码", title(ch));
        assertEquals(View.GONE, ch.findViewById(R.id.ll_code).getVisibility());
        type(ch, R.id.edt_new_pwd, "135791");
        ch.findViewById(R.id.tv_sure).performClick();
        // With only the new password typed, the missing old password is reported, so that check
        // comes before the confirmation check.
        assertEquals("请输入原支付密码", ShadowToast.getTextOfLatestToast());
        type(ch, R.id.edt_old_pwd, "246802");
        type(ch, R.id.edt_confirm_pwd, "135790");
        ch.findViewById(R.id.tv_sure).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(ch, R.id.edt_confirm_pwd, "135791");
        ch.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(ch::isFinishing);
        // Changing uses the modify endpoint. Resetting below uses the same set endpoint as the
        // first-time setting test.
        assertEquals("246802|135791|135791", sent("/api/wallet/pwd/modify", "oldPassword", "newPassword", "confirmPassword"));
        ps.findViewById(R.id.rl_reset_password).performClick();
        Activity re = StandIn.follow(ps);
        StandIn.waitFor(() -> "13800000001".equals(text(re, R.id.tv_phone)));
        assertEquals("重置支付密码", title(re));
        re.findViewById(R.id.tv_get_code).performClick();
        toast("验证码已发送");
        type(re, R.id.edt_new_pwd, "975310");
        type(re, R.id.edt_confirm_pwd, "975310");
        type(re, R.id.edt_code, "8765");
        re.findViewById(R.id.tv_sure).performClick();
        StandIn.waitFor(re::isFinishing);
        assertEquals("975310|975310|8765", sent("/api/wallet/pwd/set", "newPassword", "confirmPassword", "verificationCode"));
    }
}
