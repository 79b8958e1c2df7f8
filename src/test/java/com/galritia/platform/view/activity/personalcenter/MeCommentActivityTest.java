/*
 * Robolectric tests of the screen that lists the logged-in user's product comments. They check the
 * order of the rows and that a like reaches the server only once. likesOf reads the
 * product_comments table of the server started in setUp and counts a comment's likers, so each
 * test can compare the server's count with the like counter shown in the row.
 */
package com.galritia.platform.view.activity.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeCommentActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000002");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Returns the size of the likers array, as a string, for the comment with the given cid, or
     * null when no comment matches; a waitUntil comparing against "1" therefore stays false until
     * the like is stored.
     */
    private String likesOf(String cid) {
        for (JsonElement e : server.table("product_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (cid.equals(c.get("cid").getAsString())) {
                return String.valueOf(c.getAsJsonArray("likers").size());
            }
        }
        return null;
    }

    @Test
    public void myCommentsAreListedNewestFirstAndALikeCountsOnce() {
        MeCommentActivity activity = Robolectric.buildActivity(MeCommentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_my_comment);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Measuring, then laying out in a tall box, attaches both rows, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The older comment sits at position 1, which shows that the newest comes first.
        assertEquals("放款很快，利率合适",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_info)).getText().toString());

        first.itemView.findViewById(R.id.linear_d_z).performClick();
        // Runs the main-thread work queued by the click before the test waits on the server.
        shadowOf(Looper.getMainLooper()).idle();
        // Comment 3 is the one in the first row.
        TestServer.waitUntil(() -> "1".equals(likesOf("3")));
        TestServer.waitUntil(() -> "1".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.dianzan)).getText().toString()));

        // liked already: the second tap sends nothing
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_d_z).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: because the row is already liked, the second tap stores nothing.
        assertEquals("1", likesOf("3"));
    }

    @Test
    public void aDoubleTapOnLikeLikesOnce() {
        MeCommentActivity activity = Robolectric.buildActivity(MeCommentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_my_comment);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_d_z);
        // Two clicks in a row, before any reply has arrived, must still send a single like.
        like.performClick();
        like.performClick();
        // Pending replies are drained before the assert, so a second request would already have
        // been counted.
        TestServer.waitForAnswers();
        assertEquals("1", likesOf("3"));
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.dianzan)).getText().toString());
    }
}
