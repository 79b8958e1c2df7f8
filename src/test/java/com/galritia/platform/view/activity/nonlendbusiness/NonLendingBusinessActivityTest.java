/*
 * Tests the non-lending business list and search screens against the stub server. The list test
 * waits for four categories and two businesses and lays both lists out by hand so that row holders
 * exist. It waits for the row images, filters by the second category, and opens the one business
 * left, checking the extras passed to the contact screen. The search test checks three cases: an
 * empty keyword leaves the list empty, a known keyword gives one result, and an unknown keyword
 * shows the server's refusal in an alert with the list emptied.
 */
package com.galritia.platform.view.activity.nonlendbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NonLendingBusinessActivityTest {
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

    /**
     * Robolectric does not lay views out, so lists are measured and laid out by hand, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Reports whether the first row's image has a drawable yet. The list must already be laid out,
     * or the holder lookup returns null.
     */
    private static boolean drawn(RecyclerView list, int id) {
        return ((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getDrawable() != null;
    }

    @Test
    public void categoriesShowTheirBusinessesAndABusinessOpensItsContact() {
        NonLendingBusinessActivity activity = Robolectric.buildActivity(NonLendingBusinessActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.category_recyclerview);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> categories.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 2);
        layout(categories);
        layout(list);
        // The category icon and the type badge are loaded as the server gives them.
        TestServer.waitUntil(() -> drawn(categories, R.id.catrgory_img) && drawn(list, R.id.image_bg));

        // Choosing the second category reloads the business list, which must then hold one entry.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // The data changed after the last layout, so the list is laid out again to get a holder
        // for the new first row.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DockingInforActivity.class.getName(), next.getComponent().getClassName());
        // The contact screen is opened with fromTo 100 and the business's cid and product id.
        assertEquals(100, next.getIntExtra("fromTo", 0));
        assertEquals("503", next.getStringExtra("cid"));
        assertEquals("63", next.getStringExtra("product_id"));
    }

    @Test
    public void searchSendsOnlyAKeywordAndShowsTheServersRefusal() {
        NonLendingBusinessSearchActivity activity = Robolectric.buildActivity(NonLendingBusinessSearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit);
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        // Searching with an empty field must leave the list empty.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        edit.setText("过桥");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        edit.setText("不存在的业务");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // String.valueOf keeps a dialog without a message from throwing while the condition is
        // polled.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "没有找到相关业务".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
