/*
 * Drives three product-list screens through Robolectric against the TestServer: keyword search,
 * the advanced filter that hands its choices back as a JSON result, and the older list with its
 * yes/no popup filter. Each test builds its activity from an explicit intent, triggers UI actions,
 * then polls the adapter count or the screen text with TestServer.waitUntil, because server
 * answers arrive after the action returns. setUp starts a fresh server and makes a TestServer.pay
 * call for one phone before every test. closeScreens runs after each test so no screen carries
 * over into the next.
 */
package com.galritia.platform.view.activity.productlist;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.ProductListSearchActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Product search (P3), the advanced filter (P2) and the older product list with its yes/no filter
 * (P7), each started with the extras its caller passes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Runs before each test, so every screen here opens after this pay call for the phone.
        TestServer.pay(server, "13800000001", "type=2&id=1");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Counts adapter rows rather than laid-out children and reads 0 while no adapter is attached,
     * so it can be polled before any data has arrived without throwing.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Targets the activity by package and class name only, with no extras; each test adds the
     * extras its screen needs.
     */
    private static Intent intentFor(Class<? extends Activity> c) {
        return new Intent().setClassName("com.galritia.platform", c.getName());
    }

    @Test
    public void searchingByKeywordListsTheMatchingProductsAndAnEmptyKeywordSendsNothing() {
        // setup runs create, start and resume, so the search box and list are live before any
        // typing.
        ProductListSearchActivity a = Robolectric.buildActivity(ProductListSearchActivity.class,
                intentFor(ProductListSearchActivity.class)).setup().get();
        EditText edit = a.findViewById(R.id.search_edit);
        RecyclerView list = a.findViewById(R.id.recyclerview);

        edit.setText("公积金");
        // The IME search action submits the keyword; the first wait needs exactly one adapter row
        // for it.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> count(list) == 1);
        // A second wait for one laid-out child, because ScreenText.find searches views, not
        // adapter data.
        TestServer.waitUntil(() -> list.getChildCount() == 1);
        assertNotNull(ScreenText.find(list, "公积金贷"));

        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After idling on an empty keyword the count must still be 1: the earlier result is
        // neither cleared nor replaced, which is how the test sees that nothing was sent.
        idle();
        assertEquals(1, count(list));
    }

    @Test
    public void theAdvancedFilterReturnsTheChosenConditionsAsJson() {
        // position 0 with an empty selectPosition3 map opens the filter with nothing chosen yet.
        Intent intent = intentFor(ChooseActivity.class)
                .putExtra("id", "1").putExtra("position", 0).putExtra("selectPosition3", new HashMap<Integer, Object>());
        ChooseActivity a = Robolectric.buildActivity(ChooseActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The condition rows come from the server, so the test waits until they are laid out and
        // show the condition text.
        TestServer.waitUntil(() -> list.getChildCount() > 0 && ScreenText.find(list, "无逾期") != null);

        ((View) ScreenText.find(list, "无逾期").getParent()).performClick();
        // Idling drains the main looper so the row click has taken effect before confirming.
        idle();
        a.findViewById(R.id.btn_filter_ok).performClick();
        idle();

        // The result code the screen sets on confirm is 18, and the data extra is a JSON object
        // from the group title to the list of chosen ids, here the single id "1".
        assertEquals(18, shadowOf(a).getResultCode());
        String data = shadowOf(a).getResultIntent().getStringExtra("data");
        assertEquals("{\"征信情况\":[\"1\"]}", data);
    }

    @Test
    public void confirmingBeforeTheConditionsArriveKeepsTheFilterOpen() {
        Intent intent = intentFor(ChooseActivity.class)
                .putExtra("id", "1").putExtra("position", 0).putExtra("selectPosition3", new HashMap<Integer, Object>());
        // Only create, with no wait, so the first confirm and cancel clicks land before the
        // conditions arrive; a later confirm must still set code 18.
        ChooseActivity a = Robolectric.buildActivity(ChooseActivity.class, intent).create().get();
        a.findViewById(R.id.btn_filter_ok).performClick();
        a.findViewById(R.id.btn_filter_cancel).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Waits for the conditions to load before the confirm that is asserted.
        TestServer.waitUntil(() -> count(list) > 0);
        a.findViewById(R.id.btn_filter_ok).performClick();
        assertEquals(18, shadowOf(a).getResultCode());
    }

    @Test
    public void theOlderListShowsTheFirstCategoryAndItsYesNoFilterNarrowsIt() {
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class,
                intentFor(ProductListActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Three rows are the first category's products before any filter is applied.
        TestServer.waitUntil(() -> count(list) == 3);

        a.findViewById(R.id.filter_yn).performClick();
        idle();
        // filterYnPopup is read straight off the activity, so the filter_yn click must have
        // assigned it.
        assertNotNull(a.filterYnPopup);
        View popup = a.filterYnPopup.getContentView();
        // The popup's options load after it opens, so the test waits for the option text.
        TestServer.waitUntil(() -> ScreenText.find(popup, "有无社保") != null);
        ScreenText.find(popup, "有无社保").performClick();
        // Confirming with that one option chosen narrows the list from 3 rows to 2.
        popup.findViewById(R.id.btn_filter_ok).performClick();
        TestServer.waitUntil(() -> count(list) == 2);
    }
}
