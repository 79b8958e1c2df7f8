/*
 * Opens each screen reachable from the v2 Me tab directly with Robolectric, then checks both what
 * it shows and what it changes on the server. Every test first logs an account in and, where the
 * screen needs it, seeds values through SP such as the company id or the phone, before building
 * the activity. Dialog buttons are found by their visible text through tapDialogButton and find,
 * and started reports the class of the next launched activity. On-screen results are read through
 * ScreenText dialogs and rows; stored results are read from server.table and server.state.
 */
package com.galritia.platform.v2.my;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.my.repayment.ActivityRepayment;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The screens the v2 Me tab opens, started as its rows start them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    /**
     * Fresh for each test from setUp; tests edit its tables to set up data and read them back to
     * verify it.
     */
    private StubServer server;

    /** Taps the button with this text in the dialog on top. */
    private static void tapDialogButton(String text) {
        // Only the topmost dialog is searched, so a button in a dialog underneath cannot be tapped
        // this way.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            // Listing the texts of the open dialogs in the failure shows what was on screen
            // instead of the expected button.
            throw new AssertionError("no " + text + " in " + ScreenText.dialogTexts());
        }
        button.performClick();
        idle();
    }

    /**
     * Depth-first search of the view tree for a shown TextView whose text equals text exactly. The
     * first match in child order wins, and null means none was found. Buttons qualify because
     * Button extends TextView, and isShown() skips hidden views that carry the same label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private static String started(Activity activity) {
        // Removes the next launch from the shadow's queue, so each call consumes one launch;
        // returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void addingACompanySearchesNamesAsTypedAndBindsTheChosenOne() {
        TestServer.login(server, "13800000002");
        // Also saved to SP, since the description checked below is expected to contain this
        // number.
        SP.savePhone("13800000002");
        AddCompanyActivity add = Robolectric.buildActivity(AddCompanyActivity.class).setup().get();
        assertTrue(((TextView) add.findViewById(R.id.tv_phone_desc)).getText().toString().contains("13800000002"));

        // Tapping add while the name field is still empty brings up the prompt asking for the full
        // company name.
        add.findViewById(R.id.btn_add_company).performClick();
        ScreenText.waitForDialog("请输入公司全称");

        EditText name = add.findViewById(R.id.et_company_name);
        // Typing starts the name search; the wait for exactly four suggestions ties this test to
        // the fixture's company list.
        name.setText("示例");
        RecyclerView suggestions = add.findViewById(R.id.recycle_company_list);
        TestServer.waitUntil(() -> suggestions.getAdapter().getItemCount() == 4);
        // idle lets the list lay out its rows before tapRow looks for one by its text.
        idle();
        ScreenText.tapRow(suggestions, R.id.tv_item_company_name, "宁波示例制造有限公司");
        // Choosing a suggestion copies its name into the field, so the second tap on add submits
        // that name.
        assertEquals("宁波示例制造有限公司", name.getText().toString());

        add.findViewById(R.id.btn_add_company).performClick();
        ScreenText.waitForDialog("添加成功");
        // Users row 1 is expected to be the account logged in here; the bound company becomes the
        // first entry of its company_info.
        JsonObject user = server.table("users").get(1).getAsJsonObject();
        assertEquals("宁波示例制造有限公司",
                user.getAsJsonArray("company_info").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void switchingWithNoCompanyToChooseIsRefused() {
        TestServer.login(server, "13800000002");
        CompanyListActivity empty = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        // Waits for the company list request to answer, so the switch is tapped on a loaded, empty
        // list with no company id to send.
        TestServer.waitForAnswers();
        empty.findViewById(R.id.btn_change_company).performClick();
        ScreenText.waitForDialog("公司ID不能为空");
    }

    @Test
    public void anInvitationCodeIsCheckedByTheServer() {
        TestServer.login(server, "13800000002");
        EnterInvitationCodeActivity screen = Robolectric.buildActivity(EnterInvitationCodeActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.et_phone);

        // Three submissions in order: an empty field gets the must-not-be-empty message, an
        // unknown code fails verification, and a known code is bound and stored on the user as
        // invited_by.
        screen.findViewById(R.id.btn_add_code).performClick();
        ScreenText.waitForDialog("邀请码不能为空！");

        code.setText("NOPE99");
        screen.findViewById(R.id.btn_add_code).performClick();
        ScreenText.waitForDialog("邀请码验证失败");

        code.setText("GT8001");
        screen.findViewById(R.id.btn_add_code).performClick();
        ScreenText.waitForDialog("邀请码绑定成功");
        assertEquals("GT8001", server.table("users").get(1).getAsJsonObject().get("invited_by").getAsString());
    }

    @Test
    public void businessProgressShowsTheStepsOfTheCurrentCompany() {
        TestServer.login(server, "13800000001");
        // The company id is set in SP before the screen is built.
        SP.saveCompanyId("1");
        BusinessProgressActivity screen = Robolectric.buildActivity(BusinessProgressActivity.class).setup().get();
        RecyclerView steps = screen.findViewById(R.id.rv_progress);
        // Four steps are expected, read in display order from each row's name field.
        TestServer.waitUntil(() -> steps.getChildCount() == 4);
        assertEquals("[提交资料, 尽职调查, 方案设计, 放款完成]", ScreenText.rows(steps, R.id.tv_progress_name).toString());
    }

    @Test
    public void responsiblePersonPhonesAreAddedAndDeleted() {
        TestServer.login(server, "13800000001");
        SP.saveCompanyId("1");
        AddPhoneActivity screen = Robolectric.buildActivity(AddPhoneActivity.class).setup().get();
        RecyclerView phones = screen.findViewById(R.id.recycle_phone);
        // The company starts with exactly one responsible-person phone.
        TestServer.waitUntil(() -> phones.getChildCount() == 1);

        screen.findViewById(R.id.btn_add_phone).performClick();
        ScreenText.waitForDialog("手机号不能为空！");

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13700000002");
        screen.findViewById(R.id.btn_add_phone).performClick();
        ScreenText.waitForDialog("添加成功");
        // The success dialog is confirmed first; only then is the list expected to grow to two
        // rows.
        tapDialogButton("确定");
        TestServer.waitUntil(() -> phones.getChildCount() == 2);
        assertTrue(ScreenText.rows(phones, R.id.tv_item_phone).contains("13700000002"));

        // Deleting the first row, the phone that existed before, asks for confirmation and then
        // reports success, so the only phone left is the one just added.
        phones.getChildAt(0).findViewById(R.id.tv_del).performClick();
        idle();
        tapDialogButton("确定");
        ScreenText.waitForDialog("删除成功");
        tapDialogButton("确定");
        TestServer.waitUntil(() -> phones.getChildCount() == 1);
        assertEquals("[13700000002]", ScreenText.rows(phones, R.id.tv_item_phone).toString());
    }

    @Test
    public void signedContractImagesShowOrTheScreenSaysThereAreNone() {
        TestServer.login(server, "13800000001");
        SP.saveCompanyId("1");
        SignInfoActivity signed = Robolectric.buildActivity(SignInfoActivity.class).setup().get();
        com.youth.banner.Banner banner = signed.findViewById(R.id.banner_img);
        // The banner's adapter is set once the images arrive; company 1 is expected to have two
        // signed images.
        TestServer.waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);

        TestServer.login(server, "13800000001");
        JsonObject second = new JsonObject();
        second.addProperty("id", "5");
        second.addProperty("name", "杭州示例科技有限公司");
        // Adds company 5 to the first user's company_info and selects it through SP; a new screen
        // for it must report that nothing is signed.
        server.table("users").get(0).getAsJsonObject().getAsJsonArray("company_info").add(second);
        SP.saveCompanyId("5");
        Robolectric.buildActivity(SignInfoActivity.class).setup();
        ScreenText.waitForDialog("暂未签约");
    }

    @Test
    public void eachReminderSwitchIsSavedAndReadBack() {
        TestServer.login(server, "13800000001");
        Intent intent = new Intent().putExtra("id", "1");
        // The id extra selects which record the switches belong to; its value 1 is the key read
        // back from server state below.
        intent.setClassName("com.galritia.platform", ActivityRepayment.class.getName());
        ActivityRepayment screen = Robolectric.buildActivity(ActivityRepayment.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_repayment_list);
        // Three rows are expected; row 1 holds the director reminder, which starts switched off.
        TestServer.waitUntil(() -> rows.getChildCount() == 3);
        android.widget.CompoundButton director = rows.getChildAt(1).findViewById(R.id.sw_repayment);
        assertTrue(!director.isChecked());

        // Changing the switch saves at once with no separate save button; the server stores it as
        // the string 1 under reminds, key 1, remind_director.
        director.setChecked(true);
        ScreenText.waitForDialog("保存成功");
        assertEquals("1", server.state().getAsJsonObject("me").getAsJsonObject("reminds")
                .getAsJsonObject("1").get("remind_director").getAsString());

        // A second screen built with the same intent reads the setting back from the server,
        // proving the value was saved and not just left in the first switch's state.
        ActivityRepayment again = Robolectric.buildActivity(ActivityRepayment.class, intent).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.rv_repayment_list);
        TestServer.waitUntil(() -> rows2.getChildCount() == 3);
        assertTrue(((android.widget.CompoundButton) rows2.getChildAt(1).findViewById(R.id.sw_repayment)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndLogOutClearsTheToken() {
        TestServer.login(server, "13800000001");
        com.galritia.platform.view.activity.personalcenter.AboutActivity about = Robolectric
                .buildActivity(com.galritia.platform.view.activity.personalcenter.AboutActivity.class).setup().get();
        // The version line must begin with its label, whatever version number follows.
        assertTrue(((TextView) about.findViewById(R.id.text_version)).getText().toString().startsWith("版本："));

        // This link opens WebViewActivity.
        about.findViewById(R.id.text_yhxy).performClick();
        idle();
        assertEquals(com.galritia.platform.view.activity.WebViewActivity.class.getName(), started(about));

        // Quitting asks for confirmation; after it, the login screen is started, the stored token
        // reads as empty and the About screen finishes.
        about.findViewById(R.id.button_quit).performClick();
        idle();
        tapDialogButton("确定");
        assertEquals(com.galritia.platform.view.activity.login.LoginActivity.class.getName(), started(about));
        assertEquals("", new com.galritia.platform.module.common.SharedPre.SharedPreHelper(about).getShString("token", "x"));
        assertTrue(about.isFinishing());
    }

    @Test
    public void revokingConsentResetsTheFlag() {
        TestServer.login(server, "13800000001");
        com.galritia.platform.module.common.SharedPre.SharedPreHelper prefs =
                new com.galritia.platform.module.common.SharedPre.SharedPreHelper(RuntimeEnvironment.getApplication());
        // The flag is set to 1 first, and it is read back with default 1, so the test passes only
        // if 0 was actually written.
        prefs.putInt("isFlag", 1);
        com.galritia.platform.view.activity.personalcenter.AboutActivity about = Robolectric
                .buildActivity(com.galritia.platform.view.activity.personalcenter.AboutActivity.class).setup().get();
        about.findViewById(R.id.button_cancel).performClick();
        idle();
        tapDialogButton("确定");
        assertEquals(0, prefs.getSPreInt("isFlag", 1));
    }

    @Test
    public void feedbackIsSentAndThenServiceIsOffered() {
        TestServer.login(server, "13800000001");
        // A service phone is seeded because the screen offers service after the feedback is sent.
        SP.saveServicePhone("400-800-1234");
        com.galritia.platform.view.activity.me.FeedbackActivity feedback = Robolectric
                .buildActivity(com.galritia.platform.view.activity.me.FeedbackActivity.class).setup().get();
        // An empty submission shows the must-not-be-empty message and must send nothing, so
        // opinions is still absent or empty.
        feedback.findViewById(R.id.btn_feed).performClick();
        idle();
        ScreenText.waitForDialog("反馈内容不能为空");
        assertEquals(0, server.state().getAsJsonObject("me").getAsJsonArray("opinions") == null ? 0
                : server.state().getAsJsonObject("me").getAsJsonArray("opinions").size());

        ((EditText) feedback.findViewById(R.id.et_feedBack)).setText("希望增加更多银行");
        feedback.findViewById(R.id.btn_feed).performClick();
        // dialog is the screen's own field and is shown after the send; by then the server has
        // stored the text as the first opinion.
        TestServer.waitUntil(() -> feedback.dialog != null && feedback.dialog.isShowing());
        assertEquals("希望增加更多银行", server.state().getAsJsonObject("me").getAsJsonArray("opinions")
                .get(0).getAsJsonObject().get("content").getAsString());
    }
}
