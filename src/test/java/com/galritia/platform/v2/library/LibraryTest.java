/*
 * Runs the library screens against the stub server's seeded institution table. Tests either open
 * NewMainActivity and click its library tab, or start the search or detail activity directly with
 * the extras the app passes: id, from and, for an own company, type. Rows are found by their text
 * among the laid-out children, and dialog text is read through ScreenText. When a test needs an
 * unusual record, it edits the server's table in place before the screen starts. The after-hook
 * closes every screen and waits for requests in flight.
 */
package com.galritia.platform.v2.library;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.v2.library.detail.ManagementBankDetailActivity;
import com.galritia.stubserver.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The v2 library tab: its two sub-tabs, browsing by category and by name, search and detail. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** The main screen with its library tab chosen. */
    private NewMainActivity libraryTab() {
        NewMainActivity host = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Clicking the bottom-navigation item by its menu id switches the nav host to the library
        // page. The idle runs that switch so the tab's views can be found on the activity.
        host.findViewById(R.id.main_nav_library).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * This reads only the children the RecyclerView has laid out, not the whole adapter. Children
     * without the text view are skipped, so the result can be shorter than the adapter count.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Like texts, this searches only laid-out children. When nothing matches, the error lists the
     * texts that were on screen, so a failure shows what was there instead.
     */
    private static RecyclerView.ViewHolder rowWithText(RecyclerView list, int textId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildViewHolder(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list, textId));
    }

    /** The texts of the dialogs on screen. */
    private static String shownDialogs() {
        StringBuilder texts = new StringBuilder();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                texts.append(ScreenText.texts(shown.getWindow().getDecorView()));
            }
        }
        return texts.toString();
    }

    /**
     * Before the screen sets an adapter the count is 0 instead of a null dereference, so waitUntil
     * conditions can poll from the very start.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theTabShowsCategoryAndNamePagesAndOpensSearch() {
        NewMainActivity host = libraryTab();
        TabLayout tabs = host.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());

        tabs.getTabAt(1).select();
        idle();
        // Selecting the second tab must move the ViewPager2 to the same index.
        assertEquals(1, ((ViewPager2) host.findViewById(R.id.pagers)).getCurrentItem());

        host.findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(ManagementLibSearchActivity.class.getName(), search.getComponent().getClassName());

        // WeChat is not installed here: the app says its version cannot open customer service.
        host.findViewById(R.id.iv_home_customer).performClick();
        idle();
        assertTrue(shownDialogs(), shownDialogs().contains("当前微信版本不支持微信客服"));
    }

    @Test
    public void aCategoryListsItsInstitutionsAndOneOpensItsBusinessInformation() {
        NewMainActivity host = libraryTab();
        RecyclerView list = host.findViewById(R.id.recycle_type_list);
        // The category chips sit in a list inside the first row of recycle_type_list. The wait
        // needs that row, its inner list and three chips, and each check guards the next against
        // null.
        TestServer.waitUntil(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.rv_type_top_list) != null
                && ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_type_top_list)).getChildCount() == 3);
        RecyclerView categories = list.getChildAt(0).findViewById(R.id.rv_type_top_list);

        rowWithText(categories, R.id.tv_type_name, "担保公司").itemView.performClick();
        // The same outer list is refilled after the category click. The wait is on its adapter
        // count, and the idle then binds the rows so rowWithText can find them.
        TestServer.waitUntil(() -> count(list) == 2);
        idle();
        RecyclerView.ViewHolder row = rowWithText(list, R.id.tv_type_name, "安信融资担保有限公司");

        row.itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ManagementBankDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the institution id as an int and from as 0. The default of -1 makes a
        // missing from extra fail the check.
        assertEquals(21, detail.getIntExtra("id", 0));
        assertEquals(0, detail.getIntExtra("from", -1));
    }

    @Test
    public void theNamePageListsEveryInstitutionSortedByName() {
        NewMainActivity host = libraryTab();
        ((TabLayout) host.findViewById(R.id.tab)).getTabAt(1).select();
        idle();
        // The name page may not exist until ViewPager2 creates it, so the wait first checks that
        // the list is found and then that all four institutions arrived.
        TestServer.waitUntil(() -> host.findViewById(R.id.recycle_name_list) != null
                && count(host.findViewById(R.id.recycle_name_list)) == 4);
        RecyclerView list = host.findViewById(R.id.recycle_name_list);
        idle();

        List<String> shown = texts(list, R.id.tv_type_name);
        assertEquals(4, shown.size());
        // sorted by the pinyin of the names: an(安信) < bei(北方) < hang(杭州) < hong(宏达)
        assertEquals("安信融资担保有限公司", shown.get(0));
        assertEquals("北方商业银行", shown.get(1));
        assertEquals("杭州联合银行", shown.get(2));
        assertEquals("宏达小额贷款股份有限公司", shown.get(3));

        rowWithText(list, R.id.tv_type_name, "北方商业银行").itemView.performClick();
        // The id extra is the institution's own id from the server, not its position in the sorted
        // list.
        assertEquals(12, shadowOf(host).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void searchSendsTheKeywordAndSaysWhenNothingMatches() {
        ManagementLibSearchActivity search = Robolectric.buildActivity(ManagementLibSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // An empty search neither fills the list nor shows a dialog.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(0, count(list));
        assertEquals("", shownDialogs());

        edit.setText("银行");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> count(list) == 2);

        edit.setText("证券");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match brings up a no-result dialog, and the list stays empty.
        TestServer.waitUntil(() -> shownDialogs().contains("搜索无结果"));
        assertEquals(0, count(list));
    }

    @Test
    public void aSecondSearchShowsItsOwnRows() {
        ManagementLibSearchActivity search = Robolectric.buildActivity(ManagementLibSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        edit.setText("银行");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This waits on laid-out children, not the adapter, so the first search's two rows are on
        // screen before the second search replaces them. The final check shows that only the new
        // row remains.
        TestServer.waitUntil(() -> list.getChildCount() == 2);

        edit.setText("担保");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> count(list) == 1);
        idle();
        assertEquals(List.of("安信融资担保有限公司"), texts(list, R.id.tv_type_name));
    }

    @Test
    public void aNameHoldingTheSearchTermTwiceIsShownWhole() {
        // Renaming a seeded institution makes the search term appear twice in one name, and the
        // row must still show the full stored name.
        institution("12").addProperty("name", "北方银行商业银行");
        ManagementLibSearchActivity search = Robolectric.buildActivity(ManagementLibSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        edit.setText("银行");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        assertTrue(texts(list, R.id.tv_type_name).toString(),
                texts(list, R.id.tv_type_name).contains("北方银行商业银行"));
    }

    @Test
    public void detailOfAnInstitutionWithoutPartnersShowsItsBusinessInformation() {
        // Dropping the partners field from the seeded record before the screen loads it makes the
        // detail build its business rows without that data.
        institution("11").getAsJsonObject("detail").remove("partners");
        Intent intent = new Intent().putExtra("id", 11).putExtra("from", 0);
        // setClassName gives the Intent a component in the app's package, as a real start would.
        intent.setClassName("com.galritia.platform", ManagementBankDetailActivity.class.getName());
        ManagementBankDetailActivity detail = Robolectric.buildActivity(ManagementBankDetailActivity.class, intent)
                .setup().get();
        RecyclerView rows = detail.findViewById(R.id.recycle_bus);
        TestServer.waitUntil(() -> rows.getChildCount() > 0);
        assertTrue(ScreenText.texts(rows).toString(), ScreenText.texts(rows).contains("杭州联合银行"));
    }

    @Test
    public void detailShowsItsBusinessInformationAgainAfterRotation() {
        Intent intent = new Intent().putExtra("id", 11).putExtra("from", 0);
        intent.setClassName("com.galritia.platform", ManagementBankDetailActivity.class.getName());
        ActivityController<ManagementBankDetailActivity> screen =
                Robolectric.buildActivity(ManagementBankDetailActivity.class, intent).setup();
        TestServer.waitUntil(() -> ((RecyclerView) screen.get().findViewById(R.id.recycle_bus)).getChildCount() > 0);

        // recreate destroys and rebuilds the activity with the same Intent. The new instance asks
        // the server again, so every later read goes through screen.get() rather than the old
        // activity.
        screen.recreate();
        TestServer.waitUntil(() -> "杭州联合银行".equals(
                ((TextView) screen.get().findViewById(R.id.tv_detail_company_name)).getText().toString()));
        // The company name can appear before the business rows' answer is delivered.
        // waitForAnswers lets every request end and the looper drain before the rows are read.
        TestServer.waitForAnswers();
        RecyclerView rows = screen.get().findViewById(R.id.recycle_bus);
        assertTrue(ScreenText.texts(rows).toString(), ScreenText.texts(rows).contains("杭州联合银行"));
    }

    /**
     * The returned object is taken from the server's table, and the tests that edit it expect the
     * next screen to receive those edits. Ids are compared as strings.
     */
    private JsonObject institution(String id) {
        for (JsonElement e : server.table("library_institutions")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no institution " + id);
    }

    @Test
    public void detailFromTheLibraryShowsBusinessInformationOnly() {
        Intent intent = new Intent().putExtra("id", 11).putExtra("from", 0);
        intent.setClassName("com.galritia.platform", ManagementBankDetailActivity.class.getName());
        ManagementBankDetailActivity detail = Robolectric.buildActivity(ManagementBankDetailActivity.class, intent)
                .setup().get();
        TextView name = detail.findViewById(R.id.tv_detail_company_name);
        TestServer.waitUntil(() -> "杭州联合银行".equals(name.getText().toString()));

        // Opened from the library with from set to 0, the screen hides its tab strip and its pager
        // holds a single page.
        assertEquals(View.GONE, detail.findViewById(R.id.tab_bank).getVisibility());
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vp_bank_content)).getAdapter().getItemCount());
        assertEquals("张明", ((TextView) detail.findViewById(R.id.tv_detail_name)).getText().toString());
    }

    @Test
    public void ownCompanyDetailHasFiveTabsAndOpensOnTheOneTheTypeNames() {
        // from set to 1 with type 2 opens the own-company detail. The type picks the starting tab,
        // which here is index 1.
        Intent intent = new Intent().putExtra("id", 1).putExtra("from", 1).putExtra("type", 2);
        intent.setClassName("com.galritia.platform", ManagementBankDetailActivity.class.getName());
        ManagementBankDetailActivity detail = Robolectric.buildActivity(ManagementBankDetailActivity.class, intent)
                .setup().get();
        TextView name = detail.findViewById(R.id.tv_detail_company_name);
        TestServer.waitUntil(() -> "杭州示例贸易有限公司".equals(name.getText().toString()));

        TabLayout tabs = detail.findViewById(R.id.tab_bank);
        assertEquals(5, tabs.getTabCount());
        assertEquals("资产负债", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vp_bank_content)).getCurrentItem());
        assertEquals(2, detail.getAssetList().size());
        assertFalse(detail.getLoans().isEmpty());
    }

    @Test
    public void theLiabilitiesTabOpenedByTheTypeShowsTheRowsThatArriveAfterIt() {
        Intent intent = new Intent().putExtra("id", 1).putExtra("from", 1).putExtra("type", 2);
        intent.setClassName("com.galritia.platform", ManagementBankDetailActivity.class.getName());
        ManagementBankDetailActivity detail;
        // While this thread holds the server's monitor, the answer is held back. The activity and
        // its tab are therefore set up before their rows arrive, which checks that rows arriving
        // later still reach the tab.
        synchronized (server) { // the server answers once the tab is on screen
            detail = Robolectric.buildActivity(ManagementBankDetailActivity.class, intent).setup().get();
            idle();
        }
        TextView name = detail.findViewById(R.id.tv_detail_company_name);
        TestServer.waitUntil(() -> "杭州示例贸易有限公司".equals(name.getText().toString()));
        // The ViewPager2's first child is its internal RecyclerView. Page 1 is the tab that type 2
        // selects, and its inner list must have received both rows.
        RecyclerView pages = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.vp_bank_content)).getChildAt(0);
        RecyclerView rows = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycle_fz);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> years = ScreenText.rows(rows, R.id.tv_item_time);
        assertTrue(years.toString(), years.contains("2023"));
    }
}
