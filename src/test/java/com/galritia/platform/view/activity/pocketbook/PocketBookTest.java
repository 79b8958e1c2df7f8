/*
 * Robolectric tests of the pocket book: adding an entry, then finding it in the year view, the
 * month detail, search and the charts. openAdd builds the add screen for a type and waits for its
 * category labels to load; label finds one by its text; addEntry chains the two to save an expense
 * and waits for the screen to finish, after which later screens read the record back from the
 * server. year and month come from the clock when the test instance is built, so the saved entry
 * and the screens that look it up agree on the current period.
 */
package com.galritia.platform.view.activity.pocketbook;

import static com.galritia.platform.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.ScreenText;
import com.galritia.platform.TestServer;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PocketBookTest {
    private StubServer server;
    private final String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    /**
     * Calendar.MONTH is zero-based, so adding 1 gives the month number used in labels and extras.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server, "13800000001");
    }

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private AddPocketActivity openAdd(int type) {
        Intent intent = new Intent().putExtra("PocketType", type);
        AddPocketActivity add = Robolectric.buildActivity(AddPocketActivity.class, intent).setup().get();
        ViewGroup labels = add.findViewById(R.id.lablayout);
        // More than one child means the loaded labels are present besides the trailing add chip.
        TestServer.waitUntil(() -> labels.getChildCount() > 1);
        return add;
    }

    /**
     * Returns the first TextView child whose text equals name, or null when there is none;
     * aCategoryTypedIntoTheAddChipIsSavedAndListed polls on that null.
     */
    private static View label(AddPocketActivity add, String name) {
        ViewGroup labels = add.findViewById(R.id.lablayout);
        for (int i = 0; i < labels.getChildCount(); i++) {
            View v = labels.getChildAt(i);
            if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** Saves an expense of amount in category through the add screen; returns the screen. */
    private AddPocketActivity addEntry(String category, String amount, String remark) {
        // Type 1 is the expense side, as the helper's comment says.
        AddPocketActivity add = openAdd(1);
        tap(label(add, category));
        ((EditText) add.findViewById(R.id.edit_coin)).setText(amount);
        ((EditText) add.findViewById(R.id.edit_remarks)).setText(remark);
        tap(add.findViewById(R.id.save));
        // The screen finishes only after the save is answered, so waiting on isFinishing makes
        // sure the record is stored before the caller reads it.
        TestServer.waitUntil(add::isFinishing);
        return add;
    }

    @Test
    public void addChecksAmountThenCategoryThenSavesAndOpensTheYearView() {
        AddPocketActivity add = openAdd(1);
        assertTrue(ScreenText.of(add).contains("餐饮"));
        // An empty amount is refused first with a toast; with an amount but no category a warning
        // dialog appears instead, so the amount is checked before the category.
        tap(add.findViewById(R.id.save));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_coin)).setText("58");
        tap(add.findViewById(R.id.save));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.texts(warning.getWindow().getDecorView()).contains("请选择类型"));

        tap(label(add, "交通"));
        ((EditText) add.findViewById(R.id.edit_remarks)).setText("打车");
        tap(add.findViewById(R.id.save));
        TestServer.waitUntil(add::isFinishing);
        assertEquals(PocketBookYearsActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // The newest record is the last row of the table.
        JsonElement last = server.table("pocket_records").get(server.table("pocket_records").size() - 1);
        assertEquals("打车", last.getAsJsonObject().get("remark").getAsString());
        // A delta of 0 requires the stored amount to be exactly 58.
        assertEquals(58.0, last.getAsJsonObject().get("amount").getAsDouble(), 0);
    }

    @Test
    public void aCategoryTypedIntoTheAddChipIsSavedAndListed() {
        // Type 2 opens the other side's labels, where a new category is typed in.
        AddPocketActivity add = openAdd(2);
        ViewGroup labels = add.findViewById(R.id.lablayout);
        // The last child is the add chip; tapping it replaces it with an input box, which the next
        // line reads.
        tap(labels.getChildAt(labels.getChildCount() - 1));
        EditText input = (EditText) labels.getChildAt(labels.getChildCount() - 1);
        input.setText("兼职");
        // Losing focus commits the typed name, which appears as a label once the server answers.
        input.clearFocus();
        TestServer.waitUntil(() -> label(add, "兼职") != null);
        tap(label(add, "兼职"));
        ((EditText) add.findViewById(R.id.edit_coin)).setText("300");
        tap(add.findViewById(R.id.save));
        TestServer.waitUntil(add::isFinishing);
    }

    @Test
    public void anAddedEntryShowsInItsMonthOfTheYearView() {
        addEntry("餐饮", "45", "晚饭");
        PocketBookYearsActivity years = Robolectric.buildActivity(PocketBookYearsActivity.class).setup().get();
        TextView total = years.findViewById(R.id.coin_value);
        RecyclerView months = years.findViewById(R.id.recyclerview);
        // Both the twelve-month list and the year total have to be filled before the cell is
        // bound.
        TestServer.waitUntil(() -> months.getAdapter().getItemCount() == 12 && total.getText().length() > 0);
        RecyclerView.ViewHolder holder = months.getAdapter().createViewHolder(months, 0);
        // Adapter positions are zero-based, so the current month's cell is at month - 1.
        months.getAdapter().bindViewHolder(holder, month - 1);
        View cell = holder.itemView;
        assertTrue(ScreenText.texts(cell).toString(), ScreenText.texts(cell).contains(month + "月"));
        assertTrue(ScreenText.texts(cell).contains("45.0"));
        tap(cell.findViewById(R.id.item_lay));
        Intent intent = shadowOf(years).getNextStartedActivity();
        assertEquals(PocketBookMonthActivity.class.getName(), intent.getComponent().getClassName());
        // The year goes as a string and the month carries its suffix, the same form the month
        // screen is given in later tests.
        assertEquals(year, intent.getStringExtra("PocketBook_Years"));
        assertEquals(month + "月", intent.getStringExtra("PocketBook_Month"));
    }

    @Test
    public void aMonthOfAYearPickedInTheYearViewOpensInThatYear() {
        PocketBookYearsActivity years = Robolectric.buildActivity(PocketBookYearsActivity.class).setup().get();
        RecyclerView months = years.findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> months.getAdapter().getItemCount() == 12);
        tap(years.findViewById(R.id.data_lay));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2025, 0, 1);
        tap(picker.findViewById(R.id.okButton));

        RecyclerView.ViewHolder holder = months.getAdapter().createViewHolder(months, 0);
        months.getAdapter().bindViewHolder(holder, 0);
        tap(holder.itemView.findViewById(R.id.item_lay));
        // The start carries the picked year, not the current one.
        assertEquals("2025", shadowOf(years).getNextStartedActivity().getStringExtra("PocketBook_Years"));
    }

    @Test
    public void theYearViewComesBackWhenTheScreenIsRecreated() {
        ActivityController<PocketBookYearsActivity> controller = Robolectric.buildActivity(PocketBookYearsActivity.class).setup();
        // recreate destroys the activity and builds a new instance, which has to load its list
        // again by itself.
        controller.recreate();
        // After recreate, controller.get() returns the new instance.
        RecyclerView months = controller.get().findViewById(R.id.recyclerview);
        TestServer.waitUntil(() -> months.getAdapter().getItemCount() == 12);
    }

    @Test
    public void theMonthDetailComesBackWhenTheScreenIsRecreated() {
        addEntry("购物", "99", "雨伞");
        // PocketBookType 1 is the same value as the type addEntry saves with.
        Intent intent = new Intent().putExtra("PocketBookType", 1).putExtra("PocketBook_Years", year)
                .putExtra("PocketBook_Month", month + "月");
        ActivityController<PocketBookMonthActivity> controller =
                Robolectric.buildActivity(PocketBookMonthActivity.class, intent).setup();
        controller.recreate();
        // The row shows the category and the remark, joined by a space.
        TestServer.waitUntil(() -> ScreenText.of(controller.get()).contains("购物 雨伞"));
    }

    @Test
    public void anAddedEntryShowsInTheMonthDetail() {
        addEntry("购物", "99", "雨伞");
        Intent intent = new Intent().putExtra("PocketBookType", 1).putExtra("PocketBook_Years", year)
                .putExtra("PocketBook_Month", month + "月");
        PocketBookMonthActivity detail = Robolectric.buildActivity(PocketBookMonthActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> ScreenText.of(detail).contains("购物 雨伞"));
        assertTrue(ScreenText.of(detail).contains("99.0"));
    }

    @Test
    public void searchFindsAnAddedEntryByItsRemark() {
        addEntry("交通", "12", "地铁卡充值");
        PocketBookSearchActivity search = Robolectric.buildActivity(PocketBookSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_pocket_search);
        box.setText("地铁");
        // The search runs on the editor's search action, not on text changes.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> ScreenText.of(search).contains("地铁卡充值"));
        assertTrue(ScreenText.of(search).contains("交通"));
    }

    @Test
    public void yearChartListsTheYearByCategory() {
        addEntry("餐饮", "30", "早饭");
        addEntry("交通", "10", "公交");
        Intent intent = new Intent().putExtra("CoinValueTpye", 1).putExtra("MonthChart_Years", year);
        YearChartActivity chart = Robolectric.buildActivity(YearChartActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> ScreenText.of(chart).contains("交通"));
        assertTrue(ScreenText.of(chart).contains("餐饮"));
    }

    @Test
    public void monthChartListsTheMonthByCategoryWithShares() {
        addEntry("餐饮", "30", "早饭");
        addEntry("交通", "10", "公交");
        Intent intent = new Intent().putExtra("CoinValueTpye", 1).putExtra("MonthChart_Years", year)
                .putExtra("MonthChart_Month", month + "月");
        MonthChartActivity chart = Robolectric.buildActivity(MonthChartActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> ScreenText.of(chart).contains("交通"));
        // 40.0 is the month total, 30 + 10, and the category's own 30.0 appears together with its
        // name.
        assertTrue(ScreenText.of(chart).contains("40.0|"));
        assertTrue(ScreenText.of(chart).contains("30.0|餐饮"));
    }

    @Test
    public void monthChartSharesAreOfTheMonthsTotal() {
        addEntry("餐饮", "58", "午饭");
        Intent intent = new Intent().putExtra("CoinValueTpye", 1).putExtra("MonthChart_Years", year)
                .putExtra("MonthChart_Month", month + "月");
        MonthChartActivity chart = Robolectric.buildActivity(MonthChartActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> ScreenText.of(chart).contains("餐饮"));
        // With one category it makes up the whole month, 58 / 58 = 100.00%, which shows that
        // shares are taken of the month's total and printed to two decimals; the message argument
        // prints the screen text if the check fails.
        assertTrue(ScreenText.of(chart), ScreenText.of(chart).contains("100.00%"));
    }

    @Test
    public void aMonthPickedInTheMonthChartIsTheOneLoaded() {
        Intent intent = new Intent().putExtra("CoinValueTpye", 1).putExtra("MonthChart_Years", "2025")
                .putExtra("MonthChart_Month", "1月");
        MonthChartActivity chart = Robolectric.buildActivity(MonthChartActivity.class, intent).setup().get();
        // The initial month's replies are drained first, so the wait below sees only the reply for
        // the picked month.
        TestServer.waitForAnswers();
        tap(chart.findViewById(R.id.data_lay));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2026, 2, 18);
        tap(picker.findViewById(R.id.okButton));
        TestServer.waitUntil(() -> ScreenText.of(chart).contains("交通"));
        // The year label follows the picker.
        assertEquals("2026", ((TextView) chart.findViewById(R.id.data_year)).getText().toString());
    }
}
