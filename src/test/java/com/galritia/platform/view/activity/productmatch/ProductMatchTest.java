/*
 * Covers the per-customer match results screen and the two match-rule forms. The results tests
 * start ProductMatchActivity with the extras its caller passes, wait for the counts in its tab
 * labels, change a product's status through a dialog and check how the tabs recount. The form
 * tests open a picker dialog by tapping its row, confirm with 确定 and read back the text written
 * into the field. Before any picker they call reportTheWindowsFocus, because the forms look up the
 * focused field through the activity. row lays a list out at a fixed size so that a view holder
 * exists for the wanted position.
 */
package com.galritia.platform.view.activity.productmatch;

import static com.galritia.platform.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** X3 (match results for one customer, a product's status), X6/X7 (rule forms). */
@RunWith(RobolectricTestRunner.class)
public class ProductMatchTest {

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

    @Test
    public void matchResultsOfACustomerAndRejectingAProduct() {
        // as PiPeiFragment starts it for the customer 王五 (answers: 有社保, 征信 1)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductMatchActivity.class)
                .putExtra("Remark", "王五 有房有社保").putExtra("uid", "1001").putExtra("id_cart", "330106199001011234");
        // The title is 匹配结果- followed by the Remark extra, as the assertion below checks.
        ProductMatchActivity activity = Robolectric.buildActivity(ProductMatchActivity.class, intent).setup().get();
        // mMatchResult and the other m-fields are read directly off the activity; the result label
        // reads 3 once the server answers.
        TestServer.waitUntil(() -> "匹配结果：3".contentEquals(activity.mMatchResult.getText()));
        assertEquals("匹配结果-王五 有房有社保", activity.mStatusBarTitle.getText().toString());
        assertEquals(4, activity.mCategoryReView.getAdapter().getItemCount());
        // row lays the list out first, because a RecyclerView that has not been laid out has no
        // view holders to read.
        assertEquals("薪金贷", text(row(activity.mRecyclerview, 0), R.id.amount_type));
        assertEquals("5-30万", text(row(activity.mRecyclerview, 0), R.id.amount_tv));

        // Rejecting the first product moves it out of the match tab: 匹配结果 drops from 3 to 2 and
        // 已拒绝 becomes 1.
        tap(row(activity.mRecyclerview, 0).findViewById(R.id.modify_status));
        tap(item(ShadowDialog.getLatestDialog(), "拒绝"));
        TestServer.waitUntil(() -> "已拒绝：1".contentEquals(activity.mMatchRefusedresult.getText()));
        assertEquals("匹配结果：2", activity.mMatchResult.getText().toString());

        // Tapping the refused label swaps the list to the refused products, here only the one just
        // rejected.
        tap(activity.mMatchRefusedresult);
        assertEquals(1, activity.mRecyclerview.getAdapter().getItemCount());
        assertEquals("薪金贷", text(row(activity.mRecyclerview, 0), R.id.amount_type));
    }

    @Test
    public void aResultTabTappedBeforeTheMatchArrivesShowsAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductMatchActivity.class)
                .putExtra("Remark", "王五 有房有社保").putExtra("uid", "1001").putExtra("id_cart", "330106199001011234");
        // Only create, so the tab is tapped before the match answer arrives; the list must be
        // empty rather than fail, and the counts still arrive afterwards.
        ProductMatchActivity activity = Robolectric.buildActivity(ProductMatchActivity.class, intent).create().get();
        tap(activity.mMatchRefusedresult);
        assertEquals(0, activity.mRecyclerview.getAdapter().getItemCount());
        TestServer.waitUntil(() -> "匹配结果：3".contentEquals(activity.mMatchResult.getText()));
    }

    @Test
    public void aCustomerWhoseAnswersFitNoProductHasOnlyMismatches() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductMatchActivity.class)
                .putExtra("Remark", "赵六 征信有逾期").putExtra("uid", "1002").putExtra("id_cart", "330106198805052345");
        ProductMatchActivity activity = Robolectric.buildActivity(ProductMatchActivity.class, intent).setup().get();
        // These answers fit none of the three products, so all three land in 条件不符 and 匹配结果 stays
        // 0.
        TestServer.waitUntil(() -> "条件不符：3".contentEquals(activity.mConditionNotMatch.getText()));
        assertEquals("匹配结果：0", activity.mMatchResult.getText().toString());
    }

    @Test
    public void matchRuleFormPicksAnAreaFromTheProvinces() {
        ProductMatchRuleActivity activity = Robolectric.buildActivity(ProductMatchRuleActivity.class).setup().get();
        assertEquals("匹配规则", ((TextView) activity.findViewById(R.id.status_bar_title)).getText().toString());
        // Must come before the first picker tap.
        reportTheWindowsFocus(activity);
        // Confirming straight away writes the combined province, city and district text into the
        // edit.
        tap(activity.findViewById(R.id.household_register_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("浙江省杭州市上城区", text(activity.getWindow().getDecorView(), R.id.household_register_edit));

        // The repayment picker writes its confirmed choice into repayment_method_tv.
        tap(activity.findViewById(R.id.repayment_method_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("先息后本", text(activity.getWindow().getDecorView(), R.id.repayment_method_tv));
    }

    @Test
    public void legalPersonRuleFormPicksAnAreaFromTheProvinces() {
        ProductMatchRuleLegalPersonActivity activity =
                Robolectric.buildActivity(ProductMatchRuleLegalPersonActivity.class).setup().get();
        assertEquals("匹配规则", ((TextView) activity.findViewById(R.id.status_bar_title)).getText().toString());
        reportTheWindowsFocus(activity);
        tap(activity.findViewById(R.id.household_register_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("浙江省杭州市上城区", text(activity.getWindow().getDecorView(), R.id.household_register_edit));
    }

    @Test
    public void aPickerOpensAfterAnAnswerHidesTheFocusedField() {
        // a phone in touch mode gives no view the focus when the focused one goes
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ProductMatchRuleActivity activity = Robolectric.buildActivity(ProductMatchRuleActivity.class).setup().get();
        reportTheWindowsFocus(activity);
        // Answering 全款无抵押 for the property status hides the field that held the focus.
        tap(activity.findViewById(R.id.property_status_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertFalse(activity.findViewById(R.id.monthly_repayment_amount_edit).isShown());
        // 全款无抵押 hid the focused 月还款额; the activity reports the window's focus, as on a device
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        // The property type picker must still open and fill its edit after the focused field was
        // hidden.
        tap(activity.findViewById(R.id.property_type_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("商品住宅", text(activity.getWindow().getDecorView(), R.id.property_type_edit));
    }

    @Test
    public void addingAPropertyShowsItsRows() {
        ProductMatchRuleLegalPersonActivity activity =
                Robolectric.buildActivity(ProductMatchRuleLegalPersonActivity.class).setup().get();
        reportTheWindowsFocus(activity);
        // The add row shows a property block; the lookups below go through that block so they find
        // its own fields.
        tap(activity.findViewById(R.id.add_real_estate_itme));
        View added = activity.findViewById(R.id.real_estate_infor_view);
        assertTrue(added.findViewById(R.id.property_address_item).isShown());
        tap(added.findViewById(R.id.property_type_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("商品住宅", text(added, R.id.property_type_edit));
    }

    @Test
    public void aPropertyTakesItsAddressAndSecondMortgageFromThePickers() {
        ProductMatchRuleLegalPersonActivity activity =
                Robolectric.buildActivity(ProductMatchRuleLegalPersonActivity.class).setup().get();
        reportTheWindowsFocus(activity);
        tap(activity.findViewById(R.id.add_real_estate_itme));
        View added = activity.findViewById(R.id.real_estate_infor_view);
        tap(added.findViewById(R.id.property_address_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("浙江省杭州市上城区", text(added, R.id.property_address_edit));

        // Yes is tapped first so the second-mortgage status row is answered after a yes.
        tap(added.findViewById(R.id.radioButton_two_mortgage_yes));
        tap(added.findViewById(R.id.two_mortgage_status_item));
        tap(item(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals("银行", text(added, R.id.two_mortgage_status_edit));
    }

    @Test
    public void answeringNoSocialSecurityHidesItsRowsAndYesShowsThemAgain() {
        ProductMatchRuleActivity activity = Robolectric.buildActivity(ProductMatchRuleActivity.class).setup().get();
        View paymentBase = activity.findViewById(R.id.payment_base_edit);
        tap(activity.findViewById(R.id.radioButton_social_security_no));
        // isShown also requires every ancestor to be visible, so hiding the whole row counts as
        // hidden.
        assertFalse(paymentBase.isShown());
        tap(activity.findViewById(R.id.radioButton_social_securitye_yes));
        assertTrue(paymentBase.isShown());
    }

    /**
     * Reports the view that the window holds focused as the activity's focus, as a device does
     * (Robolectric reports the activity's focus only from its shadow); the form's layout gives it.
     */
    private static void reportTheWindowsFocus(android.app.Activity activity) {
        View field = activity.getWindow().getDecorView().findFocus();
        // The instanceof check also fails on null, so a layout with no focused field stops the
        // test here.
        assertTrue(field instanceof android.widget.EditText);
        shadowOf(activity).setCurrentFocus(field);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls, then measures and lays out at a fixed 1080x1920 so the holder for the position
        // is bound without a real window; it fails when the position has no holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View item(Dialog dialog, String text) {
        View found = ScreenText.find(dialog.getWindow().getDecorView(), text);
        // Fails with the sought text as the message when the dialog shows no such view.
        assertNotNull(text, found);
        return found;
    }

}
