/*
 * Robolectric tests of the order market screens against a fresh TestServer:
 * OrderRejectionMarketActivity as market and as the user's own list, EditOrderRejectionActivity
 * for publishing and editing, and OrderDetailActivity. setUp records a payment only for MEMBER,
 * and start() logs in the chosen phone before building each activity. Tests tap through the
 * category popup and AlertDialogs, then check both the screen and the server's orders table and
 * state. Views are measured and laid out by hand so RecyclerView holders exist to tap. Dialogs are
 * found by polling the latest AlertDialog's message.
 */
package com.galritia.platform.view.activity;

import static com.galritia.platform.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.platform.adpater.OrderRejectionAdapter;
import com.galritia.platform.module.common.Bean.homeecommend.TaskListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.view.activity.me.ActivateVipActivity;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltefen.aar.core.CategoryPickerPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The order market (甩单) jobs O1-O6 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderMarketTest {
    private static final String MEMBER = "13800000001";
    /**
     * No payment is recorded for this phone, so it meets the non-member limits.
     */
    private static final String NON_MEMBER = "13800000002";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.pay(server, MEMBER, "type=2&id=1");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Logging in before building lets one test switch users between screens, as the subscription
     * test does. The intent's component is set here, so callers pass only extras.
     */
    private <T extends Activity> T start(Class<T> cls, String phone, Intent intent) {
        TestServer.login(server, phone);
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Without a given size the RecyclerView binds no holders. Width is fixed at 1080 and height
     * capped at 1920 for measuring, then the view is laid out at least 1920 tall: content measured
     * 600 tall is still laid out 0..1920.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1920));
    }

    private static List<TaskListBean> rows(OrderRejectionMarketActivity activity) {
        // Reads the adapter's own data list; the cast assumes the market screen always installs an
        // OrderRejectionAdapter.
        return ((OrderRejectionAdapter) activity.recyclerView.getAdapter()).getData();
    }

    private static View row(OrderRejectionMarketActivity activity, int position) {
        // Lays the list out first so the holder exists. A position outside the laid-out area gives
        // a null holder and a NullPointerException.
        layout(activity.recyclerView);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Tests address rows by id because their order depends on refresh order and changes as orders
     * are refreshed or closed.
     */
    private static int indexOf(List<TaskListBean> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Ticks or picks the named categories in the shown popup, then confirms. */
    private static void pick(CategoryPickerPopup popup, String... names) {
        TestServer.waitUntil(() -> popup.getCategories().size() > 0);
        View content = popup.getContentView();
        layout(content);
        RecyclerView list = content.findViewById(R.id.recycle_order_type);
        List<ProductMatchBean.ProductCategory> categories = popup.getCategories();
        for (String name : names) {
            for (int i = 0; i < categories.size(); i++) {
                if (name.equals(categories.get(i).getName())) {
                    layout(content);
                    tap(list.findViewHolderForAdapterPosition(i).itemView);
                }
            }
        }
        tap(content.findViewById(R.id.btn_order_ok));
    }

    /**
     * Only the latest AlertDialog is checked, so a match in an older dialog is never found.
     * String.valueOf turns a missing message into "null" instead of throwing.
     */
    private static AlertDialog dialogSaying(String text) {
        TestServer.waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int which) {
        tap(dialog.getButton(which));
    }

    /**
     * Scans the server's orders table by id and gives null if no row has it.
     */
    private JsonObject order(String id) {
        for (JsonElement e : server.table("orders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void marketListsPassedOpenOrdersAndFiltersByCategory() {
        OrderRejectionMarketActivity activity = start(OrderRejectionMarketActivity.class, MEMBER, new Intent());
        TestServer.waitUntil(() -> rows(activity).size() == 3);
        assertEquals("甩单市场", text(activity, R.id.status_bar_title));
        // newest refresh first; the rejected order 4 is not in the market
        assertEquals("3", rows(activity).get(0).getId());

        tap(activity.findViewById(R.id.ll_category_type));
        // The popup opened by the category tap is held in the activity's categoryPicker field.
        pick(activity.categoryPicker, "房产抵押");
        TestServer.waitUntil(() -> rows(activity).size() == 1);
        assertEquals("2", rows(activity).get(0).getId());
        assertEquals("房产抵押", rows(activity).get(0).getClass_name());

        // The all-tasks entry drops the category filter, bringing back all three rows.
        tap(activity.findViewById(R.id.ll_task_all));
        TestServer.waitUntil(() -> rows(activity).size() == 3);

        tap(row(activity, indexOf(rows(activity), "2")));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void myOrdersRefreshAndCloseMyOrder() {
        // fromTo 1 switches the screen to the user's own orders, including the rejected order 4.
        OrderRejectionMarketActivity activity = start(OrderRejectionMarketActivity.class, MEMBER,
                new Intent().putExtra("fromTo", 1));
        TestServer.waitUntil(() -> rows(activity).size() == 2);
        assertEquals("我发布的甩单", text(activity, R.id.status_bar_title));

        tap(row(activity, indexOf(rows(activity), "3")).findViewById(R.id.btn_item_refresh));
        // The server already holds the refresh when the success dialog shows; the list row updates
        // later, hence the wait.
        press(dialogSaying("刷新成功"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, order("3").get("is_refresh").getAsInt());
        TestServer.waitUntil(() -> rows(activity).get(indexOf(rows(activity), "3")).getIs_refresh() == 1);

        tap(row(activity, indexOf(rows(activity), "3")).findViewById(R.id.btn_item_order_close));
        press(dialogSaying("关闭成功"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", order("3").get("status").getAsString());
        TestServer.waitUntil(() -> "1".equals(rows(activity).get(indexOf(rows(activity), "3")).getStatus()));
        View closed = row(activity, indexOf(rows(activity), "3"));
        // Once closed, a row shows its closed marker.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.btn_item_close_yes).getVisibility());

        // the rejected order opens the edit screen
        tap(row(activity, indexOf(rows(activity), "4")));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditOrderRejectionActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("4", edit.getStringExtra("id"));
    }

    @Test
    public void subscribingIsLimitedForNonMembersAndStoredForMembers() {
        OrderRejectionMarketActivity guest = start(OrderRejectionMarketActivity.class, NON_MEMBER, new Intent());
        tap(guest.findViewById(R.id.tv_order_msg));
        pick(guest.categoryPicker, "信用贷款", "房产抵押");
        // Picking two categories as a non-member is refused. The dialog's negative button leads to
        // ActivateVipActivity, and nothing is stored for that phone.
        AlertDialog limit = dialogSaying("非会员只能订阅一项分类");
        press(limit, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ActivateVipActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state().getAsJsonObject("order_subscriptions").get(NON_MEMBER) == null);

        tap(guest.findViewById(R.id.tv_order_msg));
        // Confirming with no category ticked is refused with its own message.
        pick(guest.categoryPicker);
        dialogSaying("您还没有选择要订阅的分类");

        // Logs in as MEMBER; the guest screen built above is not closed.
        OrderRejectionMarketActivity member = start(OrderRejectionMarketActivity.class, MEMBER, new Intent());
        tap(member.findViewById(R.id.tv_order_msg));
        pick(member.categoryPicker, "信用贷款", "车辆抵押");
        dialogSaying("订阅成功");
        JsonArray stored = server.state().getAsJsonObject("order_subscriptions").getAsJsonArray(MEMBER);
        assertEquals(2, stored.size());
    }

    @Test
    public void publishAnOrderWithItsConditions() {
        OrderRejectionMarketActivity market = start(OrderRejectionMarketActivity.class, MEMBER, new Intent());
        tap(market.findViewById(R.id.rel_order_send));
        // Picking a category from the send entry starts the edit screen with that category's id as
        // cid.
        pick(market.categoryPicker, "信用贷款");
        Intent publish = shadowOf(market).getNextStartedActivity();
        assertEquals(EditOrderRejectionActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1, publish.getIntExtra("cid", 0));

        // Built from the started intent itself, so it sees exactly the extras the market passed.
        EditOrderRejectionActivity activity = Robolectric.buildActivity(EditOrderRejectionActivity.class, publish)
                .setup().get();
        assertEquals("发布甩单", text(activity, R.id.status_bar_title));
        // Sending only works once the filter list and the tv_edit_sm text have loaded.
        TestServer.waitUntil(() -> activity.chooseFragment.filterAdapter != null
                && activity.chooseFragment.filterAdapter.getData().size() == 3
                && text(activity, R.id.tv_edit_sm).length() > 0);

        // Empty content is refused before anything reaches the server.
        tap(activity.findViewById(R.id.btn_send_task));
        dialogSaying("请填写业务需求！");

        // The count is taken first, so the new order is expected at index before, the end of the
        // table.
        int before = server.table("orders").size();
        ((EditText) activity.findViewById(R.id.et_edit_content)).setText("客户有房有车，求信用贷50万");
        tap(activity.findViewById(R.id.btn_send_task));
        // A confirmation prompt comes before submission; its positive button submits.
        press(dialogSaying("请尽量介绍清楚客户资质情况"), DialogInterface.BUTTON_POSITIVE);
        AlertDialog done = dialogSaying("提交成功，请等待审核");
        assertEquals(before + 1, server.table("orders").size());
        JsonObject created = server.table("orders").get(before).getAsJsonObject();
        assertEquals(MEMBER, created.get("uid").getAsString());
        assertEquals("1", created.get("class_id").getAsString());
        assertEquals("0", created.get("examine_status").getAsString());
        press(done, DialogInterface.BUTTON_POSITIVE);
        // Pressing OK on the success dialog finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editARejectedOrderShowsTheReasonAndSendsItBackToReview() {
        EditOrderRejectionActivity activity = start(EditOrderRejectionActivity.class, MEMBER,
                new Intent().putExtra("id", "4"));
        // The rejection reason arrives with the order's own answer, so its text marks the load as
        // done.
        TestServer.waitUntil(() -> text(activity, R.id.tv_reason).contains("内容过于简单"));
        assertEquals("编辑甩单", text(activity, R.id.status_bar_title));
        assertEquals("客户急需资金周转。", text(activity, R.id.et_edit_content));
        assertEquals("信用贷款", text(activity, R.id.tv_check_type));
        TestServer.waitUntil(() -> activity.chooseFragment != null && activity.chooseFragment.filterAdapter != null
                && activity.chooseFragment.filterAdapter.getData().size() == 3);

        ((EditText) activity.findViewById(R.id.et_edit_content)).setText("客户急需资金周转，名下有房产一套。");
        tap(activity.findViewById(R.id.btn_send_task));
        press(dialogSaying("请尽量介绍清楚客户资质情况"), DialogInterface.BUTTON_POSITIVE);
        dialogSaying("提交成功，请等待审核");
        JsonObject edited = order("4");
        // Sending an edited order resets examine_status to "0" along with the new content.
        assertEquals("0", edited.get("examine_status").getAsString());
        assertEquals("客户急需资金周转，名下有房产一套。", edited.get("content").getAsString());
    }

    @Test
    public void editingAnOrderChangesItsArea() {
        EditOrderRejectionActivity activity = start(EditOrderRejectionActivity.class, MEMBER,
                new Intent().putExtra("id", "4"));
        TestServer.waitUntil(() -> text(activity, R.id.tv_edit_order_address).equals("地区：浙江省"));
        // The remaining answers are also waited for before the area picker is opened.
        TestServer.waitForAnswers();

        tap(activity.findViewById(R.id.tv_edit_order_address));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = ScreenText.find(picker, NumberPicker.class);
        // The wheel is set by the index of 上海市 among its displayed values; if the name were
        // missing, indexOf would give -1.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf("上海市"));
        tap(ScreenText.find(picker, "确定"));
        assertEquals("地区：上海市", text(activity, R.id.tv_edit_order_address));

        tap(activity.findViewById(R.id.btn_send_task));
        press(dialogSaying("请尽量介绍清楚客户资质情况"), DialogInterface.BUTTON_POSITIVE);
        dialogSaying("提交成功，请等待审核");
        // The picked area reaches the server as its code in poscode.
        assertEquals("310000", order("4").get("poscode").getAsString());
    }

    @Test
    public void orderDetailBuysThePhoneAndAddsASupplement() {
        // the member grade is what the login screen stores
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("grade", "1");
        OrderDetailActivity detail = start(OrderDetailActivity.class, MEMBER, new Intent().putExtra("id", "2"));
        // Until the number is bought it shows masked and the call button stays hidden.
        TestServer.waitUntil(() -> text(detail, R.id.tv_order_phone).contains("****"));
        assertEquals("房产抵押", text(detail, R.id.tv_check_type));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_call_phone).getVisibility());

        // a member tapping the general price only gets a notice
        tap(detail.findViewById(R.id.ll_general_use));
        dialogSaying("您是会员身份");

        tap(detail.findViewById(R.id.ll_vip_price));
        Dialog payType = ShadowDialog.getLatestDialog();
        assertNotNull(payType);
        // Submitting the pay-type dialog creates a pay order on the server; the screen then
        // reports it unpaid.
        tap(payType.findViewById(R.id.btn_submit));
        AlertDialog unpaid = dialogSaying("订单未支付");
        JsonObject payOrder = PayArea.lastOrder(server);
        assertEquals(5, payOrder.get("type").getAsInt());
        // The pay order carries the market order's id.
        assertEquals("2", payOrder.get("id").getAsString());
        PayArea.markPaid(server, payOrder.get("order_id").getAsString());
        // After the order is marked paid, pressing the dialog's button leads the screen to show
        // the call button.
        press(unpaid, DialogInterface.BUTTON_POSITIVE);
        TestServer.waitUntil(() -> detail.findViewById(R.id.btn_call_phone).getVisibility() == View.VISIBLE);

        // the user's own order: add a supplement
        OrderDetailActivity own = start(OrderDetailActivity.class, MEMBER,
                new Intent().putExtra("id", "3").putExtra("isDesc", true));
        TestServer.waitUntil(() -> text(own, R.id.tv_edit_content).length() > 0);
        tap(own.findViewById(R.id.tv_save_desc));
        // Saving with an empty supplement stores nothing on the server.
        assertEquals(0, order("3").getAsJsonArray("supplement").size());
        ((EditText) own.findViewById(R.id.et_order_desc)).setText("客户可提供半年银行流水");
        tap(own.findViewById(R.id.tv_save_desc));
        press(dialogSaying("请尽量介绍清楚客户资质情况"), DialogInterface.BUTTON_POSITIVE);
        TestServer.waitUntil(() -> own.findViewById(R.id.recycle_desc_list).getVisibility() == View.VISIBLE);
        assertEquals("客户可提供半年银行流水",
                order("3").getAsJsonArray("supplement").get(0).getAsJsonObject().get("content").getAsString());
    }
}
