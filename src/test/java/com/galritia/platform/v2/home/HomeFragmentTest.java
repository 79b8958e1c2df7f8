/*
 * Tests the home tab inside NewMainActivity against the stub server. setUp signs in, builds the
 * activity and takes HomeFragment from the nav host, so each test can read the fragment's binding
 * and banner adapter directly. The service list is nested: each outer row holds its own inner
 * RecyclerView whose items open a detail dialog. Both levels must be measured and laid out before
 * their holders can be clicked.
 */
package com.galritia.platform.v2.home;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.v2.demand.DemandMarketActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;
    private NewMainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // NewMainActivityTest shows that home is the tab opened first, so this cast holds right
        // after setup without selecting a tab.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void theHomeTabListsTheServicesAndAnItemOpensItsDetail() {
        RecyclerView list = home.binding.recycleHome;
        // Both the service list and the banner are filled from server answers. The test waits for
        // both sources, two services and two banners, before reading any rows.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2 && home.bannerAdapter.getRealCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        idle();

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("企业融资", ((TextView) first.itemView.findViewById(R.id.tv_item_name)).getText().toString());
        RecyclerView children = first.itemView.findViewById(R.id.recycle_item_child);
        // The inner list of the first row gets its own measure and layout, so its first holder
        // exists and can be clicked.
        children.measure(0, 0);
        children.layout(0, 0, 1080, 1000);
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail dialog is shown through the main looper, so idle runs first and
        // getLatestDialog can then return it.
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("企业融资-银行贷款", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("对接多家银行的企业经营贷款，额度高、利率低。",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aBannerTapOpensTheDemandMarket() {
        TestServer.waitUntil(() -> home.bannerAdapter.getRealCount() == 2);
        // getRealCount counts the banners the server supplied. The banner's current view holder is
        // clicked, and only the recorded Intent's target is checked.
        home.binding.banner.getAdapter().getViewHolder().itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemandMarketActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void customerServiceWithoutWeChatShowsTheAppsMessage() {
        // No WeChat app is present under Robolectric, so the tap ends in the app's own alert about
        // the WeChat version. The idle lets that alert be shown.
        home.binding.ivHomeCustomer.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前微信版本不支持微信客服", shadowOf(dialog).getMessage().toString());
    }
}
