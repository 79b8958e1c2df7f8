/*
 * Tests the ID-card SDK's reading screens and privacy page under Robolectric. Before each test,
 * setup reports NFC as present and enabled, leaves a sticky connectivity broadcast, and
 * initialises the reader SDK, so each screen starts in its normal reading state. The tests then
 * check the visible guide, the refusal paths when the SDK or NFC is missing, the input checks of
 * the travel-document launcher, and that every way out returns RESULT_CANCELED with an errorCode
 * extra.
 */
package com.veltefen.aar.activity;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.nfc.NfcAdapter;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galritia.platform.TestServer;
import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.aar.core.AppResources;
import com.veltefen.aar.core.ErrorCodes2;
import com.veltefen.aar.core.EidReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The ID-card SDK's screens: card read, eID read, travel-document read and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class AarReadScreensTest {

    @Before
    public void setUp() {
        TestServer.start();
        // Reports the NFC feature, hardware and an enabled adapter, which the read screens need
        // before they show the reading guide.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // The device's connectivity state, delivered to receivers as they register (sticky, as on a device).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // theReadScreensRefuseToRunWithoutTheSdkOrNfc clears EidReadCardSdkManager.eid and calls
        // this again to restore it.
        EidReader.init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A cancelled screen must be finishing, carry RESULT_CANCELED and put the given code in the
     * errorCode extra.
     */
    private static void assertCancelled(Activity activity, String errorCode) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(errorCode, shadowOf(activity).getResultIntent().getStringExtra("errorCode"));
    }

    @Test
    public void theCardReadScreenGuidesTheUserAndReturnsACancelOnBack() {
        AarReadCardActivity activity = Robolectric.buildActivity(AarReadCardActivity.class).setup().get();
        idle();

        assertEquals(View.VISIBLE, activity.findViewById(AppResources.WidgetIds.linear_read).getVisibility());
        assertEquals("证件紧贴NFC感应区，静置3秒", text(activity, AppResources.WidgetIds.tv_msg));
        // The NFC adapter shadow records which activity enabled foreground dispatch; here it must
        // be the card screen itself.
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).getEnabledActivity());

        activity.findViewById(AppResources.WidgetIds.btn_back).performClick();
        assertCancelled(activity, ErrorCodes2.USER_CANCEL);
    }

    @Test
    public void aSecondConnectivityReportKeepsTheGuideAtOneTickASecond() {
        AarReadCardActivity activity = Robolectric.buildActivity(AarReadCardActivity.class).setup().get();
        idle();
        // The network is reported again while the guide runs.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        // The first guide stays for five seconds, one tick a second.
        for (int second = 1; second <= 5; second++) {
            // idleFor advances the looper clock by one second, and linear_after_five must stay
            // hidden after each of the five steps.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, activity.findViewById(AppResources.WidgetIds.linear_after_five).getVisibility());
        }
    }

    @Test
    public void theReadScreensRefuseToRunWithoutTheSdkOrNfc() {
        // With the SDK handle cleared, the card screen cancels during setup with
        // EID_NOT_INITIALIZED, so no idle is needed.
        EidReadCardSdkManager.eid = null;
        AarReadCardActivity noSdk = Robolectric.buildActivity(AarReadCardActivity.class).setup().get();
        assertCancelled(noSdk, ErrorCodes2.EID_NOT_INITIALIZED);

        EidReader.init(RuntimeEnvironment.getApplication(), null);
        // NFC hardware is removed after the SDK is back, so the eID screen stays open and shows
        // its no-NFC message and panel.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        AarReadEidCardActivity noNfc = Robolectric.buildActivity(AarReadEidCardActivity.class).setup().get();
        assertEquals("设备不支持NFC", text(noNfc, AppResources.WidgetIds.tv_msg));
        assertEquals(View.VISIBLE, noNfc.findViewById(AppResources.WidgetIds.linear_null_nfc).getVisibility());
    }

    @Test
    public void theEidReadScreenReturnsACancelOnBack() {
        AarReadEidCardActivity activity = Robolectric.buildActivity(AarReadEidCardActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.WidgetIds.linear_read).getVisibility());

        activity.findViewById(AppResources.WidgetIds.rl_finish).performClick();
        assertCancelled(activity, ErrorCodes2.USER_CANCEL);
    }

    @Test
    public void theTravelReadStartsOnlyWithValidDocumentData() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Both refused calls return the same nonzero code; the first differs from the accepted
        // call only in its document type, the second only in its fifth argument.
        assertEquals(-13009, EidReadCardSdkManager.startTravelActivity(caller, 5, "passport", "C12345678", "900101", "300101", true));
        assertEquals(-13009, EidReadCardSdkManager.startTravelActivity(caller, 5, "travel", "C12345678", "901301", "300101", true));
        assertEquals(0, EidReadCardSdkManager.startTravelActivity(caller, 5, "travel", "C12345678", "900101", "300101", true));

        // Only the call that returned 0 started a screen, so this is the travel read screen.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(AarReadTravelActivity.class.getName(), started.getComponent().getClassName());
        // Built with the started intent so that the screen receives the document extras.
        AarReadTravelActivity activity = Robolectric.buildActivity(AarReadTravelActivity.class, started).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.WidgetIds.LINEAR_READ).getVisibility());

        activity.findViewById(AppResources.WidgetIds.BACK_BUTTON).performClick();
        assertCancelled(activity, ErrorCodes2.USER_CANCEL);
    }

    @Test
    public void theTravelReadWithoutABirthDateShowsTheErrorAndCancels() {
        // The intent carries type, number and validity but no birth date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AarReadTravelActivity.class)
                .putExtra("travelType", "travel").putExtra("number", "C12345678").putExtra("validity", "300101");
        AarReadTravelActivity activity = Robolectric.buildActivity(AarReadTravelActivity.class, intent).setup().get();
        idle();

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("证件信息有误，请核对后重试", shadowOf(error).getMessage().toString());
        // The error dialog's positive button closes it and cancels the screen with USER_CANCEL.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertCancelled(activity, ErrorCodes2.USER_CANCEL);
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        AarReadCardActivity reader = Robolectric.buildActivity(AarReadCardActivity.class).setup().get();
        TextView link = reader.findViewById(AppResources.WidgetIds.tv_pri);
        assertEquals("查看《隐私政策》", link.getText().toString());
        Spanned spanned = (Spanned) link.getText();
        // Calls the first clickable span directly, which is what a tap on the link runs.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(link);

        Intent started = shadowOf(reader).getNextStartedActivity();
        assertEquals(PriActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PriActivity> controller = Robolectric.buildActivity(PriActivity.class, started).setup();
        PriActivity page = controller.get();
        // The shadow records the last URL loaded into the page's WebView.
        ShadowWebView web = shadowOf(page.aar_web_view);
        // The policy page is loaded, then asked to reload itself.
        assertEquals("javascript:window.location.reload( true )", web.getLastLoadedUrl());

        // The page's finish image must close it.
        page.findViewById(AppResources.WidgetIds.PRI_IMG_FINISH).performClick();
        assertTrue(page.isFinishing());
    }
}
