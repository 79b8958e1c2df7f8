/*
 * Robolectric tests of the assessment screens: the jobs list, and AddAssessActivity, which checks
 * its three fields in order, uploads any picked photos and then writes the result into the
 * server's house_orders table. Each test starts a fresh StubServer in setUp, seeds it with
 * TestServer.assessInquiry and logs in before any activity is built, because the screens fetch
 * their order once they are created. Photo tests first point HouseInquiryTest.Album at a file and
 * register it under the album.test authority, so the pick that pickPhoto answers resolves to that
 * file. Tests poll with TestServer.waitUntil because the screens update asynchronously.
 */
package com.galritia.platform.view.activity.personalcenter;

import static com.galritia.platform.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.TestServer;
import com.galritia.platform.view.activity.house.HouseInquiryTest;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AssessTest {
    /**
     * A new server for each test; the tests read its house_orders table directly to check what the
     * screens stored.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Seeding and login come after start and before any screen is built, since
        // AddAssessActivity loads order 2 during setup.
        TestServer.assessInquiry(server);
        TestServer.login(server, "13800000002");
    }

    @After
    public void closeScreens() {
        // Finishes the screens this test opened so none of them outlives it.
        TestServer.closeScreens();
    }

    /** Taps the images row's add tile and answers the album pick with the picture at uri; returns the tile. */
    private static RecyclerView.ViewHolder pickPhoto(AddAssessActivity add, String uri) {
        RecyclerView images = add.findViewById(R.id.recyclerview);
        // The add tile is created and bound by hand at position 0, so its click listener is wired
        // without measuring or laying out the list.
        RecyclerView.ViewHolder tile = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(tile, 0);
        tap(tile.itemView.findViewById(R.id.image));
        // The tap has to start an ACTION_PICK for a result; getNextStartedActivityForResult
        // consumes that record, so a later call sees only newer starts.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Sending RESULT_OK with the content URI back runs the activity's result handling, which
        // looks the URI up through the provider registered under its authority.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        return tile;
    }

    /** Fills in the result, its unit price and the phone, and confirms. */
    private static void confirmResult(AddAssessActivity add) {
        ((EditText) add.findViewById(R.id.edit_xjjg)).setText("临湖，参考近三月成交");
        ((EditText) add.findViewById(R.id.edit_pgdj)).setText("32000");
        ((EditText) add.findViewById(R.id.edit_lxdh)).setText("13800000002");
        // Confirm is tapped only after all three fields are set, because an empty field stops the
        // submit with a toast, as the next test shows.
        tap(add.findViewById(R.id.button_confirm));
    }

    @Test
    public void myAssessmentJobsListTheOrdersOfMyAssessors() {
        // setup() runs create, start and resume, and the list request is sent from there.
        AssessActivity jobs = Robolectric.buildActivity(AssessActivity.class).setup().get();
        RecyclerView rv = jobs.findViewById(R.id.recyclerview);
        // The adapter can still be null until the reply arrives, so it is null-checked before
        // counting; the seed gives two orders.
        TestServer.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void submittingAResultChecksEachFieldThenStoresItWithoutPhotos() {
        // id selects order 2, and isAdd opens the screen to write a new result.
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        // Waiting for the address text makes sure the order has loaded before confirm is tapped,
        // so the toasts that follow come from validation alone.
        TestServer.waitUntil(() -> "西湖花园3幢502".equals(((TextView) add.findViewById(R.id.text_xqm)).getText().toString()));
        // Each tap, with one more field filled in, shows the toast for the next missing field:
        // result, then unit price, then phone. This proves the checks run in that order.
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请填写评价结果", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_xjjg)).setText("采光好，参考同小区成交");
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请填写评价单价", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_pgdj)).setText("31000");
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_lxdh)).setText("13800000002");
        tap(add.findViewById(R.id.button_confirm));
        // Index 1 of the table is order 2. The test relies on this object being the row the server
        // updates, so polling its state sees the save land.
        JsonObject order = server.table("house_orders").get(1).getAsJsonObject();
        // State 1 marks a stored result; with no photo picked, its images array stays empty.
        TestServer.waitUntil(() -> order.get("state").getAsInt() == 1);
        assertEquals("采光好，参考同小区成交", order.get("content").getAsString());
        assertTrue(order.getAsJsonArray("images").size() == 0);
    }

    @Test
    public void submittingWithPhotosUploadsThemThenStoresTheirKeys() throws IOException {
        // A small non-empty temp file becomes the picture that the album pick resolves to.
        File photo = File.createTempFile("survey", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        }
        // Album reads this static path, so it has to be set before the provider is registered and
        // queried.
        HouseInquiryTest.Album.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(HouseInquiryTest.Album.class, "album.test");
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> "西湖花园3幢502".equals(((TextView) add.findViewById(R.id.text_xqm)).getText().toString()));

        pickPhoto(add, "content://album.test/1");
        RecyclerView images = add.findViewById(R.id.recyclerview);
        // Two items: the picked photo plus the add tile.
        assertEquals(2, images.getAdapter().getItemCount());

        confirmResult(add);
        JsonObject order = server.table("house_orders").get(1).getAsJsonObject();
        TestServer.waitUntil(() -> order.get("state").getAsInt() == 1);
        // One key is stored for the one uploaded photo.
        assertEquals(1, order.getAsJsonArray("images").size());
    }

    @Test
    public void aPickedPhotoInTheAddTilesRowDoesNotOpenTheAlbumAgain() throws IOException {
        // Only a path is needed here; this test never uploads the file.
        HouseInquiryTest.Album.path = File.createTempFile("survey", ".png").getAbsolutePath();
        Robolectric.setupContentProvider(HouseInquiryTest.Album.class, "album.test");
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        RecyclerView.ViewHolder tile = pickPhoto(add, "content://album.test/1");
        RecyclerView images = add.findViewById(R.id.recyclerview);
        // The refreshed list rebinds the add tile's row to the picked photo.
        images.getAdapter().bindViewHolder(tile, 0);
        tap(tile.itemView.findViewById(R.id.image));
        // Null means the tile, now bound to the photo, started no new pick.
        assertNull(shadowOf(add).getNextStartedActivityForResult());
    }

    @Test
    public void aPhotoThatFailsToUploadIsReportedAndTheResultIsNotStored() throws IOException {
        // The photo is gone from the phone by the time it is sent.
        HouseInquiryTest.Album.path = File.createTempFile("survey", ".png").getAbsolutePath() + ".gone";
        Robolectric.setupContentProvider(HouseInquiryTest.Album.class, "album.test");
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> "西湖花园3幢502".equals(((TextView) add.findViewById(R.id.text_xqm)).getText().toString()));
        pickPhoto(add, "content://album.test/1");
        confirmResult(add);
        // The failure toast appears asynchronously; waitForAnswers then drains pending replies, so
        // the state read below is final.
        TestServer.waitUntil(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitForAnswers();
        // State 0: after the failed upload the result was never written.
        assertEquals(0, server.table("house_orders").get(1).getAsJsonObject().get("state").getAsInt());
    }

    @Test
    public void aPickedPictureWithoutAFilePathAddsNoTile() {
        // NoPathAlbum answers the URI without a file path, so the pick is dropped.
        Robolectric.setupContentProvider(HouseInquiryTest.NoPathAlbum.class, "docs.test");
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        pickPhoto(add, "content://docs.test/1");
        // Only the add tile is left.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aLoneDecimalPointInThePriceShowsTheDefaultUnit() {
        Intent intent = new Intent().putExtra("id", "2").putExtra("isAdd", true);
        AddAssessActivity add = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.edit_pgdj)).setText(".");
        assertEquals("圆/平米", ((TextView) add.findViewById(R.id.text_price)).getText().toString());
    }

    @Test
    public void editingASubmittedResultKeepsItsPhotos() throws IOException {
        // Runs the photo test first, so order 2 holds a stored result with one photo key.
        submittingWithPhotosUploadsThemThenStoresTheirKeys();
        JsonObject order = server.table("house_orders").get(1).getAsJsonObject();
        String photo = order.getAsJsonArray("images").get(0).getAsString();
        // isDetail without isAdd opens the stored result for editing.
        Intent intent = new Intent().putExtra("id", "2").putExtra("isDetail", true);
        AddAssessActivity edit = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        EditText price = edit.findViewById(R.id.edit_pgdj);
        // The stored price is waited for before it is changed, so the edit is made on top of the
        // loaded result.
        TestServer.waitUntil(() -> "32000".equals(price.getText().toString()));
        price.setText("33000");
        tap(edit.findViewById(R.id.button_confirm));
        TestServer.waitUntil(() -> "33000".equals(order.get("price").getAsString()));
        assertEquals(1, order.getAsJsonArray("images").size());
        // The same key as before, so the edit keeps the stored photo unchanged.
        assertEquals(photo, order.getAsJsonArray("images").get(0).getAsString());
    }

    @Test
    public void theInquirerViewsAnAssessorsResult() {
        // Logging in again switches the session to the inquirer account on the same server.
        TestServer.login(server, "13800000001");
        Intent intent = new Intent().putExtra("id", "1").putExtra("isAdd", false).putExtra("isDetail", true);
        AddAssessActivity view = Robolectric.buildActivity(AddAssessActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> "32000".equals(((EditText) view.findViewById(R.id.edit_pgdj)).getText().toString()));
        // The price is shown in units of ten thousand followed by the unit: 32000 / 10000 = 3.2.
        assertEquals("3.2万圆/平米", ((TextView) view.findViewById(R.id.text_price)).getText().toString());
        // Order 1's phone comes from the seeded data, not from anything these tests type.
        assertEquals("0571-88880001", ((EditText) view.findViewById(R.id.edit_lxdh)).getText().toString());
    }
}
