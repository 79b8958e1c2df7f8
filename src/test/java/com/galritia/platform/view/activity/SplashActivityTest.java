/*
 * Robolectric tests of SplashActivity's first-launch consent and its routing. With no stored
 * consent a policy dialog shows. Accepting it writes "isFlag" = 1 and starts LoginActivity;
 * declining writes no consent, starts nothing and finishes the screen. Once "isFlag" is 1, launch
 * shows no dialog and picks LoginActivity or NewMainActivity by whether a "token" preference is
 * stored, copying that token into the shared request header bean.
 */
package com.galritia.platform.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.view.activity.login.LoginActivity;
import com.velvivik.RxRetrofitApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // The server handle is not kept, since these tests read only preferences and started
        // intents.
        TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private SharedPreHelper prefs() {
        // A new helper for each call reads the app's preferences, so values the activity wrote are
        // visible.
        return new SharedPreHelper(RuntimeEnvironment.getApplication());
    }

    private Dialog policyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here, with a clear assertion, if no policy dialog is showing, instead of on a null
        // dialog below.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void acceptingThePolicyStoresConsentAndOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        policyDialog().findViewById(R.id.btn_dialog_ok).performClick();

        // With 0 as the default, a missing value counts as no consent.
        assertEquals(1, prefs().getSPreInt("isFlag", 0));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen closes itself after handing off to login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningThePolicyKeepsNoConsentAndClosesEverything() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        policyDialog().findViewById(R.id.btn_dialog_cancel).performClick();

        // Declining leaves the flag at the default 0, so the dialog is asked again next launch.
        assertEquals(0, prefs().getSPreInt("isFlag", 0));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchAsksNothingAndRoutesByTheStoredToken() {
        // Consent is stored before the activity is built, so the first launch below skips the
        // dialog.
        prefs().putInt("isFlag", 1);
        SplashActivity withoutToken = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog at all was shown during this launch.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(withoutToken).getNextStartedActivity().getComponent().getClassName());

        // Adding only a token changes the route for the next launch to the main screen.
        prefs().put("token", "stored-token");
        SplashActivity withToken = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(withToken).getNextStartedActivity().getComponent().getClassName());
        // The stored token is put into the shared request header during launch, so later requests
        // carry it.
        assertEquals("stored-token", RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.getUserToken());
    }
}
