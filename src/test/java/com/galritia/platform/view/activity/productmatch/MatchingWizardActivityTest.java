/*
 * Checks that the matching wizard will not advance while no identity is chosen: tapping next on a
 * freshly set-up screen shows a toast asking for one. setUp starts the TestServer, and
 * closeScreens runs after the test.
 */
package com.galritia.platform.view.activity.productmatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchingWizardActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void nextWithoutAnIdentityAsksForOne() {
        MatchingWizardActivity activity = Robolectric.buildActivity(MatchingWizardActivity.class).setup().get();
        activity.findViewById(R.id.next_temp).performClick();
        // Idling lets the click post its toast before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
    }
}
