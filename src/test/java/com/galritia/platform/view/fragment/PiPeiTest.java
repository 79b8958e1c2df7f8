/*
 * Tests the customer-matching fragment and its search screen against a stub server. Each test
 * signs a phone in, hosts the fragment or search activity, waits for the server-backed list to
 * fill, then taps rows and dialogs and waits again for the asynchronous update. The quota cases
 * edit the server's match table directly and pull to refresh, because the fragment reads the quota
 * from the list request. The helpers lay out a RecyclerView to reach a row, find views inside
 * dialogs, and idle the main looper after each click so posted work has run before any assertion.
 */
package com.galritia.platform.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.PiPeiProductActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.platform.view.activity.productmatch.ProductMatchActivity;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** X1 (PiPeiFragment: customers by tag, add, edit, change tag, the quota checks) and X2 (search). */
@RunWith(RobolectricTestRunner.class)
public class PiPeiTest {

    /**
     * Stub server for the current test, used to edit its tables and to buy a membership for a
     * phone.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Started before each test, so the table edits made through this instance stay within one
        // test.
        server = TestServer.start();
    }

    @After
    public void closeScreens() {
        // Runs after each test so screens left open by one test are closed before the next one
        // starts.
        TestServer.closeScreens();
    }

    @Test
    public void customerListAddsACustomerAndChangesItsTag() {
        PiPeiFragment fragment = open("13800000001");
        // Each tab label is the tag name, a newline, then its customer count; this phone starts
        // with one customer under each of the two tags.
        assertEquals("操作中\n1", fragment.rbCz.getText().toString());
        assertEquals("重点跟进\n1", fragment.rbZd.getText().toString());
        assertEquals("王五 有房有社保", text(row(fragment.mRecyclerView, 0), R.id.pipei_info));

        // The status bar's right image opens the add-customer dialog.
        tap(fragment.mStatusBarRightImg);
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("添加客户备注", ((TextView) add.findViewById(R.id.dialog_title_text)).getText().toString());
        ((EditText) add.findViewById(R.id.edittext)).setText("钱八 自雇");
        tap(add.findViewById(R.id.btn_submit));
        // The add is sent to the server asynchronously, so this polls until the second row appears
        // before the tab count of 2 is checked.
        TestServer.waitUntil(() -> fragment.mRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals("操作中\n2", fragment.rbCz.getText().toString());

        // The new customer is at position 1; moving it to 重点跟进 takes it off this tab, so the list
        // drops back to one row while the other tab's count rises to 2.
        tap(row(fragment.mRecyclerView, 1).findViewById(R.id.tv_pipei_change));
        tap(item(ShadowDialog.getLatestDialog(), "重点跟进"));
        TestServer.waitUntil(() -> "重点跟进\n2".equals(fragment.rbZd.getText().toString()));
        assertEquals(1, fragment.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void editingACustomerUpdatesItsRemark() {
        PiPeiFragment fragment = open("13800000001");
        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.pipei_info));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("修改客户信息", ((TextView) edit.findViewById(R.id.dialog_title_text)).getText().toString());
        assertEquals("王五 有房有社保", ((EditText) edit.findViewById(R.id.edittext)).getText().toString());
        ((EditText) edit.findViewById(R.id.edittext)).setText("王五 已签约");
        tap(edit.findViewById(R.id.btn_submit));
        // Waits on the row text rather than the item count, because an edit keeps the count at 1.
        TestServer.waitUntil(() -> "王五 已签约".equals(text(row(fragment.mRecyclerView, 0), R.id.pipei_info)));
        assertEquals(1, fragment.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCustomerWhoseRemarkWasClearedIsUpdatedWhenEditedAgain() {
        PiPeiFragment fragment = open("13800000001");
        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.pipei_info));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edittext)).setText("");
        tap(edit.findViewById(R.id.btn_submit));
        TestServer.waitUntil(() -> "".equals(text(row(fragment.mRecyclerView, 0), R.id.pipei_info)));

        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.pipei_info));
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edittext)).setText("王五 已签约");
        tap(edit.findViewById(R.id.btn_submit));
        TestServer.waitUntil(() -> "王五 已签约".equals(text(row(fragment.mRecyclerView, 0), R.id.pipei_info)));
        assertEquals(1, fragment.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void formClickWithQuotaLeftOpensTheMatchResults() {
        PiPeiFragment fragment = open("13800000001");
        // With quota left, the form tap starts the match screen directly, and the row's remark,
        // uid and ID number travel as extras.
        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.matchq_qualification_form));
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ProductMatchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("王五 有房有社保", started.getStringExtra("Remark"));
        assertEquals("1001", started.getStringExtra("uid"));
        assertEquals("330106199001011234", started.getStringExtra("id_cart"));
    }

    @Test
    public void formClickChecksTheTotalThenTheDailyQuota() {
        // 13800000002 (no member) has used its 5 matches: dialog 1, whose confirm opens the VIP page.
        PiPeiFragment fragment = open("13800000002");
        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.matchq_qualification_form));
        assertEquals("非会员，匹配总次数5次，您已用满。付费会员可享专属权限。", ensureMessage(fragment));
        tap(ensure(fragment).getDialog().findViewById(R.id.ensure_right));
        assertEquals(ActivateVipActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // the same user with the total left but 2 matches today: dialog 3
        server.table("pipei_matches").remove(0);
        server.table("pipei_matches").remove(0);
        server.table("pipei_matches").remove(0);
        addMatchesToday("13800000002", 2);
        assertEquals("非会员，每天匹配次数2次，您已用满，明天可继续匹配。", ensureMessageAfterReload(fragment));

        // a member with 50 used in all: dialog 2, confirm only closes it
        TestServer.pay(server, "13800000001", "type=2&id=1");
        PiPeiFragment member = open("13800000001");
        // Worked numbers: 45 records dated today, then one of them moved to another fixed day,
        // plus 5 more on a third day, gives 50 in all but 44 today.
        addMatchesToday("13800000001", 45);
        server.table("pipei_matches").get(server.table("pipei_matches").size() - 1).getAsJsonObject().addProperty("date", "2026-01-01");
        addMatches("13800000001", 5, "2026-01-02");
        assertEquals("匹配总次数50次，您已用满。", ensureMessageAfterReload(member));
        tap(ensure(member).getDialog().findViewById(R.id.ensure_right));
        // For a member the confirm button only closes the dialog, so no screen is started.
        assertNull(shadowOf(member.getActivity()).getNextStartedActivity());

        // a member with matches left in all but 5 today: dialog 4
        server.table("pipei_matches").remove(server.table("pipei_matches").size() - 1);
        assertEquals("每天匹配次数5次，您已用满，明天可继续匹配。", ensureMessageAfterReload(member));
    }

    @Test
    public void searchFindsCustomersByKeywordAndChangesATag() {
        TestServer.login(server, "13800000001");
        // Searches within tag 2, where the 赵六 customer is listed.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PiPeiSearchActivity.class)
                .putExtra("tag", "2");
        PiPeiSearchActivity search = Robolectric.buildActivity(PiPeiSearchActivity.class, intent).setup().get();
        search.etSearch.setText("赵六");
        // Sends the keyboard's search action, which is what triggers the query.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> search.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("赵六 征信有逾期", text(row(search.mRecyclerView, 0), R.id.pipei_info));

        tap(row(search.mRecyclerView, 0).findViewById(R.id.tv_pipei_change));
        tap(item(ShadowDialog.getLatestDialog(), "一般跟进"));
        // Moving the only result to 一般跟进 takes it out of this tag, so the result list empties and
        // a message dialog reports the update.
        TestServer.waitUntil(() -> search.mRecyclerView.getAdapter().getItemCount() == 0);
        assertEquals("更新成功", firstText(ShadowDialog.getLatestDialog()));

        search.etSearch.setText("没有这个人");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match only needs the looper idled; the cancel button then has to finish
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        tap(search.findViewById(R.id.tv_pipei_cancel));
        assertTrue(search.isFinishing());
    }

    /** PiPeiFragment hosted in a screen of the app (nothing in the app holds it), signed in as phone. */
    private PiPeiFragment open(String phone) {
        TestServer.login(server, phone);
        PiPeiProductActivity host = Robolectric.buildActivity(PiPeiProductActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the wait below.
        PiPeiFragment fragment = PiPeiFragment.newInstance("", "");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Every caller therefore gets a fragment with at least one row loaded.
        TestServer.waitUntil(() -> fragment.mRecyclerView.getAdapter().getItemCount() > 0);
        return fragment;
    }

    private void addMatchesToday(String phone, int n) {
        // Locale.ROOT keeps the formatted digits ASCII whatever the device locale, so today's date
        // matches the date strings in the table.
        addMatches(phone, n, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
    }

    private void addMatches(String phone, int n, String date) {
        for (int i = 0; i < n; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("phone", phone);
            // The uid is unique only within one call; records from separate calls reuse x0, x1 and
            // so on.
            m.addProperty("uid", "x" + i);
            m.addProperty("date", date);
            server.table("pipei_matches").add(m);
        }
    }

    /** Pulls to refresh (the list request carries the quota), then taps the first row's form. */
    private String ensureMessageAfterReload(PiPeiFragment fragment) {
        // Dismisses any earlier quota dialog and idles, so the lookup after the next tap cannot
        // find the stale dialog under the same tag.
        DialogFragment old = ensure(fragment);
        if (old != null) {
            old.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The text object is compared by identity, so any new text set on the tab after the
        // refresh ends the wait, even when the label reads the same.
        Object before = fragment.rbCz.getText();
        fragment.onRefresh(null);
        TestServer.waitUntil(() -> fragment.rbCz.getText() != before);
        tap(row(fragment.mRecyclerView, 0).findViewById(R.id.matchq_qualification_form));
        return ensureMessage(fragment);
    }

    private static DialogFragment ensure(PiPeiFragment fragment) {
        // The quota dialogs are added to the parent fragment manager under the tag ensure.
        return (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("ensure");
    }

    private static String ensureMessage(PiPeiFragment fragment) {
        // Idles first so a dialog shown through a posted fragment transaction is attached before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ensure = ensure(fragment);
        assertNotNull(ensure);
        return ((TextView) ensure.getDialog().findViewById(R.id.ensure_message)).getText().toString();
    }

    private static String firstText(Dialog dialog) {
        // Reads the first child of the dialog's content view, where message dialogs such as 更新成功
        // put their text.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling plus an explicit measure and layout at a fixed 1080 by 1920 binds the holder
        // for position, so the lookup below can find it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the row number when that position was never bound.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of a menu or list dialog showing text. */
    static View item(Dialog dialog, String text) {
        // Searches the whole window's decor view, so it works for any menu or list dialog layout.
        View found = ScreenText.find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    static void tap(View view) {
        view.performClick();
        // Idles the main looper so the click's posted work, such as showing a dialog or starting a
        // request, has run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
