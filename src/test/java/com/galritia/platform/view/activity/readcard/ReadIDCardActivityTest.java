/*
 * Exercises the ID-card check screen: reading a card through the SDK's read screen, the failure
 * and refusal paths, buying more checks, and the screen that shows a card once read. setUp starts
 * the TestServer and makes the package manager, the NFC hardware and the default adapter all
 * report NFC as present and enabled. open logs a phone in, stores its grade in shared preferences
 * and only then builds the activity, so both are in place before the screen is created. The count
 * in tvCount comes from the server and is awaited before any tap that depends on it.
 */
package com.galritia.platform.view.activity.readcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.veltefen.aar.activity.AarReadCardActivity;
import com.veltefen.aar.core.AppResources;
import com.veltefen.idocr.sdk.bean.VeltefenResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

/** ID-card check (身份证验真): the check paid from the bought quota, and buying quota. */
@RunWith(RobolectricTestRunner.class)
public class ReadIDCardActivityTest {
    private StubServer server;
    /**
     * Assigned by open; tap reads it, so open must run first.
     */
    private ReadIDCardActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Three separate switches: the system feature flag, hardware presence and the adapter's
        // enabled state; the refusal test turns off only the last one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** Signs phone in (grade as the login stores it) and opens the screen as the home page does. */
    private void open(String phone, String grade) {
        TestServer.login(server, phone);
        // The tests use grade 1 and grade 0; with grade 1 the buying test sees the member-price
        // notice.
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("grade", grade);
        activity = Robolectric.buildActivity(ReadIDCardActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestPrompt() {
        // Reads the message of the most recent AlertDialog and throws if none has been shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void pressOk() {
        // Clicks the positive button of the latest AlertDialog, then idles so the listener's work
        // runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCheckReadsTheCardFetchesItsDataAndSpendsOneCheck() {
        // The second pay argument, type=6&num=2, matches the 2次 awaited below.
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=6&num=2");
        open("13800000001", "1");
        TestServer.waitUntil(() -> "2次".equals(activity.tvCount.getText().toString()));
        // The price shown for grade 1.
        assertEquals("2.0", activity.tvVipPrice.getText().toString());
        // The business sequence id comes by its own request, which shows nothing; the card is looked up under it.
        TestServer.waitForAnswers();

        // With checks left and NFC on, the button starts the SDK's read activity instead of
        // showing a prompt.
        tap(R.id.btn_read_id_card);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(AarReadCardActivity.class.getName(), reader.getComponent().getClassName());

        // The SDK's read screen answers with the id its read service keeps the card under.
        shadowOf(activity).receiveResult(reader, Activity.RESULT_OK,
                new Intent().putExtra("velteFenResult", new VeltefenResult("REQ-0001")));
        // The returned id leads to a request for the card's data, and the info screen starts only
        // after that answer arrives, hence the wait.
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadIdCardInfoActivity.class.getName(), shown.getComponent().getClassName());
        // The card reaches the info screen as a Parcelable under the data extra.
        ReadCardInfo card = shown.getParcelableExtra("data");
        assertEquals("330106199001010011", card.getIdnum());

        // A successful read spends one check, so the count drops from 2 to 1.
        TestServer.waitUntil(() -> "1次".equals(activity.tvCount.getText().toString()));
    }

    @Test
    public void aCardTheReaderDidNotKeepShowsThatTheReadFailed() {
        open("13800000002", "0");
        TestServer.waitForAnswers();
        // Calls onActivityResult directly with request code 1 and an id the reader did not keep,
        // so the lookup fails, 读卡失败！ is shown and no info screen starts.
        activity.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("velteFenResult", new VeltefenResult("REQ-0002")));
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "读卡失败！".equals(latestPrompt()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCheckIsRefusedWithoutQuotaOrNfc() {
        open("13800000002", "0");
        // This phone with grade 0 has no paid checks, so the count reads 0次.
        TestServer.waitUntil(() -> "0次".equals(activity.tvCount.getText().toString()));
        tap(R.id.btn_read_id_card);
        // With zero checks the tap is refused with a prompt before NFC or the reader are involved.
        assertEquals("次数不足,请点击购买", latestPrompt());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // NFC is disabled before the second open, so the screen warns at start and refuses the tap
        // even with 2 checks.
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false);
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=6&num=2");
        open("13800000001", "1");
        // The NFC prompt is already shown right after setup, before the count arrives.
        assertEquals("请在系统设置中先启用NFC功能", latestPrompt());
        TestServer.waitUntil(() -> "2次".equals(activity.tvCount.getText().toString()));
        tap(R.id.btn_read_id_card);
        assertEquals("设备未开启NFC,或者不支持NFC", latestPrompt());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingTheReadScreenSaysSo() {
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=6&num=2");
        open("13800000001", "1");
        TestServer.waitUntil(() -> "2次".equals(activity.tvCount.getText().toString()));
        tap(R.id.btn_read_id_card);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        // Builds the SDK's read activity from the captured intent and presses its back button; its
        // result code and intent are then delivered to the checking screen as the system would.
        AarReadCardActivity read = Robolectric.buildActivity(AarReadCardActivity.class, reader).setup().get();
        read.findViewById(AppResources.WidgetIds.btn_back).performClick();

        shadowOf(activity).receiveResult(reader, shadowOf(read).getResultCode(), shadowOf(read).getResultIntent());
        assertEquals("主动退出读卡页面", latestPrompt());
    }

    @Test
    public void buyingChecksOrdersTheChosenNumberAndLeavesTheQuotaUntilPaid() {
        TestServer.pay(server, "13800000001", "type=2&id=1", "type=6&num=2");
        open("13800000001", "1");
        TestServer.waitUntil(() -> "2次".equals(activity.tvCount.getText().toString()));

        // For grade 1 a member-price notice comes first, and its OK button opens the buy dialog.
        tap(R.id.ll_general_use);
        assertEquals("您是会员身份 系统已自动帮您修改成会员价格", latestPrompt());
        pressOk();
        Dialog buy = ShadowDialog.getLatestDialog();
        TextView total = buy.findViewById(R.id.tv_total_price);
        // The dialog starts at 1 check for 2.0; each tv_buy_add adds one check.
        assertEquals("合计：2.0", total.getText().toString());
        buy.findViewById(R.id.tv_buy_add).performClick();
        buy.findViewById(R.id.tv_buy_add).performClick();
        assertEquals("3", ((TextView) buy.findViewById(R.id.tv_buy_count)).getText().toString());
        // Going to 4 would give 2 + 4 = 6 checks, over the limit of 5, so the prompt appears and
        // the count stays at 3; one reduce leaves 2, and 2 × 2.0 gives 合计：4.0.
        buy.findViewById(R.id.tv_buy_add).performClick();
        assertEquals("用户总次数上限为5次，请调整购买次数", latestPrompt());
        buy.findViewById(R.id.tv_buy_reduce).performClick();
        assertEquals("合计：4.0", total.getText().toString());
        buy.findViewById(R.id.btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The pay-type dialog of the order, then the order on the server: unpaid.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // Waits for both the order row and the unpaid prompt; the order has type 6, num 2 and
        // status 0, and the count is still 2次.
        TestServer.waitUntil(() -> PayArea.lastOrder(server) != null
                && ShadowAlertDialog.getLatestAlertDialog() != null && "订单未支付".equals(latestPrompt()));
        JsonObject order = PayArea.lastOrder(server);
        assertEquals(6, order.get("type").getAsInt());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("2次", activity.tvCount.getText().toString());

        // Paid (a test's own mark), "我已支付" reloads the count.
        PayArea.markPaid(server, order.get("order_id").getAsString());
        // After markPaid the same reload returns the 2 checks held plus the 2 bought.
        pressOk();
        TestServer.waitUntil(() -> "4次".equals(activity.tvCount.getText().toString()));
    }

    @Test
    public void theCardReadIsShownFrontAndBackAndLeftOnlyAfterConfirming() {
        // Initialised with a null second argument before the info screen is built.
        com.veltefen.aar.core.EidReader.init(RuntimeEnvironment.getApplication(), null);
        // Every field the info screen shows is filled in so that both card sides can be drawn.
        ReadCardInfo card = new ReadCardInfo();
        card.setName("张三");
        card.setSex("男");
        card.setNation("汉");
        card.setBirthDate("19900101");
        card.setAddress("浙江省杭州市西湖区示例路1号");
        card.setIdnum("330106199001010011");
        card.setSigningOrganization("杭州市公安局西湖分局");
        card.setBeginTime("20200101");
        card.setEndTime("20400101");
        card.setPicture("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAAJUlEQVR42mOwjV31n5aYYdSCUQtGLRi1YNSCUQtGLRi1YGhYAADvpxcMZFsDXQAAAABJRU5ErkJggg==");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadIdCardInfoActivity.class).putExtra("data", card);
        ReadIdCardInfoActivity info = Robolectric.buildActivity(ReadIdCardInfoActivity.class, intent).setup().get();

        // Waits until both the front and back images have a drawable.
        TestServer.waitUntil(() -> info.ivFront.getDrawable() != null && info.ivBack.getDrawable() != null);
        assertEquals("身份信息", info.title.getText().toString());

        // Back does not finish the screen by itself: it shows a confirmation, and only that
        // dialog's positive button finishes it.
        info.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("平台不会留存识别到的信息，页面关闭后无法再次查看已识别的信息。", shadowOf(confirm).getMessage().toString());
        assertTrue(!info.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(info.isFinishing());
    }
}
