package com.galritia.platform.view.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.Bean.personalcenter.IsReceiveBean;
import com.galritia.stubserver.LoginArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

    private FreeVipActivity openFreeVip(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeVipActivity.class);
        intent.putExtra("bean", new Gson().fromJson(json, IsReceiveBean.class));
        return Robolectric.buildActivity(FreeVipActivity.class, intent).setup().get();
    }

    private void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void claimingFreeMembershipMakesTheUserAMember() {
        TestServer.login(server, "13800000001");
        FreeVipActivity activity = openFreeVip("{\"is_receive\":0,\"need_day\":0,\"three_is_receive\":0}");
        tap(activity, R.id.button_get);
        TestServer.waitUntil(activity::isFinishing);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(18, shadowOf(activity).getResultCode());
        assertEquals("1", LoginArea.findUser(server, "13800000001").get("grade").getAsString());
    }

    @Test
    public void secondClaimBeforeItIsDueSendsNothingAndAClaimTwiceIsRefused() {
        FreeVipActivity early = openFreeVip("{\"is_receive\":1,\"need_day\":5,\"three_is_receive\":0}");
        tap(early, R.id.button_get);
        assertEquals("尚未达到领取条件,当月还需使用5天才可领取", ShadowToast.getTextOfLatestToast());
        assertFalse(early.isFinishing());

        TestServer.login(server, "13800000001");
        FreeVipActivity first = openFreeVip("{\"is_receive\":0,\"need_day\":0,\"three_is_receive\":0}");
        tap(first, R.id.button_get);
        TestServer.waitUntil(first::isFinishing);
        FreeVipActivity again = openFreeVip("{\"is_receive\":0,\"need_day\":0,\"three_is_receive\":0}");
        tap(again, R.id.button_get);
        TestServer.waitUntil(() -> "已领取过会员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void invitePeersShowsTheQrCodeCopiesTheCodeAndSharesToWechat() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, InvitePeersActivity.class);
        intent.putExtra("qrcode", "https://example.invalid/register?code=GT8001");
        intent.putExtra("uid", "1");
        intent.putExtra("invitation_code", "GT8001");
        InvitePeersActivity activity = Robolectric.buildActivity(InvitePeersActivity.class, intent).setup().get();

        ImageView qr = activity.findViewById(R.id.iv_invite_code);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(180, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertEquals("GT8001", ((TextView) activity.findViewById(R.id.text_yqm)).getText().toString());

        tap(activity, R.id.button_fz);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GT8001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.status_bar_right_tv);
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productRulesListOneCardPerRule() {
        TestServer.login(server, "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PiPeiRuleActivity.class);
        intent.putExtra("pid", "11");
        PiPeiRuleActivity activity = Robolectric.buildActivity(PiPeiRuleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("匹配规则", ((TextView) activity.findViewById(R.id.status_bar_title)).getText().toString());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
