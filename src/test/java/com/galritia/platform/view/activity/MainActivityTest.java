/*
 * Robolectric tests that drive MainActivity against a TestServer started fresh for each test and
 * logged in with PHONE, checking what its three ViewPager pages show and which screens they start.
 * Each test calls open() to build the activity, then taps views and polls with
 * TestServer.waitUntil until the server's answers have reached the screen. Results are read from
 * views, toasts, shown dialogs, started intents and the server's JSON state. Helpers find page
 * fragments by class name, bind RecyclerView rows directly to collect their texts, and search
 * dialog view trees for text. The static Constant location fields are reset in setUp because they
 * outlive any one activity.
 */
package com.galritia.platform.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.Bean.personalcenter.IsReceiveBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.view.activity.loantoolbox.LoanToolBoxActivity;
import com.galritia.platform.view.activity.me.FreeVipActivity;
import com.galritia.platform.view.activity.me.InvitePeersActivity;
import com.galritia.platform.view.activity.noteslist.NotesListActivity;
import com.galritia.platform.view.activity.personalcenter.PersonalProductActivity;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The practitioner main screen (opened from the Me tab's "切换到从业者") on the stand-in server: its
 * pages, the home page's products, region, news, notice, shortcuts and the "my" page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PHONE = "13800000001";
    private StubServer server;
    private MainActivity activity;
    /**
     * Kept so a test can recreate the activity it opened, as the download test does.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, PHONE);
        // The location permission the home page asks for is granted, as a user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // With isLocation true, the home page takes its region from the location lookup and then
        // clears the flag. With it false, it uses ADDRESS and posCode as they stand, as
        // aRegionPickedEarlier shows. Resetting all three keeps a region picked in one test out of
        // the next.
        Constant.isLocation = true;
        Constant.ADDRESS = "";
        Constant.posCode = "1";
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * May be called twice in one test; each call replaces both controller and activity, so every
     * helper then acts on the newest screen. setup() drives the activity through resume, and
     * idling the main looper runs the work it posted.
     */
    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view; ButterKnife takes one tap per frame, so the frame is let run. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fragments without a view are skipped, so a page that is not created yet gives null, and so
     * does an index that no fragment maps to.
     */
    private Fragment page(int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && index == pageIndex(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Maps the simple class name to its ViewPager position: HomeFragment 0, ProductListFragment 1,
     * MyFragment 2. Any other fragment gets -1, which page() never asks for.
     */
    private static int pageIndex(Fragment f) {
        String name = f.getClass().getSimpleName();
        return name.equals("HomeFragment") ? 0 : name.equals("ProductListFragment") ? 1 : name.equals("MyFragment") ? 2 : -1;
    }

    private RecyclerView goods() {
        // Throws NullPointerException if the home page has no view yet, so callers only use it
        // after open().
        return page(0).getView().findViewById(R.id.recyclerview);
    }

    /**
     * Each adapter position gets a freshly created and bound holder instead of a laid-out child.
     * This reads every item even when the list has no size on screen. Two items give "texts of
     * first |texts of second |".
     */
    private String goodsNames() {
        RecyclerView list = goods();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The holder is created for the item's own view type, so adapters with mixed row
            // layouts bind each row correctly.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            names.append(texts(holder.itemView)).append('|');
        }
        return names.toString();
    }

    /**
     * Depth-first, so texts come in layout order, each followed by one space. Buttons and
     * EditTexts count because they are TextViews. Any other leaf view adds an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + " ";
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private String startedClass() {
        // getNextStartedActivity consumes the intent, so each call sees the next screen started
        // after the last one checked. If none was started, the test fails with the message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void opensOnTheHomePageUnlessIsFirstIsZeroAndBackOnceOnlyWarns() {
        open();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertTrue(activity.mHomeTab.isChecked());
        // The first back press only warns with a toast and leaves the activity running.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        tap(R.id.my_tab);
        assertEquals(2, activity.mViewPager.getCurrentItem());

        // Written before the second open, so the new activity reads is_first as 0 at creation and
        // starts on page 1 instead of the home page.
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("is_first", 0);
        open();
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(activity.mPiPeiTab.isChecked());
    }

    @Test
    public void homeShowsTheProductsOfTheRegionWhereTheUserIs() {
        open();
        // Products arrive asynchronously after the location lookup, so the test waits for a
        // non-empty adapter before reading rows.
        TestServer.waitUntil(() -> goods().getAdapter() != null && goods().getAdapter().getItemCount() > 0);
        String names = goodsNames();
        // The AMap stand-in places the user in 浦东新区 (310115).
        assertTrue(names, names.contains("公积金贷"));
        assertTrue(names, names.contains("税金贷"));
        assertTrue(names, names.contains("薪金贷"));
        assertFalse(names, names.contains("车主贷"));
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        // Locating the user clears the flag, so a later home page keeps the region instead of
        // locating again.
        assertFalse(Constant.isLocation);
    }

    @Test
    public void pickingARegionByHandReloadsItsProducts() {
        open();
        TestServer.waitUntil(() -> goods().getAdapter() != null && goods().getAdapter().getItemCount() > 0);
        // The region picker, whichever other dialog (the server's notice) came up around it; the
        // regions arrive by their own request, so the picker is opened again until they are in.
        Dialog[] picker = new Dialog[1];
        // Each poll taps the address again. A shown picker whose wheel has no second value (max
        // below 1) was opened before the regions arrived; it is dismissed so that the next tap
        // opens a filled one. Dialogs without a NumberPicker, such as the notice, are left alone.
        TestServer.waitUntil(() -> {
            tap(R.id.address);
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                NumberPicker wheel = shown.isShowing() ? ScreenText.find(shown.getWindow().getDecorView(), NumberPicker.class) : null;
                if (wheel != null && wheel.getMaxValue() >= 1) {
                    picker[0] = shown;
                    return true;
                } else if (wheel != null) {
                    shown.dismiss();
                }
            }
            return false;
        });
        NumberPicker column = ScreenText.find(picker[0].getWindow().getDecorView(), NumberPicker.class);
        column.setValue(1); // 北京市
        // The picker's 确定 is clicked by its text, since it has no id used here.
        clickText(picker[0].getWindow().getDecorView(), "确定");
        // 车主贷 appears only in the Beijing list, as the assertions here and below show, so its
        // arrival marks the reload as done.
        TestServer.waitUntil(() -> goodsNames().contains("车主贷"));

        // A hand-picked region stores both its name and its code in Constant for later home pages.
        assertEquals("北京市", Constant.ADDRESS);
        assertEquals("110000", Constant.posCode);
        assertFalse(goodsNames().contains("公积金贷"));
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void aRegionPickedEarlierListsItsProductsWhenTheHomePageOpensAgain() {
        // What a region picked on an earlier home page leaves behind.
        Constant.isLocation = false;
        Constant.ADDRESS = "北京市";
        Constant.posCode = "110000";
        open();
        TestServer.waitUntil(() -> goods().getAdapter() != null && goods().getAdapter().getItemCount() > 0);
        String names = goodsNames();
        assertTrue(names, names.contains("车主贷"));
        assertFalse(names, names.contains("公积金贷"));
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void newsTickerBadgeAndBannerOpenTheNewsList() {
        open();
        TextView badge = activity.findViewById(R.id.new_msg_count);
        // The badge stays hidden until the news count arrives, so its visibility marks the
        // answer's arrival.
        TestServer.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("12", badge.getText().toString());
        // tv_banner is read through texts(), so a ticker built from several child TextViews is
        // also covered.
        String ticker = texts(activity.findViewById(R.id.tv_banner));
        assertTrue(ticker, ticker.contains("央行下调存款准备金率"));

        tap(R.id.note_tips);
        assertEquals(NotesListActivity.class.getName(), startedClass());
    }

    @Test
    public void theServerNoticeCanBePutOff() {
        open();
        TestServer.waitUntil(() -> dialogWith("产品更新") != null);
        AlertDialog notice = (AlertDialog) dialogWith("产品更新");
        assertEquals("不再提示", notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The negative button sends the opt-out to the server asynchronously, so the test waits
        // for the home_dialog_off array to grow.
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        JsonArray off = server.state().getAsJsonArray("home_dialog_off");
        TestServer.waitUntil(() -> off.size() == 1);
        assertEquals(PHONE, off.get(0).getAsString());

        // Opened again, the notice no longer pops up.
        ShadowDialog.reset();
        open();
        // The badge arriving shows the home answers are in; idling afterwards lets a notice dialog
        // appear before its absence is asserted.
        TestServer.waitUntil(() -> ((TextView) activity.findViewById(R.id.new_msg_count)).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogWith("产品更新"));
    }

    @Test
    public void moreProductsSwitchesToTheProductListPage() {
        open();
        tap(R.id.more_tv);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(activity.mPiPeiTab.isChecked());
    }

    @Test
    public void eachShortcutOpensItsScreen() {
        open();
        // The task list and the house-price inquiry shortcuts are taken by TaskTest and HouseInquiryTest.
        int[] ids = {R.id.rel_home_sd, R.id.ffkyw, R.id.dkgjx, R.id.sjeysyz, R.id.sfzyz};
        String[] screens = {OrderRejectionMarketActivity.class.getName(),
                "com.galritia.platform.view.activity.nonlendbusiness.NonLendingBusinessActivity",
                LoanToolBoxActivity.class.getName(),
                PhoneVerifyActivity.class.getName(),
                "com.galritia.platform.view.activity.readcard.ReadIDCardActivity"};
        for (int i = 0; i < ids.length; i++) {
            tap(ids[i]);
            assertEquals(screens[i], startedClass());
        }
    }

    @Test
    public void myPageShowsTheUserAndOpensItsEntries() {
        // The payment is recorded before the screen opens, so the my page's first load already
        // sees it; the page then shows "VIP会员 已开通".
        TestServer.pay(server, PHONE, "type=2&id=1");
        open();
        tap(R.id.my_tab);
        TextView balance = activity.findViewById(R.id.wallet_balance_num);
        TextView phone = activity.findViewById(R.id.my_phone);
        // The profile and the wallet come in separate answers.
        TestServer.waitUntil(() -> "128.50".equals(balance.getText().toString())
                && PHONE.equals(phone.getText().toString()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.invite_num)).getText().toString());
        assertEquals("VIP会员 已开通", ((TextView) activity.findViewById(R.id.vip_status)).getText().toString());

        tap(R.id.ll_invite);
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvitePeersActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("GT8001", invite.getStringExtra("invitation_code"));
        assertTrue(invite.getStringExtra("qrcode").contains("GT8001"));

        tap(R.id.my_product);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("400-800-1234", product.getStringExtra("tel"));

        tap(R.id.my_dock_info);
        Intent dock = shadowOf(activity).getNextStartedActivity();
        assertEquals(DockingInforActivity.class.getName(), dock.getComponent().getClassName());
        assertEquals(1, dock.getIntExtra("fromTo", 0));

        // The free-VIP state comes with its own answer; until then a tap asks for it again.
        TestServer.waitUntil(() -> {
            tap(R.id.free_vip);
            // peek does not consume the intent, so the getNextStartedActivity call below still
            // reads it.
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent free = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeVipActivity.class.getName(), free.getComponent().getClassName());
        // The free-VIP screen receives the whole IsReceiveBean; is_receive is 0 in the server's
        // answer.
        assertEquals(0, ((IsReceiveBean) free.getSerializableExtra("bean")).getIs_receive());
    }

    @Test
    public void withdrawingNeedsNameAndWechatAndEmptiesTheBalance() {
        open();
        tap(R.id.my_tab);
        TextView balance = activity.findViewById(R.id.wallet_balance_num);
        // The balance must be loaded before withdrawing, since the server's stored amount is
        // asserted against it.
        TestServer.waitUntil(() -> "128.50".equals(balance.getText().toString()));
        tap(R.id.ll_tx);
        // The withdraw dialog is the most recent one shown, so getLatestDialog finds it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // With both fields empty, the name is checked first and its toast is shown.
        root.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(R.id.et_dialog_name)).setText("张三");
        ((EditText) root.findViewById(R.id.et_dialog_wx)).setText("zhangsan_wx");
        root.findViewById(R.id.tv_ok).performClick();
        // A successful withdrawal takes the whole balance: 128.50 is stored and the page shows
        // 0.00.
        TestServer.waitUntil(() -> "0.00".equals(balance.getText().toString()));
        JsonObject stored = server.state().getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("张三", stored.get("name").getAsString());
        assertEquals("128.50", stored.get("amount").getAsString());
    }

    @Test
    public void theVersionCheckOffersANewerVersionOnly() {
        // The home notice entry is switched to on=0 before the screen opens, so its first load
        // reads the changed value.
        server.state().getAsJsonObject("home_dialog").addProperty("on", 0);
        open();
        tap(R.id.my_tab);
        tap(R.id.btn_new_version);
        TestServer.waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The same button is tapped again after the server's version code changes to "2". This
        // time the check offers the update dialog instead of the up-to-date toast.
        server.state().getAsJsonObject("home_version").addProperty("code", "2");
        tap(R.id.btn_new_version);
        TestServer.waitUntil(() -> dialogWith("是否立即更新到最新版本") != null);
    }

    @Test
    public void theDownloadDialogClosesWhenTheDownloadEndsAfterTheScreenIsRecreated() {
        server.state().getAsJsonObject("home_dialog").addProperty("on", 0);
        server.state().getAsJsonObject("home_version").addProperty("code", "2");
        open();
        tap(R.id.my_tab);
        tap(R.id.btn_new_version);
        TestServer.waitUntil(() -> dialogWith("是否立即更新到最新版本") != null);
        ((AlertDialog) dialogWith("是否立即更新到最新版本")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One task at a time, so the screen is recreated before the download's end is handled.
        while (dialogWith("正在下载新版本") == null) {
            // Running one task at a time stops as soon as the download dialog shows, so tasks
            // queued after it, including the download's end, stay pending.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // The controller builds a new activity; the activity field still refers to the destroyed
        // one.
        controller.recreate();
        // The stand-in server has no APK at that address, so the download fails.
        TestServer.waitUntil(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog opened before recreation is no longer showing once the failure is handled.
        assertNull(dialogWith("正在下载新版本"));
    }

    /** The shown dialog that holds text, or null. */
    private static Dialog dialogWith(String text) {
        // getShownDialogs keeps dialogs that were later dismissed, so only those still showing are
        // searched; the first match wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && texts(shown.getWindow().getDecorView()).contains(text)) {
                return shown;
            }
        }
        return null;
    }

    /**
     * Every TextView whose text equals the given text exactly is clicked, because siblings are
     * still visited after a match. The looper is idled after each click.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
