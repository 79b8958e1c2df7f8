/*
 * Covers screens reached from the user's own page: claiming free membership, inviting peers and a
 * product's match rules. Each test first signs into the stub server. The free-membership test goes
 * through MainActivity's "my" tab and hands the FreeVipActivity result back to the main screen by
 * hand. It then waits for the membership label to change. The invite test builds its screen from
 * extras and checks the QR bitmap, the clipboard and the share toast. The rule tests open
 * PiPeiRuleActivity through openRules, which signs in as another account.
 */
package com.galritia.platform.view.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.stubserver.LoginArea;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    private static final String PHONE = "13800000002";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, PHONE);
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void claimingFreeMembershipMakesTheUserAMember() {
        // The route: the practitioner main screen's "my" page, its free-VIP entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles after the tab tap so the page is shown before its fields are read.
        tap(main, R.id.my_tab);
        TextView phone = main.findViewById(R.id.my_phone);
        TestServer.waitUntil(() -> PHONE.equals(phone.getText().toString()));
        TextView status = main.findViewById(R.id.vip_status);
        assertEquals("未开通会员", status.getText().toString());
        // The free-VIP state comes with its own answer; until then a tap asks for it again.
        TestServer.waitUntil(() -> {
            tap(main, R.id.free_vip);
            return shadowOf(main).peekNextStartedActivityForResult() != null;
        });
        // Consumes the started-for-result intent so it can build the free-membership screen with
        // the same extras.
        Intent free = shadowOf(main).getNextStartedActivityForResult().intent;
        FreeVipActivity activity = Robolectric.buildActivity(FreeVipActivity.class, free).setup().get();
        tap(activity, R.id.button_get);
        // A successful claim finishes the screen, so finishing is the sign that the server has
        // answered.
        TestServer.waitUntil(activity::isFinishing);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        // The server's user record must now expire 30 days from today.
        assertEquals(LocalDate.now().plusDays(30).toString(), LoginArea.findUser(server, PHONE).get("expirydate").getAsString());
        // The two screens are built separately, so the claim screen's result code and intent are
        // delivered to the main screen explicitly.
        shadowOf(main).receiveResult(free, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TestServer.waitUntil(() -> "VIP会员 已开通".equals(status.getText().toString()));
    }

    @Test
    public void invitePeersShowsTheQrCodeCopiesTheCodeAndSharesToWechat() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, InvitePeersActivity.class);
        // The invite screen takes the QR content, user id and invitation code from these extras.
        intent.putExtra("qrcode", "https://example.invalid/register?code=GT8001");
        intent.putExtra("uid", "1");
        intent.putExtra("invitation_code", "GT8001");
        InvitePeersActivity activity = Robolectric.buildActivity(InvitePeersActivity.class, intent).setup().get();

        ImageView qr = activity.findViewById(R.id.iv_invite_code);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // The generated QR bitmap is expected to be 180 pixels wide.
        assertEquals(180, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertEquals("GT8001", ((TextView) activity.findViewById(R.id.text_yqm)).getText().toString());

        tap(activity, R.id.button_fz);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GT8001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The share button shows a toast because no messaging client is installed in the test
        // environment.
        tap(activity, R.id.status_bar_right_tv);
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productRulesListOneCardPerRule() {
        PiPeiRuleActivity activity = openRules();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Product 101 has two rules.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("匹配规则", ((TextView) activity.findViewById(R.id.status_bar_title)).getText().toString());
        // The adapter count updates before the cards are laid out, so this also waits for two
        // child views before one is read.
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        // ScreenText.texts collects the card's texts in order, so the second card must hold its
        // title and exactly its own entries.
        assertEquals("[规则2, 公积金, 月缴存500元以上, 工作, 现单位满6个月]", ScreenText.texts(list.getChildAt(1)).toString());
    }

    @Test
    public void productRulesKeepTheirOwnEntriesWhenRebound() {
        PiPeiRuleActivity activity = openRules();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        // the list is refreshed: each card is bound again
        activity.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // After rebinding, the first card must still show only its own entries, none left from
        // another rule.
        assertEquals("[规则1, 年龄, 22-55周岁, 社保, 连续缴纳6个月以上, 征信, 近半年查询不超过6次]",
                ScreenText.texts(list.getChildAt(0)).toString());
    }

    /** Signs in and opens the match rules of product 101. */
    private PiPeiRuleActivity openRules() {
        // Opens the rules as a different account from PHONE.
        TestServer.login(server, "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PiPeiRuleActivity.class);
        intent.putExtra("pid", "101");
        return Robolectric.buildActivity(PiPeiRuleActivity.class, intent).setup().get();
    }
}
