/*
 * Checks the product detail, comment, matched-customer, docking-people and map screens with
 * Robolectric, each opened with the extras its caller passes. setUp starts the TestServer and logs
 * one phone in before each test. Results are read two ways: through the UI (adapter counts,
 * TextView text, the next started intent) and through server.table rows that the screens' requests
 * changed. Every check that depends on a server answer goes through TestServer.waitUntil, while
 * idle only drains work already posted to the main looper. closeScreens runs after each test.
 */
package com.galritia.platform.view.activity.productlist;

import static com.galritia.platform.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.view.activity.DockingInfoListActivity;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Product detail (P4), comments (P5), matched customers (P6), docking people (P8) and the map
 * (OT3), each started with the extras its caller passes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    /**
     * Kept so tests can read the server's tables after their UI actions.
     */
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
     * Reads 0 while no adapter is attached, so it can be polled inside waitUntil before the data
     * arrives.
     */
    private static int count(android.app.Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The cast throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void productDetailShowsTheProductItsDockingPeopleAndComments() {
        // product_id is the only extra the detail screen gets here.
        Intent intent = new Intent().putExtra("product_id", "101");
        ProductInfoActivity a = Robolectric.buildActivity(ProductInfoActivity.class,
                intent.setClassName("com.galritia.platform", ProductInfoActivity.class.getName())).setup().get();

        // Waits on both the name and the comment list so the exact assertions below do not race
        // the requests that fill them.
        TestServer.waitUntil(() -> text(a, R.id.product_name).length() > 0 && count(a, R.id.comment_rv) > 0);
        assertEquals("薪金贷", text(a, R.id.product_name));
        assertEquals("3.6-8%/年", text(a, R.id.tv_info_yx));
        // Product 101 is expected to have two docking people and one comment on the server.
        assertEquals(2, count(a, R.id.docking_infor_rv));
        assertEquals(1, count(a, R.id.comment_rv));
    }

    @Test
    public void aCommentIsPostedRepliedAndLikedButAnEmptyOneIsNotSent() {
        ProductCommentActivity a = Robolectric.buildActivity(ProductCommentActivity.class,
                new Intent().setClassName("com.galritia.platform", ProductCommentActivity.class.getName())
                        .putExtra("id", "101")).setup().get();
        TestServer.waitUntil(() -> count(a, R.id.recyclerview_comment) == 1);
        // Snapshot of the comment table size, so the blank send can be shown to add no row.
        int before = server.table("product_comments").size();

        EditText input = a.findViewById(R.id.et_send_content);
        input.setText("   ");
        // Whitespace-only text counts as empty: after idling, the table size must be unchanged.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals(before, server.table("product_comments").size());

        input.setText("利率还能再低吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A real send adds a second row; the posted server row carries source_id 101 from the id
        // extra, and the input box is cleared.
        TestServer.waitUntil(() -> count(a, R.id.recyclerview_comment) == 2);
        JsonObject posted = TestServer.comment(server, "利率还能再低吗");
        assertNotNull(posted);
        assertEquals("101", posted.get("source_id").getAsString());
        assertEquals("", input.getText().toString());

        RecyclerView list = a.findViewById(R.id.recyclerview_comment);
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        // reply_tv on the first row turns the next send into a reply, whose posted parent is
        // expected to be "1".
        list.getChildAt(0).findViewById(R.id.reply_tv).performClick();
        idle();
        input.setText("我也想问");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(() -> TestServer.comment(server, "我也想问") != null);
        assertEquals("1", TestServer.comment(server, "我也想问").get("parent").getAsString());

        // Re-waits for two laid-out children before touching getChildAt(0) again.
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.linear_d_z).performClick();
        // linear_d_z on the first row likes that comment; the wait polls its server row until the
        // likers array holds one entry.
        TestServer.waitUntil(() -> TestServer.comment(server, "放款很快，利率合适").getAsJsonArray("likers").size() == 1);
    }

    @Test
    public void aCommentAfterAReplyIsAPlainCommentAgain() {
        ProductCommentActivity a = Robolectric.buildActivity(ProductCommentActivity.class,
                new Intent().setClassName("com.galritia.platform", ProductCommentActivity.class.getName())
                        .putExtra("id", "101")).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview_comment);
        TestServer.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.reply_tv).performClick();
        idle();
        EditText input = a.findViewById(R.id.et_send_content);
        input.setText("我也想问");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply shows up as text inside the list, but the adapter count stays at 1 until the
        // next send.
        TestServer.waitUntil(() -> ScreenText.texts(list).contains("我也想问"));

        input.setText("能提前还款吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(() -> TestServer.comment(server, "能提前还款吗") != null);
        // Reaching 2 rows shows that the send after a reply was posted as a new top-level comment,
        // not as a second reply.
        TestServer.waitUntil(() -> count(a, R.id.recyclerview_comment) == 2);
    }

    @Test
    public void matchedCustomersAreListedAndATagIsChanged() {
        ProductMatchUserActivity a = Robolectric.buildActivity(ProductMatchUserActivity.class,
                new Intent().setClassName("com.galritia.platform", ProductMatchUserActivity.class.getName())
                        .putExtra("id", "102")).setup().get();
        // Product 102 has one matched customer.
        TestServer.waitUntil(() -> count(a, R.id.recyclerview_match) == 1);
        RecyclerView list = a.findViewById(R.id.recyclerview_match);
        TestServer.waitUntil(() -> list.getChildCount() == 1);

        // tv_pipei_change opens a dialog of tags; choosing 重点跟进 is expected to set that user's tag
        // to 2 on the server.
        list.getChildAt(0).findViewById(R.id.tv_pipei_change).performClick();
        idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重点跟进");
        TestServer.waitUntil(() -> matchedUser("902").get("tag").getAsInt() == 2);
    }

    /**
     * A linear scan of product_matched_users by uid, returning null when no row matches.
     */
    private JsonObject matchedUser(String uid) {
        for (JsonElement e : server.table("product_matched_users")) {
            if (uid.equals(e.getAsJsonObject().get("uid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps the view showing exactly this text under root. */
    private static void tapText(View root, String text) {
        View found = ScreenText.find(root, text);
        // Fails with the sought text in the message rather than with a NullPointerException on the
        // click.
        assertNotNull("no view shows " + text, found);
        found.performClick();
        idle();
    }

    @Test
    public void theDockingPeopleOfAProductAreListed() {
        ProductInfoActivity detail = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().setClassName("com.galritia.platform", ProductInfoActivity.class.getName())
                        .putExtra("product_id", "101")).setup().get();
        TestServer.waitUntil(() -> count(detail, R.id.docking_infor_rv) == 2);
        detail.findViewById(R.id.all_docking_infor).performClick();
        idle();
        // getNextStartedActivity pops the intent the click started; the list screen is then built
        // from that exact intent so it gets the extras the detail screen set.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DockingInfoListActivity.class.getName(), intent.getComponent().getClassName());

        DockingInfoListActivity a = Robolectric.buildActivity(DockingInfoListActivity.class, intent).setup().get();
        assertEquals("放款方：招商银行", text(a, R.id.tv_pro_info_fengk));
        assertEquals("风控方：招商银行", text(a, R.id.tv_pro_info_fk));
        RecyclerView list = a.findViewById(R.id.recyclerview_dock);
        TestServer.waitUntil(() -> list.getChildCount() == 2);
        // Waits for the first row's image drawable before clicking.
        TestServer.waitUntil(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.image_bg)).getDrawable() != null);
        // Tapping the second row starts the contact screen with cid 502 and fromTo 100 as extras.
        list.getChildAt(1).performClick();
        idle();
        Intent contact = shadowOf(a).getNextStartedActivity();
        assertEquals(DockingInforActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("502", contact.getStringExtra("cid"));
        assertEquals(100, contact.getIntExtra("fromTo", 0));
    }

    @Test
    public void theShownAddressOpensInAMapApp() {
        // Constant.ADDRESS is a static field; it is set before the build so the address click uses
        // this value.
        Constant.ADDRESS = "杭州市";
        Intent intent = new Intent().putExtra("product_id", "101");
        ProductInfoActivity a = Robolectric.buildActivity(ProductInfoActivity.class,
                intent.setClassName("com.galritia.platform", ProductInfoActivity.class.getName())).setup().get();
        a.findViewById(R.id.tv_pro_info_address).performClick();
        idle();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent is ACTION_VIEW on a geo URI with 0,0 coordinates and the URI-encoded
        // address as its query.
        assertEquals("geo:0,0?q=" + Uri.encode("杭州市"), map.getData().toString());
    }
}
