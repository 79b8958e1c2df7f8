/*
 * Tests the loan toolbox list screen and its map screen against a stub server that is started and
 * logged in before each test and torn down after it. The list test waits for eight tools and lays
 * the list out by hand so that row holders exist. It then taps the first row and checks that the
 * map screen receives that tool's bean under the "KeyWord" extra. The map tests build the map
 * screen directly through openMap and wait for a place name to appear. They then press the call
 * button through call and check the dial intent or the toast that results.
 */
package com.galritia.platform.view.activity.loantoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.Bean.loanToolBox.LoanListBean;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanToolBoxActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void toolboxListsTheToolsAndATapOpensTheMapForThatTool() {
        LoanToolBoxActivity activity = Robolectric.buildActivity(LoanToolBoxActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter fills from the server response on another thread, so the item count is
        // polled until it reaches eight rather than read once.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // Robolectric does not lay views out on its own, so without this measure and layout
        // findViewHolderForAdapterPosition returns null and the click below fails.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("不动产登记", ((LoanListBean) next.getSerializableExtra("KeyWord")).getTitle());
    }

    /**
     * Builds the same kind of bean the list passes, with tid "1" and the given title, so a map
     * screen can be opened for any tool without going through the list.
     */
    private LoanMapActivity openMap(String tool) {
        LoanListBean bean = new LoanListBean();
        bean.setTid("1");
        bean.setTitle(tool);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanMapActivity.class);
        intent.putExtra("KeyWord", bean);
        return Robolectric.buildActivity(LoanMapActivity.class, intent).setup().get();
    }

    /**
     * Grants the call permission to the application, clicks call, and idles the main looper so the
     * click's posted work runs. It then delivers a granted result for request code 200 by calling
     * the activity's callback directly, since no system prompt answers in the test.
     */
    private void call(LoanMapActivity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.poi_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void mapFindsTheNearestPlaceForTheToolAndCallsIt() {
        LoanMapActivity activity = openMap("不动产登记");
        TextView name = activity.findViewById(R.id.key_word_name);
        // The name field fills only after the server returns places, so this waits for the field
        // to contain the tool title before the call button is pressed.
        TestServer.waitUntil(() -> name.getText().toString().contains("不动产登记"));
        call(activity);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // Only the prefix is checked, so any place for this tool whose number starts that way
        // passes.
        assertTrue(dial.getData().toString().startsWith("tel:021-"));
    }

    @Test
    public void tappingAnotherPlaceShowsItAndCallsIt() {
        LoanMapActivity activity = openMap("不动产登记");
        TextView name = activity.findViewById(R.id.key_word_name);
        TestServer.waitUntil(() -> name.getText().length() > 0);
        ((ViewGroup) activity.findViewById(R.id.map)).getChildAt(0).performClick();
        assertEquals("浦东新区不动产登记事务中心", name.getText().toString());
        assertEquals("上海市浦东新区浦东南路2150号", ((TextView) activity.findViewById(R.id.address_tv)).getText().toString());
        call(activity);
        assertEquals("tel:021-50000101", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void placeWithoutAPhoneSaysSoAndGpsOffAsksToTurnItOn() {
        // GPS is turned off before the screen is built, so the prompt to enable it is already
        // shown once setup returns.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LoanMapActivity activity = openMap("税务局");
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(gps);
        assertEquals("为了更好的为您服务，请您打开您的GPS!", shadowOf(gps).getMessage().toString());
        TextView name = activity.findViewById(R.id.key_word_name);
        // The place found for this tool has no phone number, so the call below ends in a toast
        // instead of a started activity.
        TestServer.waitUntil(() -> name.getText().toString().equals("浦东新区税务局办税服务厅"));
        call(activity);
        assertEquals("没有预留电话", ShadowToast.getTextOfLatestToast());
    }
}
