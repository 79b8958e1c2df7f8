/*
 * Drives the contact-detail screen for contact 101 through buying access to the contact. setUp
 * starts the server, prepares the payment fixture, opens the screen and waits until the name has
 * loaded. payWithAlipay is the shared path: it opens the pay-type dialog, submits, and checks the
 * order the server recorded. The unpaid test then checks again without paying. The paid test first
 * marks that order paid on the server, so the same re-check leads to the success dialog, a reload
 * of the contact and a call intent.
 */
package com.galritia.platform.v2.my;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.stubserver.PayArea;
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

@RunWith(RobolectricTestRunner.class)
public class ContactPersonInformationActivityTest {
    private StubServer server;
    /**
     * Built fresh in setUp for each test; the tests read its view binding directly instead of
     * looking views up by id.
     */
    private ContactPersonInformationActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Runs before the activity is built, so the payment data is already on the server when the
        // screen makes its first request.
        TestServer.pay(server, "13800000001", "type=2&id=1");
        Intent intent = new Intent().putExtra("id", "101");
        // setup() takes the activity through create, start and resume before the wait below
        // begins.
        activity = Robolectric.buildActivity(ContactPersonInformationActivity.class, intent).setup().get();
        // The name arrives from the server asynchronously, so waiting for non-empty text keeps
        // every test from reading a screen that has not loaded yet.
        TestServer.waitUntil(() -> activity.binding.tvName.getText().length() > 0);
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** Chooses Alipay in the pay-type dialog and submits; the order is made on the server. */
    private JsonObject payWithAlipay() {
        // Tapping this view opens the pay-type dialog; idle() runs the queued main-thread work so
        // the dialog exists before getLatestDialog fetches it.
        activity.binding.ivNormal.performClick();
        idle();
        Dialog payType = ShadowDialog.getLatestDialog();
        assertTrue(payType.isShowing());
        // The Alipay option is selected before submit, which is why the recorded pay_type checked
        // below must be 2.
        payType.findViewById(R.id.zifubao_pay).performClick();
        payType.findViewById(R.id.btn_submit).performClick();
        // After submit the screen shows an alert, the unpaid notice in these tests. Waiting for it
        // means the order request has finished, so lastOrder reads the new order.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        JsonObject order = PayArea.lastOrder(server);
        // The order must carry type 7, the contact id from the intent, pay type 2 and the amount
        // as the string 4.90, so a change in price formatting fails here.
        assertEquals(7, order.get("type").getAsInt());
        assertEquals("101", order.get("id").getAsString());
        assertEquals(2, order.get("pay_type").getAsInt());
        assertEquals("4.90", order.get("amount").getAsString());
        return order;
    }

    @Test
    public void theContactIsHiddenUntilBoughtAndAnUnpaidOrderSaysSo() {
        // Before purchase the name is visible but the phone is masked to its first three and last
        // four digits, the price panel shows and the call button is hidden.
        assertEquals("王经理", activity.binding.tvName.getText().toString());
        assertEquals("139****5678", activity.binding.tvPhone.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.conPrice.getVisibility());
        assertEquals(View.GONE, activity.binding.tvCallPhone.getVisibility());

        payWithAlipay();
        AlertDialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        // The server has not marked this order paid, so the check after submit reports it as
        // unpaid.
        assertEquals("订单未支付", shadowOf(unpaid).getMessage().toString());
        // Checking again without a payment changes nothing.
        unpaid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is for a different alert instance than the old one, which proves the screen
        // asked the server again instead of the test re-reading the first dialog.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != unpaid);
        assertEquals("订单未支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With no payment the contact stays locked: the price panel is still visible.
        assertEquals(View.VISIBLE, activity.binding.conPrice.getVisibility());
    }

    @Test
    public void aPaidOrderShowsTheSuccessReloadsAndLetsTheUserCall() {
        JsonObject order = payWithAlipay();
        // Marking the order paid on the server before tapping the positive button is what turns
        // the re-check into a success.
        PayArea.markPaid(server, order.get("order_id").getAsString());
        AlertDialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        unpaid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != unpaid);
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付成功", shadowOf(success).getMessage().toString());

        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming success reloads the contact, and this wait covers that reload; afterwards the
        // price panel is gone and the full, unmasked number is shown.
        TestServer.waitUntil(() -> activity.binding.tvCallPhone.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.conPrice.getVisibility());
        assertEquals("13912345678", activity.binding.tvPhone.getText().toString());

        // Granted before the tap so the call intent can be asserted straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.binding.tvCallPhone.performClick();
        idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull(call);
        // The call is ACTION_CALL with a tel: URI built from the unmasked number loaded after
        // payment.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }
}
