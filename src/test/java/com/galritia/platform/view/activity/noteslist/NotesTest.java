/*
 * Tests the message list and detail screens, reached from the main screen's home page, against the
 * stub server. openMain grants location permissions and then builds MainActivity. The list test
 * follows the home page notice to NotesListActivity and checks a first page of ten, load-more
 * growing it to twelve and refresh dropping it back to ten. It then binds the first row by hand
 * and fires the adapter's click listener to open the detail for that message's id. The other tests
 * check that opening a detail lowers the home page unread count by one and that the detail shows
 * its time.
 */
package com.galritia.platform.view.activity.noteslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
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

    /** The practitioner main screen, its location permission granted as its home page asks. */
    private static com.galritia.platform.view.activity.MainActivity openMain() {
        // Permissions are granted before the screen is built, so its home page finds them already
        // granted.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(com.galritia.platform.view.activity.MainActivity.class).setup().get();
    }

    @Test
    public void listShowsNewestFirstLoadsMoreAndOpensAMessage() {
        // The route: the practitioner main screen, its home page's news notice.
        com.galritia.platform.view.activity.MainActivity main = openMain();
        android.os.Looper mainLooper = android.os.Looper.getMainLooper();
        // Idles so the home page has finished setting up before the notice is clicked.
        shadowOf(mainLooper).idle();
        main.findViewById(R.id.note_tips).performClick();
        shadowOf(mainLooper).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NotesListActivity.class.getName(), opened.getComponent().getClassName());
        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class, opened).setup().get();
        RecyclerView rv = list.findViewById(R.id.listview);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Load-more is called directly rather than through a swipe and appends the next page,
        // taking ten rows to twelve.
        list.onLoadMore((SmartRefreshLayout) list.findViewById(R.id.srfresh));
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Refresh replaces the list with the first page again, so the count goes back to ten.
        list.onRefresh((SmartRefreshLayout) list.findViewById(R.id.srfresh));
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 10);

        // Creates and binds the first row by hand instead of laying the list out.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(holder, 0);
        // The first row is the newest message and must carry its title.
        assertTrue(ScreenText.texts(holder.itemView).contains("首付比例下限调整"));
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter(), holder.itemView, 0);
        // The detail screen is opened with the id of the first row's message.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NotesInforActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
    }

    @Test
    public void openingAMessageLowersTheUnreadCountOnTheHomePage() {
        com.galritia.platform.view.activity.MainActivity main = openMain();
        android.widget.TextView badge = main.findViewById(R.id.new_msg_count);
        // Waits for the home page badge to show the starting unread count.
        TestServer.waitUntil(() -> "12".equals(badge.getText().toString()));

        NotesInforActivity info = Robolectric.buildActivity(NotesInforActivity.class,
                new Intent().putExtra("id", "12")).setup().get();
        // Waits until the detail has loaded, since opening it is what marks the message read on
        // the server.
        TestServer.waitUntil(() -> ScreenText.of(info).contains("2026-12-12 08:00"));
        // A new main screen loads the count again, which must now be one lower.
        com.galritia.platform.view.activity.MainActivity again = openMain();
        android.widget.TextView after = again.findViewById(R.id.new_msg_count);
        TestServer.waitUntil(() -> "11".equals(after.getText().toString()));
    }

    @Test
    public void detailShowsTheMessageTime() {
        Intent intent = new Intent().putExtra("id", "3");
        NotesInforActivity info = Robolectric.buildActivity(NotesInforActivity.class, intent).setup().get();
        // The detail fills from the server, so this waits for the message's time to appear in the
        // screen's text.
        TestServer.waitUntil(() -> ScreenText.of(info).contains("2026-12-03 09:15"));
    }
}
