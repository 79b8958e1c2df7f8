/*
 * Drives the demand market and its search screen against the stub server's seeded demands. Each
 * test lets the activity fetch its list and polls with waitUntil until the adapter holds the
 * expected count. It then lays the list out so view holders exist and can be read or clicked. A
 * click is checked through the Intent Robolectric records, since nothing is really launched. The
 * search test feeds that recorded Intent to a second activity to follow the keyword from the
 * market into the search results.
 */
package com.galritia.platform.v2.demand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.galritia.platform.v2.my.ContactPersonInformationActivity;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DemandMarketTest {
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
     * A RecyclerView binds no view holders until it is measured and laid out. The tall 1080 by
     * 4000 box lets the rows the tests read be bound. The idle afterwards runs what the layout
     * posted, so findViewHolderForAdapterPosition can return the rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMarketListsTheServersDemandsAndARowOpensItsContact() {
        DemandMarketActivity activity = Robolectric.buildActivity(DemandMarketActivity.class).setup().get();
        RecyclerView list = activity.binding.rvList;
        // Position 0 holds the search box (see the next test), so the server's demands start at
        // position 1, and the row clicked at position 2 carries id 102.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        layout(list);

        assertEquals("寻找厂房租赁，面积2000平方米以上，杭州周边", ((TextView) list.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_content)).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // getNextStartedActivity returns the Intent recorded by startActivity. Only the target
        // class and the id extra, which is passed as a string, are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactPersonInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    @Test
    public void theSearchBoxOpensTheSearchWithTheKeywordAndFindsMatches() {
        DemandMarketActivity market = Robolectric.buildActivity(DemandMarketActivity.class).setup().get();
        RecyclerView list = market.binding.rvList;
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        ((EditText) top.itemView.findViewById(R.id.et_demand_search)).setText("机床");
        top.itemView.findViewById(R.id.iv_search_icon).performClick();
        Intent search = shadowOf(market).getNextStartedActivity();
        assertEquals(DemandMarketSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("机床", search.getStringExtra("keyword"));

        // The search screen is built from the exact Intent the market produced, so the keyword
        // reaches it the way the app passes it.
        DemandMarketSearchActivity activity = Robolectric.buildActivity(DemandMarketSearchActivity.class, search).setup().get();
        RecyclerView results = activity.binding.rvList;
        TestServer.waitUntil(() -> results.getAdapter().getItemCount() == 1);
        // The adapter is a BaseQuickAdapter whose data list gives the bound bean directly. The id
        // is read from the data, so no layout pass is needed for the results.
        DemandSearchBean.ListBean row = (DemandSearchBean.ListBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) results.getAdapter()).getData().get(0);
        assertEquals("103", row.getId());
    }

    @Test
    public void aSearchWithoutResultsOrKeywordShowsWhyThere() {
        // With a keyword that matches nothing, the alert appears only after the server answers, so
        // the test polls rather than idling once.
        Intent intent = new Intent().putExtra("keyword", "火箭");
        Robolectric.buildActivity(DemandMarketSearchActivity.class, intent).setup();
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("搜索无结果", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        Robolectric.buildActivity(DemandMarketSearchActivity.class, new Intent().putExtra("keyword", "")).setup();
        // The dismissed first dialog is still the latest one recorded, so the wait is for a newer
        // dialog object. An empty keyword brings up the input prompt instead of the no-result
        // message.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals("请输入搜索内容", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
