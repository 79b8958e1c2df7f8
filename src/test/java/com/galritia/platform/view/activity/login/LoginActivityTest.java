/*
 * Exercises the code-based login screen against a stub server. A code is requested for a phone,
 * read back from the server with codeFor, and typed in with the agreement box ticked before login
 * is pressed. The helpers type, tap, requestCode and login are called in that order, and all of
 * them act on the activity field, which one test swaps for a second login screen. Results are
 * checked through the next started activity, toasts, the "token" shared preference and the token
 * in the shared HTTP header bean. The later tests follow a token that a newer login replaced,
 * first to the logged-out screen and then, on the next start, back to login.
 */
package com.galritia.platform.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.view.activity.LoginOutActivity;
import com.galritia.platform.view.activity.SplashActivity;
import com.galritia.platform.view.activity.WebViewActivity;
import com.galritia.stubserver.StubServer;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The account most tests sign in with. The invitation test also logs into it to read its
     * invite count.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;
    /**
     * Reassigned in the replaced-token test so that the helpers type into the second login screen.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Sets the text directly, with no key events, and relies on the screen reading the field when
     * a button is pressed.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view; ButterKnife takes one tap per frame, so the frame is let run. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the server has recorded a code for PHONE and returns that code, so login uses
     * exactly what was issued.
     */
    private String requestCode() {
        type(R.id.edit_photo, PHONE);
        tap(R.id.bt_verification_code);
        TestServer.waitUntil(() -> server.codeFor(PHONE) != null);
        return server.codeFor(PHONE);
    }

    /**
     * The agreement box must be ticked, because without it login is refused with the agreement
     * toast, as the form test checks.
     */
    private void login(String code) {
        type(R.id.edit_verification_code, code);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        tap(R.id.btn_login);
    }

    /**
     * Returns "" when no token is stored, which the tests treat as not logged in.
     */
    private String storedToken() {
        return new SharedPreHelper(activity).getShString("token", "");
    }

    @Test
    public void loginWithTheIssuedCodeStoresTheTokenAndOpensTheMainScreen() {
        login(requestCode());

        // The login reply arrives on another thread, so this waits for any started screen before
        // consuming it.
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(storedToken().length() > 0);
        // The stored token must also be the one in the header bean, so that later requests carry
        // it.
        assertEquals(storedToken(), RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.getUserToken());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = requestCode();
        // Picks a code that differs from the issued one: "111111" if the server issued "000000",
        // otherwise "000000".
        login(code.equals("000000") ? "111111" : "000000");

        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", storedToken());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        // Each step fills one more field and expects the toast for the first input still missing,
        // in the order phone, code, agreement.
        tap(R.id.bt_verification_code);
        assertEquals(activity.getString(R.string.input_mobile), ShadowToast.getTextOfLatestToast());

        type(R.id.edit_photo, PHONE);
        tap(R.id.btn_login);
        assertEquals(activity.getString(R.string.mobile_verrf_code_empty), ShadowToast.getTextOfLatestToast());

        type(R.id.edit_verification_code, "123456");
        tap(R.id.btn_login);
        assertEquals("请阅读并同意《用户协议》《用户隐私权》", ShadowToast.getTextOfLatestToast());
        // No code was ever recorded for the phone, which shows the checks stopped the form before
        // any request reached the server.
        assertNull(server.codeFor(PHONE));
    }

    @Test
    public void theUserAgreementShowsThePageTheServerServes() {
        tap(R.id.text_yhxy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Constant.USER_XIEYI, intent.getStringExtra("url"));

        // Builds the web screen from the very intent the link started, so the URL loaded is the
        // one the link passed.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview));
        assertEquals(Constant.USER_XIEYI, webView.getLastLoadedUrl());
    }

    @Test
    public void anInvitationCodeTypedAtSignUpCountsForItsOwner() {
        // Uses a second phone number so that this login goes through sign-up with an invitation
        // code.
        String phone = "13800000009";
        type(R.id.edit_photo, phone);
        tap(R.id.bt_verification_code);
        TestServer.waitUntil(() -> server.codeFor(phone) != null);
        type(R.id.edit_yqm, "GT8001");
        login(server.codeFor(phone));
        TestServer.waitUntil(() -> storedToken().length() > 0);

        // GT8001 is the code of 13800000001, whose "my" page counts the users it invited.
        TestServer.login(server, PHONE);
        com.galritia.platform.view.activity.MainActivity main =
                Robolectric.buildActivity(com.galritia.platform.view.activity.MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab).performClick();
        android.widget.TextView invited = main.findViewById(R.id.invite_num);
        // The inviting account's count is expected to read "4" once this sign-up has been counted.
        TestServer.waitUntil(() -> "4".equals(invited.getText().toString()));
    }

    @Test
    public void aTokenReplacedByANewerLoginLeadsToLoggingInAgain() {
        login(requestCode());
        TestServer.waitUntil(() -> storedToken().length() > 0);
        String oldToken = storedToken();

        // The same phone logs in again elsewhere: the old token is replaced.
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Swaps the helpers' target, so that the second code request and login go through the new
        // screen.
        activity = other;
        login(requestCode());
        TestServer.waitUntil(() -> !storedToken().equals(oldToken));

        // Puts the old token back into the header bean so the next request is sent with a token
        // the server has already replaced.
        RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.setUserToken(oldToken);
        HttpRequest request = new HttpRequest(new ApiListener(), other, "getMyInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", oldToken);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);

        // The logged-out screen is started from the application context, so the application's
        // started activities are checked, not the login screen's.
        TestServer.waitUntil(() -> {
            Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && LoginOutActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // Builds the logged-out screen so its dialog can be read. The dialog must state that the
        // account signed in on another device.
        Robolectric.buildActivity(LoginOutActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账户已在其他设备登录，请您重新登录！", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void afterATokenIsReplacedTheNextStartOpensTheLogin() {
        TestServer.login(server, PHONE);
        // This follows TestServer.login, so the token the app holds is already stale when the
        // request below is sent.
        server.sessions().login(PHONE); // a newer login elsewhere replaces the token
        HttpRequest request = new HttpRequest(new ApiListener(), activity, "getMyInfo");
        request.setParams(new HashMap<>());
        HttpManager.getInstance().doHttpDeal(request);
        TestServer.waitUntil(() -> {
            Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && LoginOutActivity.class.getName().equals(started.getComponent().getClassName());
        });

        // The splash screen reads this preference. With it set to 1 and the token replaced, the
        // splash screen must start the login screen.
        new SharedPreHelper(activity).putInt("isFlag", 1);
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }
}
