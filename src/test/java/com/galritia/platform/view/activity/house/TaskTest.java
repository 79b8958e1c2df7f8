/*
 * Robolectric test that the practitioner home page's "jzb" shortcut opens TaskActivity, and that
 * the task list loads without showing anything. setUp starts the stub server, logs in, grants both
 * location permissions and sets Constant.isLocation before any screen is built. The test opens
 * TaskActivity with the intent the shortcut started and waits for the server answers. It then
 * checks that no toast appeared and that the list has a layout manager but no adapter.
 */
package com.galritia.platform.view.activity.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The task list (C5), opened from the practitioner home page's shortcut. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Kept from start; the test itself reads nothing from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
        // Location permissions are granted before MainActivity is built, so the home page can
        // start with them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Static flag set before any screen is built, so MainActivity and TaskActivity see it from
        // the start.
        Constant.isLocation = true;
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void theHomeShortcutOpensTheTaskListWhichLoadsQuietly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the home page's posted setup so the shortcut exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.jzb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), opened.getComponent().getClassName());

        // Clears earlier toasts so the null check below only concerns what TaskActivity shows.
        ShadowToast.reset();
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, opened).setup().get();
        // "getTaskList" is the goods request with an empty body (no region), which the server answers.
        TestServer.waitForAnswers();
        // A 200 answer is not shown: no toast, and the list keeps no adapter.
        assertNull(ShadowToast.getLatestToast());
        RecyclerView list = tasks.findViewById(R.id.recyclerview);
        // The list is set up at build time, even though no adapter is attached.
        assertNotNull(list.getLayoutManager());
        assertNull(list.getAdapter());
    }
}
