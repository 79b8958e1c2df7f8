/*
 * Tests the membership purchase screen against the stub server, signed in as a second account.
 * Each test waits for the price labels to load, picks the second price, presses pay and submits
 * the pay-type dialog. It then reads the order the server recorded through PayArea.lastOrder. One
 * test taps before the prices arrive, to check that the choice survives. Another marks the order
 * paid on the server, confirms the alert, and pauses and resumes the screen to see the membership
 * end date.
 */
package com.galritia.platform.view.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ActivateVipActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000002");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Idles the main looper after the click so that posted click work and any dialog it opens have
     * run before the next step.
     */
    private void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyingMembershipOrdersTheChosenPriceAsAnUnpaidType2Order() {
        ActivateVipActivity activity = Robolectric.buildActivity(ActivateVipActivity.class).setup().get();
        TextView price2 = activity.findViewById(R.id.text_price2);
        // The label of the second price changes only once prices arrive, so it marks the point
        // when the screen has its data.
        TestServer.waitUntil(() -> "季度会员".equals(price2.getText().toString()));
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.user_phone)).getText().toString());

        tap(activity, R.id.ll_price2);
        tap(activity, R.id.pay_vip);
        Dialog payType = ShadowDialog.getLatestDialog();
        assertNotNull(payType);
        payType.findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil(() -> PayArea.lastOrder(server) != null);
        JsonObject order = PayArea.lastOrder(server);
        // The order must be membership type 2 for the second price's id, with status 0, since
        // nothing has been paid.
        assertEquals(2, order.get("type").getAsInt());
        assertEquals("2", order.get("id").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void aPriceTappedBeforeThePricesArriveIsKept() {
        // Only created, not started or resumed, so the clicks below land before the screen is
        // visible.
        ActivityController<ActivateVipActivity> controller = Robolectric.buildActivity(ActivateVipActivity.class).create();
        ActivateVipActivity activity = controller.get();
        activity.findViewById(R.id.ll_price2).performClick();
        activity.findViewById(R.id.pay_vip).performClick();
        controller.start().resume().visible();
        TextView price2 = activity.findViewById(R.id.text_price2);
        TestServer.waitUntil(() -> "季度会员".equals(price2.getText().toString()));

        // Paying again after the prices arrive must still order the second price chosen earlier.
        tap(activity, R.id.pay_vip);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil(() -> PayArea.lastOrder(server) != null);
        assertEquals("2", PayArea.lastOrder(server).get("id").getAsString());
    }

    @Test
    public void aPaidMembershipShowsItsEndDateOnReturn() {
        ActivityController<ActivateVipActivity> controller = Robolectric.buildActivity(ActivateVipActivity.class).setup();
        ActivateVipActivity activity = controller.get();
        TextView end = activity.findViewById(R.id.vip_end_time);
        TestServer.waitUntil(() -> "季度会员".equals(((TextView) activity.findViewById(R.id.text_price2)).getText().toString()));
        // With no paid membership, the end date starts out empty.
        assertEquals("", end.getText().toString());

        tap(activity, R.id.ll_price2);
        tap(activity, R.id.pay_vip);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        JsonObject order = PayArea.lastOrder(server);
        // The amount recorded for the second price.
        assertEquals("80.00", order.get("amount").getAsString());
        // The order is marked paid on the server before the alert is confirmed, so the refresh
        // sees a paid membership.
        PayArea.markPaid(server, order.get("order_id").getAsString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the alert sets needsRefresh on the screen. The pause and resume below are
        // what trigger the reload.
        TestServer.waitUntil(() -> activity.needsRefresh);

        controller.pause().resume();
        // The end date expected for this price is today plus 90 days, formatted as the ISO date
        // the label shows.
        String due = LocalDate.now().plusDays(90).toString();
        TestServer.waitUntil(() -> due.equals(end.getText().toString()));
    }
}
