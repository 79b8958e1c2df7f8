/*
 * Robolectric tests of the house inquiry screens against a stub server, logged in as one account.
 * setUp writes a small temporary picture file and registers Album, a content provider under
 * "album.test" that answers any query with that file's path. pickPhoto uses it to answer the album
 * pick on AddConsultActivity. The tests cover the inquiry list opened from the home shortcut,
 * creating an inquiry (form checks, photo, inquirer, lock, assessor choice, pay order), a failed
 * photo upload, a picture without a path, urging an assessor and opening a result on a stored
 * inquiry, the inquirer search, the commission screen, and a paid inquiry's orders. Most steps
 * wait on server answers with waitUntil, and then check the screen or the server's tables.
 */
package com.galritia.platform.view.activity.house;

import static com.galritia.platform.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultListBean;
import com.galritia.platform.view.activity.personalcenter.AddAssessActivity;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HouseInquiryTest {
    private StubServer server;

    /** The photo album: one picture, its file path in the _data column. */
    public static class Album extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; setUp sets it before any query,
         * and a test may change it so later picks resolve to another file.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** A documents provider: the picture's name, no file path column. */
    public static class NoPathAlbum extends Album {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a display name column, so a reader looking for the file path column finds none.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DISPLAY_NAME});
            c.addRow(new Object[]{"room.png"});
            return c;
        }
    }

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
        // A new temporary file for each test, so the picked photo exists on disk.
        File photo = File.createTempFile("room", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes so the file has content; their values are not checked anywhere here.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        Album.path = photo.getAbsolutePath();
        // Registered under the authority that the tests' pick uris use.
        Robolectric.setupContentProvider(Album.class, "album.test");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private static View item(RecyclerView rv, int position) {
        // Creates and binds a holder straight from the adapter, giving a row's view without
        // waiting for layout; binding also runs the adapter's bind code on that row.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    /** Taps the first page's add tile and answers the album pick with the picture at uri; returns the pick. */
    private static Intent pickPhoto(AddConsultActivity add, String uri) {
        // The ViewPager2's first child is its inner RecyclerView; before any pick, its page 0
        // holds the add tile.
        RecyclerView pages = (RecyclerView) ((ViewPager2) add.findViewById(R.id.view_pager)).getChildAt(0);
        tap(item(pages, 0).findViewById(R.id.image));
        // Takes the album request the tap started and answers it with a picture uri, as the album
        // app would.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        // Returned so a caller can answer the same request again with another picture.
        return pick;
    }

    private static void confirmEnsureDialog(androidx.fragment.app.FragmentActivity activity) {
        // The "ensure" fragment is added after asynchronous work, so the helper waits for it
        // before tapping its right button.
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ensure") != null);
        DialogFragment ensure = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ensure");
        tap(ensure.getDialog().findViewById(R.id.ensure_right));
    }

    @Test
    public void inquiryListOpensFromTheHomeShortcutWithTheUsersInquiries() {
        // The seeded server data is what the list shows: one row, with its address and a replied
        // state.
        TestServer.assessInquiry(server);
        // The route: the practitioner main screen, its home page's "房屋询价" shortcut.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.galritia.platform.view.activity.MainActivity main =
                Robolectric.buildActivity(com.galritia.platform.view.activity.MainActivity.class).setup().get();
        // Lets the main screen's home page finish its posted work so the shortcut exists before
        // the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.wtcz));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the list with the same intent the shortcut started.
        ConsultActivity list = Robolectric.buildActivity(ConsultActivity.class, opened).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        View row = item(rv, 0);
        assertTrue(ScreenText.texts(row).contains("西湖花园3幢502"));
        assertTrue(ScreenText.texts(row).contains("已回复"));
    }

    @Test
    public void createChecksUploadsLocksAndAsksToPay() {
        AddConsultActivity add = Robolectric.buildActivity(AddConsultActivity.class).setup().get();
        // The form is checked in order: estate name, then picture, then inquirer; each tap shows
        // the first rule still unmet.
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请填写小区名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edittext)).setText("滨江花园1幢");
        ((EditText) add.findViewById(R.id.edittext_bz)).setText("两室一厅");
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        pickPhoto(add, "content://album.test/1");
        tap(add.findViewById(R.id.button_confirm));
        assertEquals("请选择询价人", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.ll_xjr));
        Intent xjr = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(XjrListActivity.class.getName(), xjr.getComponent().getClassName());
        // Returns an inquirer with key "1", after which that inquirer's two assessors load below.
        shadowOf(add).receiveResult(xjr, 18, new Intent().putExtra("name", "张经理").putExtra("key", "1"));
        RecyclerView assessors = add.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> assessors.getAdapter().getItemCount() == 2);

        tap(add.findViewById(R.id.ll_confirm));
        // Before the inquiry is locked, no assessor is chosen, so paying is refused.
        assertEquals("请选择至少一个评估机构", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.button_confirm));
        confirmEnsureDialog(add);
        TestServer.waitUntil(() -> "信息已锁定".equals(((TextView) add.findViewById(R.id.button_confirm)).getText().toString()));
        // The table held one row before, so index 1 is the row this create added.
        JsonObject stored = server.table("house_inquiries").get(1).getAsJsonObject();
        assertEquals("滨江花园1幢", stored.get("name").getAsString());
        // The single picked photo was uploaded and stored with the inquiry.
        assertEquals(1, stored.getAsJsonArray("img").size());

        // Once locked, the assessors can be chosen: all of them, as the rows show it.
        ((CheckBox) add.findViewById(R.id.checkbox_all)).setChecked(true);
        // Binding both rows applies the select-all state to them, after which the bottom total
        // covers both assessors.
        item(assessors, 0);
        item(assessors, 1);
        assertEquals("¥500", ((TextView) add.findViewById(R.id.ll_bottom).findViewById(R.id.text_price)).getText().toString());
        tap(add.findViewById(R.id.ll_confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.texts(pay.getWindow().getDecorView()).contains("选择支付方式"));
        tap(pay.findViewById(R.id.btn_submit));
        TestServer.waitUntil(() -> PayArea.lastOrder(server) != null);
        JsonObject order = PayArea.lastOrder(server);
        // An order for the inquiry, type 4, still unpaid (status 0) since nothing was paid.
        assertEquals(4, order.get("type").getAsInt());
        assertEquals("2", order.get("id").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void aPickedPhotoOnTheAddTilesPageDoesNotOpenTheAlbumAgain() {
        AddConsultActivity add = Robolectric.buildActivity(AddConsultActivity.class).setup().get();
        RecyclerView pages = (RecyclerView) ((ViewPager2) add.findViewById(R.id.view_pager)).getChildAt(0);
        // The pager lays out its pages asynchronously, so the first holder may not exist right
        // after build.
        TestServer.waitUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        tap(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album.test/1")));
        // The add tile's page now shows the photo, the tile moves to the second page.
        TestServer.waitUntil(() -> pages.getAdapter().getItemCount() == 2 && pages.findViewHolderForAdapterPosition(0) != null);
        tap(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        // No new album request: tapping the photo page starts nothing.
        assertNull(shadowOf(add).getNextStartedActivityForResult());
    }

    @Test
    public void aPhotoThatFailsToUploadIsReportedAndTheInquiryIsNotStored() {
        AddConsultActivity add = Robolectric.buildActivity(AddConsultActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edittext)).setText("滨江花园1幢");
        Intent pick = pickPhoto(add, "content://album.test/1");
        // The second photo is gone from the phone by the time it is sent.
        Album.path = Album.path + ".gone";
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album.test/2")));
        tap(add.findViewById(R.id.ll_xjr));
        Intent xjr = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(xjr, Activity.RESULT_OK, new Intent().putExtra("name", "张经理").putExtra("key", "1"));
        tap(add.findViewById(R.id.button_confirm));
        confirmEnsureDialog(add);
        // The failed upload is reported with a toast.
        TestServer.waitUntil(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        // Lets pending server replies finish so the size check below does not run ahead of a late
        // store.
        TestServer.waitForAnswers();
        // Still only the row that was there before: the inquiry was not stored.
        assertEquals(1, server.table("house_inquiries").size());
    }

    @Test
    public void aPickedPictureWithoutAFilePathAddsNoPage() {
        // A second provider, so the pick below returns a name but no file path.
        Robolectric.setupContentProvider(NoPathAlbum.class, "docs.test");
        AddConsultActivity add = Robolectric.buildActivity(AddConsultActivity.class).setup().get();
        pickPhoto(add, "content://docs.test/1");
        RecyclerView pages = (RecyclerView) ((ViewPager2) add.findViewById(R.id.view_pager)).getChildAt(0);
        // One page, the add tile alone: the picture added nothing.
        assertEquals(1, pages.getAdapter().getItemCount());
    }

    @Test
    public void anOpenedInquiryUrgesAnAssessorAndOpensAResult() {
        TestServer.assessInquiry(server);
        // Assessor 2's half hour since the payment is up.
        server.table("house_orders").get(1).getAsJsonObject().addProperty("expire_time", 0);
        ConsultListBean.ListBean item = new ConsultListBean.ListBean();
        item.setId("1");
        // The stored inquiry is opened by passing a list bean with its id as the "data" extra.
        Intent intent = new Intent().putExtra("data", item);
        AddConsultActivity open = Robolectric.buildActivity(AddConsultActivity.class, intent).setup().get();
        RecyclerView orders = open.findViewById(R.id.recyclerview1);
        TestServer.waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        assertEquals("西湖花园3幢502", ((EditText) open.findViewById(R.id.edittext)).getText().toString());

        // Row 1 is the order still being assessed; row 0, checked below, is the finished one with
        // its value.
        View pending = item(orders, 1);
        assertTrue(ScreenText.texts(pending).contains("评估中"));
        tap(pending.findViewById(R.id.button_cd));
        // Only the message is checked; unlike confirmEnsureDialog, this helper taps nothing.
        confirmEnsureDialogShows(open, "催单成功，已短信通知对方，紧急情况请联系客服");
        assertTrue(server.table("house_orders").get(1).getAsJsonObject().get("expire_time").getAsLong()
                > System.currentTimeMillis() / 1000);

        View done = item(orders, 0);
        assertTrue(ScreenText.texts(done).contains("32000"));
        // Opening a finished order starts the result screen in detail mode for that order's id.
        tap(done.findViewById(R.id.view));
        Intent result = shadowOf(open).getNextStartedActivity();
        assertEquals(AddAssessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("id"));
        assertTrue(result.getBooleanExtra("isDetail", false));
    }

    /**
     * Waits for the "ensure" dialog fragment, as confirmEnsureDialog does, then checks its text
     * for the message.
     */
    private static void confirmEnsureDialogShows(androidx.fragment.app.FragmentActivity activity, String message) {
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ensure") != null);
        DialogFragment ensure = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ensure");
        assertTrue(ScreenText.texts(ensure.getDialog().getWindow().getDecorView()).contains(message));
    }

    @Test
    public void inquirerListSearchesByNameAndReturnsThePick() {
        XjrListActivity xjr = Robolectric.buildActivity(XjrListActivity.class).setup().get();
        RecyclerView rv = xjr.findViewById(R.id.recyclerview);
        // The unfiltered list shows three inquirers; searching "李" leaves one.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        ((EditText) xjr.findViewById(R.id.edittext)).setText("李");
        tap(xjr.findViewById(R.id.text_search));
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Picking a row finishes the screen with that inquirer's name and key as its result.
        tap(item(rv, 0).findViewById(R.id.view));
        assertTrue(xjr.isFinishing());
        assertEquals("李经理", shadowOf(xjr).getResultIntent().getStringExtra("name"));
        assertEquals("2", shadowOf(xjr).getResultIntent().getStringExtra("key"));
    }

    @Test
    public void commissionScreenShowsTheTerms() {
        CommissionOperationActivity c = Robolectric.buildActivity(CommissionOperationActivity.class).setup().get();
        // Passes once the terms text, loaded after build, contains "佣金".
        TestServer.waitUntil(() -> ScreenText.of(c).contains("佣金"));
    }

    @Test
    public void aPaidInquiryGoesToEachChosenAssessor() {
        // Paying for inquiry 1 with assessor 2 leaves one order, which the opened inquiry lists as
        // being assessed.
        TestServer.pay(server, "13800000001", "type=4&id=1&ids=2");
        ConsultListBean.ListBean item = new ConsultListBean.ListBean();
        item.setId("1");
        AddConsultActivity open = Robolectric.buildActivity(AddConsultActivity.class, new Intent().putExtra("data", item)).setup().get();
        RecyclerView orders = open.findViewById(R.id.recyclerview1);
        TestServer.waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        assertTrue(ScreenText.texts(item(orders, 0)).contains("杭州信达资产评估"));
        assertTrue(ScreenText.texts(item(orders, 0)).contains("评估中"));
    }
}
