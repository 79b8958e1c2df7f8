/*
 * Robolectric tests that drive PhoneVerifyActivity against a stub server started fresh for each
 * test. Each test pays for orders on the server first, where it needs quota, then calls open to
 * log in, store the "grade" preference and build the activity. The tests then fill the form, tap,
 * and poll until the asynchronous answers reach the screen. Results are read from two places: the
 * count text ("N次") and the message of the latest alert dialog, checked against the server's own
 * record of checks left and orders. The quota is seen to drop by one only on a matching check, to
 * stay put on rejected input, and to grow only after an order is marked paid.
 */
package com.galritia.platform.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.PhoneVerifyArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Phone two-factor check (手机号验证): the check paid from the bought quota, and buying quota. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyActivityTest {
    /**
     * Handle from TestServer.start; tests pass it to pay for quota and to read back checksLeft and
     * the last order.
     */
    private StubServer server;
    /**
     * Set by open; a second open in the same test replaces it, so the helpers below act on the
     * screen opened last.
     */
    private PhoneVerifyActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * The login and the preference are written before the activity is built, so the screen starts
     * with both in place; with grade "0" a tap on the price shows the non-member prompt.
     */
    private void open(String phone, String grade) {
        TestServer.login(server, phone);
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("grade", grade);
        activity = Robolectric.buildActivity(PhoneVerifyActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main thread, such as showing a dialog, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String name, String phone) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
    }

    /**
     * An earlier prompt stays the latest one until a new alert dialog is shown, which is why some
     * tests wait for the text to change rather than assert at once.
     */
    private static String latestPrompt() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * The count is filled in after a server answer, so tests poll it with waitUntil instead of
     * reading it right after open.
     */
    private String count() {
        return activity.tvCount.getText().toString();
    }

    @Test
    public void aCheckAsksTheServerAndSpendsOneCheckWhenItMatches() {
        // The two paid orders leave this account with two checks, shown as "2次" once the screen
        // loads.
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=8&num=2");
        open("13800000001", "1");
        TestServer.waitUntil(() -> "2次".equals(count()));

        type("张三", "13912345678");
        tap(R.id.btn_verify_phone);
        // The check goes through the server, so the test waits for the count to go from 2 to 1
        // before reading the prompt.
        TestServer.waitUntil(() -> "1次".equals(count()));
        assertEquals("验证一致：姓名与手机号匹配", latestPrompt());
        // The server's own count agrees with the screen: 2 - 1 = 1.
        assertEquals(1, PhoneVerifyArea.checksLeft(server, "13800000001"));

        type("李四", "13912345678");
        tap(R.id.btn_verify_phone);
        // Waits for the mismatch text itself, since the match prompt from the previous check is
        // still the latest dialog until this answer arrives.
        TestServer.waitUntil(() -> "验证不一致：姓名与手机号不匹配".equals(latestPrompt()));
        // A mismatch spends nothing: the count stays at "1次".
        assertEquals("1次", count());
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() {
        // This account has paid nothing, so its quota is zero, and the quota is checked before the
        // blank name is.
        open("13800000002", "0");
        TestServer.waitUntil(() -> "0次".equals(count()));
        tap(R.id.btn_verify_phone);
        assertEquals("次数不足,请点击购买", latestPrompt());

        // Reopens as the paid account so the form checks after the quota can be reached.
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=8&num=2");
        open("13800000001", "1");
        TestServer.waitUntil(() -> "2次".equals(count()));
        type("", "");
        // Each tap below fixes one field, so each prompt shows the next rule in order: name, then
        // empty phone, then phone format.
        tap(R.id.btn_verify_phone);
        assertEquals("姓名不能为空", latestPrompt());
        type("张三", "");
        tap(R.id.btn_verify_phone);
        assertEquals("手机号不能为空", latestPrompt());
        // Seven digits pass the empty check but fail the format check.
        type("张三", "1391234");
        tap(R.id.btn_verify_phone);
        assertEquals("手机号格式不正确", latestPrompt());
        // No rejected form reached the server: the quota is still 2.
        assertEquals(2, PhoneVerifyArea.checksLeft(server, "13800000001"));
    }

    @Test
    public void buyingChecksOrdersThemAndTheQuotaGrowsOnlyOncePaid() {
        open("13800000002", "0");
        TestServer.waitUntil(() -> "0次".equals(count()));

        tap(R.id.ll_vip_price);
        // The non-member account gets this prompt first; its positive button leads on to the buy
        // dialog.
        assertEquals("您目前是非会员身份，会员可享受专属权限和优惠", latestPrompt());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog buy = ShadowDialog.getLatestDialog();
        // The total shown for the default amount, which the order below records as one check.
        assertEquals("合计：2.0", ((TextView) buy.findViewById(R.id.tv_total_price)).getText().toString());
        buy.findViewById(R.id.btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pay dialog opened by btn_buy; its submit sends the order to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();

        // Checked in this order so the order exists and an alert dialog is present before its
        // message is read; all three appear only after server answers.
        TestServer.waitUntil(() -> PayArea.lastOrder(server) != null
                && ShadowAlertDialog.getLatestAlertDialog() != null && "订单未支付".equals(latestPrompt()));
        JsonObject order = PayArea.lastOrder(server);
        // Same order type the other tests pay for quota with, here for one check.
        assertEquals(8, order.get("type").getAsInt());
        assertEquals(1, order.get("num").getAsInt());
        // An unpaid order adds nothing to the quota.
        assertEquals("0次", count());

        // Paid (a test's own mark), "我已支付" reloads the count.
        PayArea.markPaid(server, order.get("order_id").getAsString());
        // Confirming again after markPaid reloads the count: 0 + 1 gives "1次".
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> "1次".equals(count()));
    }
}
