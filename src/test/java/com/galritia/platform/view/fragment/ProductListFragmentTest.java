/*
 * Drives the product list tab of the main screen against the stub server. The open helper signs
 * in, taps the tab, picks the fragment out of the fragment manager, waits for four categories and
 * then for the first category's three products. The tests then apply the sort and filter popups, a
 * region event posted on EventBus, or an advanced-filter activity result, and poll until the list
 * reflects it.
 */
package com.galritia.platform.view.fragment;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.MainActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * The product list page of the practitioner main screen (P1), chosen by its tab: categories,
 * products of the chosen category, the sort and filter drop-downs, and the members-only answer
 * that leads to the membership page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListFragmentTest {

    private StubServer server;
    /**
     * host, page and products are set only by open, so every test must call it before using them.
     */
    private MainActivity host;
    private ProductListFragment page;
    private RecyclerView products;

    /** Signs phone in, opens the practitioner main screen and chooses its product list tab. */
    private void open(String phone) {
        TestServer.login(server, phone);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.pipei_tab).performClick();
        idle();
        // Scans every fragment the activity holds; if several are product list pages, the last one
        // found is used.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductListFragment) {
                page = (ProductListFragment) f;
            }
        }
        products = page.getView().findViewById(R.id.recyclerview);
        RecyclerView categories = page.getView().findViewById(R.id.category_recyclerview);
        // Categories arrive from the server asynchronously, so it waits for all four rows before
        // tapping the first one.
        TestServer.waitUntil(() -> categories.getChildCount() == 4);
        categories.getChildAt(0).performClick();
        idle();
        TestServer.waitUntil(() -> count() == 3);
    }

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private int count() {
        // The adapter is null until the first load, so the count is reported as 0 rather than
        // throwing.
        return products.getAdapter() == null ? 0 : products.getAdapter().getItemCount();
    }

    private String firstProduct() {
        // Idles before reading so the latest list data has been laid out; child 0 is the top row
        // on screen.
        idle();
        View row = products.getChildAt(0);
        return ((TextView) row.findViewById(R.id.amount_type)).getText().toString();
    }

    @Test
    public void aCategoryListsItsProductsSortedAndFilteredAsChosen() {
        open("13800000001");

        page.getView().findViewById(R.id.sort).performClick();
        idle();
        assertNotNull(page.sortPopup);
        View sort = page.sortPopup.getContentView();
        ((View) ScreenText.find(sort, "利率从高到低").getParent()).performClick();
        sort.findViewById(R.id.btn_sort_ok).performClick();
        // The reload after OK is asynchronous, so this polls until sorting by rate from high to
        // low puts 税金贷 first.
        TestServer.waitUntil(() -> "税金贷".equals(firstProduct()));

        page.getView().findViewById(R.id.filter).performClick();
        idle();
        View filter = page.filterPopup.getContentView();
        // The filter options load asynchronously, so it waits for the 当天放款 option to appear before
        // tapping it.
        TestServer.waitUntil(() -> ScreenText.find(filter, "当天放款") != null);
        ((View) ScreenText.find(filter, "当天放款").getParent()).performClick();
        filter.findViewById(R.id.btn_filter_ok).performClick();
        // Filtering by 当天放款 leaves two of the three products, with 薪金贷 first.
        TestServer.waitUntil(() -> count() == 2);
        assertEquals("薪金贷", firstProduct());
    }

    @Test
    public void theRegionChosenOnTheHomePageListsItsOwnAndNationwideProducts() {
        open("13800000001");
        // The home page's "more products" carries the region it shows (here 北京市).
        com.veltefen.aar.core.MessageEvent region = new com.veltefen.aar.core.MessageEvent();
        region.setType(1118482);
        region.setValue("110000");
        // Posted on the default EventBus for the page to receive; tapping the first category again
        // then reloads with that region, which leaves a single product.
        org.greenrobot.eventbus.EventBus.getDefault().post(region);
        RecyclerView categories = host.findViewById(R.id.category_recyclerview);
        categories.getChildAt(0).performClick();
        idle();
        TestServer.waitUntil(() -> count() == 1);
        assertEquals("薪金贷", firstProduct());
    }

    @Test
    public void theAdvancedFilterOfANonMemberLeadsToTheMembershipPage() {
        open("13800000002");

        Intent result = new Intent().putExtra("data", "{\"征信情况\":[\"1\"]}")
                .putExtra("selectPosition", new HashMap<Integer, Object>());
        // Calls onActivityResult directly with the extras the advanced filter screen returns: a
        // 征信情况 selection and an empty position map.
        page.onActivityResult(18, 18, result);
        // The members-only check finishes asynchronously, so it waits for the ensure dialog
        // fragment to exist before reading its text.
        TestServer.waitUntil(() -> page.getParentFragmentManager().findFragmentByTag("ensure") != null);
        idle();
        View dialog = page.getParentFragmentManager().findFragmentByTag("ensure").getView();
        assertEquals("高级筛选为会员专享，开通会员后即可使用",
                ((TextView) dialog.findViewById(R.id.ensure_message)).getText().toString());
        dialog.findViewById(R.id.ensure_right).performClick();
        idle();
        // For a non-member, confirming the dialog starts the membership page.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivateVipActivity.class.getName(), next.getComponent().getClassName());
    }
}
