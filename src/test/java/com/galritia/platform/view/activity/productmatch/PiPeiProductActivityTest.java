/*
 * Opens the match-products screen with no extras, checks its status bar title, and checks that the
 * left image in the status bar finishes the activity. The TestServer is started before the test
 * and the screens are closed after it.
 */
package com.galritia.platform.view.activity.productmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.PiPeiProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PiPeiProductActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void matchProductsScreenShowsItsTitleAndBackCloses() {
        PiPeiProductActivity activity = Robolectric.buildActivity(PiPeiProductActivity.class).setup().get();
        assertEquals("匹配产品", ((TextView) activity.findViewById(R.id.status_bar_title)).getText().toString());
        activity.findViewById(R.id.status_bar_left_image).performClick();
        // isFinishing turns true as soon as finish is called, so the check does not need the
        // activity to be destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
