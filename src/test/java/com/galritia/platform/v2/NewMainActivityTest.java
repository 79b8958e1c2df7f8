/*
 * Checks the main screen against the stub server. Each test starts from the server's seeded state
 * with the app signed in and builds NewMainActivity through its full Robolectric lifecycle. It
 * then inspects the bottom navigation, the fragment shown in the nav host and the effect of one
 * back press. The after-hook closes every screen left open and waits for requests still in flight,
 * so they cannot reach the next test.
 */
package com.galritia.platform.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.v2.home.HomeFragment;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private StubServer server;

    /**
     * The reset comes before the sign-in. Login stores the token in shared preferences and in the
     * request header, so the activity's first requests go out as that user.
     */
    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
    }

    /**
     * This runs after every test, failing ones included, so late answers for this test's screens
     * are dropped before the next test resets the server.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void theMainScreenShowsThreeTabsOpensOnHomeAndAsksBeforeLeaving() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        Menu menu = activity.binding.bottomNavMain.getMenu();
        assertEquals(3, menu.size());
        assertEquals(R.id.main_nav_home, menu.getItem(0).getItemId());
        assertEquals(R.id.main_nav_library, menu.getItem(1).getItemId());
        assertEquals(R.id.main_nav_me, menu.getItem(2).getItemId());
        assertEquals(R.id.main_nav_home, activity.binding.bottomNavMain.getSelectedItemId());
        // The tabs live in a host fragment found by main_nav_host. The fragment currently shown is
        // that host's primary navigation fragment, not a direct child of the activity.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);

        // One back press only warns (a second one within 2 s ends the process with System.exit).
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
