/*
 * Robolectric tests of two contact screens. DockingInforActivity shows a masked phone that is
 * bought through a pay dialog and then dialled; ContactKfActivity has buttons that copy a phone to
 * the clipboard and write a QR image file. Before each test, setUp starts the server and calls
 * TestServer.pay with the buyer account and a type and id query. open builds the docking screen
 * with the extras the product detail passes, text reads a TextView, and saved lists files whose
 * names start with ewm. After a click, idle() runs the main-thread work the click queued before
 * the asserts.
 */
package com.galritia.platform.view.activity.productlist;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.ContactKfActivity;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A docking contact's page (O7: buy the contact, then call) and the customer-service contact (CS1:
 * copy the phone, save the QR code), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DockingContactTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.pay(server, "13800000001", "type=2&id=1");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Reads the current text each time it is called, so waitUntil polls see updates.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The docking contact screen as the product detail opens it for product 101. */
    private static DockingInforActivity open(String cid, String name) {
        // The component is named explicitly; cid picks the contact and product 101 is the product
        // whose name the screen shows.
        Intent intent = new Intent().setClassName("com.galritia.platform", DockingInforActivity.class.getName())
                .putExtra("fromTo", 100).putExtra("cid", cid).putExtra("name", name).putExtra("product_id", "101");
        return Robolectric.buildActivity(DockingInforActivity.class, intent).setup().get();
    }

    @Test
    public void aBoughtContactCanBeCalled() {
        DockingInforActivity a = open("501", "王经理");
        // The masked phone and the product name arrive separately, so both are waited for.
        TestServer.waitUntil(() -> text(a, R.id.price_phone).length() > 0 && text(a, R.id.docking_product_edit).length() > 0);
        assertEquals("139****5678", text(a, R.id.price_phone));
        assertEquals("薪金贷", text(a, R.id.docking_product_edit));

        // Member price: the pay-type dialog, an order on the server, unpaid until the test pays it.
        a.findViewById(R.id.vip_price_layout).performClick();
        // Runs the click's queued work so the pay-type dialog is showing.
        idle();
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.btn_submit).performClick();
        // A different latest dialog means the submit has moved on to the unpaid dialog.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != payType);
        // The newest order is marked paid on the server before the button is tapped, so the check
        // that follows finds it paid.
        PayArea.markPaid(server, PayArea.lastOrder(server).get("order_id").getAsString());
        View unpaid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.find(unpaid, "我已支付").performClick();
        // paid is the activity's own flag, set once the payment is confirmed.
        TestServer.waitUntil(() -> a.paid);

        // onResume is called by hand so the screen refreshes and shows the bought contact's info.
        a.onResume();
        TestServer.waitUntil(() -> a.findViewById(R.id.vip_price_info).getVisibility() == View.VISIBLE);
        // The permission is granted before the dial tap so that tap can start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.dial_price_phone_layout).performClick();
        idle();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses the full number, not the masked one on screen.
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void aContactServedWithNovipBuy2TellsAMemberToAskCustomerService() {
        DockingInforActivity a = open("502", "李主管");
        TestServer.waitUntil(() -> text(a, R.id.price_phone).length() > 0);
        a.findViewById(R.id.vip_price_layout).performClick();
        idle();
        // For this contact the member purchase is refused with a toast, and no pay dialog appears.
        assertEquals("当前无权限购买，请联系客服！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theContactShowsItsTypeBadge() {
        DockingInforActivity a = open("501", "王经理");
        ImageView badge = a.findViewById(R.id.image_jb);
        // The badge drawable is set only after the contact data arrives.
        TestServer.waitUntil(() -> badge.getDrawable() != null);
    }

    @Test
    public void aCommentAfterAReplyIsAPlainCommentAgain() {
        DockingInforActivity a = open("501", "王经理");
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // One comment row has to be attached before its reply button can be tapped.
        TestServer.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.reply_tv).performClick();
        idle();
        EditText input = a.findViewById(R.id.et_send_content);
        input.setText("我也想问");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The input is cleared after a send, so an empty box marks the end of the reply.
        TestServer.waitUntil(() -> TestServer.comment(server, "我也想问") != null && input.getText().length() == 0);

        input.setText("能提前还款吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(() -> TestServer.comment(server, "能提前还款吗") != null);
        // An empty parent shows that the second comment no longer points at the comment that was
        // replied to.
        assertEquals("", TestServer.comment(server, "能提前还款吗").get("parent").getAsString());
    }

    private static File[] saved(File dir) {
        // File.listFiles returns null when the directory is missing or cannot be read; an empty
        // array keeps the callers' length checks working.
        File[] files = dir.listFiles((d, name) -> name.startsWith("ewm"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void savingTheQrCodeBeforeTheContactArrivesSavesNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<ContactKfActivity> controller = Robolectric.buildActivity(ContactKfActivity.class,
                new Intent().setClassName("com.galritia.platform", ContactKfActivity.class.getName())).create();
        ContactKfActivity a = controller.get();
        // The save is tapped after create but before start and resume, while the contact has not
        // yet loaded.
        a.findViewById(R.id.button_ewm).performClick();
        controller.start().resume().visible();
        TestServer.waitUntil(() -> text(a, R.id.text_phone).length() > 0);
        // No ewm file exists even after the contact arrives, so the early tap was not carried out
        // later.
        assertEquals(0, saved(a.getExternalFilesDir(null)).length);
    }

    @Test
    public void customerServiceCopiesThePhoneAndSavesTheQrCode() {
        ContactKfActivity a = Robolectric.buildActivity(ContactKfActivity.class,
                new Intent().setClassName("com.galritia.platform", ContactKfActivity.class.getName())).setup().get();
        TestServer.waitUntil(() -> text(a, R.id.text_phone).length() > 0);
        assertEquals("小融客服", text(a, R.id.text_name));

        a.findViewById(R.id.button_wx).performClick();
        idle();
        assertEquals("内容已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button put the phone text on the clipboard.
        assertEquals("400-800-1234", clip.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The JPEG is written to the app's files; the gallery insert that follows is beyond
        // Robolectric's image decoder, so the test stops at the file, and the decoder's failure
        // is kept here rather than left to a later test.
        List<Throwable> decoderFailures = new ArrayList<>();
        // Collects RxJava errors that cannot be delivered into the list instead of leaving them to
        // the default handling.
        RxJavaPlugins.setErrorHandler(decoderFailures::add);
        try {
            a.findViewById(R.id.button_ewm).performClick();
            File dir = a.getExternalFilesDir(null);
            // Waits for exactly one ewm file that has content.
            TestServer.waitUntil(() -> saved(dir).length == 1 && saved(dir)[0].length() > 0);
            idle();
            assertTrue(saved(dir)[0].getName().endsWith(".JPEG"));
        } finally {
            // reset runs in finally, so the default handler is back even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
