/*
 * Drives the Me tab inside NewMainActivity for two fixture accounts, one with a company and one
 * without, checking what it shows and which screen or dialog each row and shortcut opens. Every
 * test enters through meTab, which logs in, builds the main activity, switches to the tab and
 * waits until the profile requests have answered. The controller it keeps lets tests replay pause
 * to resume, forcing the profile to reload. started and startedName consume Robolectric's
 * started-activity queue one launch per call, so taps and checks must alternate. Server tables are
 * edited between steps to prove the tab reloads rather than keeping old data.
 */
package com.galritia.platform.v2.my;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.v2.demand.DemandMarketActivity;
import com.galritia.platform.v2.library.detail.ManagementBankDetailActivity;
import com.galritia.platform.v2.my.repayment.ActivityRepayment;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.platform.view.activity.me.FeedbackActivity;
import com.galritia.platform.view.activity.personalcenter.AboutActivity;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.veltefen.aar.core.ToastHelper;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The v2 Me tab (我的) of NewMainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private StubServer server;
    /**
     * Stored by meTab so a test can later cycle the same activity through its lifecycle.
     */
    private ActivityController<NewMainActivity> controller;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** Signs phone in, opens the main screen, taps 我的 and waits for the profile. */
    private NewMainActivity meTab(String phone) {
        // Login comes before buildActivity, so the profile the tab loads belongs to this account.
        TestServer.login(server, phone);
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        // The tab is reached by tapping its nav item, as a user would; idle lets the switch run.
        main.findViewById(R.id.main_nav_me).performClick();
        idle();
        TextView name = main.findViewById(R.id.tv_user_name);
        TestServer.waitUntil(() -> name.getText().length() > 0);
        // The tab asks for the profile in initData and again in onResume: both answer before the test
        // changes it.
        TestServer.waitForAnswers();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static Intent started(Activity activity) {
        // Consumes the next launched intent: two calls return two different launches, and null
        // once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedName(Activity activity) {
        Intent next = started(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Appends company 5, with identify 2, to the first user's company_info. Tests call it before
     * opening the screen, so the switch popup has a second company to choose.
     */
    private void addSecondCompany() {
        JsonObject second = new JsonObject();
        second.addProperty("id", "5");
        second.addProperty("name", "杭州示例科技有限公司");
        second.addProperty("identify", "2");
        server.table("users").get(0).getAsJsonObject().getAsJsonArray("company_info").add(second);
    }

    @Test
    public void theMeTabShowsTheUserTheirCompanyTheirStaffAndOpensEachRow() {
        NewMainActivity main = meTab("13800000001");
        RecyclerView staff = main.findViewById(R.id.rv_service_user);
        // The staff list is filled by its own request, so it is waited on separately from the
        // name.
        TestServer.waitUntil(() -> staff.getChildCount() == 2);

        String name = text(main, R.id.tv_user_name);
        // The name is the phone masked to its first three and last four digits, followed by the
        // role in the current company in full-width brackets.
        assertEquals("138****0001（法人）", name);
        assertEquals("杭州示例贸易有限公司", text(main, R.id.tv_user_company_name));
        // Loading the profile stores the first company's id in SP.
        assertEquals("1", SP.getCompanyId(""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_my_action).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_add_company).getVisibility());
        assertEquals("[刘经理, 孙顾问]", ScreenText.rows(staff, R.id.tv_user_type_name).toString());
        assertEquals("[13900000011, 13900000012]", ScreenText.rows(staff, R.id.tv_user_name_and_phone).toString());

        RecyclerView functions = main.findViewById(R.id.rv_item_function);
        // The row labels and their order are checked exactly, including the two spaces inside one
        // label, and tapRow must match each label character for character.
        assertEquals("[还款日提醒, 与示例平台对接  负责人管理, 财务咨询及委托服务签约, 关于示例平台, 供需市场, 意见反馈, 切换到从业者]",
                ScreenText.rows(functions, R.id.tv_my_function).toString());

        ScreenText.tapRow(functions, R.id.tv_my_function, "还款日提醒");
        // The repayment row passes the current company id 1 as the id extra.
        Intent repayment = started(main);
        assertEquals(ActivityRepayment.class.getName(), repayment.getComponent().getClassName());
        assertEquals("1", repayment.getStringExtra("id"));
        ScreenText.tapRow(functions, R.id.tv_my_function, "与示例平台对接  负责人管理");
        assertEquals(AddPhoneActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "财务咨询及委托服务签约");
        assertEquals(SignInfoActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "关于示例平台");
        assertEquals(AboutActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "供需市场");
        assertEquals(DemandMarketActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "切换到从业者");
        assertEquals(MainActivity.class.getName(), startedName(main));

        tap(main, R.id.tv_company_info);
        Intent info = started(main);
        assertEquals(ManagementBankDetailActivity.class.getName(), info.getComponent().getClassName());
        // The company-info shortcut opens the bank detail screen with an int id of 1 and type 0;
        // the money-data launch below carries type 2.
        assertEquals(1, info.getIntExtra("id", 0));
        assertEquals(0, info.getIntExtra("type", -1));
        tap(main, R.id.tv_money_data);
        assertEquals(2, started(main).getIntExtra("type", -1));
        tap(main, R.id.tv_business_progress);
        assertEquals(BusinessProgressActivity.class.getName(), startedName(main));

        // Coming back to the tab reloads the profile.
        server.table("users").get(0).getAsJsonObject().getAsJsonArray("company_info").get(0)
                .getAsJsonObject().addProperty("name", "杭州示例贸易集团有限公司");
        // Replaying pause, stop, restart, start and resume reaches onResume, which asks for the
        // profile again and shows the renamed company.
        controller.pause().stop().restart().start().resume();
        TestServer.waitUntil(() -> "杭州示例贸易集团有限公司".equals(text(main, R.id.tv_user_company_name)));
    }

    @Test
    public void withoutACompanyTheCompanyRowsAskForOneAndWithoutACodeTheInvitationRowShows() {
        NewMainActivity main = meTab("13800000002");
        TextView empty = main.findViewById(R.id.tv_service_empty);
        // Without a company, the empty text replaces the staff list, the add-company link shows,
        // the action icon hides and SP holds an empty company id.
        TestServer.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("138****0002", text(main, R.id.tv_user_name));
        assertEquals("暂无服务人员信息", empty.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rv_service_user).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_add_company).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_my_action).getVisibility());
        assertEquals("", SP.getCompanyId("x"));

        RecyclerView functions = main.findViewById(R.id.rv_item_function);
        List<String> shown = ScreenText.rows(functions, R.id.tv_my_function);
        // The invitation row replaces the practitioner switch; shown is passed as the failure
        // message so a failure lists the rows.
        assertTrue(shown.toString(), shown.contains("输入邀请码"));
        assertFalse(shown.toString(), shown.contains("切换到从业者"));

        // Each company-bound row must show the add-a-company-first message and start nothing. The
        // toast is dismissed first so the message left from the previous pass cannot satisfy this
        // wait.
        for (String gated : new String[] {"还款日提醒", "与示例平台对接  负责人管理", "财务咨询及委托服务签约"}) {
            ToastHelper.dismiss();
            ScreenText.tapRow(functions, R.id.tv_my_function, gated);
            ScreenText.waitForDialog("请先添加公司");
            assertNull(gated, started(main));
        }
        // The three shortcut views follow the same rule as the gated rows.
        for (int id : new int[] {R.id.tv_company_info, R.id.tv_business_progress, R.id.tv_money_data}) {
            ToastHelper.dismiss();
            tap(main, id);
            ScreenText.waitForDialog("请先添加公司");
            assertNull(started(main));
        }

        ScreenText.tapRow(functions, R.id.tv_my_function, "输入邀请码");
        assertEquals(EnterInvitationCodeActivity.class.getName(), startedName(main));
        ScreenText.tapRow(functions, R.id.tv_my_function, "关于示例平台");
        assertEquals(AboutActivity.class.getName(), startedName(main));

        tap(main, R.id.tv_add_company);
        // The add-company screen is started for a result, so it is read from the for-result queue,
        // not the plain started queue.
        assertEquals(AddCompanyActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void anInvitationCodeEnteredSwapsTheInvitationRowForThePractitionerSwitch() {
        NewMainActivity main = meTab("13800000002");
        // The code is entered on a separately built invitation screen while the tab stays created;
        // the lifecycle replay below then acts as returning to the tab.
        EnterInvitationCodeActivity enter = Robolectric.buildActivity(EnterInvitationCodeActivity.class).setup().get();
        ((TextView) enter.findViewById(R.id.et_phone)).setText("GT8001");
        enter.findViewById(R.id.btn_add_code).performClick();
        ScreenText.waitForDialog("邀请码绑定成功");

        // Back on the tab, the profile is loaded again.
        controller.pause().stop().restart().start().resume();
        RecyclerView functions = main.findViewById(R.id.rv_item_function);
        TestServer.waitUntil(() -> ScreenText.rows(functions, R.id.tv_my_function).contains("切换到从业者"));
        assertFalse(ScreenText.rows(functions, R.id.tv_my_function).contains("输入邀请码"));
    }

    @Test
    public void theActionPopupSwitchesOrAddsACompanyAndTheCompanyReturnedReloadsTheProfile() {
        addSecondCompany();
        NewMainActivity main = meTab("13800000001");
        assertEquals("杭州示例贸易有限公司", text(main, R.id.tv_user_company_name));

        tap(main, R.id.iv_my_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<String> actions = ScreenText.shownTexts(popup.getContentView());
        // The popup holds exactly two entries, add and switch, in that order.
        assertEquals("[添加公司, 切换公司]", actions.toString());
        popup.getContentView().findViewById(R.id.tv_change_company).performClick();
        idle();
        // Choosing an entry dismisses the popup before the next screen is launched for a result.
        assertFalse(popup.isShowing());
        ShadowActivity.IntentForResult change = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CompanyListActivity.class.getName(), change.intent.getComponent().getClassName());

        // The company list picks the second company and hands its id back.
        CompanyListActivity list = Robolectric.buildActivity(CompanyListActivity.class, change.intent).setup().get();
        RecyclerView companies = list.findViewById(R.id.rv_company_list);
        TestServer.waitUntil(() -> companies.getChildCount() == 2);
        ScreenText.tapRow(companies, R.id.tv_my_company, "杭州示例科技有限公司");
        tap(list, R.id.btn_change_company);
        ScreenText.waitForDialog("切换成功");
        // The list finishes a little after the success message; moving the main looper on two
        // seconds lets that happen before its result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(list.isFinishing());
        // Handing the list's result code and intent to the tab makes it reload: the company name,
        // the role in the name and the SP company id all switch to company 5.
        shadowOf(main).receiveResult(change.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        TestServer.waitUntil(() -> "杭州示例科技有限公司".equals(text(main, R.id.tv_user_company_name)));
        assertEquals("138****0001（负责人）", text(main, R.id.tv_user_name));
        assertEquals("5", SP.getCompanyId(""));

        tap(main, R.id.iv_my_action);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_add_company).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals(AddCompanyActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void tappingAStaffMembersPhoneCallsThemAndTheirPictureOpensFullScreen() {
        // The permission is granted before the tap, so tapping the phone starts a call at once
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        NewMainActivity main = meTab("13800000001");
        RecyclerView staff = main.findViewById(R.id.rv_service_user);
        TestServer.waitUntil(() -> staff.getChildCount() == 2);

        staff.getChildAt(0).findViewById(R.id.tv_user_name_and_phone).performClick();
        idle();
        Intent call = started(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the first staff member's number, as shown in that row.
        assertEquals("tel:13900000011", call.getDataString());

        // The avatar opens a dialog whose banner holds one picture; the close view dismisses it.
        staff.getChildAt(0).findViewById(R.id.iv_user_avatar).performClick();
        idle();
        Dialog photos = ShadowDialog.getLatestDialog();
        assertTrue(photos.isShowing());
        Banner banner = photos.findViewById(R.id.banner);
        assertEquals(1, banner.getRealCount());
        photos.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(photos.isShowing());
    }

    @Test
    public void refusingThePhonePermissionWarnsAndCallsNoOne() {
        NewMainActivity main = meTab("13800000001");
        RecyclerView staff = main.findViewById(R.id.rv_service_user);
        TestServer.waitUntil(() -> staff.getChildCount() == 2);

        // No permission is granted here, so tapping the second staff phone requests CALL_PHONE
        // instead of calling.
        staff.getChildAt(1).findViewById(R.id.tv_user_name_and_phone).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The denial is delivered by calling the activity's callback directly with the request's
        // own code and permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ScreenText.waitForDialog("权限申请拒绝部分功能无法正常使用");
        // The only screen opened was the system's permission prompt: no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(main).getAction());
        assertNull(started(main));
    }
}
